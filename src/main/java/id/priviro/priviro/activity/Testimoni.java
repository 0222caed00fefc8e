/*
 * Shows testimonials in a vertical RecyclerView, fetching the whole list once and revealing it ten
 * items at a time as the user scrolls. getTestimoni stores the full response in datalistAll and
 * copies the first slice into datalist, the list the adapter shows. When the scroll listener asks
 * for more, loadDataLagi appends a null placeholder row. After one second it removes the
 * placeholder and lets loadData copy the next slice. The load flag keeps a second round from
 * starting while a placeholder is pending.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.priviro.priviro.R;
import id.priviro.priviro.config.Api;
import id.priviro.priviro.config.CM;
import id.priviro.priviro.config.EndlessOnScrollListener;
import id.priviro.priviro.inteface.InterfaceTestimoni;
import id.priviro.priviro.model.testimoni.JsonData;
import id.priviro.priviro.model.testimoni.ModelTestimoni;
import id.priviro.priviro.recycle.RecycleTestimoni;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Testimoni extends AppCompatActivity {
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    List<id.priviro.priviro.model.testimoni.Testimoni> datalist = new ArrayList<>();
    List<id.priviro.priviro.model.testimoni.Testimoni> datalistAll = new ArrayList<>();
    RecycleTestimoni recycleTestimoni;
    Gson gson;

    CM cm;

    InterfaceTestimoni testimoni;


    // endless
    private int size = 10;
    private boolean load = false;
    private int page = 0;
    private int perpage = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("Testimoni");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // show back button
        getSupportActionBar().setHomeButtonEnabled(true); //display home as back button
        setContentView(R.layout.activity_testimoni);
        ButterKnife.bind(this);
        testimoni = Api.TESTIMONI();
        cm = new CM(Testimoni.this);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        getTestimoni();
        // Setting the adapter on the empty datalist before the response makes sure
        // recycleTestimoni exists if the scroll listener calls loadDataLagi first.
        setAdapter();



        recyclerView.addOnScrollListener(new EndlessOnScrollListener(manager) {
            @Override
            public void onLoadMore(int current_page) {
                // The paging position comes from page and perpage, not from current_page.
                loadDataLagi();
            }
        });
    }
    private void loadDataLagi(){
        if (!load){
            load = true;
            // The null entry is reported as inserted at the last index. After the delay it is
            // removed, and its old index, now equal to datalist.size(), is reported as removed.
            datalist.add(null);
            recycleTestimoni.notifyItemInserted(datalist.size() - 1);
            // A Handler made with no argument uses the current thread's looper, so the delayed
            // Runnable changes datalist on that same thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    datalist.remove(datalist.size() - 1);
                    recycleTestimoni.notifyItemRemoved(datalist.size());
                    loadData();
                    recycleTestimoni.notifyDataSetChanged();
                    load = false;
                }
            }, 1000);
            recycleTestimoni.notifyDataSetChanged();
        }
    }

    private void loadData(){
        // Clamps the slice end to the full list size. With 25 items, the calls copy 0–9, then
        // 10–19, then 20–24 once perpage 30 is cut to 25. Later calls copy nothing and leave page
        // at 25. An empty list never copies anything.
        if (perpage >= datalistAll.size()){
            perpage = datalistAll.size();
        }
        for (int i = page; i < perpage;i++ ){
            datalist.add(datalistAll.get(i));
        }
        page = perpage;
        perpage = perpage + size;
    }
    private void getTestimoni() {
        cm.showLoading(loading);
        testimoni.TESTIMONI().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                gson = new Gson();
                cm.hideLoading(loading);
                try{
                    if (response.isSuccessful()){
                        ModelTestimoni modelTestimoni = gson.fromJson(response.body().string(), ModelTestimoni.class);
                        JsonData data = modelTestimoni.getJsonData();
                        // datalistAll is replaced but page and perpage are not reset, so paging
                        // assumes one successful response per activity instance.
                        datalistAll = data.getTestimoni();
                        // loadData fills datalist with the first ten items before setAdapter
                        // builds a new adapter over it.
                        loadData();
                        setAdapter();
                    }
                }catch (IOException e){
                    e.printStackTrace();
                    cm.setTimeout();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only the cm call runs here, so datalist stays empty and no toast is shown.
                cm.hideLoading(loading);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setAdapter(){
        // The adapter is built around datalist; loadDataLagi later changes datalist and signals
        // those changes through recycleTestimoni.
        recycleTestimoni = new RecycleTestimoni(this, datalist);
        recyclerView.setItemAnimator(new FadeInDownAnimator());
        SlideInBottomAnimationAdapter animationAdapter = new SlideInBottomAnimationAdapter(recycleTestimoni);
        animationAdapter.setFirstOnly(false);
        animationAdapter.setDuration(500);
        animationAdapter.setInterpolator(new OvershootInterpolator(.2f));
        recyclerView.setAdapter(animationAdapter);

    }
}
