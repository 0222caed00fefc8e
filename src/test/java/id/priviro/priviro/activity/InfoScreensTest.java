/*
 * Robolectric tests for four information screens: the facilities page with its fixed rows, grid
 * and two carousels, the job board, the study fields, and the rules page. The carousels and lists
 * are filled only after the web service replies, so each test waits for an adapter before reading
 * counts or tapping rows. A tapped row is checked through the next intent the activity started.
 * That same intent is then used to build the detail screen, so the extras it carries are also
 * checked for what the detail screen shows.
 */
package id.priviro.priviro.activity;

import static id.priviro.priviro.App.texts;
import static id.priviro.priviro.App.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import id.priviro.priviro.App;
import id.priviro.priviro.R;

/** Facilities, the job board, the study fields and the rules page. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Runs before each test so the screens' requests have a service to reach; the return value is
     * not kept because no test in this class changes the service or reads what it stored.
     */
    @Before
    public void startService() {
        App.service();
    }

    @Test
    public void facilitiesShowTheFixedRowsAndTheCarouselsOfTheWebService() {
        Fasilitas activity = Robolectric.setupActivity(Fasilitas.class);
        LinearLayout rows = activity.findViewById(R.id.fasall);
        // The fixed list must hold 11 children. Index 2 of getCompoundDrawablesRelative is the end
        // drawable (start, top, end, bottom), and a width above zero shows that drawable was given
        // bounds and will actually be drawn.
        assertEquals(11, rows.getChildCount());
        assertTrue(((TextView) rows.getChildAt(0)).getCompoundDrawablesRelative()[2].getBounds().width() > 0);
        assertEquals(11, ((GridView) activity.findViewById(R.id.grid)).getAdapter().getCount());
        RecyclerView infra = activity.findViewById(R.id.recycler_view_infra);
        RecyclerView stater = activity.findViewById(R.id.recycler_view_stater);
        // Both carousels get their adapters only when the reply has been handled, and getAdapter()
        // is null until then, so the counts are read only after both are set.
        waitFor(() -> infra.getAdapter() != null && stater.getAdapter() != null);
        assertEquals(4, infra.getAdapter().getItemCount());
        assertEquals(3, stater.getAdapter().getItemCount());
        String shown = texts(activity.getWindow().getDecorView());
        // The names are searched in the text of the whole window, so the assertion does not depend
        // on which carousel or row holds them; the text is passed as the message so a failure
        // prints what was on screen.
        assertTrue(shown, shown.contains("Laboratorium Komputer") && shown.contains("Modul Materi") && shown.contains("FREE Wifi Area"));
        for (RecyclerView carousel : new RecyclerView[] {infra, stater}) {
            // Each carousel is scrolled to its last item (position 3 for infra, 2 for stater), and
            // the main looper runs for two seconds so the animated scroll really steps through its
            // frames; the test passes as long as nothing throws.
            carousel.smoothScrollToPosition(carousel.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    @Test
    public void carouselsThatArriveBeforeTheFirstLayoutAreLeftUnanimated() {
        // Only create() is run, so the views have never been laid out when the adapters arrive;
        // idling 200 ms lets anything the adapters posted run against views that have no size yet.
        Fasilitas activity = Robolectric.buildActivity(Fasilitas.class).create().get();
        RecyclerView infra = activity.findViewById(R.id.recycler_view_infra);
        RecyclerView stater = activity.findViewById(R.id.recycler_view_stater);
        waitFor(() -> infra.getAdapter() != null && stater.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void aJobOpensItsDetailAndTheHeaderOpensTheDetailOfItsImage() {
        InfoLoker activity = Robolectric.setupActivity(InfoLoker.class);
        RecyclerView jobs = activity.findViewById(R.id.recycler_view);
        // A child count above zero means rows are laid out, so findViewHolderForAdapterPosition(1)
        // below returns a holder instead of null.
        waitFor(() -> jobs.getAdapter() != null && jobs.getChildCount() > 0);
        assertEquals(3, jobs.getAdapter().getItemCount());
        jobs.findViewHolderForAdapterPosition(1).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so the header tap below is read
        // from a fresh queue.
        Intent job = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailLoker.class.getName(), job.getComponent().getClassName());
        assertEquals("http://apps.example/loker/admin.jpg", job.getStringExtra("url"));
        // The intent from the tap is passed to a new DetailLoker, which shows the job title and
        // its description on consecutive lines.
        String shown = texts(Robolectric.buildActivity(DetailLoker.class, job).setup().get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Staf Administrasi\nMenguasai Microsoft Office."));

        activity.findViewById(R.id.image_pekerjaan).performClick();
        Intent header = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailLoker.class.getName(), header.getComponent().getClassName());
        assertTrue(header.getStringExtra("url").startsWith("https://"));
        // The header intent carries no "des" extra, and setting up DetailLoker with it must still
        // complete without throwing.
        assertNull(header.getStringExtra("des"));
        Robolectric.buildActivity(DetailLoker.class, header).setup();
    }

    @Test
    public void aStudyFieldOpensItsDetail() {
        BidangStudi activity = Robolectric.setupActivity(BidangStudi.class);
        RecyclerView fields = activity.findViewById(R.id.recycler_view);
        waitFor(() -> fields.getAdapter() != null && fields.getChildCount() > 0);
        assertEquals(4, fields.getAdapter().getItemCount());
        fields.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailBidangStudi.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://content.example/studi/2.jpg", intent.getStringExtra("url"));
        // As with the job, the study field's intent drives a fresh DetailBidangStudi, which shows
        // the title followed by its description.
        String shown = texts(Robolectric.buildActivity(DetailBidangStudi.class, intent).setup().get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Desain Grafis\nKelas Desain Grafis untuk pemula sampai mahir."));
    }

    @Test
    public void theRulesPageLoadsInTheWebView() {
        Tatatertib activity = Robolectric.setupActivity(Tatatertib.class);
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("http://www.info.example/peraturan-dan-tata-tertib-kursus-komputer-profesional/", shadowOf(webView).getLastLoadedUrl());
        // The rules page is a web page, so both the URL handed to the WebView and JavaScript being
        // on are checked.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
