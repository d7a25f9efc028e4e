/*
 * Drives MainActivity's navigation drawer the way a user would. Each test opens the drawer with
 * the toolbar's home button, taps one row by its title and waits for the drawer to close. It then
 * checks that row's effect: no activity for Home, HelpActivity loading the help page for App Help,
 * a dialog with name and version for About, and a store intent for the paid package.
 */
package burrows.apps.busybox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import burrows.apps.busybox.R;
import burrows.apps.lib.base.activity.HelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The navigation drawer: opened from the toolbar's home button, each row tapped as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private MainActivity activity;
    private ViewGroup drawer;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = (ViewGroup) activity.findViewById(R.id.navigationwiew);
    }

    /** Opens the drawer with the toolbar's home button, then taps the row with the given title. */
    private void tap(String title) {
        final ViewGroup toolbar = (ViewGroup) activity.findViewById(R.id.toolbar);
        // The home button is found by type, not by id. Every ImageButton child of the toolbar is
        // clicked, which assumes the home button is the only one.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Fails here if the click did not open the drawer.
        assertEquals(View.VISIBLE, drawer.getVisibility());

        // Each drawer child is cast to TextView, matching the rows NavigationView adds. A title
        // that matches no row leaves the drawer open, so the GONE assertion below then fails.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            final TextView row = (TextView) drawer.getChildAt(i);
            if (row.getText().toString().equals(title)) {
                row.performClick();
            }
        }
        // Runs whatever the row's handler posted to the main looper before the closed state is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, drawer.getVisibility());
    }

    @Test
    public void homeClosesTheDrawer() {
        // The drawer starts hidden after setup.
        assertEquals(View.GONE, drawer.getVisibility());
        tap("Home");
        // getNextStartedActivity gives null when no activity was started, so Home must only close
        // the drawer.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void appHelpOpensTheHelpPage() {
        tap("App Help");

        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is replayed into a fresh HelpActivity so that the URL its WebView
        // loaded can be checked.
        final HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        final WebView webView = (WebView) help.findViewById(R.id.webview);
        assertEquals("http://blog.app.example/p/burrowsappsbusybox.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsNameAndVersion() throws Exception {
        tap("About");

        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("BusyBox", shadowOf(dialog).getTitle().toString());
        // The expected version is read from the package manager, the same call
        // AppUtils.getVersionName makes, so it is not hard-coded.
        final String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        final String text = ((TextView) shadowOf(dialog).getView()).getText().toString();
        // Only the prefix is checked, so the message may carry more text after the version.
        assertTrue(text, text.startsWith("Version " + versionName));
    }

    @Test
    public void downloadPaidVersionOpensItsStorePage() {
        tap("Download paid version");

        // The expected id is the app's package with .paid appended, as
        // BaseMainActivity.downloadPaidVersion builds it.
        assertEquals("market://details?id=burrows.apps.busybox.paid",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
