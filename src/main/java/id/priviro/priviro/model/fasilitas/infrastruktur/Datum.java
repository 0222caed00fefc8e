/*
 * Gson fills one facility from the "judul" and "gambar" keys. The getters return the strings as
 * received, and a missing key leaves its field null.
 */
package id.priviro.priviro.model.fasilitas.infrastruktur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One facility: a title and an image path.
 */
public class Datum {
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
