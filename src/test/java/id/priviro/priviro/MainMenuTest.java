/*
 * Robolectric runs MainMenu in-process for two checks: its first screen, and a tab switch made
 * after a reply arrived on another tab. The second test starts SchoolWebService first and uses
 * App.waitFor to run the main looper until the awaited view state appears.
 */
package id.priviro.priviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.priviro.priviro.fragment.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void startsOnTheHomeScreenWithTheBottomNavigation() {
        MainMenu activity = Robolectric.setupActivity(MainMenu.class);
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        assertEquals(View.VISIBLE, navigation.getVisibility());
        // The bottom menu must hold exactly three items.
        assertEquals(3, navigation.getMenu().size());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof HomeFragment);
    }

    @Test
    public void aReplyForATabThatWasLeftStillReachesIt() {
        App.service();
        MainMenu activity = Robolectric.setupActivity(MainMenu.class);
        activity.findViewById(R.id.navigation_dashboard).performClick();
        RecyclerView articles = activity.findViewById(R.id.recyclerView);
        // Waits until the dashboard's recyclerView has been given an adapter.
        App.waitFor(() -> articles.getAdapter() != null);
        // articles still refers to the view found on the dashboard. The final wait passes only if
        // that same view is shown after returning home, and fails after ten seconds otherwise.
        activity.findViewById(R.id.navigation_home).performClick();
        App.waitFor(() -> articles.isShown());
    }
}
