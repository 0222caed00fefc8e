/*
 * Lists artikel items in a RecyclerView, one row per Datum, and opens DetailBerita when a row's
 * read link is tapped. onBindViewHolder fills each row with the title, a shortened HTML-rendered
 * description and an image loaded by Glide. It also stores the raw description and the image URL
 * in the holder. The click listener, set once in the holder's constructor, reads those stored
 * values when tapped, so it sends the data of the item last bound to that holder.
 */
package id.priviro.priviro.recycle;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import id.priviro.priviro.R;
import id.priviro.priviro.activity.DetailBerita;
import id.priviro.priviro.model.artikel.Datum;

import java.text.DecimalFormat;
import java.util.List;

public class RecycleArtikel extends RecyclerView.Adapter<RecycleArtikel.MyViewHolder> {
    private String TANGGAL, almt;
    private Context mContext;
    private List<Datum> beritums;
    private DecimalFormat myFormatter;


    public RecycleArtikel(Context mContext, List<Datum> datums) {
        this.almt = "http://portal.example/wp-content/uploads/";
        this.mContext = mContext;
        // The list is kept by reference, and getItemCount and onBindViewHolder read it directly.
        this.beritums = datums;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycle_aktifitas, viewGroup, false);

        return new MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myFormatter = new DecimalFormat("#,###.###");


        final Datum datum = beritums.get(i);
        myViewHolder.TITLE
                .setText(datum.getJudul());

        // preview: at most the first 90 characters of the description
        CharSequence deskripsi = Html.fromHtml(datum.getDeskripsi());
        // The ellipsis is added even for short text. A 40-character description shows all 40
        // characters followed by "...".
        myViewHolder.DESCRIPTION
                .setText(deskripsi.subSequence(0, Math.min(90, deskripsi.length()))+"...");


        // The detail screen receives the raw HTML, not the rendered text.
        myViewHolder.desk = datum.getDeskripsi();
        // The same prefixed URL is sent on click and loaded into IMG below.
        myViewHolder.img = "http://content.example/"+datum.getGambar();

        Glide.with(mContext)
                .load("http://content.example/"+datum.getGambar())
                .into(myViewHolder.IMG);


    }


    @Override
    public int getItemCount() {
        return beritums.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.judul)
        TextView TITLE;
        @BindView(R.id.baca)
        TextView baca;
        @BindView(R.id.lbaca)
        LinearLayout lbaca;
        @BindView(R.id.deskripsi)
        TextView DESCRIPTION;
        @BindView(R.id.img_aktifitas)
        ImageView IMG;
        private String desk,img;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            lbaca.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DetailBerita.class);
                    // NEW_TASK lets startActivity run when mContext is not an Activity, such as an
                    // application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url",img);
                    intent.putExtra("desk",desk);
                    intent.putExtra("judul",TITLE.getText().toString());
                    mContext.startActivity(intent);

                }
            });

        }
    }


}
