/*
 * Lists promotions as cards with a remote image, a title that includes the promo period, and an
 * HTML description. Each bind reparses the period string, expected as two dd-MM-yyyy dates joined
 * by " - ", so the title can show it in a shorter form. The three date formats and the number
 * formatter are created anew for every row.
 */
package id.priviro.priviro.recycle;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.codesgood.views.JustifiedTextView;

import id.priviro.priviro.R;
import id.priviro.priviro.model.promo.Datum;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecyclePromoTerbaru extends RecyclerView.Adapter<RecyclePromoTerbaru.MyViewHolder> {

    private Context mContext;
    private List<Datum> datumList;
    private DecimalFormat myFormatter;

    public RecyclePromoTerbaru(Context mContext, List<Datum> datumList) {
        this.mContext = mContext;
        this.datumList = datumList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_promo_terbaru, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // SimpleDateFormat is lenient by default, so a day of 32 rolls into the next month instead
        // of failing to parse.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        DateFormat dateFormat1 = new SimpleDateFormat("dd MMM");
        DateFormat dateFormat2 = new SimpleDateFormat("dd MMM yyyy");
        myFormatter = new DecimalFormat("#,###.###");
        Datum datum = datumList.get(position);

        // A period without " - " yields a single part; split[1] then throws
        // ArrayIndexOutOfBoundsException, which the catch below absorbs.
        String[] split = datum.getPriodePromo().split(" - ");

        // pertama is parsed first, so whenever kedua ends up non-null pertama is too; the title
        // relies on this when it tests only kedua.
        Date pertama = null,kedua=null;
        try {
            pertama = dateFormat.parse(split[0]);
            kedua = dateFormat.parse(split[1]);
        } catch (ParseException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }



        // The logo shows while the image loads; an image already in memory replaces it at once.
        Glide.with(mContext)
                .load("http://apps.example/"+datum.getGambar())
                .placeholder(R.drawable.logo_home)
                .into(holder.IMG);
        // The start date drops its year and the end date keeps it: "<judul> priode dd MMM - dd MMM
        // yyyy". Month names follow the default locale because no Locale is passed. A period that
        // does not parse is shown as the server wrote it.
        holder.TITLE.setText(datum.getJudul()+" priode "+(kedua == null ? datum.getPriodePromo() : dateFormat1.format(pertama)+" - "+dateFormat2.format(kedua)));
        // fromHtml renders the description markup as styled text inside the justified view.
        holder.DESKRIPSI.setText(Html.fromHtml(datum.getDeskripsi()));
    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_berita)
        ImageView IMG;
        @BindView(R.id.title_berita) TextView TITLE;
        @BindView(R.id.deskripsi_berita)
        JustifiedTextView DESKRIPSI;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
