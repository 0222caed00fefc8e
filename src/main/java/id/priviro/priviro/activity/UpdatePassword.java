/*
 * Lets a signed-in user change their password. The click handler passwordBaru checks that all
 * three fields are filled, that the old entry matches the password held by SessionManager, and
 * that the new entry matches its repeat. It then passes the username and new password to update,
 * which sends both through the InterfaceLogin service from Api.LOGIN() and shows the loading panel
 * until Retrofit answers. A reply whose status is the text "true" stores the new password in the
 * session and opens a dialog whose OK button closes the activity. Any other outcome shows a CM
 * alert, a toast or CM's timeout handling.
 */
package id.priviro.priviro.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.priviro.priviro.R;
import id.priviro.priviro.config.Api;
import id.priviro.priviro.config.CM;
import id.priviro.priviro.config.SessionManager;
import id.priviro.priviro.inteface.InterfaceLogin;
import id.priviro.priviro.model.login.ModelLogin;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePassword extends AppCompatActivity {
    Gson gson;
    AlertDialog dialog;
    InterfaceLogin login;
    CM cm;
    SessionManager sessionManager;

    @BindView(R.id.edpasswordlama)
    EditText password_lama;
    @BindView(R.id.edpassword)
    EditText password_baru;
    @BindView(R.id.passwordbaru)
    EditText password_verify;

    @BindView(R.id.loading)
    LinearLayout loading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        // Binding searches the window's inflated views, so it must come after setContentView; the
        // field lookups throw if a required id is not in the layout.
        ButterKnife.bind(this);
        cm = new CM(this);
        sessionManager = new SessionManager(this);
        // The login service is created once here and reused for every update request this activity
        // sends.
        login = Api.LOGIN();
    }

    /**
     * Takes a View so it can serve as a click handler. The checks run in order and only the first
     * failing one shows its alert. For example, a correct old password with new "abc" and repeat
     * "abd" shows the mismatch alert and sends no request.
     */
    public void passwordBaru(View view) {
           if (!password_lama.getText().toString().isEmpty() && !password_baru.getText().toString().isEmpty() && !password_verify.getText().toString().isEmpty()){
               // The old password is checked only by exact string equality against the session
               // copy, before anything is sent.
               if (password_lama.getText().toString().equals(sessionManager.getPassword())){
                   if (password_baru.getText().toString().equals(password_verify.getText().toString())){
                       update(sessionManager.getUsername(), password_baru.getText().toString());

                   }else {
                       cm.setAlertDialog("Update Password","Maaf password baru Anda tidak sama");
                   }
               }else
               {
                   cm.setAlertDialog("Update Password","Maaf password Anda salah");
               }
           }else {
               cm.setAlertDialog("Update Password","Data masih kosong");
           }
    }

    private void update(String username, String passwordbaru) {
        // The panel is shown before the request is queued, and both callbacks hide it first, so it
        // is cleared on every outcome.
        cm.showLoading(loading);
        // Both values go out as plain RequestBody parts typed text/html, in the order the
        // EditPassword call declares them.
        RequestBody username_edit = RequestBody.create(MediaType.parse("text/html"), username);
        RequestBody password_edit = RequestBody.create(MediaType.parse("text/html"), passwordbaru);
        // enqueue returns at once; the callbacks below run later, on the main thread under
        // Retrofit's Android defaults, so they can touch views and dialogs.
        login.EditPassword(username_edit, password_edit).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cm.hideLoading(loading);
                gson = new Gson();
                try {
                    // A non-2xx HTTP reply skips JSON parsing and shows only the HTTP reason text
                    // as a toast.
                    if (response.isSuccessful()) {
                        // The body stream is read once into a string; an IOException while reading
                        // falls to the catch and is handled like a timeout.
                        ModelLogin modelLogin = gson.fromJson(response.body().string(), ModelLogin.class);
                        // Success is decided by the status text in the JSON, not by the HTTP code
                        // alone, so a 200 reply can still carry a refusal message.
                        if (modelLogin.getStatus().equals("true")) {
                            // The session is updated only after the server confirms, so later
                            // checks in passwordBaru compare against the new value.
                            sessionManager.setPassword(passwordbaru);
                            AlertDialog("Update Password",modelLogin.getPesan());
                        } else {
                            cm.setAlertDialog("Update Password",modelLogin.getPesan());
                        }
                    } else {
                        cm.getToast(response.message());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    cm.setTimeout();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cm.hideLoading(loading);
                // Any transport failure, such as no connection, gets the same timeout handling as
                // a failed body read.
                cm.setTimeout();
            }
        });
    }


    /**
     * Shares its name with the AlertDialog class. The OK button is registered as the negative
     * button and finishes the activity, so the screen closes only after the user acknowledges
     * success. Dismissing the dialog another way leaves the activity open.
     */
    private void AlertDialog(String title,String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(UpdatePassword.this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });
        builder.create().show();
    }
}
