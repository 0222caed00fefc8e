/*
 * Shows a facilities screen built from a fixed list of eleven labels and two horizontal carousels
 * loaded from the network. onCreate binds the views and renders the labels twice: once as
 * check-marked TextView rows in fasall, and once as a GridView through an ArrayAdapter. It then
 * sets up both carousels with start-gravity snapping and starts getInfra and getStater. Each
 * request parses its body with Gson and, only when the status is "true", stores the list, installs
 * an animated adapter and 100 ms later grows the first card. Scroll listeners shrink the snapped
 * card and hide its title while a carousel moves, and restore them when it stops.
 */
package id.priviro.priviro.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.google.gson.Gson;

import id.priviro.priviro.R;
import id.priviro.priviro.config.Api;
import id.priviro.priviro.config.CM;
import id.priviro.priviro.inteface.InterfaceFasilitas;
import id.priviro.priviro.model.fasilitas.infrastruktur.Datum;
import id.priviro.priviro.model.fasilitas.infrastruktur.ModelInfrastruktur;
import id.priviro.priviro.recycle.RecycleFasilitas;
import id.priviro.priviro.recycle.RecycleFasilitasStater;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fasilitas extends AppCompatActivity {

    /**
     * Passed to cm.showLoading when each request starts and to cm.hideLoading when it responds or
     * fails; both requests share this one view.
     */
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.fasall)
    LinearLayout fasall;

    /**
     * Each list is replaced as a whole by a successful response of getInfra or getStater. The
     * carousel adapters are built over these lists, so they stay null until the first response
     * arrives.
     */
    private List<Datum> datalist,datalistStater;
    InterfaceFasilitas interfaceFasilitas;
    Gson gson;
    CM cm;
    /**
     * These are the plain item adapters. The RecyclerViews themselves hold a
     * SlideInBottomAnimationAdapter that wraps each of them.
     */
    RecycleFasilitas recycleFasilitas;
    RecycleFasilitasStater recycleFasilitasStater;
    @BindView(R.id.recycler_view_infra)
    RecyclerView recyclerViewInfra;
    @BindView(R.id.recycler_view_stater)
    RecyclerView recyclerViewStater;
    @BindView(R.id.recycler_view_all)
    RecyclerView recyclerViewAll;
    @BindView(R.id.grid)
    GridView gridView;

    /**
     * Holds the row TextViews built in onCreate, at the same index as their label in lainnya.
     */
    TextView[] fall;

    /**
     * Eleven labels feed both the fasall rows and the grid, so an entry added here appears in both
     * places.
     */
    String[] lainnya = {
            "FREE Biaya Pendaftaran",
            "FREE Starterkit",
            "Bersertifikat",
            "Ruangan Ber-AC",
            "FREE Wifi Area",
            "LCD Proyektor",
            "Ruang Kelas Nyaman",
            "Tempat Parkir Mobil & Motor",
            "Tentor Berpengalaman",
            "FREE Konsultasi Selamanya Setelah Selesai Kursus",
            "Diskon Khusus Jika Lanjut Mengambil"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Fasilitas");
        // The home button enabled here is handled in onOptionsItemSelected, which closes the
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setElevation(0);

        // setContentView must come before ButterKnife.bind, because the binding searches the
        // window's decor view and fails when a bound view is absent.
        setContentView(R.layout.activity_fasilitas);
        ButterKnife.bind(this);
        interfaceFasilitas = Api.FASILITAS();
        cm = new CM(this);
        // One LayoutParams object is shared by every row. Its 1-pixel bottom margin leaves a thin
        // gap under each white row.
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutparams.setMargins(0, 0, 0, 1);
        // Clears any children the layout already holds, so only the rows built below remain.
        fasall.removeAllViews();
        fall = new TextView[lainnya.length];
        for (int i = 0; i<lainnya.length; i++) {
            TextView btnTag = new TextView(this);
            // Ids run from 0 to 10, matching the label index.
            btnTag.setId(i);
            // Puts the check icon in the end slot of the four relative drawable slots (start, top,
            // end, bottom).
            btnTag.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.ic_check), null);
            btnTag.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            // Padding is in pixels: 50 at start and end, 30 at top and bottom.
            btnTag.setPaddingRelative(50, 30, 50, 30);
            btnTag.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            btnTag.setText(lainnya[i]);
            btnTag.setTextColor(getResources().getColor(R.color.colorBlack));
            btnTag.setLayoutParams(layoutparams);
            fall[i] = btnTag;
            fasall.addView(btnTag);
        }
        // Each carousel scrolls horizontally with its own LinearLayoutManager. The managers are
        // final because the scroll listeners below read them.
        recyclerViewInfra.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        recyclerViewInfra.setLayoutManager(layoutManager);
        recyclerViewStater.setHasFixedSize(true);
        final LinearLayoutManager layoutManagerStater = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        recyclerViewStater.setLayoutManager(layoutManagerStater);
        // A one-column GridLayoutManager lays items out as a single vertical column.
        recyclerViewAll.setLayoutManager(new GridLayoutManager(this, 1));
        List<String> array_spinner= Arrays.asList(lainnya);
        // The three-argument ArrayAdapter inflates fasilitas_lainnya for each label, so that
        // layout must be a TextView.
        ArrayAdapter mAdapter = new ArrayAdapter(this, R.layout.fasilitas_lainnya, array_spinner);
        gridView.setAdapter(mAdapter);
        gridView.setNestedScrollingEnabled(true);
        // Both requests run at once and each ends with cm.hideLoading. The first one to finish
        // therefore calls it while the other may still be pending.
        getInfra();
        getStater();
        // A START snap helper aligns the first visible item to the leading edge. findSnapView
        // returns that item; snapping the last item too keeps it from returning null at the end.
        final SnapHelper snapHelper = new GravitySnapHelper(Gravity.START, true);
        // A SnapHelper attaches to a single RecyclerView, so each carousel gets its own.
        snapHelper.attachToRecyclerView(recyclerViewInfra);
        final SnapHelper snapHelperStater = new GravitySnapHelper(Gravity.START, true);
        snapHelperStater.attachToRecyclerView(recyclerViewStater);
        // In any state other than idle (dragging or settling), the card at the snap position is
        // scaled to 0.7 and its title faded to 0 over 250 ms. On idle, the same view is returned
        // to scale 1 and alpha 1. A fling, for example, passes through dragging and settling,
        // shrinking the card, and then grows whichever card lands at the start edge.
        recyclerViewInfra.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    // With START gravity, the snap view is the item aligned to the leading edge.
                    // Its position is turned back into a view holder to reach the card and title.
                    View centerView = snapHelper.findSnapView(layoutManager);
                    int pos = layoutManager.getPosition(centerView);
                    RecyclerView.ViewHolder viewHolder = recyclerViewInfra.findViewHolderForAdapterPosition(pos);
                    CardView cv = viewHolder.itemView.findViewById(R.id.card);
                    cv.animate()
                            .scaleX(1)
                            .scaleY(1)
                            .setDuration(250)
                            .setInterpolator(new AccelerateInterpolator())
                            .start();
                    TextView judul = viewHolder.itemView.findViewById(R.id.judul);
                    judul.animate()
                            .alpha(1)
                            .setDuration(250)
                            .start();
                }else {
                    View centerView = snapHelper.findSnapView(layoutManager);
                    int pos = layoutManager.getPosition(centerView);
                    RecyclerView.ViewHolder viewHolder = recyclerViewInfra.findViewHolderForAdapterPosition(pos);
                    CardView cv = viewHolder.itemView.findViewById(R.id.card);
                    cv.animate()
                            .scaleX(0.7f)
                            .scaleY(0.7f)
                            .setDuration(250)
                            .setInterpolator(new AccelerateInterpolator())
                            .start();
                    TextView judul = viewHolder.itemView.findViewById(R.id.judul);
                    judul.animate()
                            .alpha(0)
                            .setDuration(250)
                            .start();

                }

            }

            // Scroll offsets are not used; only state changes drive the animation.
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
        // Same behaviour for the stater carousel, where the card has the id cardstater instead of
        // card.
        recyclerViewStater.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    View centerView = snapHelperStater.findSnapView(layoutManagerStater);
                    int pos = layoutManagerStater.getPosition(centerView);
                    RecyclerView.ViewHolder viewHolder = recyclerViewStater.findViewHolderForAdapterPosition(pos);
                    CardView cv = viewHolder.itemView.findViewById(R.id.cardstater);
                    cv.animate()
                            .scaleX(1)
                            .scaleY(1)
                            .setDuration(250)
                            .setInterpolator(new AccelerateInterpolator())
                            .start();
                    TextView judul = viewHolder.itemView.findViewById(R.id.judul);
                    judul.animate()
                            .alpha(1)
                            .setDuration(250)
                            .start();
                }else {
                    View centerView = snapHelperStater.findSnapView(layoutManagerStater);
                    int pos = layoutManagerStater.getPosition(centerView);
                    RecyclerView.ViewHolder viewHolder = recyclerViewStater.findViewHolderForAdapterPosition(pos);
                    CardView cv = viewHolder.itemView.findViewById(R.id.cardstater);
                    cv.animate()
                            .scaleX(0.7f)
                            .scaleY(0.7f)
                            .setDuration(250)
                            .setInterpolator(new AccelerateInterpolator())
                            .start();
                    TextView judul = viewHolder.itemView.findViewById(R.id.judul);
                    judul.animate()
                            .alpha(0)
                            .setDuration(250)
                            .start();

                }

            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }

    /**
     * The 100 ms delay lets the freshly set adapter lay out its first item.
     * findViewHolderForAdapterPosition returns null until that layout has happened, or for an
     * empty list; then there is no card to animate.
     */
    private void setAnimateInfra() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.ViewHolder viewHolder = recyclerViewInfra.findViewHolderForAdapterPosition(0);
                if (viewHolder == null) {
                    return;
                }
                CardView cv = viewHolder.itemView.findViewById(R.id.card);
                cv.animate()
                        .scaleX(1)
                        .scaleY(1)
                        .setDuration(250)
                        .setInterpolator(new AccelerateInterpolator())
                        .start();
                TextView judul = viewHolder.itemView.findViewById(R.id.judul);
                judul.animate()
                        .alpha(1)
                        .setDuration(250)
                        .start();
            }
        }, 100);
    }

    /**
     * Same delayed first-card animation as setAnimateInfra, applied to the stater carousel and its
     * cardstater card.
     */
    private void setAnimateStater() {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RecyclerView.ViewHolder viewHolder = recyclerViewStater.findViewHolderForAdapterPosition(0);
                    if (viewHolder == null) {
                        return;
                    }
                    CardView cv = viewHolder.itemView.findViewById(R.id.cardstater);
                    cv.animate()
                            .scaleX(1)
                            .scaleY(1)
                            .setDuration(250)
                            .setInterpolator(new AccelerateInterpolator())
                            .start();
                    TextView judul = viewHolder.itemView.findViewById(R.id.judul);
                    judul.animate()
                            .alpha(1)
                            .setDuration(250)
                            .start();
                }
            }, 100);
    }

    /**
     * The home arrow finishes the activity. The item is still passed to super, and super's result
     * is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the infrastructure carousel, once, from onCreate. Retrofit delivers enqueue callbacks
     * on the Android main thread, so the callback can touch views directly.
     */
    private void getInfra() {
        cm.showLoading(loading);
        interfaceFasilitas.Infrastruktur().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A new Gson is created on each response and stored in the shared field.
                gson = new Gson();
                cm.hideLoading(loading);
                try {
                    if (response.isSuccessful()) {
                        // The body is read once as a string and parsed into ModelInfrastruktur,
                        // and only successful responses reach this point. Any status other than
                        // the exact string "true" leaves datalist and the carousel unchanged.
                        ModelInfrastruktur dm = gson.fromJson(response.body().string(), ModelInfrastruktur.class);
                        if (dm.getStatus().equals("true")) {
                            datalist = dm.getData();
                            // The adapter is installed before setAnimateInfra so the delayed
                            // lookup of position 0 can find a laid-out item.
                            setAdapter();
                            setAnimateInfra();

                        }

                    }
                } catch (IOException e) {
                    // A read failure is only printed, and the carousel stays as it was.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a failed request only the loading view is hidden; nothing is retried.
                cm.hideLoading(loading);
            }
        });
    }

    /**
     * Loads the stater carousel through the same steps as getInfra, using StaterKit and
     * datalistStater.
     */
    private void getStater() {
        cm.showLoading(loading);
        interfaceFasilitas.StaterKit().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                gson = new Gson();
                cm.hideLoading(loading);
                try {
                    if (response.isSuccessful()) {
                        // The stater response is parsed with the same ModelInfrastruktur class as
                        // the infrastructure response.
                        ModelInfrastruktur dm = gson.fromJson(response.body().string(), ModelInfrastruktur.class);
                        if (dm.getStatus().equals("true")) {
                            datalistStater = dm.getData();
                            setAdapterStater();
                            // As in getInfra, the adapter must exist before the delayed first-card
                            // animation looks up position 0.
                            setAnimateStater();

                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cm.hideLoading(loading);
            }
        });
    }

    /**
     * Builds a new RecycleFasilitas over the current datalist on each call and wraps it in a
     * SlideInBottomAnimationAdapter. Setting it replaces any earlier adapter.
     */
    private void setAdapter() {
        recycleFasilitas = new RecycleFasilitas(this, datalist);
        // FadeInDownAnimator animates item additions, removals and moves on this RecyclerView.
        recyclerViewInfra.setItemAnimator(new FadeInDownAnimator());
        SlideInBottomAnimationAdapter alphaAdapter = new SlideInBottomAnimationAdapter(recycleFasilitas);
        // With firstOnly set to false, the slide-in plays every time an item is bound, including
        // when scrolling back, not only on its first appearance.
        alphaAdapter.setFirstOnly(false);
        alphaAdapter.setDuration(500);
        // Items slide in from the bottom over 500 ms. The overshoot tension of 0.2 carries them
        // slightly past their end position before they settle.
        alphaAdapter.setInterpolator(new OvershootInterpolator(.2f));
        recyclerViewInfra.setAdapter(alphaAdapter);
    }

    /**
     * Same setup as setAdapter, over datalistStater for the stater carousel.
     */
    private void setAdapterStater() {
        recycleFasilitasStater = new RecycleFasilitasStater(this, datalistStater);
        recyclerViewStater.setItemAnimator(new FadeInDownAnimator());
        SlideInBottomAnimationAdapter alphaAdapter = new SlideInBottomAnimationAdapter(recycleFasilitasStater);
        alphaAdapter.setFirstOnly(false);
        alphaAdapter.setDuration(500);
        alphaAdapter.setInterpolator(new OvershootInterpolator(.2f));
        recyclerViewStater.setAdapter(alphaAdapter);
    }


}
