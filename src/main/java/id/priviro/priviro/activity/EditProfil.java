/*
 * Fills the name and email fields from SessionManager, then changes the photo in steps. The button
 * starts a content picker with request code PICK_FOTO, onActivityResult reads the picked image
 * into a byte array, and upload posts it through Api.UPLOAD(). The session is the shared state:
 * this screen reads name, email, username and photo from it and writes back only the photo.
 * showFoto builds the image address from Api.PATH_IMAGE plus the stored photo path, so it is
 * called again after that path changes.
 */
package id.priviro.priviro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import id.priviro.priviro.R;
import id.priviro.priviro.config.Api;
import id.priviro.priviro.config.CM;
import id.priviro.priviro.config.SessionManager;
import id.priviro.priviro.model.login.ModelLogin;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The logged-in user's name, email and photo. A picked photo is uploaded and the session keeps
 * its new path; a button opens UpdatePassword. Without a session it opens Login instead.
 */
public class EditProfil extends AppCompatActivity {
    /**
     * Request code that matches the picker's result to this screen in onActivityResult.
     */
    private static final int PICK_FOTO = 1;
    SessionManager sessionManager;
    CM cm;
    ImageView foto;
    LinearLayout loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profil);
        setTitle("Edit Profil");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sessionManager = new SessionManager(this);
        cm = new CM(this);
        foto = findViewById(R.id.foto);
        loading = findViewById(R.id.loading);
        sessionManager.checkLogin();
        ((TextView) findViewById(R.id.nama)).setText(sessionManager.getNamalengkap());
        ((TextView) findViewById(R.id.email_profil)).setText(sessionManager.getemail());
        showFoto();
        findViewById(R.id.ganti_foto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_FOTO);
            }
        });
        findViewById(R.id.ganti_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EditProfil.this, UpdatePassword.class));
            }
        });
    }

    private void showFoto() {
        // While the image loads, logo_home is shown in its place.
        Glide.with(this).load(Api.PATH_IMAGE + sessionManager.getPhoto()).placeholder(R.drawable.logo_home).into(foto);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker gives RESULT_CANCELED, so nothing is read or uploaded.
        if (requestCode == PICK_FOTO && resultCode == RESULT_OK && data != null) {
            // try-with-resources closes the stream both after a full read and when an IOException
            // is thrown.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which stops the loop. A 20000-byte
                // image arrives as chunks of 8192, 8192 and 3616 bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                upload(bytes.toByteArray());
            } catch (IOException e) {
                // An image that cannot be read shows a toast and sends nothing.
                cm.getToast("Foto tidak dapat dibaca");
            }
        }
    }

    private void upload(byte[] image) {
        cm.showLoading(loading);
        // The username goes as a text form part named "username", as InterfaceFoto declares. The
        // file part is named "foto" and always carries the file name "foto.jpg", whatever format
        // was picked.
        RequestBody username = RequestBody.create(MediaType.parse("text/html"), sessionManager.getUsername());
        MultipartBody.Part part = MultipartBody.Part.createFormData("foto", "foto.jpg",
                RequestBody.create(MediaType.parse("image/*"), image));
        Api.UPLOAD().UPLOAD(username, part).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cm.hideLoading(loading);
                try {
                    if (response.isSuccessful()) {
                        ModelLogin reply = new Gson().fromJson(response.body().string(), ModelLogin.class);
                        // The server reports acceptance as the string "true" in status. Only then
                        // are the session photo and the shown image replaced, but the server's
                        // message is toasted in both cases.
                        if (reply.getStatus().equals("true")) {
                            sessionManager.setPhoto(reply.getFoto());
                            showFoto();
                        }
                        cm.getToast(reply.getPesan());
                    } else {
                        cm.getToast(response.message());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed request hides the loading view and leaves the session photo unchanged.
                cm.hideLoading(loading);
                cm.setTimeout();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
