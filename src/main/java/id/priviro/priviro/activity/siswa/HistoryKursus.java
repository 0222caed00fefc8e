/*
 * Shows the signed-in user's course history from data cached in SessionManager, with no network
 * call. onCreate parses the stored histori value into a ModelLogin and takes its histori list. It
 * hides the no_kursus panel when the list has entries, then hands the list to setAdapter, which
 * wraps a RecycleHistoryKursus in a slide-in animation adapter. The action bar's up arrow finishes
 * the activity.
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
import id.priviro.priviro.model.login.Historus;
import id.priviro.priviro.model.login.ModelLogin;
import id.priviro.priviro.recycle.RecycleHistoryKursus;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

public class HistoryKursus extends AppCompatActivity {

    Gson gson;
    RecycleHistoryKursus historyKursus;
    SessionManager sessionManager;
    /**
     * Replaced by the parsed list in onCreate; the empty initial list is used only if the user is
     * not logged in, where it is never attached.
     */
    private List<Historus> historusList = new ArrayList<>();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.no_kursus)
    LinearLayout no_kursus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("History Kursus");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setContentView(R.layout.activity_history_kursus);
        // Must follow setContentView so recyclerView and no_kursus resolve; the RecyclerView setup
        // below depends on them being bound.
        ButterKnife.bind(this);
        sessionManager = new SessionManager(this);
        gson = new Gson();
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // When not logged in nothing is parsed and no adapter is attached, so the screen shows
        // only the no_kursus panel.
        if (sessionManager.isLoggedIn()) {
            // The stored value's text form must be JSON shaped like ModelLogin; the same cached
            // value feeds the payment and schedule screens.
            ModelLogin modelLogin = gson.fromJson(sessionManager.getHistori().toString(), ModelLogin.class);
            historusList=modelLogin.getHistori();
            // An empty list keeps no_kursus visible, but the adapter is still attached below, with
            // zero rows.
            if (historusList.toArray().length>0){
                no_kursus.setVisibility(View.GONE);
            }
            setAdapter(historusList);
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The home id is what the up arrow enabled in onCreate reports; the super call still runs
        // after finish.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setAdapter(List<Historus> historusList) {
                        // The row adapter gets the application context, not the activity.
                        historyKursus = new RecycleHistoryKursus(getApplicationContext(), historusList);
                        // FadeInDownAnimator handles add and remove animations, while the wrapping
                        // adapter animates each row as it is bound.
                        recyclerView.setItemAnimator(new FadeInDownAnimator());
                        SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(historyKursus);
                        // With setFirstOnly(false), rows replay the 500 ms slide-in every time
                        // they are bound, including on scroll back. The 0.2 overshoot tension
                        // gives only a slight bounce.
                        slideInBottomAnimationAdapter.setFirstOnly(false);
                        slideInBottomAnimationAdapter.setDuration(500);
                        slideInBottomAnimationAdapter.setInterpolator(new OvershootInterpolator(.2f));
                        recyclerView.setAdapter(slideInBottomAnimationAdapter);

    }
}
