/*
 * Gson sets the fields from the snake_case keys named in SerializedName, and a missing key leaves
 * its field null. @Expose has no effect with the plain new Gson() the screens use.
 */
package id.priviro.priviro.model.bidangstudi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One study field; the description is HTML.
 */
public class Datum {
    @SerializedName("nama_studi")
    @Expose
    private String namaStudi;

    @SerializedName("deskripsi")
    @Expose
    private String deskripsi;

    @SerializedName("gambar")
    @Expose
    private String gambar;

    public String getNamaStudi() {
        return namaStudi;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getGambar() {
        return gambar;
    }
}
