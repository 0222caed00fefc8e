/*
 * Robolectric tests of the dashboard tab of MainMenu. Before each test, openDashboard builds the
 * activity, clicks the dashboard navigation item and runs the main looper until idle, so the tab's
 * views can be found. The tests check four things: each card starts its activity, the two sliders
 * and the article list show the expected counts, a slider's timer does not turn pages after its
 * activity is destroyed, and the registration hint is stored under "spot" in the default shared
 * preferences and not shown again. The private find walks the window's view tree to locate that
 * hint.
 */
package id.priviro.priviro.fragment;

import static id.priviro.priviro.App.opened;
import static id.priviro.priviro.App.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.getkeepsafe.taptargetview.TapTargetView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import id.priviro.priviro.App;
import id.priviro.priviro.MainMenu;
import id.priviro.priviro.R;
import id.priviro.priviro.activity.Fasilitas;
import id.priviro.priviro.activity.Gallery;
import id.priviro.priviro.activity.InfoLoker;
import id.priviro.priviro.activity.KaryaSiswa;
import id.priviro.priviro.activity.Pendaftaran;
import id.priviro.priviro.activity.PromoTerbaru;
import id.priviro.priviro.activity.Testimoni;
import id.priviro.priviro.activity.siswa.HistoryKursus;
import id.priviro.priviro.activity.siswa.InfoPembayaran;
import id.priviro.priviro.activity.siswa.JadwalSiswa;
import id.priviro.priviro.activity.trainer.HistorySiswa;
import id.priviro.priviro.activity.trainer.SiswaTrainer;
import id.priviro.priviro.activity.trainer.StudiTrainer;
import id.priviro.priviro.slide.SliderView;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    MainMenu activity;

    @Before
    public void openDashboard() {
        App.service();
        activity = Robolectric.setupActivity(MainMenu.class);
        // The click only queues work on the main thread, such as a fragment transaction; idling
        // the main looper runs it before any test looks up the dashboard's views.
        activity.findViewById(R.id.navigation_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachCardOpensItsScreen() {
        // ids and screens are parallel arrays of 14 entries each: the card at ids[i] must open
        // screens[i], so both must keep the same order and length.
        int[] ids = {R.id.pendaftaran, R.id.promo_terbaru, R.id.bidang_studi, R.id.karya_siswa, R.id.testimoni, R.id.gallery,
                R.id.fasilitas, R.id.jadwal_siswa, R.id.history_kursus, R.id.info_pembayaran, R.id.siswa_trainer,
                R.id.history_siswa, R.id.studi_trainer, R.id.loker};
        Class<?>[] screens = {Pendaftaran.class, PromoTerbaru.class, id.priviro.priviro.activity.BidangStudi.class,
                KaryaSiswa.class, Testimoni.class, Gallery.class, Fasilitas.class, JadwalSiswa.class, HistoryKursus.class,
                InfoPembayaran.class, SiswaTrainer.class, HistorySiswa.class, StudiTrainer.class, InfoLoker.class};
        // The loop runs over ids.length, so if screens were shorter it would throw an
        // ArrayIndexOutOfBoundsException rather than fail an assertion.
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // Under Robolectric, starting an activity does not replace MainMenu, so the next card
            // can be clicked in the same loop and each result is checked against the class name.
            assertEquals(screens[i].getName(), opened(activity));
        }
    }

    @Test
    public void showsTheSlidersWithTheirDotsAndTheArticles() {
        SliderView sliderView = activity.findViewById(R.id.sliderView);
        LinearLayout dots = activity.findViewById(R.id.pagesContainer);
        // Four slides must be matched by four dots, one child of pagesContainer per page.
        assertEquals(4, sliderView.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        // The dot of the current page has alpha 1 and the other dots are dimmer.
        assertEquals(1f, dots.getChildAt(0).getAlpha(), 0);
        // Moving to page 2 must move full alpha from dot 0 to dot 2.
        sliderView.setCurrentItem(2);
        assertEquals(1f, dots.getChildAt(2).getAlpha(), 0);
        assertTrue(dots.getChildAt(0).getAlpha() < 1f);
        // R.id.slider is a second slider, separate from sliderView; its current slide is checked
        // by its description text.
        assertEquals("Big Bang Theory", ((SliderLayout) activity.findViewById(R.id.slider)).getCurrentSlider().getDescription());
        RecyclerView articles = activity.findViewById(R.id.recycler_view);
        // waitFor polls until the article adapter is set rather than assuming that one idle was
        // enough, and only then counts its 3 items.
        waitFor(() -> articles.getAdapter() != null);
        assertEquals(3, articles.getAdapter().getItemCount());
    }

    @Test
    public void theSliderStopsTurningWhenTheDashboardCloses() throws Exception {
        // A separate MainMenu is built through a controller, so the test can drive its pause, stop
        // and destroy steps itself.
        ActivityController<MainMenu> closing = Robolectric.buildActivity(MainMenu.class).setup();
        closing.get().findViewById(R.id.navigation_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager is the ViewPagerEx inside the daimajia SliderLayout, found by that library's
        // own resource id.
        ViewPagerEx pager = closing.get().findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
        closing.pause().stop().destroy();
        // The page is read only after destroy, so a turn made before closing does not count.
        int shown = pager.getCurrentItem();
        Thread.sleep(3500); // the slider's own timer turns a page every three seconds
        // After 3500 ms of real time, idling runs every callback that is due; one turn of a
        // three-second timer would be due, so an unchanged page means no turn ran.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, pager.getCurrentItem());
    }

    @Test
    public void theRegistrationHintIsShownUntilItsTargetIsTapped() {
        // Two seconds of looper time let delayed work run before the hint is looked up in the
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TapTargetView hint = find((ViewGroup) activity.getWindow().getDecorView());
        assertNotNull(hint);
        int[] at = new int[2];
        // The tap point is the card's centre in window coordinates: for a card at (40, 300) that
        // is 200 by 100 pixels, x = 40 + 100 = 140 and y = 300 + 50 = 350.
        activity.findViewById(R.id.pendaftaran).getLocationInWindow(at);
        View card = activity.findViewById(R.id.pendaftaran);
        float x = at[0] + card.getWidth() / 2f, y = at[1] + card.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms apart at the same point make a tap; both go to the
        // hint, which covers the window, not to the card.
        hint.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        hint.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The tap on the hint's target must have stored "1" under "spot" in the default shared
        // preferences.
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(activity).getString("spot", ""));

        // A second MainMenu reads the same default preferences, so after the same two seconds its
        // dashboard must show no hint.
        MainMenu again = Robolectric.setupActivity(MainMenu.class);
        again.findViewById(R.id.navigation_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(find((ViewGroup) again.getWindow().getDecorView()));
    }

    /**
     * Depth-first search for a TapTargetView, returning the first one in child order or null when
     * the tree has none; a matching subtree is searched a second time to return its result.
     */
    private static TapTargetView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TapTargetView) {
                return (TapTargetView) child;
            }
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) {
                return find((ViewGroup) child);
            }
        }
        return null;
    }
}
