/*
 * Lists payment records, one row per login-model Datum, showing the getHargaKursus, getPembayaran
 * and getKekurangan amounts, the getBidangStudi text and the payment status. Each amount goes
 * through Long.valueOf and is formatted with grouping. The blom_lunas block is shown or hidden
 * from the status on every bind.
 */
package id.priviro.priviro.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.priviro.priviro.R;
import id.priviro.priviro.model.login.Datum;

import java.text.DecimalFormat;
import java.util.List;

public class RecyclePembayaran extends RecyclerView.Adapter<RecyclePembayaran.MyViewHolder> {

    private Context mContext;
    private List<Datum> data;
    private DecimalFormat myFormatter;

    public RecyclePembayaran(Context mContext, List<Datum> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_pembayaran, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A new formatter is made on each bind. The "#,###.###" pattern groups thousands and
        // allows up to three decimals, although a long value never has any.
        myFormatter = new DecimalFormat("#,###.###");
        Datum datum = data.get(position);

        // Worked example: 1500000 formats to "1,500,000" under comma grouping and becomes "Rp.
        // 1.500.000" after the replace; under dot-grouping locales the replace changes nothing.
        holder.Harga.setText("Rp. "+myFormatter.format(Long.valueOf(datum.getHargaKursus())).replaceAll(",","."));
        holder.biaya1.setText("Rp. "+myFormatter.format(Long.valueOf(datum.getPembayaran())).replaceAll(",","."));
        holder.biaya2.setText("-");
        holder.TITLE.setText(datum.getBidangStudi());
        holder.kekurangan.setText("Rp. "+myFormatter.format(Long.valueOf(datum.getKekurangan())).replaceAll(",","."));
        holder.keterangan.setText(datum.getStatusPembayaran());

        // equals is case-sensitive, so only the exact text "Lunas" hides the block. The else
        // branch must stay, because a recycled row may still be hidden from an earlier record.
        if (datum.getStatusPembayaran().equals("Lunas")){
            holder.blom_lunas.setVisibility(View.GONE);
        }
        else {
            holder.blom_lunas.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_pembayaran)
        TextView TITLE;
        @BindView(R.id.kekurangan) TextView kekurangan;
        @BindView(R.id.keterangan) TextView keterangan;
        @BindView(R.id.blom_lunas) LinearLayout blom_lunas;
        @BindView(R.id.biaya_tahap1) TextView biaya1;
        @BindView(R.id.biaya_tahap2) TextView biaya2;
        @BindView(R.id.harga_kursus) TextView Harga;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
