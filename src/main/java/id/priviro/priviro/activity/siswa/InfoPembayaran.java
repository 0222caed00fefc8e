/*
 * Lists the signed-in user's payment entries from the JSON cached by SessionManager. onCreate
 * parses it into a ModelLogin and takes getData(). Only when that list is non-empty does it hide
 * the no_pembayaran panel and attach a RecyclePembayaran adapter wrapped in a slide-in animation.
 * Unlike the history and schedule screens, an empty list gets no adapter at all. The up arrow
 * finishes the activity.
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

import com.google.gson.Gson;

import id.priviro.priviro.R;
import id.priviro.priviro.config.SessionManager;
import id.priviro.priviro.model.login.Datum;
import id.priviro.priviro.model.login.ModelLogin;
import id.priviro.priviro.recycle.RecyclePembayaran;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

public class InfoPembayaran extends AppCompatActivity {

    private Gson gson;
    private SessionManager sessionManager;
    private List<Datum> pembayaran;
    private DecimalFormat myFormatter;
    RecyclePembayaran recyclePembayaran;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.no_pembayaran)
    LinearLayout nopembayaran;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Info Pembayaran");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setContentView(R.layout.activity_info_pembayaran);
        myFormatter = new DecimalFormat("#,###.###");
        sessionManager = new SessionManager(this);
        gson = new Gson();
        // Binding comes after setContentView and before any use of recyclerView or nopembayaran
        // below.
        ButterKnife.bind(this);
        mainControl();
        recyclerView.setHasFixedSize(true);
        // Vertical, not reversed: the first entry of getData() is drawn at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (sessionManager.isLoggedIn()) {
            // This reads the same cached histori value as the other screens, but this screen takes
            // its data list rather than its history list.
            ModelLogin modelLogin = gson.fromJson(sessionManager.getHistori().toString(), ModelLogin.class);
            pembayaran = modelLogin.getData();
            // The adapter is attached only in this branch, so with zero entries the RecyclerView
            // has no adapter and the empty panel stays.
            if (pembayaran.toArray().length > 0) {
                nopembayaran.setVisibility(View.GONE);
                setAdapter(pembayaran);
            }
        }
    }


    private void setAdapter(List<Datum> datumList) {
        recyclePembayaran = new RecyclePembayaran(InfoPembayaran.this.getApplicationContext(),
                datumList);
        recyclerView.setItemAnimator(new FadeInDownAnimator());
        // As on the other list screens: each row slides in for 500 ms on every bind, with a 0.2
        // overshoot.
        SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(recyclePembayaran);
        slideInBottomAnimationAdapter.setFirstOnly(false);
        slideInBottomAnimationAdapter.setDuration(500);
        slideInBottomAnimationAdapter.setInterpolator(new OvershootInterpolator(.2f));
        recyclerView.setAdapter(slideInBottomAnimationAdapter);
    }
    private void mainControl(){
        String biaya = "4700000";
        Integer.valueOf(biaya);
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Up arrow closes the screen; the call then falls through to the default handling.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
