/*
 * Shows promotions fetched from a server in a vertical RecyclerView under a collapsing app bar,
 * whose header image comes from the first promotion. onCreate sets the layout, wires the toolbar
 * and list, then starts the asynchronous request in getPromo. It installs an adapter on the
 * still-empty datalist straight away. When the response arrives, datalist is replaced by the
 * parsed data and setAdapter builds a fresh animated adapter around it. The app bar listener shows
 * the title only while the bar is fully collapsed.
 */
package id.priviro.priviro.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import id.priviro.priviro.R;
import id.priviro.priviro.config.Api;
import id.priviro.priviro.config.CM;
import id.priviro.priviro.inteface.InterfacePromo;
import id.priviro.priviro.model.promo.Datum;
import id.priviro.priviro.model.promo.ModelPromo;
import id.priviro.priviro.recycle.RecyclePromoTerbaru;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoTerbaru extends AppCompatActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.backdrop)
    ImageView imgHeader;

    CM cm;

    Gson gson;

    InterfacePromo promo;
    private RecyclePromoTerbaru promoTerbaru;

    /**
     * Starts empty so the first setAdapter call, made before any response, has a list to show.
     * getPromo assigns a new list rather than filling this one.
     */
    private List<Datum> datalist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_terbaru);
        // initCollapsingToolbar uses findViewById instead of the bound fields, so it can run
        // before ButterKnife.bind, but it must follow setContentView.
        initCollapsingToolbar();
        ButterKnife.bind(this);
        setTitle("Promo Terbaru");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is only set after setSupportActionBar above. The home button then
        // reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        promo = Api.PROMO();
        cm = new CM(PromoTerbaru.this);
        // getPromo returns at once, so the setAdapter call after it shows the empty list until the
        // callback runs.
        getPromo();
        setAdapter();
    }


    private void getPromo() {
        cm.showLoading(loading);
        promo.PROMO().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                gson = new Gson();
                cm.hideLoading(loading);
                try {
                    if (response.isSuccessful()){
                        // body().string() reads the whole body and can throw IOException, which
                        // the catch below turns into a toast.
                        ModelPromo modelPromo = gson.fromJson(response.body().string(), ModelPromo.class);
                        datalist = modelPromo.getData();
                        // header image comes from the first promo
                        if (!datalist.isEmpty()) {
                            Glide.with(PromoTerbaru.this).load("http://apps.portal.example/" + datalist.get(0).getGambar()).into(imgHeader);
                        }
                        // A new adapter is built because datalist now refers to a different list
                        // object from the one the earlier adapter was given.
                        setAdapter();
                    }else {
                        cm.getToast(response.message());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    cm.getToast("Connection Timeout");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cm.hideLoading(loading);
                cm.getToast("Connection Timeout");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home item closes the screen, and super is still called and its result returned for
        // every item.
        if (id == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }



    private void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.toolbar_layout);
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        appBarLayout.setExpanded(true);

        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first offset callback and kept for every
                // later call.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the scroll range when
                // collapsed. For example, a range of 400 and an offset of -400 sum to 0, so the
                // title appears only at full collapse.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle("Promo Terbaru");
                    collapsingToolbar.setElevation(0.0f);
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });
    }
    private void setAdapter(){
        promoTerbaru = new RecyclePromoTerbaru(getApplicationContext(), datalist);
        recyclerView.setItemAnimator(new FadeInDownAnimator());
        SlideInBottomAnimationAdapter animationAdapter = new SlideInBottomAnimationAdapter(promoTerbaru);
        // setFirstOnly(false) animates items each time they are bound, not only on first
        // appearance. Items slide in over 500 ms with an overshoot tension of 0.2.
        animationAdapter.setFirstOnly(false);
        animationAdapter.setDuration(500);
        animationAdapter.setInterpolator(new OvershootInterpolator(.2f));
        recyclerView.setAdapter(animationAdapter);
    }
}
