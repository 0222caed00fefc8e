/*
 * Adapter that shows a list of Datum entries as rows of recycle_fasilitas_stater, each with a
 * JUDUL text and an image loaded by Glide. onCreateViewHolder inflates a row, and MyViewHolder
 * binds its two views. onBindViewHolder fills them from the item at that position. The list passed
 * to the constructor is kept as the same reference, so later changes to it appear only after the
 * caller notifies the adapter.
 */
package id.priviro.priviro.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import id.priviro.priviro.R;
import id.priviro.priviro.model.fasilitas.infrastruktur.Datum;

import java.util.List;

public class RecycleFasilitasStater extends RecyclerView.Adapter<RecycleFasilitasStater.MyViewHolder> {

    private Context mContext ;
    private List<Datum> data ;

    public RecycleFasilitasStater(Context mContext, List<Datum> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false lets the row take RecyclerView layout params
        // without being added to the parent; RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.recycle_fasilitas_stater,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,final int position) {
        // position is always below the value getItemCount returned, so a list shrunk without
        // notifying the adapter can throw here.
        final Datum datum = data.get(position);
        holder.JUDUL.setText(datum.getJudul());
        // The image URL is the fixed host prefix followed by getGambar(). A null name would become
        // the text "null" in the URL.
        // Glide is tied to mContext, so the load follows that context's lifecycle.
        Glide.with(mContext).load("http://images.example/"+datum.getGambar()).into(holder.IMG);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.judul)
        TextView JUDUL;
        @BindView(R.id.img)
        ImageView IMG;

        public MyViewHolder(View itemView) {
            super(itemView);
            // After this call, JUDUL and IMG point at the row's views, so binding can use them
            // directly.
            ButterKnife.bind(this,itemView);
        }
    }

}
