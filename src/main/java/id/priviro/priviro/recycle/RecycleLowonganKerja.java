/*
 * Shows job-listing records as cards, each with a remote image, title, salary and HTML
 * description, and opens DetailLoker when a card is tapped. The adapter keeps the caller's list
 * and context. onBindViewHolder copies the image address and the raw description into the holder.
 * The click listener is attached once, in the holder's constructor, so through those copies it
 * always sends the record the holder currently shows.
 */
package id.priviro.priviro.recycle;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.codesgood.views.JustifiedTextView;

import id.priviro.priviro.R;
import id.priviro.priviro.activity.DetailLoker;
import id.priviro.priviro.model.lowongankerja.Datum;

import java.util.List;

public class RecycleLowonganKerja extends RecyclerView.Adapter<RecycleLowonganKerja.MyViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, so the row count and contents follow whatever the caller's list holds at
     * bind time.
     */
    private List<Datum> datum;

    public RecycleLowonganKerja(Context mContext, List<Datum> datum) {
        this.mContext = mContext;
        this.datum = datum;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_lowongan_kerja, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Datum data = datum.get(position);
        // The stored file name is appended to the fixed server base address. Glide loads it off
        // the main thread and replaces any earlier request on this recycled ImageView.
        Glide.with(mContext)
                .load("http://apps.example/"+data.getGambar())
                .into(holder.IMG);
        holder.TITLE.setText(data.getJudul());
        holder.GAJI.setText(data.getGaji());
        // fromHtml turns the description markup into styled text for display; the raw string is
        // saved separately below for the detail screen.
        holder.DESKRIPSI.setText(Html.fromHtml(data.getDeskripsi()));
        // Url and Des are rewritten on every bind, because a recycled holder would otherwise hand
        // the previous record's values to the click handler.
        holder.Url = "http://apps.example/"+data.getGambar();
        holder.Des = data.getDeskripsi();
    }

    @Override
    public int getItemCount() {
        return datum.size();
    }

    /**
     * An inner, non-static class, so the click listener can use the adapter's mContext.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_loker)
        TextView TITLE;
        @BindView(R.id.img_loker)
        ImageView IMG;
        @BindView(R.id.gaji_loker)
        TextView GAJI;
        @BindView(R.id.deskripsi_loker)
        JustifiedTextView DESKRIPSI;
        @BindView(R.id.card)
        CardView CARD;

        private String Url, Des;
        public MyViewHolder(View view) {
            super(view);

            // Must run before the listener is attached, since it fills CARD and TITLE.
            ButterKnife.bind(this, view);

            CARD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DetailLoker.class);
                    intent.putExtra("url",Url);
                    intent.putExtra("des",Des);
                    // The title is read from the TextView at click time, so it is the text set by
                    // the latest bind, passed as a CharSequence.
                    intent.putExtra("tit",TITLE.getText());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
