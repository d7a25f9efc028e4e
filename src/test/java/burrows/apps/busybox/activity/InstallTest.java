/*
 * Exercises the install button of MainActivity end to end. A loopback DownloadHost serves a zip
 * holding a chosen binary, and the JVM's HTTP proxy properties point the app's download at it. The
 * test then checks the files left in the app's busybox folder, the status texts and the toasts. It
 * also covers a missing network, a download answered with 404, and unzip rejecting an entry that
 * climbs out of its target folder.
 */
package burrows.apps.busybox.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import app.example.DownloadHost;
import burrows.apps.busybox.R;
import burrows.apps.busybox.install.BusyBoxUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The install button's job, against the stand-in download host.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallTest {

    private MainActivity activity;
    private File installDir;
    private DownloadHost host;

    @Before
    public void setUp() {
        // The task's background work runs inside execute(); its result is posted to the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getDir creates the folder if needed. It is the install target that each test inspects.
        installDir = activity.getDir("busybox", 0);
    }

    @After
    public void tearDown() {
        // host is set only by installFrom, so tests that never download leave it null.
        if (host != null) {
            host.stop();
        }
        // The proxy properties are JVM-wide. Clearing them keeps later tests in the same JVM from
        // routing HTTP to a stopped host.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void installFrom(File binary) throws Exception {
        host = new DownloadHost(binary);
        // HTTP connections that honour these properties reach the loopback server, which answers
        // by path alone, so the real host name never has to resolve.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(host.getPort()));
        activity.findViewById(R.id.install).performClick();
        // With the executor overridden in setUp, the click has already run the background work;
        // idling the looper delivers the result to the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void installUnpacksBusyBoxAndMakesItsLinks() throws Exception {
        // Serves the BusyBox binary of the machine running the tests, so this test needs one at
        // /bin/busybox.
        installFrom(new File("/bin/busybox"));

        assertTrue(new File(installDir, "busybox").canExecute());
        // The installed binary must be executable but not writable by other users.
        assertFalse(Files.getPosixFilePermissions(new File(installDir, "busybox").toPath())
                .contains(PosixFilePermission.OTHERS_WRITE));
        // ls is one of the links the install is expected to make next to the binary.
        assertTrue(new File(installDir, "ls").exists());
        // The downloaded zip must be gone after unpacking.
        assertFalse(new File(installDir, "busyboxlolli.zip").exists());
        assertEquals("BusyBox is Installed!", text(R.id.version));
        assertEquals("Re-install/Update Binaries", text(R.id.install));
    }

    @Test
    public void withoutNetworkNothingIsDownloaded() {
        final ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes AppUtils.isNetworkAvailable return false.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        activity.findViewById(R.id.install).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // An empty folder shows that nothing was downloaded or unpacked.
        assertArrayEquals(new String[0], installDir.list());
        assertEquals("Make sure you have an internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadSaysSomethingWentWrong() throws Exception {
        // This file does not exist, so DownloadHost answers the download with 404.
        installFrom(new File(installDir.getParentFile(), "no-busybox"));

        assertEquals("Something went wrong with your installation. Please install BusyBox and try again.",
                ShadowToast.getTextOfLatestToast());
        assertEquals("BusyBox is not Installed!", text(R.id.version));
    }

    @Test
    public void unzipKeepsEntriesInsideTheInstallFolder() throws Exception {
        final File zip = new File(installDir.getParentFile(), "parent.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Joined to the destination unchecked, this name would land in the install folder's
            // parent.
            out.putNextEntry(new ZipEntry("../escaped"));
            out.write(1);
        }

        // The destination is passed with a trailing separator. unzip must throw IOException for
        // the entry rather than write it.
        assertThrows(IOException.class, () -> BusyBoxUtils.unzip(zip.getPath(), installDir.getPath() + File.separator));
        // The file must not have been created before the throw either.
        assertFalse(new File(installDir.getParentFile(), "escaped").exists());
    }
}
