/*
 * Gson fills data from the reply's "data" array of gallery Datum entries, and getData returns that
 * list or null.
 */
package id.priviro.priviro.model.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The gallery reply.
 */
public class ModelGallery {
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
