/*
 * Adapter for rows of recycle_history_siswa, whose holder binds two text views, NAMA and BSTUDI.
 * It is built from a Context alone and holds no item list. onCreateViewHolder inflates a row and
 * onBindViewHolder sets both texts.
 */
package id.priviro.priviro.recycle;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.priviro.priviro.R;
import id.priviro.priviro.inteface.InterfacePromo;

import java.text.DecimalFormat;

public class RecycleHistorySiswa extends RecyclerView.Adapter<RecycleHistorySiswa.MyViewHolder> {

    private Context mContext ;
    private String TANGGAL;
    private DecimalFormat myFormatter;
    ProgressDialog pDialog;
    Gson gson;
    InterfacePromo promoTerbaruInterface;

    public RecycleHistorySiswa(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.recycle_history_siswa,parent,false);
        // The holder is ready as soon as it is built, because its constructor binds NAMA and
        // BSTUDI.
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,final int position) {
        myFormatter = new DecimalFormat("#,###.###");
        // Both texts are set to the empty string on every bind, so a recycled row never shows text
        // from an earlier use.
        holder.NAMA.setText("");
        holder.BSTUDI.setText("");
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nama_history_siswa) TextView NAMA;
        @BindView(R.id.bidangstudi_history_siswa) TextView BSTUDI;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The views are resolved from itemView by their ids, and this call fails if either id
            // is missing from the layout.
            ButterKnife.bind(this, itemView);

        }
    }
}
