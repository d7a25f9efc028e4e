/*
 * Launches MainActivity under Robolectric with native graphics, draws its decor view into a PNG
 * file and prints the text of three of its views to standard output. It asserts nothing; the
 * output is for a person to look at.
 */
package burrows.apps.busybox;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import burrows.apps.busybox.activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app: opens MainActivity, draws its window into target/screen.png and prints what
 * it shows. Run with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        final View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws when the width or height is zero, so this relies on setup()
        // having attached and laid out the window.
        final Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored. The path is relative to the
            // working directory, so target must already exist there or FileOutputStream throws.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println(((TextView) activity.findViewById(R.id.version)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.install)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.copyPathText)).getText());
    }
}
