/*
 * Gson maps a reply's "status" and "data" keys onto these fields. status stays text rather than a
 * boolean, and data holds infrastruktur Datum entries, or null when the key is absent.
 */
package id.priviro.priviro.model.fasilitas.infrastruktur;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The infrastructure and starter-kit replies: status "true" when data follows.
 */
public class ModelInfrastruktur {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }
}
