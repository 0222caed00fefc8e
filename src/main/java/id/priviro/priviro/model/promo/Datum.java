/*
 * Gson fills one promo from four keys. The field priodePromo is bound to the key spelled
 * "priode_promo", which the reply must match exactly. The period stays a single string, so
 * splitting out its two dates is left to the caller.
 */
package id.priviro.priviro.model.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One promo; its period reads "dd-MM-yyyy - dd-MM-yyyy".
 */
public class Datum {
    @SerializedName("judul")
    @Expose
    private String judul;

    @SerializedName("deskripsi")
    @Expose
    private String deskripsi;

    @SerializedName("gambar")
    @Expose
    private String gambar;

    @SerializedName("priode_promo")
    @Expose
    private String priodePromo;

    public String getJudul() {
        return judul;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getGambar() {
        return gambar;
    }

    public String getPriodePromo() {
        return priodePromo;
    }
}
