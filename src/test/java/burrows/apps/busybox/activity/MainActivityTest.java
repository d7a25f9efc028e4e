/*
 * Checks MainActivity's main screen under Robolectric. It covers the status and export line shown
 * at start, and the copy-path button and text putting that line on the clipboard with a toast. It
 * also covers the open-terminal button in three cases (nothing installed, no terminal app, a
 * terminal app present), and the banner ad going through the whole lifecycle without an ad
 * exception being logged to Analytics.
 */
package burrows.apps.busybox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import burrows.apps.busybox.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private String exportLine;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final String dir = activity.getDir("busybox", 0).getPath();
        // The expected line appends the same busybox folder to PATH and then to LD_LIBRARY_PATH,
        // with a semicolon between the two exports.
        exportLine = "export PATH=$PATH:" + dir + "; export LD_LIBRARY_PATH=$LD_LIBRARY_PATH:" + dir;
    }

    private String clipboard() {
        final ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Gives null when nothing is on the clipboard, so a click that copied nothing fails the
        // equality check instead of throwing.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    private void installBusyBoxFile() throws Exception {
        // createNewFile returns false if the file already exists, which fails the assertion. The
        // open-terminal tests below rely on this empty file to get past the not-installed message.
        assertTrue(new File(activity.getDir("busybox", 0), "busybox").createNewFile());
    }

    @Test
    public void startShowsStatusAndExportLine() {
        assertEquals("BusyBox is not Installed!", ((TextView) activity.findViewById(R.id.version)).getText().toString());
        assertEquals(exportLine, ((TextView) activity.findViewById(R.id.copyPathText)).getText().toString());
    }

    @Test
    public void copyPathButtonAndTextCopyTheExportLine() {
        for (int id : new int[] {R.id.copyPath, R.id.copyPathText}) {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
            ShadowToast.reset();

            activity.findViewById(id).performClick();

            assertEquals(exportLine, clipboard());
            assertEquals("Paste BusyBox Path in your Terminal", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void openTerminalWhenNotInstalledAsksForInstall() {
        activity.findViewById(R.id.openTerminal).performClick();

        assertEquals("Installation folder does not exist, please install BusyBox", ShadowToast.getTextOfLatestToast());
        // Asking for an install must not start any activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void openTerminalWithoutTerminalAppOffersStoreOrCopy() throws Exception {
        installBusyBoxFile();

        activity.findViewById(R.id.openTerminal).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Terminal", shadowOf(dialog).getTitle().toString());
        // The positive button must lead to the terminal app's store page. Idling runs anything the
        // click posted before the started intent is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=jackpal.androidterm",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Opens a new dialog, since the earlier button click closed the first one.
        activity.findViewById(R.id.openTerminal).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button copies the export line and shows the paste toast instead of opening
        // the store.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(exportLine, clipboard());
        assertEquals("Paste BusyBox Path in your Terminal", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openTerminalStartsTerminalAppAndCopiesTheLine() throws Exception {
        installBusyBoxFile();
        final ComponentName terminal = new ComponentName("jackpal.androidterm", "jackpal.androidterm.Term");
        // Registers the terminal activity with a MAIN and LAUNCHER filter, so that a launcher
        // intent for its package resolves.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(terminal);
        final IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(terminal, launcher);

        activity.findViewById(R.id.openTerminal).performClick();

        // The terminal is started directly, with no dialog, and the export line is still copied.
        assertEquals(terminal, shadowOf(activity).getNextStartedActivity().getComponent());
        assertEquals(exportLine, clipboard());
    }

    @Test
    public void adsRunThroughTheWholeLifecycle() {
        ShadowLog.clear();
        // A second activity is built after the log is cleared, so ShadowLog holds only this
        // activity's entries.
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final View banner = controller.get().findViewById(R.id.adview);

        // Runs the remaining lifecycle steps, after which the banner must still be visible and no
        // ad exception may have been logged.
        controller.pause().stop().destroy();

        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner is expected to be drawn in a software layer.
        assertEquals(View.LAYER_TYPE_SOFTWARE, banner.getLayerType());
        // Analytics logs under its simple class name, the tag queried here. No exception entry may
        // start with Banner# or Interstitial#.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            assertFalse(item.msg, item.msg.matches("Exception: (Banner|Interstitial)#.*"));
        }
    }
}
