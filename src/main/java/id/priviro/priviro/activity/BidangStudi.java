/*
 * Loads the list on every creation of the activity. onCreate shows the loading view and queues a
 * GET through Api.BIDANGSTUDI(). The Retrofit callback, run on the main thread, parses the reply
 * with Gson into ModelBidangStudi and hands its data list to RecycleBidangStudi. A rotation runs
 * onCreate again and so sends the request again.
 */
package id.priviro.priviro.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.IOException;

import id.priviro.priviro.R;
import id.priviro.priviro.config.Api;
import id.priviro.priviro.config.CM;
import id.priviro.priviro.model.bidangstudi.ModelBidangStudi;
import id.priviro.priviro.recycle.RecycleBidangStudi;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The study fields from the web service; each opens DetailBidangStudi.
 */
public class BidangStudi extends AppCompatActivity {
    RecyclerView recyclerView;
    LinearLayout loading;
    CM cm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Bidang Studi");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_bidang_studi);
        recyclerView = findViewById(R.id.recycler_view);
        loading = findViewById(R.id.loading);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        cm = new CM(this);
        // The loading view goes up before the request is queued. Both callbacks hide it as their
        // first step, so it never outlasts a reply or a failure.
        cm.showLoading(loading);
        Api.BIDANGSTUDI().BIDANGSTUDI().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cm.hideLoading(loading);
                try {
                    if (response.isSuccessful()) {
                        // string() reads the whole body and closes it. An IOException while
                        // reading is only logged and leaves the list empty.
                        ModelBidangStudi model = new Gson().fromJson(response.body().string(), ModelBidangStudi.class);
                        recyclerView.setAdapter(new RecycleBidangStudi(BidangStudi.this, model.getData()));
                    } else {
                        // A non-2xx status shows the HTTP reason phrase as a toast.
                        cm.getToast(response.message());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only hides the loading view and shows no message.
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
}
