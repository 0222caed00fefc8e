/*
 * Adapts a list of gallery Datum entries to a RecyclerView. Each non-null entry becomes an image
 * cell that Glide fills from Api.PATH_IMAGE plus the entry's image path, and each null entry
 * becomes a loading row. The adapter keeps the caller's list reference rather than a copy, so
 * entries the caller adds appear once the caller notifies the adapter. RecyclerTouchListener works
 * alongside it and reports taps and long presses on cells to a ClickListener by adapter position.
 */
package id.priviro.priviro.recycle;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import id.priviro.priviro.R;
import id.priviro.priviro.config.Api;
import id.priviro.priviro.model.gallery.Datum;

/**
 * Gallery cells, one image each. A null entry is drawn as a loading row while Gallery loads more.
 */
public class RecycleGallery extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Datum> images;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public RecycleGallery(Context mContext, List<Datum> images) {
        this.mContext = mContext;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType comes from getItemViewType, so 0 inflates recycle_gallery and 1 inflates the
        // loading layout.
        int layout = viewType == VIEW_TYPE_ITEM ? R.layout.recycle_gallery : R.layout.item_loading;
        // An anonymous ViewHolder is enough because onBindViewHolder casts itemView itself to
        // ImageView, which means recycle_gallery's root view must be an ImageView.
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {};
    }

    @Override
    public int getItemViewType(int position) {
        // The null check alone marks a loading row: an entry holding null at position 5 yields
        // VIEW_TYPE_LOADING.
        return images.get(position) != null ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADING;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows get nothing bound, since a null entry has no image path to load.
        if (images.get(position) != null) {
            Glide.with(mContext)
                    .load(Api.PATH_IMAGE + images.get(position).getGambar())
                    .into((ImageView) holder.itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Null placeholders are counted too, so a loading row takes up a real position.
        return images.size();
    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Turns a tap on a cell into onClick and a long press into onLongClick, with the cell's
     * adapter position.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes the detector report a completed tap as handled, which
                    // onInterceptTouchEvent then turns into onClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The long press is located at the press point; a press between cells finds no
                    // child and is dropped.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Because of the &&, the detector only receives events that land on a cell. Of those,
            // the up of a tap is reported as handled and becomes onClick.
            if (child != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so scrolling and the cells' own touch
            // handling carry on.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
