/*
 * Shows a two-column image grid that pages through one complete download. getImage fetches every
 * item into imagesAll, and loadData copies the next slice into images, the list the adapter shows.
 * When the EndlessOnScrollListener asks for more, loadDataLagi appends a null placeholder, waits
 * one second, removes it and copies the next slice. Tapping an item opens SlideshowDialogFragment
 * with the loaded list and the tapped position.
 */
package id.priviro.priviro.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.priviro.priviro.R;
import id.priviro.priviro.config.Api;
import id.priviro.priviro.config.CM;
import id.priviro.priviro.config.EndlessOnScrollListener;
import id.priviro.priviro.gallery.SlideshowDialogFragment;
import id.priviro.priviro.inteface.InterfaceGallery;
import id.priviro.priviro.model.gallery.Datum;
import id.priviro.priviro.model.gallery.ModelGallery;
import id.priviro.priviro.recycle.RecycleGallery;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Gallery extends AppCompatActivity {

    @BindView(R.id.loading)
    LinearLayout loading;
    private InterfaceGallery galleryInterface;
    private Gson gson;
    CM cm;

    private RecycleGallery mAdapter;
    private RecyclerView recyclerView;
    /**
     * The list the adapter shows. A trailing null entry stands for the placeholder while
     * loadDataLagi waits.
     */
    private List<Datum> images;
    /**
     * Starts empty, so a loadData call made before the response copies nothing.
     */
    private List<Datum> imagesAll = new ArrayList<>();
    /**
     * True while the placeholder is showing, so any further onLoadMore during that second is
     * ignored.
     */
    private boolean load = false;
    /**
     * page is the first index of the next slice and perpage is its exclusive end, which grows by 5
     * on each load.
     */
    private  int page = 0;
    private int perpage = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Galeri");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        cm = new CM(this);
        galleryInterface = Api.getImage();
        recyclerView = findViewById(R.id.recycler_view);

        images = new ArrayList<>();
        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        setAdapter();
        getImage();


        recyclerView.addOnScrollListener(new EndlessOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                loadDataLagi();
            }
        });
        recyclerView.addOnItemTouchListener(new RecycleGallery.RecyclerTouchListener(getApplicationContext(),recyclerView, new RecycleGallery.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Bundle bundle = new Bundle();
                // images is always an ArrayList here, so the cast to Serializable holds. The
                // fragment gets only the slices loaded so far, and position indexes into them.
                bundle.putSerializable("images", (Serializable) images);
                bundle.putInt("position", position);

                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                SlideshowDialogFragment newFragment = new SlideshowDialogFragment();
                newFragment.setArguments(bundle);
                newFragment.show(ft, "slideshow");
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    private void loadDataLagi() {
        if (!load) {
            load = true;
            // The null entry is added at the end and announced at its index, for example index 5
            // when five images are shown.
            images.add(null);
            mAdapter.notifyItemInserted(images.size() - 1);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Removing the placeholder returns the list to its old size, so that size is
                    // the removed index, for example 5.
                    images.remove(images.size() - 1);
                    mAdapter.notifyItemRemoved(images.size());

                    loadData();
                    mAdapter.notifyDataSetChanged();
                    load = false;
                }
            }, 1000);
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Copies imagesAll[page, perpage) into images, clamping perpage to the total first. With 12
     * items it copies 0–4, then 5–9; on the third call perpage is clamped to 12 and items 10–11
     * are copied, leaving page at 12 and perpage at 17. Every later call is clamped to 12 again
     * and copies nothing. If imagesAll is still empty, perpage drops to 0, nothing is copied, and
     * page and perpage end up at 0 and 5 again.
     */
    private void loadData() {
        if (perpage >= imagesAll.size()) {
            perpage = imagesAll.size();
        }
        for (int i = page; i < perpage; i++) {
            images.add(imagesAll.get(i));
         }
        page = perpage;
        perpage += 5;
    }

    private void getImage(){
        cm.showLoading(loading);
        galleryInterface.getImage().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                gson = new Gson();
                cm.hideLoading(loading);
                setAdapter();
                try {
                    if (response.isSuccessful()){
                        // The response is parsed into ModelGallery, and only successful responses
                        // get here. The whole list replaces imagesAll before the first slice is
                        // copied.
                        ModelGallery gallery = gson.fromJson(response.body().string(), ModelGallery.class);
                        imagesAll = gallery.getData();
                        loadData();
                        // The adapter is rebuilt over images once the first slice is in it.
                        setAdapter();

                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // A read failure is printed, and then cm.setTimeout is called.
                    cm.setTimeout();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cm.hideLoading(loading);
            }
        });

    }
    /**
     * Creates a fresh RecycleGallery over the same images list on each call. Later changes to
     * images reach it through the notify calls in loadDataLagi.
     */
    private void setAdapter(){
        mAdapter = new RecycleGallery(getApplicationContext(), images);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
