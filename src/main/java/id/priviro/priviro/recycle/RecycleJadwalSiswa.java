/*
 * Adapter that shows a list of Jadwal objects as rows of recycle_jadwal_siswa. onCreateViewHolder
 * inflates a row and builds the SessionManager. onBindViewHolder then fills the fixed text views.
 * It also splits the comma-separated getHari() and getJam() values into one card per entry. The
 * cards are created on each bind and added to the HARI1 and JAM containers. The holder keeps them
 * in the thari and tjam arrays.
 */
package id.priviro.priviro.recycle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.priviro.priviro.R;
import id.priviro.priviro.config.SessionManager;
import id.priviro.priviro.model.login.Jadwal;

import java.util.List;

public class RecycleJadwalSiswa extends RecyclerView.Adapter<RecycleJadwalSiswa.MyViewHolder> {

    private Context mContext ;
    private List<Jadwal> jadwalList;
    /**
     * sessionManager is set in onCreateViewHolder, which RecyclerView always calls before the
     * first bind, so onBindViewHolder can use it.
     */
    SessionManager sessionManager;

    public RecycleJadwalSiswa(Context mContext, List<Jadwal> jadwalList) {
        this.mContext = mContext;
        this.jadwalList = jadwalList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.recycle_jadwal_siswa,parent,false);
        sessionManager = new SessionManager(mContext);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A single LayoutParams object with 10 px margins on each side is shared by every view
        // created in this bind.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10,10,10,10);

        Jadwal jadwal = jadwalList.get(position);
        holder.NAMA.setText(jadwal.getSiswa());
        holder.STUDI.setText(jadwal.getStudi());
        holder.STATUS.setText(": "+jadwal.getStatus());
        holder.PERTEMUAN.setText(": "+jadwal.getPertemuan());
        holder.TENTOR.setText("Tentor: "+jadwal.getTrainer());

        // A session type equal to "trainer" hides the TENTOR line.
        if ( sessionManager.getType().equals("trainer")){
            holder.TENTOR.setVisibility(View.GONE);
        }
        // Each string is split on commas. For example, getHari() "Mon,Wed" gives two entries.
        // getJam() needs at least as many entries as getHari(), because the first loop reads
        // s_jam[i] for each day.
        String[] s_hari = jadwal.getHari().split(",");
        String[] s_jam  = jadwal.getJam().split(",");
        String[] s_jam2 = jadwal.getJam2().split(",");

        // Holders are recycled, so old cards are removed first. Without this, each rebind would
        // add further cards after those of the previous item.
        holder.HARI1.removeAllViews();
        holder.JAM.removeAllViews();
        // The arrays are sized to the split counts, so the loops below fill every slot.
        holder.thari = new TextView[s_hari.length];
        holder.tjam = new TextView[s_jam.length];

        for (int i=0;i<s_hari.length;i++){
            TextView textView = new TextView(mContext);
            // Ids run 0, 1, 2… within each container, so they are unique only inside that
            // container.
            textView.setId(i);
            // Day and time are stacked on two lines, and hyphens get spaces around them. For
            // example, "Mon" with "08-10" shows as "Mon" over "08 - 10".
            textView.setText(s_hari[i]+"\n"+s_jam[i].replace("-", " - "));
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            textView.setBackground(mContext.getDrawable(R.drawable.round));
            textView.setPadding(35,15,35,15);
            textView.setElevation(3);
            textView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorWhite)));
            textView.setLayoutParams(layoutParams);

            holder.thari[i] = textView;
            // HARI1 is set to vertical so the day cards stack one under another.
            holder.HARI1.setOrientation(LinearLayout.VERTICAL);
            holder.HARI1.addView(textView);
        }

        // This loop adds one " : "-prefixed time line per getJam() entry to JAM. Its count follows
        // s_jam, not s_hari.
        for (int i=0;i<s_jam.length;i++){
            TextView textView = new TextView(mContext);
            textView.setId(i);
            textView.setText(" : "+s_jam[i]);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            textView.setLayoutParams(layoutParams);


            holder.tjam[i] = textView;
            holder.JAM.addView(textView);
        }

    }

    @Override
    public int getItemCount() {
        // The count comes from the stored list reference, so positions passed to onBindViewHolder
        // stay inside jadwalList.
        return jadwalList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nama) TextView NAMA;
        @BindView(R.id.studi) TextView STUDI;
        @BindView(R.id.hari) TextView HARI;
        @BindView(R.id.jam) LinearLayout JAM;
        @BindView(R.id.tentor) TextView TENTOR;
        @BindView(R.id.status) TextView STATUS;
        @BindView(R.id.pertemuan) TextView PERTEMUAN;
        @BindView(R.id.hari1) LinearLayout HARI1;

        TextView[]thari;
        TextView[]tjam;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

    }

}
