/*
 * Adapter for trainer-student rows inflated from recycle_siswa_trainer. getItemCount returns zero,
 * so RecyclerView never creates or binds a row through it. The holder keeps no view references.
 */
package id.priviro.priviro.recycle;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import id.priviro.priviro.R;

import java.text.DecimalFormat;

public class RecycleSiswaTrainer extends RecyclerView.Adapter<RecycleSiswaTrainer.MyViewHolder> {

    private Context mContext;
    private String TANGGAL;
    private DecimalFormat myFormatter;
    ProgressDialog pDialog;
    Gson gson;

    /**
     * Only the context is stored; no data list is passed in.
     */
    public RecycleSiswaTrainer(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_siswa_trainer, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        myFormatter = new DecimalFormat("#,###.###");

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Wraps the item view only; no ButterKnife binding is made.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
