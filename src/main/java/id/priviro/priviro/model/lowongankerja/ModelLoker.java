/*
 * Gson fills data from the reply's "data" array of lowongankerja Datum jobs, and getData returns
 * it, or null when the key is absent.
 */
package id.priviro.priviro.model.lowongankerja;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The job-board reply.
 */
public class ModelLoker {
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
