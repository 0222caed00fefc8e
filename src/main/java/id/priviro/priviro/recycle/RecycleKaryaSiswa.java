/*
 * Adapter for a list of ModelKaryasiswa items that also shows a loading row. A null entry in the
 * list becomes a progress-bar row; any other entry becomes a card with an HTML title, a fixed
 * rating and an image loaded by Glide. Tapping a card opens a dialog with the full image in a
 * ZoomageView. The adapter keeps that view in its img field. A ScaleGestureDetector, built when
 * item holders are created, can scale img through onTouchEvent and ScaleListener.
 */
package id.priviro.priviro.recycle;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;

import id.priviro.priviro.R;
import id.priviro.priviro.model.karyasiswa.ModelKaryasiswa;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The adapter is typed to the base ViewHolder because it serves two holder classes, told apart by
 * getItemViewType.
 */
public class RecycleKaryaSiswa extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext ;
    private String TANGGAL;
    private DecimalFormat myFormatter;
    List<ModelKaryasiswa> datalist;

    /**
     * These constants link getItemViewType to onCreateViewHolder: 0 means an item card, and 1
     * means the loading row.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public RecycleKaryaSiswa(Context mContext, List<ModelKaryasiswa> datalist) {
        this.mContext = mContext;
        this.datalist = datalist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==VIEW_TYPE_ITEM){
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.recycle_karya_siswa,parent,false);
            // A new detector replaces the previous one each time an item holder is created.
            // onTouchEvent needs at least one item holder to exist first, or the detector is still
            // null.
            mScaleGestureDetector = new ScaleGestureDetector(mContext,
                    new ScaleListener());
            return new RecycleKaryaSiswa.MyViewHolder(view);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_loading,parent,false);
            return new RecycleKaryaSiswa.LoadingViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null list entry marks the loading row. For example, the list [a, b, null] yields the
        // types 0, 0, 1.
        return datalist.get(position)!=null ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADING;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecycleKaryaSiswa.MyViewHolder) {
            myFormatter = new DecimalFormat("#,###.###");
            final ModelKaryasiswa karya = datalist.get(position);
            RecycleKaryaSiswa.MyViewHolder myHolder = (RecycleKaryaSiswa.MyViewHolder)holder;
            // The title is parsed as HTML, so markup in getJudul() is rendered rather than shown
            // as text.
            myHolder.NAMA.setText(Html.fromHtml(karya.getJudul()));
            myHolder.BIDANGSTUDI.setText("");
            // Every card shows a rating of 2 and an empty second text, whatever the item holds.
            myHolder.RATING.setRating(2);

            Glide.with(mContext)
                    .load(karya.getUrlImage().replace("www.",""))
                    .into(myHolder.IMG);
            // The raw URL is stored on the holder, so a later click opens this item's image even
            // after the holder is rebound.
            myHolder.image = karya.getUrlImage();
        }else if (holder instanceof RecycleKaryaSiswa.LoadingViewHolder) {
            RecycleKaryaSiswa.LoadingViewHolder loadingViewHolder = (RecycleKaryaSiswa.LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return datalist!=null ? datalist.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.nama_karya_siswa) TextView NAMA;
        @BindView(R.id.img_karya_siswa) ImageView IMG;
        @BindView(R.id.card) CardView cardView;
        @BindView(R.id.rating_karya_siswa) RatingBar RATING;
        @BindView(R.id.bidangstudi_karya_siswa) TextView BIDANGSTUDI;
        /**
         * image starts empty and is set on each bind. The click dialog reads it when the card is
         * tapped.
         */
        private String image = "";

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The listener is attached once per holder. It reads the image field when tapped, so
            // it always shows the image of the item last bound to this holder.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                    LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View dialogView = inflater.inflate(R.layout.dialog_gambar,null);
                    dialog.setView(dialogView);

                    // The dialog's image view is stored in the adapter's img field, so
                    // ScaleListener scales whichever dialog was opened last.
                    img = dialogView.findViewById(R.id.dialogimg);
                    Glide.with(mContext).load(image.replace("www.","")).into(img);

                    dialog.show();
                }
            });
        }

    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    /**
     * img stays null until a card has been tapped. onScale uses it without a check.
     */
    ZoomageView img;

    /**
     * mScaleFactor is cumulative across gestures and starts at 1, meaning no scaling.
     */
    private float mScaleFactor = 1.f;
    private ScaleGestureDetector mScaleGestureDetector;

    /**
     * This is a plain method of the adapter, not a callback RecyclerView invokes, so the owner has
     * to pass motion events in. It always reports the event as handled.
     */
    public boolean onTouchEvent(MotionEvent motionEvent) {
        mScaleGestureDetector.onTouchEvent(motionEvent);
        return true;
    }
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // Each gesture step multiplies the running factor. For example, 1.0 × 1.5 = 1.5, and
            // three more steps of 2 give 12, which the clamp below brings down to 10.
            mScaleFactor *= scaleGestureDetector.getScaleFactor();

            //dont let the object get too small or too large
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

            // X and Y are scaled equally, so the image keeps its aspect ratio.
            img.setScaleX(mScaleFactor);
            img.setScaleY(mScaleFactor);


            return true;
        }
    }

}
