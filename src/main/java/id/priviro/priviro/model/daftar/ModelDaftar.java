package id.priviro.priviro.model.daftar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The registration reply: status "true" when accepted, and its message.
 */
public class ModelDaftar {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("pesan")
    @Expose
    private String pesan;

    public String getStatus() {
        return status;
    }

    public String getPesan() {
        return pesan;
    }
}
