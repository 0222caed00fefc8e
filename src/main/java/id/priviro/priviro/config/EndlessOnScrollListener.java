/*
 * Triggers paged loading for a RecyclerView using a LinearLayoutManager. On each scroll it
 * compares item counts, and when the end of the list is visible and no page is pending, it raises
 * the page number and calls onLoadMore. A pending request counts as finished only once the
 * adapter's item count grows past the last recorded total.
 */
package id.priviro.priviro.config;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessOnScrollListener extends RecyclerView.OnScrollListener
{
    public static String TAG = EndlessOnScrollListener.class.getSimpleName();
    private int previousTotal = 0;
    /**
     * loading starts true with previousTotal at 0. The first scroll with any items only records
     * the count instead of requesting a page.
     */
    private boolean loading = true;
    /**
     * With a threshold of 0, loading fires only once the last item is on screen. Raise it to
     * prefetch that many items earlier.
     */
    private int visibleThreshold = 0;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * This starts at 1 on the assumption that the caller has already loaded page 1, so the first
     * onLoadMore receives 2.
     */
    private int current_page = 1;
    private LinearLayoutManager mLinearLayoutManager;
    public EndlessOnScrollListener(LinearLayoutManager linearLayoutManager)
    {
        mLinearLayoutManager = linearLayoutManager;
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        if (loading) {
            // For example, if previousTotal is 10 and the adapter now holds 20, loading clears and
            // previousTotal becomes 20. If a page adds no items, the count never grows, loading
            // stays true, and no further pages are requested.
            if (totalItemCount>previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // For example, with 20 items, 5 children on screen and first visible position 15: 20 - 5 =
        // 15, which is <= 15 + 0, so page 2 is requested.
        if (!loading && (totalItemCount - visibleItemCount)<=(firstVisibleItem+visibleThreshold)) {
            // end of the list reached, request the next page
            current_page += 1;
            onLoadMore(current_page);
            // Setting loading here blocks repeat calls during the rapid scroll events that follow,
            // until the item count grows.
            loading = true;
        }
    }
    public abstract void onLoadMore(int current_page);
}
