package id.priviro.priviro.fragment;

import static id.priviro.priviro.App.texts;
import static id.priviro.priviro.App.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.priviro.priviro.App;
import id.priviro.priviro.MainMenu;
import id.priviro.priviro.R;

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
        waitFor(() -> articles.getAdapter() != null && testimonials.getAdapter() != null && works.getAdapter() != null);
    }

    @Test
    public void showsTheArticlesTestimonialsAndWorksOfTheWebService() {
        assertEquals(3, articles.getAdapter().getItemCount());
        assertEquals(10, testimonials.getAdapter().getItemCount());
        assertEquals(25, works.getAdapter().getItemCount());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Belajar Desain Grafis dari Nol"));
        assertTrue(shown, shown.contains("Testimoni 1: tentornya sabar"));
        assertTrue(shown, shown.contains("Karya 1: poster Andi"));
    }
}
