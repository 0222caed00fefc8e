/*
 * Lists bidang studi items as cards in a RecyclerView and opens DetailBidangStudi when a card is
 * tapped. Each bind loads the image with Glide, shows the study name and the HTML-rendered
 * description, and saves the image URL and raw description in the holder. The card listener, set
 * once in the holder's constructor, sends those saved values plus the current title text, so it
 * always reflects the last bound item.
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
import com.codesgood.views.JustifiedTextView;

import id.priviro.priviro.R;
import id.priviro.priviro.activity.DetailBidangStudi;
import id.priviro.priviro.model.bidangstudi.Datum;

import java.util.List;

public class RecycleBidangStudi extends RecyclerView.Adapter<RecycleBidangStudi.MyViewHolder> {

    private Context mContext;
    private List<Datum> datalist;

    public RecycleBidangStudi(Context mContext, List<Datum> datalist) {
        this.mContext = mContext;
        // The list is held by reference, and its size sets the row count.
        this.datalist = datalist;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_bidang_studi, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

        final Datum data = datalist.get(i);

        Glide.with(mContext)
                .load("http://content.example/"+data.getGambar())
                .into(holder.IMG);
        holder.TITLE.setText(data.getNamaStudi());
        holder.DESKRIPSI.setText(Html.fromHtml(data.getDeskripsi()));

        // This is the same URL Glide loaded above, so the detail screen shows the card's image.
        holder.url = "http://content.example/"+data.getGambar();
        // The raw HTML is passed on, not the rendered text.
        holder.des = data.getDeskripsi();
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_bidang_studi)
        ImageView IMG;
        @BindView(R.id.title_bidang_studi)
        TextView TITLE;
        @BindView(R.id.deskripsi_bidang_studi)
        JustifiedTextView DESKRIPSI;
        @BindView(R.id.card)
        CardView CARD;
        String url, des;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            CARD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DetailBidangStudi.class);
                    // NEW_TASK allows starting the activity from a non-Activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", url);
                    intent.putExtra("des", des);
                    // getText returns a CharSequence, so the "tit" extra is stored as a
                    // CharSequence, not a String, and must be read back as one.
                    intent.putExtra("tit", TITLE.getText());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
