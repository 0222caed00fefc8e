package id.priviro.priviro.model.testimoni;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One testimonial: who wrote it and what they wrote.
 */
public class Testimoni {
    @SerializedName("nama")
    @Expose
    private String nama;

    @SerializedName("isi")
    @Expose
    private String isi;

    public String getNama() {
        return nama;
    }

    public String getIsi() {
        return isi;
    }
}
