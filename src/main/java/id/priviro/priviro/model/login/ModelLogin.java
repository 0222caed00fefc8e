/*
 * Gson reads one reply into these fields. status and pesan report the outcome, tipe and the user
 * fields describe the account, and three lists carry the histori entries, the Datum payments and
 * the Jadwal entries. Each value is kept as sent and any absent key stays null, so the same class
 * can carry the shorter password and photo replies that fill only some fields.
 */
package id.priviro.priviro.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The login reply (also the password and photo replies): the account type "siswa" or "trainer", its user
 * fields, course history, payments and schedule.
 */
public class ModelLogin {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("pesan")
    @Expose
    private String pesan;

    /**
     * tipe is kept as free text; nothing in this class limits it to the two account types.
     */
    @SerializedName("tipe")
    @Expose
    private String tipe;

    @SerializedName("nama")
    @Expose
    private String nama;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("foto")
    @Expose
    private String foto;

    @SerializedName("histori")
    @Expose
    private List<Historus> histori;

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    @SerializedName("jadwal")
    @Expose
    private List<Jadwal> jadwal;

    public String getStatus() {
        return status;
    }

    public String getPesan() {
        return pesan;
    }

    public String getTipe() {
        return tipe;
    }

    public String getNama() {
        return nama;
    }

    public String getEmail() {
        return email;
    }

    public String getFoto() {
        return foto;
    }

    public List<Historus> getHistori() {
        return histori;
    }

    public List<Datum> getData() {
        return data;
    }

    public List<Jadwal> getJadwal() {
        return jadwal;
    }
}
