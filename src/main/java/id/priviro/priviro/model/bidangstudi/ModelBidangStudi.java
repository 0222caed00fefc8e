/*
 * Gson fills the single data list from the reply's "data" array, and getData returns that list, or
 * null when the key is absent.
 */
package id.priviro.priviro.model.bidangstudi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The study-fields reply.
 */
public class ModelBidangStudi {
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
