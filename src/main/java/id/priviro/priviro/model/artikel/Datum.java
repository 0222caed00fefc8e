package id.priviro.priviro.model.artikel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One article: the description is HTML, the image a path on the content host, the date yyyy-MM-dd.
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

    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public String getJudul() {
        return judul;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getGambar() {
        return gambar;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
