/*
 * Lists infrastruktur facility items in a RecyclerView, one row per Datum, each showing its title
 * and an image loaded by Glide from the prefixed gambar path. Rows only display data: no click
 * handling is attached and nothing is stored in the holder.
 */
package id.priviro.priviro.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import id.priviro.priviro.R;
import id.priviro.priviro.model.fasilitas.infrastruktur.Datum;

import java.util.List;

public class RecycleFasilitas extends RecyclerView.Adapter<RecycleFasilitas.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list is used directly for the item count and every bind.
     */
    private List<Datum> data;

    public RecycleFasilitas(Context mContext, List<Datum> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_fasilitas, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

        final Datum datum = data.get(i);
        holder.JUDUL.setText(datum.getJudul());

        // Glide cancels any earlier load into the same IMG, so a recycled row does not show the
        // previous item's image.
        Glide.with(mContext)
                .load("http://content.example/"+datum.getGambar())
                .into(holder.IMG);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView IMG;
        @BindView(R.id.judul)
        TextView JUDUL;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder only binds its views, with no listener.
            ButterKnife.bind(this, itemView);
        }
    }
}
