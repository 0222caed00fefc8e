/*
 * Shows a notification card for the user and opens a schedule screen when the card is tapped. For
 * a logged-in session, onCreateView reads the stored histori JSON into a list of Jadwal and shows
 * the stored message. It also writes today's date, starts a one-second repeating check and wires
 * the card click. Each check compares today's day name with the listed days of every Jadwal and
 * switches the no-notification panel. onDestroyView stops the check by clearing the handler.
 */
package id.priviro.priviro.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.priviro.priviro.R;
import id.priviro.priviro.activity.siswa.JadwalSiswa;
import id.priviro.priviro.activity.trainer.SiswaTrainer;
import id.priviro.priviro.config.SessionManager;
import id.priviro.priviro.model.login.Jadwal;
import id.priviro.priviro.model.login.ModelLogin;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Notifikasi extends Fragment {
    @BindView(R.id.no_notifikasi)
    LinearLayout NO_NOTIF;
    @BindView(R.id.showNotif)
    CardView SHOW;
    @BindView(R.id.deskripsi_notifikasi)
    TextView DES;
    @BindView(R.id.tanggal_notifikasi)
    TextView TANG;

    AlertDialog dialog;

    SessionManager sessionManager;
    Gson gson;

    /**
     * Stays empty unless the session is logged in; in that case setnotif loops over nothing and
     * the panel keeps its layout visibility.
     */
    private List<Jadwal> datalist = new ArrayList<>();
    /**
     * Runs the every-second check below on the main thread; its callbacks are removed with the view.
     */
    private final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        View view = inflater.inflate(R.layout.fragment_notifikasi, container, false);
        ButterKnife.bind(this, view);

        sessionManager = new SessionManager(getContext());
        gson = new Gson();
        if(sessionManager.isLoggedIn()) {
            datalist = gson.fromJson(sessionManager.getHistori().toString(), ModelLogin.class).getJadwal();
            DES.setText(sessionManager.getPesan());
        }

        Date date = new Date();
        // Uses whatever default locale is set at this moment. setnotif changes the process-wide
        // default, so a view created after the first check formats this date in the ID locale.
        DateFormat df = new SimpleDateFormat("EEEE, dd MMM yyyy");
        TANG.setText(df.format(date));

        setInter();
        mainControl();
        return view;
    }

    private void mainControl() {
        SHOW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getType() must not return null here; any value other than "siswa" opens
                // SiswaTrainer.
                if(sessionManager.getType().equals("siswa")) startActivity(new Intent(getContext(), JadwalSiswa.class));
                else startActivity(new Intent(getContext(), SiswaTrainer.class));
            }
        });
    }

    // Re-checks the notification state every second
    private void setInter() {
        // Each run reposts itself, so one call to setInter starts one endless chain on the handler
        // that only clearing the handler stops.
        final Runnable runnable = new Runnable() {
            private long time = 0;
            @Override
            public void run() {
                setnotif();
                time += 1000;
                handler.postDelayed(this, 1000);
            }
        };
        // The first check runs one second after the view is created, so for that second the panel
        // shows its layout visibility.
        handler.postDelayed(runnable, 1000);
    }

    private void setnotif() {
        Date date = new Date();
        // This changes the default locale for the whole process, so the "EEEE" formatter below,
        // and later default-locale formatting anywhere in the app, produce ID-locale names. The
        // day strings from getHari are compared against that output.
        Locale local = new Locale("ID");
        Locale.setDefault(local);

        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE");
        String day = simpleDateformat.format(date);

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int min = Calendar.getInstance().get(Calendar.MINUTE);
        int sec = Calendar.getInstance().get(Calendar.SECOND);

        for (int i = 0; i < datalist.toArray().length; i++ ) {
        // Each Jadwal holds its days as one comma-separated string. The parts are not trimmed, so
        // they match the day name only when written with no spaces.
        String[] parts = datalist.get(i).getHari().split(",");
        String[] tos = datalist.get(i).getJam().split(",");

            for (int j = 0; j < parts.length; j++) {

                // For example, at 09:15 on a listed day, hour 9 is greater than 7, so the panel is
                // hidden. Before 08:00 this branch leaves the panel as it was.
                if (parts[j].equals(day) && hour > 7) {
                    NO_NOTIF.setVisibility(View.GONE);
                }
                else if(parts[j].equals(day) && (hour+"."+min+"."+sec).equals("23.59.0")) {
                    NO_NOTIF.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    private void setSHOW(){
        dialog = new AlertDialog.Builder(getContext()).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_notifikasi, null);
        dialog.setView(view);
        dialog.show();
    }



    @Override
    public void onDestroyView() {
        // Passing null removes every pending post, including the next tick of the repeating chain,
        // so setnotif never runs against views that are being torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
}
