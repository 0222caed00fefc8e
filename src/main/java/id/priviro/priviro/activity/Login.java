/*
 * Checks for empty fields on the device and shows a dialog for them, so they are never sent.
 * Otherwise it sends both fields as a multipart POST through InterfaceLogin.Login. A reply with
 * status "true" fills SessionManager before leaving: login flag, username, password, type, name,
 * email, photo and the raw reply body. A refused login shows the server's message in a dialog; an
 * HTTP error shows a toast.
 */
package id.priviro.priviro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.io.IOException;

import id.priviro.priviro.MainMenu;
import id.priviro.priviro.R;
import id.priviro.priviro.config.Api;
import id.priviro.priviro.config.CM;
import id.priviro.priviro.config.SessionManager;
import id.priviro.priviro.inteface.InterfaceLogin;
import id.priviro.priviro.model.login.ModelLogin;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs in with username and password. An accepted login keeps the whole reply in the session,
 * where the student and trainer screens read it, and returns to MainMenu.
 */
public class Login extends AppCompatActivity {
    EditText username;
    EditText password;
    LinearLayout loading;
    /**
     * Built once in onCreate by Api.LOGIN() and reused for every attempt.
     */
    InterfaceLogin login;
    SessionManager sessionManager;
    CM cm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("Masuk");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        loading = findViewById(R.id.loading);
        cm = new CM(this);
        sessionManager = new SessionManager(this);
        login = Api.LOGIN();
        findViewById(R.id.masuk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so a field holding only spaces passes this check.
                if (username.getText().toString().isEmpty() || password.getText().toString().isEmpty()) {
                    cm.setAlertDialog("Login", "Data masih kosong");
                } else {
                    login(username.getText().toString(), password.getText().toString());
                }
            }
        });
    }

    /**
     * The parameters are final so the anonymous callback can write them to the session after the
     * reply.
     */
    private void login(final String user, final String pass) {
        cm.showLoading(loading);
        login.Login(RequestBody.create(MediaType.parse("text/html"), user),
                RequestBody.create(MediaType.parse("text/html"), pass)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cm.hideLoading(loading);
                try {
                    if (response.isSuccessful()) {
                        // The body is read once into a string because the same text is both parsed
                        // here and stored whole by setHistori for later parsing.
                        String body = response.body().string();
                        ModelLogin modelLogin = new Gson().fromJson(body, ModelLogin.class);
                        if (modelLogin.getStatus().equals("true")) {
                            sessionManager.setLogin(true);
                            sessionManager.setUsername(user);
                            sessionManager.setPassword(pass);
                            sessionManager.setType(modelLogin.getTipe());
                            sessionManager.setHistori(body);
                            sessionManager.setNamalengkap(modelLogin.getNama());
                            sessionManager.setEmail(modelLogin.getEmail());
                            sessionManager.setPhoto(modelLogin.getFoto());
                            // CLEAR_TOP brings an existing MainMenu forward and drops the
                            // activities above it. finish() also takes this screen off the back
                            // stack.
                            startActivity(new Intent(Login.this, MainMenu.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            finish();
                        } else {
                            cm.setAlertDialog("Login", modelLogin.getPesan());
                        }
                    } else {
                        cm.getToast(response.message());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cm.hideLoading(loading);
                // On a network failure the session is left as it was.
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
