/*
 * Gson fills data from the top-level "data" array. The field stays null when that key is missing.
 */
package id.priviro.priviro.model.artikel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The articles reply.
 */
public class ModelArtikel {
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
