/*
 * Retrofit service with one GET of bidang-studi.php, returning the body unparsed.
 */
package id.priviro.priviro.inteface;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

public interface InterfaceBidangStudi
{
    @GET("bidang-studi.php")
    Call<ResponseBody> BIDANGSTUDI();
}
