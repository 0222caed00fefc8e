/*
 * Gson model for the "testimoni" array of Testimoni items. The list stays null when the key does
 * not appear in the JSON.
 */
package id.priviro.priviro.model.testimoni;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JsonData {

    @SerializedName("testimoni")
    @Expose
    private List<Testimoni> testimoni = null;

    public List<Testimoni> getTestimoni() {
        return testimoni;
    }

    public void setTestimoni(List<Testimoni> testimoni) {
        this.testimoni = testimoni;
    }

}
