/*
 * One GET of testimoni.php; the raw body is returned for the caller to parse.
 */
package id.priviro.priviro.inteface;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

public interface InterfaceTestimoni
{
    @GET("testimoni.php")
    Call<ResponseBody> TESTIMONI();
}
