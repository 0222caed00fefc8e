package id.priviro.priviro.model.karyasiswa;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model with two string fields. The image field maps to the JSON key "url image", which
 * contains a space, so the key must match exactly.
 */
public class ModelKaryasiswa {

    @SerializedName("judul")
    @Expose
    private String judul;
    /**
     * The space in this key is part of the name Gson looks for.
     */
    @SerializedName("url image")
    @Expose
    private String urlImage;

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

}
