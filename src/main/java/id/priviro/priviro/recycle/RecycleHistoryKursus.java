/*
 * Adapter that turns a list of Historus objects into rows of recycle_history_kursus. Each row
 * shows getSiswa() in nama and getStudi() in studi. onCreateViewHolder inflates the layout and
 * MyViewHolder binds both views. onBindViewHolder fills them for the item at that position.
 * getItemCount reports the list size, which keeps positions inside the list.
 */
package id.priviro.priviro.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.priviro.priviro.R;
import id.priviro.priviro.model.login.Historus;

import java.util.List;

public class RecycleHistoryKursus extends RecyclerView.Adapter<RecycleHistoryKursus.MyViewHolder> {

    private Context mContext ;
    private List<Historus> historus;

    public RecycleHistoryKursus(Context mContext, List<Historus> historus) {
        this.mContext = mContext;
        this.historus = historus;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.recycle_history_kursus,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,final int position) {

        // Both texts are overwritten on every bind, so a recycled holder never keeps the previous
        // item's values.
        Historus historu = historus.get(position);
        holder.nama.setText(historu.getSiswa());
        holder.studi.setText(historu.getStudi());

    }

    @Override
    public int getItemCount() {
        // The size is read from the stored list reference on each call, so an added item shows up
        // only after a notify call on the adapter.
        return historus.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.nama) TextView nama;
        @BindView(R.id.bidangstudi) TextView studi;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per holder; the same views are reused across all later binds.
            ButterKnife.bind(this,itemView);

        }

    }
}
