package id.priviro.priviro;

import static id.priviro.priviro.App.waitFor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its host would, with the web-service stand-in running: launches MainMenu,
 * lets the first replies and the banner's first image arrive, draws the screen to
 * target/start.png and prints its texts.
 * Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class Start {

    @Test
    public void start() throws Exception {
        App.service();
        MainMenu activity = Robolectric.setupActivity(MainMenu.class);
        final RecyclerView works = activity.findViewById(R.id.recyclerKarya);
        waitFor(() -> {
            ImageView banner = activity.findViewById(R.id.banner_image);
            return works.getAdapter() != null && works.getChildCount() > 0 && banner != null && banner.getDrawable() != null;
        });
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drew target/start.png; the screen shows:\n" + App.texts(screen));
    }
}
