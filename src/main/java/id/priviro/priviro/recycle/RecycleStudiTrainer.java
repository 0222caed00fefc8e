/*
 * Shows a list of plain strings, one per row, each written into a single TextView. The adapter
 * keeps the caller's ArrayList and reads it by position on every bind, so the row count is the
 * list's size at each query.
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

import java.util.ArrayList;

public class RecycleStudiTrainer extends RecyclerView.Adapter<RecycleStudiTrainer.MyViewHolder> {

    private Context mContext;
    /**
     * Package-private and held by reference; after the list changes, RecyclerView needs a notify
     * call before rows reflect it.
     */
    ArrayList<String> datalist;

    public RecycleStudiTrainer(Context mContext, ArrayList<String> datalist) {
        this.mContext = mContext;
        this.datalist = datalist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_studi_trainer,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A null entry shows as empty text, since TextView treats null as empty.
        String datum = datalist.get(position);
        holder.TITLE.setText(datum);

    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_bidang_studi) TextView TITLE;

        public MyViewHolder(View view) {
            super(view);
            // Fills TITLE, so it must run before the first onBindViewHolder uses the holder.
            ButterKnife.bind(this,view);
        }
    }
}
