/*
 * Gson model for the "berita" array of Beritum items. The list stays null when the key is missing
 * from the JSON.
 */
package id.priviro.priviro.model.berita;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JsonData {

    @SerializedName("berita")
    @Expose
    private List<Beritum> berita = null;

    public List<Beritum> getBerita() {
        return berita;
    }

    public void setBerita(List<Beritum> berita) {
        this.berita = berita;
    }

}
