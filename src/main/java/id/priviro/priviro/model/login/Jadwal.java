/*
 * Gson maps one schedule object onto eight String fields, each named after its JSON key, and the
 * getters return them unchanged. Nothing is split or checked here, so a reader that pairs days
 * with times must split hari, jam and jam2 itself and rely on the reply keeping their entries in
 * matching order.
 */
package id.priviro.priviro.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One schedule entry. hari holds Indonesian weekday names ("Senin,Rabu"); jam and jam2 one time range
 * per day ("08:00-09:30"), in the same order.
 */
public class Jadwal {
    @SerializedName("siswa")
    @Expose
    private String siswa;

    @SerializedName("studi")
    @Expose
    private String studi;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("pertemuan")
    @Expose
    private String pertemuan;

    @SerializedName("trainer")
    @Expose
    private String trainer;

    /**
     * The days stay one comma-joined string, exactly as the reply sent them.
     */
    @SerializedName("hari")
    @Expose
    private String hari;

    @SerializedName("jam")
    @Expose
    private String jam;

    @SerializedName("jam2")
    @Expose
    private String jam2;

    public String getSiswa() {
        return siswa;
    }

    public String getStudi() {
        return studi;
    }

    public String getStatus() {
        return status;
    }

    public String getPertemuan() {
        return pertemuan;
    }

    public String getTrainer() {
        return trainer;
    }

    public String getHari() {
        return hari;
    }

    public String getJam() {
        return jam;
    }

    public String getJam2() {
        return jam2;
    }
}
