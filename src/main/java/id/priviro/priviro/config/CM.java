/*
 * Bundles user-facing feedback around a single Context: long toasts, snackbars, showing and hiding
 * a loading layout, a blocking progress dialog, a one-button alert, and opening the profile
 * editor. The progress dialog is built once in the constructor and shared by showDialog and
 * hideDialog, so each CM owns one spinner. When shown, that spinner closes itself after 30 seconds
 * and posts a "Gateway Timeout" toast.
 */
package id.priviro.priviro.config;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import id.priviro.priviro.activity.EditProfil;

public class CM
{
    /**
     * Every toast, dialog and activity start goes through this context. Dialogs need a context
     * that can show windows, normally an Activity, so construct CM from one.
     */
    Context context;
    ProgressDialog pDialog;
    AlertDialog.Builder dialog;
    /**
     * These are fixed Indonesian messages shown by setInternalServerError and setTimeout. Change
     * the wording here, not at the call sites.
     */
    private String INTERNAL_SERVER = "Maaf pendaftaran gagal, cek koneksi internet Anda";
    private String Timeout = "Maaf koneksi gagal";
    private int notifikasi = 100;

    public CM(Context c)
    {
        context = c;
        pDialog = new ProgressDialog(c);
        // Because the dialog cannot be cancelled, Back and outside taps do not close it. Only
        // hideDialog or the 30-second timer removes it.
        pDialog.setCancelable(false);
    }
    public void getToast(String msg)
    {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
    public void setInternalServerError()
    {
        Toast.makeText(context, INTERNAL_SERVER, Toast.LENGTH_LONG).show();
    }
    public void setTimeout()
    {
        Toast.makeText(context, Timeout, Toast.LENGTH_LONG).show();
    }
    public void getSnackbar(View view, String msg)
    {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
                .show();
    }
    public void showLoading(LinearLayout l)
    {
        l.setVisibility(View.VISIBLE);
    }
    public void hideLoading(LinearLayout l)
    {
        l.setVisibility(View.GONE);
    }
    public void showDialog()
    {
        // This guard stops a second show call from stacking another 30-second timer while the
        // dialog is already visible.
        if (!pDialog.isShowing())
        {
            pDialog.show();
            // close the dialog if it is still showing after 30 seconds
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // The dialog is checked again when the timer fires, so if hideDialog already
                    // ran, no toast appears. For example, a request that finishes after 5 seconds
                    // produces no "Gateway Timeout" message.
                    if (pDialog.isShowing()) {
                        hideDialog();
                        getToast("Gateway Timeout");
                    }
                }
            }, 30000);
        }
    }
    public void hideDialog()
    {
        // This guard makes hideDialog a no-op when nothing is showing. That lets both the timer
        // and callers call it without checking first.
        if (pDialog.isShowing())
        {
            pDialog.dismiss();
        }
    }
    public void setAlertDialog(String title, String body)
    {
                // Each call builds and shows a new alert. The OK button's empty listener is
                // enough, because clicking a dialog button dismisses the dialog by default.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(title)
                        .setMessage(body)
                        .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create()
                        .show();
    }
    public void editProfil() {
        // The intent carries no FLAG_ACTIVITY_NEW_TASK, so this works only when context is an
        // Activity.
        context.startActivity(new Intent(context, EditProfil.class));
    }
}
