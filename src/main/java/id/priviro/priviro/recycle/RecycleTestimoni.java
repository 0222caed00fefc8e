/*
 * Binds a caller-owned list of Testimoni entries to a RecyclerView, one row per entry showing the
 * writer's name and text. getItemViewType picks the row kind for each position, onCreateViewHolder
 * picks a layout from that kind, and onBindViewHolder fills only the MyViewHolder rows.
 */
package id.priviro.priviro.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import id.priviro.priviro.R;
import id.priviro.priviro.model.testimoni.Testimoni;

/**
 * Testimonial rows. A null entry in the list is drawn as a loading row, as in RecycleKaryaSiswa.
 */
public class RecycleTestimoni extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Testimoni> datalist;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public RecycleTestimoni(Context mContext, List<Testimoni> datalist) {
        this.mContext = mContext;
        this.datalist = datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_ITEM) {
            return new MyViewHolder(inflater.inflate(R.layout.recycle_testimoni, parent, false));
        }
        // Placeholder rows need no view lookups, so an anonymous holder over item_loading is
        // enough.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_loading, parent, false)) {};
    }

    @Override
    public int getItemViewType(int position) {
        return datalist.get(position) != null ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADING;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checking the holder type, rather than reading the entry first, keeps null placeholders
        // from being dereferenced.
        if (holder instanceof MyViewHolder) {
            Testimoni testimoni = datalist.get(position);
            ((MyViewHolder) holder).NAMA.setText(testimoni.getNama());
            ((MyViewHolder) holder).ISI.setText(testimoni.getIsi());
        }
    }

    @Override
    public int getItemCount() {
        // Placeholders count as items: ten entries plus one null give eleven rows.
        return datalist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView NAMA;
        TextView ISI;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so each bind only sets text.
            NAMA = itemView.findViewById(R.id.nama_testimoni);
            ISI = itemView.findViewById(R.id.isi_testimoni);
        }
    }
}
