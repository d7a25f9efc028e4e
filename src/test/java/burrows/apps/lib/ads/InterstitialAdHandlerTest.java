/*
 * Tests InterstitialAdHandler's show and reload logic against an interstitial whose load completes
 * on the main looper's next turn. An anonymous subclass counts calls to onAdOpened, and each test
 * calls the handler's runnables directly instead of going through an activity lifecycle.
 */
package burrows.apps.lib.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * When the interstitial shows: a show asked for waits for the ad, and a close loads the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdHandlerTest {

    private int shows;
    private InterstitialAdHandler handler;

    @Before
    public void setUp() {
        handler = new InterstitialAdHandler() {
            @Override
            public void onAdOpened() {
                shows++;
                super.onAdOpened();
            }
        };
        // The activity field is set before initRunnable runs, and both happen before any test
        // touches the load or show runnables.
        handler.activity = Robolectric.buildActivity(Activity.class).setup().get();
        handler.initRunnable.run();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showAskedBeforeLoadHappensWhenTheAdLoads() {
        // No ad is loaded yet, so this show opens nothing, and the later load is expected to open
        // it.
        handler.showRunnable.run();
        assertEquals(0, shows);

        handler.loadRunnable.run();
        // The load completes only when the looper is idled, which is when the pending show must
        // happen, exactly once.
        idle();
        assertEquals(1, shows);
        assertFalse(handler.showRequested);
    }

    @Test
    public void showOfLoadedAdHappensAtOnce() {
        handler.loadRunnable.run();
        idle();
        assertEquals(0, shows);

        handler.showRunnable.run();
        assertEquals(1, shows);
    }

    @Test
    public void closeLoadsTheNextAdAndClearsTheRequest() {
        // The flag is set by hand so that the test can check onAdClosed clears it.
        handler.showRequested = true;
        handler.onAdClosed();
        assertFalse(handler.showRequested);

        idle();
        // onAdClosed must start a new load, which completes after idling, without showing the new
        // ad.
        assertTrue(handler.interstitial.isLoaded());
        assertEquals(0, shows);
    }
}
