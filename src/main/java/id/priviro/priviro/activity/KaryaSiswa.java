/*
 * Shows a list of entries downloaded once as a JSON array and revealed ten at a time as the user
 * scrolls. getKaryaSiswa fetches everything into datalistall, empties datalist, copies the first
 * page with loadData and attaches a new adapter with setAdapter. An EndlessOnScrollListener calls
 * loadDataLagi, which shows a null placeholder row and after one second swaps it for the next
 * page. A pull to refresh resets the paging counters, replaces the scroll listener and fetches
 * again; page, perpage and load are shared by all these paths.
 */
package id.priviro.priviro.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import id.priviro.priviro.R;
import id.priviro.priviro.config.Api;
import id.priviro.priviro.config.CM;
import id.priviro.priviro.config.EndlessOnScrollListener;
import id.priviro.priviro.inteface.InterfaceKaryaSiswa;
import id.priviro.priviro.model.karyasiswa.ModelKaryasiswa;
import id.priviro.priviro.recycle.RecycleKaryaSiswa;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public class KaryaSiswa extends AppCompatActivity {
    private RecyclerView recyclerView;
    /**
     * Rows the adapter shows: a prefix of datalistall, plus one trailing null placeholder while
     * loadDataLagi is waiting.
     */
    private List<ModelKaryasiswa> datalist = new ArrayList<>();
    /**
     * The full downloaded list; after a response it is a fixed-size view over the parsed array, so
     * it is only read, never added to.
     */
    private List<ModelKaryasiswa> datalistall = new ArrayList<>();
    private CM cm;
    private Gson gson;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    InterfaceKaryaSiswa karyaSiswa;
    RecycleKaryaSiswa recycleKaryaSiswa;

    /**
     * True from the moment loadDataLagi adds its placeholder until the delayed task has appended
     * the next page; it blocks overlapping loads.
     */
    private boolean load = false;
    /**
     * page is the index of the next item to copy and perpage the exclusive end of the next batch;
     * loadData advances both.
     */
    private int page = 0;
    private int perpage = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setTitle("Karya Siswa");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setContentView(R.layout.activity_karya_siswa);
        ButterKnife.bind(this);
        karyaSiswa = Api.KARYASISWA();
        cm = new CM(this);
        // recyclerView is not bound by ButterKnife, so it is looked up here.
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        getKaryaSiswa();
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The reset runs after 250 ms; the counters are reset before getKaryaSiswa
                        // so that its response copies the first page again.
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                page = 0;
                                perpage = 10;
                                load = false;
                                // Removes the listener added in onCreate or by an earlier refresh,
                                // so only the new one stays attached.
                                recyclerView.clearOnScrollListeners();
                                getKaryaSiswa();
                                recyclerView.addOnScrollListener(new EndlessOnScrollListener(layoutManager)
                                {
                                    @Override
                                    public void onLoadMore(int current_page) {
                                        loadDataLagi();
                                    }

                                });
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }, 250);
                    }
                }
        );
        recyclerView.addOnScrollListener(
                new EndlessOnScrollListener(layoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        loadDataLagi();
                    }
                }
        );

    }
    // ini private buat perintah load

    private void loadDataLagi() {
        if(!load){
            load=true;

            // The null entry is the placeholder row at the end; recycleKaryaSiswa must already
            // exist, which setAdapter ensures after the first successful fetch.
            datalist.add(null);
            recycleKaryaSiswa.notifyItemInserted(datalist.size()-1);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A pull to refresh meanwhile cleared load and rebuilds the list itself.
                    if (!load) {
                        return;
                    }
                    // After the removal, size() equals the index the placeholder held, which is
                    // the position reported as removed.
                    datalist.remove(datalist.size()-1);
                    recycleKaryaSiswa.notifyItemRemoved(datalist.size());

                    loadData();
                    recycleKaryaSiswa.notifyDataSetChanged();
                    load=false;
                }
            },1000);
            recycleKaryaSiswa.notifyDataSetChanged();
        }
    }
    // ini private untuk load data

    private void loadData() {
        // Clamps the batch end to the list size. With 25 items the first call copies 0 to 9 (page
        // 10, perpage 20), the next 10 to 19, then perpage 30 clamps to 25 and 20 to 24 are
        // copied; later calls copy nothing. An empty list clamps to 0 and copies nothing.
        if (perpage >= datalistall.size())
        {
            perpage = datalistall.size();
        }

        for(int i=page;i<perpage;i++)
        {
            datalist.add(datalistall.get(i));
        }
        page = perpage;
        perpage+=10;
    }


    // Main Control dengan Volley

    private void mainControl() {
        cm.showLoading(loading);
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        gson = new Gson();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://info.example/Webservice/karya-siswa.php",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        cm.hideLoading(loading);
                        cm.getToast(response);
                        setAdapter();
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        cm.getToast(error.getMessage());
                        cm.hideLoading(loading);
                    }
                });
        requestQueue.add(stringRequest);

    }

    /**
     * ini bind memakai retrofit
     */
    private void getKaryaSiswa() {
        // Stops the refresh spinner, since the loading view takes over while the request runs.
        swipeRefreshLayout.setRefreshing(false);
        cm.showLoading(loading);
        karyaSiswa.KARYASISWA("gzip")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                        gson = new Gson();
                        cm.hideLoading(loading);
                        try {
                            if (response.isSuccessful()) {
                                // The body must be a JSON array; body().string() may throw the
                                // IOException handled below.
                                ModelKaryasiswa[] modelKaryasiswa = gson.fromJson(response.body().string(), ModelKaryasiswa[].class);
                                datalistall = Arrays.asList(modelKaryasiswa);
                                // the list is rebuilt from the first page on every reload
                                datalist.clear();
                                loadData();
                                setAdapter();
                            } else {
                                // A non-2xx response keeps the current rows and only shows the
                                // status message.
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

    /**
     * Wraps a new RecycleKaryaSiswa over the same datalist object, so later changes to datalist
     * reach the adapter through the notify calls; items slide in for 500 ms with overshoot tension
     * 0.2 every time they are bound.
     */
    private void setAdapter() {
        recycleKaryaSiswa = new RecycleKaryaSiswa(KaryaSiswa.this, datalist);
        recyclerView.setItemAnimator(new FadeInDownAnimator());
        SlideInBottomAnimationAdapter core = new SlideInBottomAnimationAdapter(recycleKaryaSiswa);
        core.setFirstOnly(false);
        core.setDuration(500);
        core.setInterpolator(new OvershootInterpolator(.2f));
        recyclerView.setAdapter(core);
    }


}
