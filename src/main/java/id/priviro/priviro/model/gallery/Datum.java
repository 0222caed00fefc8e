package id.priviro.priviro.model.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One gallery image. Serializable, because Gallery hands the list to the slideshow in a Bundle.
 */
public class Datum implements Serializable {
    @SerializedName("judul")
    @Expose
    private String judul;

    @SerializedName("gambar")
    @Expose
    private String gambar;

    public String getJudul() {
        return judul;
    }

    public String getGambar() {
        return gambar;
    }
}
