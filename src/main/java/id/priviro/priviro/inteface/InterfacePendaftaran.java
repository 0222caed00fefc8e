/*
 * One multipart POST to pendaftaran.php with twelve text parts, from nama_depan to bidang_studi,
 * each named by its form key. Retrofit leaves out a part whose RequestBody is null, so a null
 * argument drops that field from the request. The reply comes back as a raw body.
 */
package id.priviro.priviro.inteface;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface InterfacePendaftaran
{
    @Multipart
    @POST("pendaftaran.php")
    Call<ResponseBody> Daftar(@Part("nama_depan") RequestBody namaDepan,
                              @Part("nama_belakang") RequestBody namaBelakang,
                              @Part("jenis_kelamin") RequestBody jenisKelamin,
                              @Part("no_hp") RequestBody noHp,
                              @Part("email") RequestBody email,
                              @Part("alamat") RequestBody alamat,
                              @Part("kode_pos") RequestBody kodePos,
                              @Part("propinsi") RequestBody propinsi,
                              @Part("kota") RequestBody kota,
                              @Part("warga_negara") RequestBody wargaNegara,
                              @Part("pendidikan") RequestBody pendidikan,
                              @Part("bidang_studi") RequestBody bidangStudi);
}
