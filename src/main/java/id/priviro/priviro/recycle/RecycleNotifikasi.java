/*
 * Adapter for a notification list whose rows hold a date and a description text. getItemCount
 * reports zero, so RecyclerView never asks it to create or bind a row. When onBindViewHolder does
 * run, it sets both texts to empty strings rather than to record data.
 */
package id.priviro.priviro.recycle;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.priviro.priviro.R;

import java.text.DecimalFormat;

public class RecycleNotifikasi extends RecyclerView.Adapter<RecycleNotifikasi.MyViewHolder> {

    private Context mContext;
    private String TANGGAL;
    private DecimalFormat myFormatter;
    ProgressDialog pDialog;
    Gson gson;

    /**
     * Only the context is taken; the adapter receives no data source.
     */
    public RecycleNotifikasi(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_karya_siswa, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        myFormatter = new DecimalFormat("#,###.###");

        holder.DATE.setText("");
        holder.DESCRIPTION.setText("");

    }

    @Override
    public int getItemCount() {
        // Fixed at zero, independent of any data.
        return 0;
    }

    /**
     * Declares the two TextViews of a row for ButterKnife to fill.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.deskripsi_notifikasi)
        TextView DESCRIPTION;
        @BindView(R.id.tanggal_notifikasi)
        TextView DATE;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);
        }
    }
}
