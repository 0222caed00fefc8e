/*
 * Lists berita items in a RecyclerView, one card per Datum, and opens DetailBerita when a card is
 * tapped. Each bind reformats the created date, sets the title and the HTML-rendered description,
 * and loads the image with Glide. It also stores the raw description and the image URL in the
 * holder. The card's click listener, attached once per holder, reads those stored values, so a
 * recycled holder always sends the item it was last bound to.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import id.priviro.priviro.R;
import id.priviro.priviro.activity.DetailBerita;
import id.priviro.priviro.model.artikel.Datum;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecycleBerita extends RecyclerView.Adapter<RecycleBerita.MyViewHolder> {
    private String TANGGAL, almt;
    private Context mContext;
    private List<Datum> beritums;
    private DecimalFormat myFormatter;


    public RecycleBerita(Context mContext, List<Datum> datums) {
        this.almt = "http://portal.example/wp-content/uploads/";
        this.mContext = mContext;
        // The caller's list is used directly, so its size and contents drive getItemCount and
        // every bind.
        this.beritums = datums;
    }

    @NonNull
    @Override
    public RecycleBerita.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycle_berita, viewGroup, false);

        return new MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Both formatters are built on each bind. The output pattern gives the full weekday name,
        // a two-digit day, a short month name and a four-digit year, with names in the device's
        // default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter1 = new SimpleDateFormat("EEEE, dd MMM yyyy");
        myFormatter = new DecimalFormat("#,###.###");

        Date date = null;

        final Datum datum = beritums.get(i);
        // A created date that is not in yyyy-MM-dd form is logged, and the date view is cleared.
        try {

            // parse reads only the leading yyyy-MM-dd part, so a value followed by a time still
            // parses. Because the formatter is lenient by default, an out-of-range month or day
            // rolls over instead of failing.
            date = formatter.parse(datum.getCreatedDate());
            myViewHolder.TANGGAL.setText(formatter1.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
            myViewHolder.TANGGAL.setText("");
        }
        myViewHolder.TITLE
                .setText(datum.getJudul());

        // Unlike the artikel list, the whole rendered description is shown here, without
        // truncation.
        myViewHolder.DESCRIPTION
                .setText(Html.fromHtml(datum.getDeskripsi()));

        myViewHolder.desk = datum.getDeskripsi();
        // The same prefixed URL is loaded into IMG and sent on click, so the detail screen gets
        // the image shown on the card.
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
        @BindView(R.id.title_berita)
        TextView TITLE;
        @BindView(R.id.card)
        CardView cardView;
        @BindView(R.id.tanggal)
        TextView TANGGAL;
        @BindView(R.id.deskripsi_berita)
        TextView DESCRIPTION;
        @BindView(R.id.img_profil)
        ImageView IMG;
        private String desk,img;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DetailBerita.class);
                    // NEW_TASK lets startActivity work when mContext is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url",img);
                    intent.putExtra("desk",desk);
                    // The title is taken from the view at tap time, which holds the last bound
                    // item's title.
                    intent.putExtra("judul",TITLE.getText().toString());
                    mContext.startActivity(intent);
                }
            });
        }
    }


}
