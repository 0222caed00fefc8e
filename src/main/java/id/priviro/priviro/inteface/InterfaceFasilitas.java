/*
 * Two GETs, of infrastruktur.php and starter-kit.php, each returning the raw body.
 */
package id.priviro.priviro.inteface;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

public interface InterfaceFasilitas
{
    @GET("infrastruktur.php")
    Call<ResponseBody> Infrastruktur();

    @GET("starter-kit.php")
    Call<ResponseBody> StaterKit();
}
