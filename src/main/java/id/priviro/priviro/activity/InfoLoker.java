/*
 * Shows a screen with a header image and a vertical list of entries fetched from a Retrofit
 * endpoint. onCreate binds the views, builds the service, sets the layout manager, starts
 * getLowongan and then loads the header image with Glide, showing logo_home until it arrives. The
 * asynchronous callback parses the JSON body with Gson into datumList, and setAdapter wraps a
 * fresh RecycleLowonganKerja in an animation adapter. showDetail opens DetailLoker, passing the
 * same image url that fills the header.
 */
package id.priviro.priviro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import id.priviro.priviro.R;
import id.priviro.priviro.config.Api;
import id.priviro.priviro.config.CM;
import id.priviro.priviro.inteface.InterfaceLowonganKerja;
import id.priviro.priviro.model.lowongankerja.Datum;
import id.priviro.priviro.model.lowongankerja.ModelLoker;
import id.priviro.priviro.recycle.RecycleLowonganKerja;

import java.io.IOException;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfoLoker extends AppCompatActivity {
    InterfaceLowonganKerja interfaceLowonganKerja;
    RecycleLowonganKerja recycleLowonganKerja;
    /**
     * Replaced as a whole on each successful response; null until the first one arrives.
     */
    private List<Datum> datumList;
    CM cm;
    Gson gson;
    @BindView(R.id.loading)
    LinearLayout loading;
    /**
     * Loaded into IMG_JOB and passed on as the "url" extra by showDetail.
     */
    private String url = "https://cdn-images-1.medium.com/max/2000/1*5TRuG7tG0KrZJXKoFtHlSg.jpeg";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.image_pekerjaan)
    ImageView IMG_JOB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_loker);
        setTitle("Bursa Kerja");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Must follow setContentView, since binding looks up loading, recyclerView and IMG_JOB in
        // the inflated layout; the recyclerView calls below need the bound field.
        ButterKnife.bind(this);
        cm = new CM(this);
        interfaceLowonganKerja = Api.LOWONGANKERJA();
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // The request runs asynchronously, so the image load below starts without waiting for the
        // list.
        getLowongan();
        /**
         * Load Gambar
         */
        Glide.with(this)
                .load(url)
                .placeholder(R.drawable.logo_home)
                .into(IMG_JOB);
    }

    private void getLowongan() {
        // The loading view is hidden in both callbacks. The list is replaced only on a successful
        // response. On failure, a non-2xx status or an IOException, the old list stays as it was;
        // an IOException also shows the connection message.
        cm.showLoading(loading);
        interfaceLowonganKerja.LOWONGANKERJA()
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        gson = new Gson();
                        cm.hideLoading(loading);
                        try {
                            if (response.isSuccessful()) {
                                // body().string() reads the whole response and may throw the
                                // IOException caught below; the parsed data list becomes datumList
                                // before setAdapter reads it.
                                ModelLoker modelLoker = gson.fromJson(response.body().string(), ModelLoker.class);
                                datumList = modelLoker.getData();
                                setAdapter();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            cm.setTimeout();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        cm.hideLoading(loading);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the up arrow is handled here; it closes the screen, and the item is still passed to
        // the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);

    }

    /**
     * The view argument is not used; only the fixed header url is sent along.
     */
    public void showDetail(View view) {
        Intent intent = new Intent(this, DetailLoker.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void setAdapter() {
        // A new adapter is built on every call instead of updating the old one, so the list always
        // reflects the current datumList.
        recycleLowonganKerja = new RecycleLowonganKerja(this, datumList);
        recyclerView.setItemAnimator(new FadeInDownAnimator());
        SlideInBottomAnimationAdapter core = new SlideInBottomAnimationAdapter(recycleLowonganKerja);
        // false makes items animate every time they are bound, not only on first appearance; each
        // slide lasts 500 ms with a slight overshoot of tension 0.2.
        core.setFirstOnly(false);
        core.setDuration(500);
        core.setInterpolator(new OvershootInterpolator(.2f));
        recyclerView.setAdapter(core);
    }
}
