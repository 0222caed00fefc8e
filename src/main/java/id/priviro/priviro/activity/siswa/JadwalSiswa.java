/*
 * Shows the signed-in user's class schedule from the JSON cached by SessionManager, without a
 * network request. onCreate parses it into a ModelLogin and takes the jadwal list. It hides the
 * no_jadwal panel when the list is non-null and non-empty, then passes the list to setAdapter,
 * which wraps a RecycleJadwalSiswa in a slide-in animation adapter. The up arrow finishes the
 * activity.
 */
package id.priviro.priviro.activity.siswa;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import id.priviro.priviro.R;
import id.priviro.priviro.config.CM;
import id.priviro.priviro.config.SessionManager;
import id.priviro.priviro.model.login.Jadwal;
import id.priviro.priviro.model.login.ModelLogin;
import id.priviro.priviro.recycle.RecycleJadwalSiswa;
import id.priviro.priviro.service.MyFirebaseMessagingService;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

public class JadwalSiswa extends AppCompatActivity {

    Gson gson;
    SessionManager sessionManager;
    CM cm;
    private List<Jadwal> datalist = new ArrayList<>();
    RecycleJadwalSiswa jadwalSiswa;
    MyFirebaseMessagingService messagingService;
    RemoteMessage remoteMessage;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.no_jadwal)
    LinearLayout no_jadwal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Jadwal Siswa");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setContentView(R.layout.activity_jadwal_siswa);
        // Must follow setContentView; recyclerView and no_jadwal are used right after.
        ButterKnife.bind(this);
        sessionManager = new SessionManager(this);
        cm = new CM(this);
        gson = new Gson();
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Logged-out users get no parse and no adapter, leaving only the empty-state panel.
        if (sessionManager.isLoggedIn()) {
            ModelLogin modelLogin = gson.fromJson(sessionManager.getHistori().toString(), ModelLogin.class);
            datalist=modelLogin.getJadwal();
            // Gson leaves a list field null when its key is absent from the JSON, so this test
            // keeps no_jadwal visible for a missing list as well as an empty one.
            if (datalist !=null && datalist.toArray().length>0){
                no_jadwal.setVisibility(View.GONE);
            }
            // Called whatever the list holds, so the adapter receives exactly what the parse
            // produced.
            setAdapter(datalist);
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The home id comes from the up arrow enabled in onCreate.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void setAdapter(List<Jadwal> datalist) {
                        // The application context is handed to the row adapter, not the activity.
                        jadwalSiswa = new RecycleJadwalSiswa(getApplicationContext(), datalist);
                        recyclerView.setItemAnimator(new FadeInDownAnimator());
                        SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(jadwalSiswa);
                        // Each row slides in from below for 500 ms on every bind, not just the
                        // first, with a mild 0.2 overshoot.
                        slideInBottomAnimationAdapter.setFirstOnly(false);
                        slideInBottomAnimationAdapter.setDuration(500);
                        slideInBottomAnimationAdapter.setInterpolator(new OvershootInterpolator(.2f));
                        recyclerView.setAdapter(slideInBottomAnimationAdapter);

    }
}
