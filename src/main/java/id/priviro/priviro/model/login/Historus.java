/*
 * Gson model holding two strings read from the "siswa" and "studi" keys. Either field is null when
 * its key is absent from the parsed JSON.
 */
package id.priviro.priviro.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Historus {

    @SerializedName("siswa")
    @Expose
    private String siswa;
    @SerializedName("studi")
    @Expose
    private String studi;

    public String getSiswa() {
        return siswa;
    }

    public void setSiswa(String siswa) {
        this.siswa = siswa;
    }

    public String getStudi() {
        return studi;
    }

    public void setStudi(String studi) {
        this.studi = studi;
    }

}
