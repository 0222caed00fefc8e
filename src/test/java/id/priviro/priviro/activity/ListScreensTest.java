/*
 * Robolectric tests for the paged list screens: promos, student works, testimonials and the
 * gallery. loaded() waits until a screen's list has at least one item. scrollToEnd() scrolls past
 * the last row and idles, so the item count is expected to grow by one page. The service field
 * lets a test add a file name to its failing set and take it out again in a finally block, so the
 * failure does not carry over to later requests.
 */
package id.priviro.priviro.activity;

import static id.priviro.priviro.App.texts;
import static id.priviro.priviro.App.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;

import id.priviro.priviro.App;
import id.priviro.priviro.R;
import id.priviro.priviro.gallery.SlideshowDialogFragment;
import stub.SchoolWebService;

/** The promo, student-work, testimonial and gallery lists. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    SchoolWebService service;

    @Before
    public void startService() {
        service = App.service();
    }

    /**
     * Returns the list only once its adapter exists and holds at least one item, so callers can
     * read counts right away.
     */
    private static RecyclerView loaded(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static void scrollToEnd(RecyclerView list) {
        // 100000 pixels is far past any page of rows, which forces the list to its end; a second
        // of idling lets the next page's request and reply run before the count is read.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void promosShowTheirPeriodAndTheFirstImageAsHeader() throws Exception {
        PromoTerbaru activity = Robolectric.setupActivity(PromoTerbaru.class);
        assertEquals(5, loaded(activity).getAdapter().getItemCount());
        // The expected period is formatted here in the default locale instead of being written
        // out, so the month names match the run's locale; for example, 01-12-2026 and 31-12-2026
        // become "01 Dec - 31 Dec 2026" in English.
        SimpleDateFormat in = new SimpleDateFormat("dd-MM-yyyy");
        String period = new SimpleDateFormat("dd MMM").format(in.parse("01-12-2026")) + " - "
                + new SimpleDateFormat("dd MMM yyyy").format(in.parse("31-12-2026"));
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Diskon Akhir Tahun priode " + period + "\nPotongan 20% untuk semua kelas reguler."));
        // A promo without dates shows the phrase "Selama persediaan masih ada" after "priode"
        // instead of a date range.
        assertTrue(shown, shown.contains("Gratis Starter Kit priode Selama persediaan masih ada\n"));
        ImageView header = activity.findViewById(R.id.backdrop);
        // The header gets its image asynchronously, from the first promo according to the test
        // name.
        waitFor(() -> header.getDrawable() != null);
    }

    /**
     * True only when every visible row holds a bitmap that was not decoded from
     * R.drawable.logo_home; a row still showing that resource or any non-bitmap drawable counts as
     * not shown. It returns true when there are no rows.
     */
    private static boolean promoImagesShown(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView image = list.getChildAt(i).findViewById(R.id.img_berita);
            if (!(image.getDrawable() instanceof BitmapDrawable)
                    || shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId() == R.drawable.logo_home) {
                return false;
            }
        }
        return true;
    }

    @Test
    @Config(qualifiers = "h400dp") // two promos on the screen, so scrolling back rebinds rows whose images are loaded
    public void promoRowsShowTheirImagesAgainAfterScrollingBack() {
        RecyclerView list = loaded(Robolectric.setupActivity(PromoTerbaru.class));
        // Ten steps of 150 px down and then ten back up. After every step the test waits until all
        // visible rows show loaded images, so a row rebound while scrolling back has to show its
        // image again.
        for (int dy : new int[] {150, -150}) {
            for (int i = 0; i < 10; i++) {
                list.scrollBy(0, dy);
                waitFor(() -> promoImagesShown(list));
            }
        }
    }

    @Test
    public void aFailingPromoReplyShowsItsMessage() {
        service.failing.add("promo.php");
        try {
            Robolectric.setupActivity(PromoTerbaru.class);
            // The failure is seen only as a toast with the error text of the failing reply.
            waitFor(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            service.failing.remove("promo.php");
        }
    }

    @Test
    public void studentWorksPageByTenRefreshFromTheFirstTenAndOpenTheImage() throws Exception {
        KaryaSiswa activity = Robolectric.setupActivity(KaryaSiswa.class);
        RecyclerView list = loaded(activity);
        // The first page holds 10 works, and reaching the end adds a second page of 10.
        assertEquals(10, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(20, list.getAdapter().getItemCount());

        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh_layout);
        // The listener the activity registered is read from SwipeRefreshLayout's private field and
        // called directly, just as a pull-to-refresh gesture would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // A refresh leaves only the first ten works, even though 20 were loaded before.
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a work shows a dialog, and its image view must both be laid out with a height
        // and hold a drawable.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.dialogimg);
        waitFor(() -> image.getHeight() > 0 && image.getDrawable() != null);
    }

    @Test
    public void testimonialsPageByTen() {
        Testimoni activity = Robolectric.setupActivity(Testimoni.class);
        RecyclerView list = loaded(activity);
        assertEquals(10, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(20, list.getAdapter().getItemCount());
        scrollToEnd(list);
        // The third page adds only 5, so the testimonials end at 25.
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "h300dp") // two rows of cells fill the screen, so the first five do not reach its end
    public void galleryPagesByFiveAndATapOpensTheSlideshowAtThatImage() {
        Gallery activity = Robolectric.setupActivity(Gallery.class);
        // The gallery pages by five, and the h300dp screen keeps the first five from reaching the
        // list's end on their own.
        RecyclerView grid = loaded(activity);
        assertEquals(5, grid.getAdapter().getItemCount());
        scrollToEnd(grid);
        assertEquals(10, grid.getAdapter().getItemCount());

        View cell = grid.findViewHolderForAdapterPosition(3).itemView;
        // A real down/up pair, 50 ms apart, is dispatched to the grid at the centre of the fourth
        // cell, so the tap goes through the grid's own touch handling rather than a click on the
        // cell.
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling lets the fragment transaction that shows the slideshow commit before it is looked
        // up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        SlideshowDialogFragment slideshow = (SlideshowDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("slideshow");
        // The slideshow opens at adapter position 3, and its counter is one-based over all loaded
        // images: 3 + 1 = 4 of 10.
        assertEquals(3, ((ViewPager) slideshow.getView().findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(texts(slideshow.getView()).contains("4 / 10"));
    }
}
