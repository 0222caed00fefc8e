/*
 * Robolectric tests of MainMenu's home screen, whose articles, testimonials and student works come
 * from the SchoolWebService stub obtained through App.service(). startHome builds the activity and
 * waits until all three lists have adapters, so each test starts with the first replies shown. The
 * tests check the counts and texts of those replies, how testimonials load page by page while
 * scrolling, a reply that arrives after the screen is destroyed, banner taps, the article detail
 * screen and the shortcut buttons. The one test that changes the service's delay puts it back to 0
 * in a finally block.
 */
package id.priviro.priviro.fragment;

import static id.priviro.priviro.App.opened;
import static id.priviro.priviro.App.tap;
import static id.priviro.priviro.App.texts;
import static id.priviro.priviro.App.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.BannerViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import id.priviro.priviro.App;
import id.priviro.priviro.MainMenu;
import id.priviro.priviro.R;
import id.priviro.priviro.activity.DetailBerita;
import id.priviro.priviro.activity.Gallery;
import id.priviro.priviro.activity.InfoLoker;
import id.priviro.priviro.activity.KelasInspirasiActivity;
import id.priviro.priviro.activity.KelasMandiriActivity;
import id.priviro.priviro.activity.KelasRegulerActivity;
import id.priviro.priviro.activity.NotifikasiActivity;
import stub.SchoolWebService;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    MainMenu activity;
    RecyclerView articles, testimonials, works;

    @Before
    public void startHome() {
        App.service();
        activity = Robolectric.setupActivity(MainMenu.class);
        articles = activity.findViewById(R.id.recyclerView);
        testimonials = activity.findViewById(R.id.recyclerTestimoni);
        works = activity.findViewById(R.id.recyclerKarya);
        // The lists are filled from separate replies, so the wait covers all three adapters, not
        // just the first one to be set.
        waitFor(() -> articles.getAdapter() != null && testimonials.getAdapter() != null && works.getAdapter() != null);
    }

    @Test
    public void showsTheArticlesTestimonialsAndWorksOfTheWebService() {
        assertEquals(3, articles.getAdapter().getItemCount());
        BannerViewPager banner = activity.findViewById(R.id.banner_view);
        // The banner's first child is the ViewPager2 it wraps, and that pager's adapter count is
        // the number of banner pages.
        assertEquals(3, ((ViewPager2) banner.getChildAt(0)).getAdapter().getItemCount());
        // Testimonials arrive 10 at a time out of 25, while all 25 works are shown at once.
        assertEquals(10, testimonials.getAdapter().getItemCount());
        assertEquals(25, works.getAdapter().getItemCount());
        // The shown text of the whole window is searched for the first item of each list; passing
        // it as the assertion message prints it when a check fails.
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Belajar Desain Grafis dari Nol"));
        assertTrue(shown, shown.contains("Testimoni 1: tentornya sabar"));
        assertTrue(shown, shown.contains("Karya 1: poster Andi"));
    }

    @Test
    public void scrollingTheTestimonialsToTheEndAppendsTheNextTen() {
        // Scrolling far past the end reaches the last row; one extra row is added at once, giving
        // 11 before the next page arrives.
        testimonials.scrollBy(100000, 0);
        assertEquals(11, testimonials.getAdapter().getItemCount());
        // One second of looper time delivers the next page, and the extra row gives way to it: 10
        // + 10 = 20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(20, testimonials.getAdapter().getItemCount());
        testimonials.scrollBy(100000, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The third load brings only the last 5 testimonials, for a total of 25.
        assertEquals(25, testimonials.getAdapter().getItemCount());
    }

    @Test
    public void aReplyThatLandsAfterTheHomeScreenClosedIsDropped() {
        SchoolWebService service = App.service();
        // A 300 ms delay per reply makes the replies land after the activity built next has been
        // destroyed.
        service.delay = 300;
        try {
            // The activity is set up and destroyed at once, before any delayed reply can arrive.
            Robolectric.buildActivity(MainMenu.class).setup().pause().stop().destroy();
            long replied = System.currentTimeMillis() + 1500; // the three replies, one after another
            // This waits real time, not looper time; 1500 ms covers three replies of 300 ms (900
            // ms), and the test passes if nothing throws when the late replies come in.
            waitFor(() -> System.currentTimeMillis() > replied);
        } finally {
            // Reset in the finally block so the delay is cleared even when the wait throws.
            service.delay = 0;
        }
    }

    @Test
    public void aTapOnTheBannersNeighbouringPageMovesToIt() {
        BannerViewPager banner = activity.findViewById(R.id.banner_view);
        // The tap lands 10 pixels inside the banner's right edge, where the revealed part of the
        // next page is shown, so item 1 must become current.
        tap(banner, banner.getWidth() - 10, banner.getHeight() / 2f);
        assertEquals(1, banner.getCurrentItem());
    }

    @Test
    public void theReadRowOfAnArticleOpensItsDetail() {
        // Clicks the read row (lbaca) inside the first article's item view.
        articles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lbaca).performClick();
        // The started intent carries the article's image link as the "url" extra; Robolectric does
        // not launch it, so it is used to build DetailBerita directly.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://content.example/artikel/desain.jpg", intent.getStringExtra("url"));
        DetailBerita detail = Robolectric.buildActivity(DetailBerita.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        // Draws the detail screen into an off-screen bitmap of the same size before its texts are
        // read.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        String shown = texts(screen);
        // The title, then the description with its blank line before the second paragraph, must
        // appear in this order with these line breaks.
        assertTrue(shown, shown.contains("Belajar Desain Grafis dari Nol\nKelas desain grafis dimulai dari dasar Photoshop dan CorelDraw sampai membuat karya untuk klien.\n\nParagraf kedua: portofolio"));
        CharSequence description = ((TextView) detail.findViewById(R.id.deskripsi_detail)).getText();
        // The description must carry three StyleSpans (bold or italic), so it is shown as styled
        // text, not as plain text.
        assertEquals(3, ((Spanned) description).getSpans(0, description.length(), StyleSpan.class).length);
    }

    @Test
    public void theShortcutsOpenTheirScreens() {
        // Seven shortcut ids are matched by index to seven activity classes, in the same way as
        // the cards on the dashboard.
        int[] ids = {R.id.inspirasi, R.id.reguler, R.id.mandiri, R.id.bidangStudi, R.id.galeri, R.id.notifikasi, R.id.bursakerja};
        Class<?>[] screens = {KelasInspirasiActivity.class, KelasRegulerActivity.class, KelasMandiriActivity.class,
                id.priviro.priviro.activity.BidangStudi.class, Gallery.class, NotifikasiActivity.class, InfoLoker.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), opened(activity));
        }
    }
}
