/*
 * Gson fills one job from the "judul", "gaji", "deskripsi" and "gambar" keys. The values stay
 * strings, so gaji is not parsed as a number and deskripsi keeps its HTML markup unrendered.
 */
package id.priviro.priviro.model.lowongankerja;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One job; the description is HTML.
 */
public class Datum {
    @SerializedName("judul")
    @Expose
    private String judul;

    @SerializedName("gaji")
    @Expose
    private String gaji;

    @SerializedName("deskripsi")
    @Expose
    private String deskripsi;

    @SerializedName("gambar")
    @Expose
    private String gambar;

    public String getJudul() {
        return judul;
    }

    public String getGaji() {
        return gaji;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getGambar() {
        return gambar;
    }
}
