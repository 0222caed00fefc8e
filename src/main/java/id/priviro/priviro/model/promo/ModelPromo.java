/*
 * Gson fills data from the reply's "data" array of promo Datum entries, and getData returns it or
 * null.
 */
package id.priviro.priviro.model.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The promos reply.
 */
public class ModelPromo {
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
