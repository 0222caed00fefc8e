/*
 * Gson fills one payment record from snake_case keys such as "harga_kursus" and
 * "status_pembayaran", each kept as a String in a camelCase field. Nothing is parsed or checked
 * here, so any conversion of the amounts to numbers is left to the caller, and a missing key
 * leaves its field null.
 */
package id.priviro.priviro.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One payment; the amounts are whole numbers as text, the status "Lunas" when paid in full.
 */
public class Datum {
    @SerializedName("bidang_studi")
    @Expose
    private String bidangStudi;

    @SerializedName("harga_kursus")
    @Expose
    private String hargaKursus;

    @SerializedName("pembayaran")
    @Expose
    private String pembayaran;

    /**
     * kekurangan is read as delivered; it is not computed here from hargaKursus and pembayaran.
     */
    @SerializedName("kekurangan")
    @Expose
    private String kekurangan;

    @SerializedName("status_pembayaran")
    @Expose
    private String statusPembayaran;

    public String getBidangStudi() {
        return bidangStudi;
    }

    public String getHargaKursus() {
        return hargaKursus;
    }

    public String getPembayaran() {
        return pembayaran;
    }

    public String getKekurangan() {
        return kekurangan;
    }

    public String getStatusPembayaran() {
        return statusPembayaran;
    }
}
