/*
 * One multipart POST to upload-foto.php: a "username" text part plus a file part that carries its
 * own name and file name.
 */
package id.priviro.priviro.inteface;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import okhttp3.MultipartBody;

public interface InterfaceFoto
{
    @Multipart
    @POST("upload-foto.php")
    Call<ResponseBody> UPLOAD(@Part("username") RequestBody username, @Part MultipartBody.Part foto);
}
