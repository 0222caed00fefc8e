/*
 * Gson model for the top-level object, whose "json_data" key holds the testimoni JsonData. The
 * field is null if that key is absent.
 */
package id.priviro.priviro.model.testimoni;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelTestimoni {

    @SerializedName("json_data")
    @Expose
    private JsonData jsonData;

    public JsonData getJsonData() {
        return jsonData;
    }

    public void setJsonData(JsonData jsonData) {
        this.jsonData = jsonData;
    }

}
