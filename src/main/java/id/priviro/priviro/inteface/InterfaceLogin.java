/*
 * Two multipart POSTs with the same "username" and "password" parts: Login goes to login.php and
 * EditPassword to edit-password.php, each returning the raw body.
 */
package id.priviro.priviro.inteface;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface InterfaceLogin
{
    @Multipart
    @POST("login.php")
    Call<ResponseBody> Login(@Part("username") RequestBody username, @Part("password") RequestBody password);

    @Multipart
    @POST("edit-password.php")
    Call<ResponseBody> EditPassword(@Part("username") RequestBody username, @Part("password") RequestBody password);
}
