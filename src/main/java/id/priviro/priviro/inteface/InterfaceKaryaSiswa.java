/*
 * One GET of karya-siswa.php, with an Accept-Encoding header that the caller supplies on each
 * call.
 */
package id.priviro.priviro.inteface;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface InterfaceKaryaSiswa
{
    @GET("karya-siswa.php")
    Call<ResponseBody> KARYASISWA(@Header("Accept-Encoding") String encoding);
}
