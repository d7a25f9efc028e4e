package burrows.apps.busybox.install.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import burrows.apps.busybox.install.BusyBoxUtils;
import burrows.apps.busybox.install.task.callback.InstallCallback;

import java.io.File;
import java.net.URL;
import java.util.Random;

import org.apache.commons.io.FileUtils;

/**
 * Downloads the BusyBox zip into installDir, extracts it, sets permissions and creates applet
 * symlinks. Progress values are (message, percent) string pairs, and the Integer result is always
 * null.
 */
public class BusyBoxInstallTask extends AsyncTask<Void, String, Integer> {

    private static final String logTag = BusyBoxInstallTask.class.getSimpleName();

    private final Context context;
    private final File installDir;
    private String downloadUrl, baseDir, zipPath, binaryPath;
    private InstallCallback callback;
    private ProgressDialog progressDialog;

    @Override
    protected Integer doInBackground(final Void... params) {
        // Install Binaries and Create Symlinks
        return installBinaries();
    }

    @Override
    protected void onPostExecute(final Integer result) {
        super.onPostExecute(result);

        // Checks if folder has successfully been installed
        if (!installDir.exists() || !(new File(binaryPath).exists())) {
            // Success is judged only by the folder and the busybox file existing, because the
            // result carries no status.
            Toast.makeText(context, "Something went wrong with your installation. Please install BusyBox and try again.", Toast.LENGTH_SHORT).show();
        }

        // Updates the progress dialog to show "Done!"
        try {
            // The finally block drops the dialog whatever happens here.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.setMessage("Done!");
                progressDialog.setProgress(100);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(true);
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            // The dialog is dropped below either way
        } finally {
            progressDialog = null;
        }

        // Sends completion status to Activity
        if (callback != null) {
            callback.onFinished();
        }

    }

    @Override
    protected void onProgressUpdate(String... progress) {
        // Updates the progress dialog
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(progress[0]);
            // progress[1] must be a decimal integer string; anything else throws
            // NumberFormatException on the UI thread.
            progressDialog.setProgress(Integer.valueOf(progress[1]));
        }

        super.onProgressUpdate(progress);
    }

    /**
     * The constructor for the BusyBox install task
     *
     * @param installDir The directory where BusyBox will be installed
     */
    public BusyBoxInstallTask(final Context context, final File installDir) {
        this.context = context;
        this.installDir = installDir;

        // Sets the filename of the zip with the BusyBox Binaries
        String busyboxZip = "busybox.zip";

        // Below Android 5.0 the Lollipop zip is only used when the VM version starts with "2"
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            final String vmVersion = System.getProperty("java.vm.version");

            // A null property makes isArt false and keeps "busybox.zip".
            final boolean isArt = vmVersion != null && vmVersion.startsWith("2");

            if (isArt) {
                busyboxZip = "busyboxlolli.zip";
            }
        } else {
            busyboxZip = "busyboxlolli.zip";
        }

        // Sets up the download URL and file paths
        downloadUrl = "http://www.app.example/busybox/" + busyboxZip;
        // The zip is downloaded into the install folder itself. With folder D, zipPath is
        // D/busyboxlolli.zip and binaryPath is D/busybox.
        baseDir = this.installDir.getPath() + File.separator;
        zipPath = baseDir + busyboxZip;
        binaryPath = baseDir + "busybox";

        // Verify Callbacks
        try {
            // If the context is not an InstallCallback the cast fails, callback stays null and no
            // completion is reported.
            callback = (InstallCallback) context;
        } catch (final Exception e) {
            // The context does not implement InstallCallback, so no completion is reported
        }
    }

    /**
     * Only download and unzip failures stop the run; every later step goes on after a failure.
     * Every path returns null.
     */
    private Integer installBinaries() {

        /**
         * Download the BusyBox zip
         */
        publishProgress("Downloading BusyBox...", "0");
        try {
            final File zipFile = new File(zipPath);

            FileUtils.copyURLToFile(new URL(downloadUrl), zipFile);

            // Wait a little bit between 250ms and 1s
            publishProgress("Unzipping BusyBox Binaries...", "20");
            // nextInt(751) gives 0 to 750, so each pause lasts 250 to 1000 ms.
            Thread.sleep(new Random().nextInt(750 + 1) + 250);
        } catch (final Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed to download BusyBox");
            sb.append(Log.getStackTraceString(e));
            Log.e(logTag, sb.toString());
            return null;
        }

        /**
         * Unzip the BusyBox zip
         */
        try {
            BusyBoxUtils.unzip(zipPath, baseDir);
            publishProgress("Installing BusyBox Binaries...", "40");
            Thread.sleep(new Random().nextInt(750 + 1) + 250);
        } catch (final Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed to unzip BusyBox");
            sb.append(Log.getStackTraceString(e));
            Log.e(logTag, sb.toString());
            return null;
        }

        /**
         * Set permissions on the installation folder.
         */
        BusyBoxUtils.setAllPermissions(installDir.getPath());
        // The folder gets its permissions before the binary inside it.
        publishProgress("Fixing Permissions...", "50");
        try {
            Thread.sleep(new Random().nextInt(750 + 1) + 250);
        } catch (final Exception e) {
            // An interrupted pause only ends early
        }

        /**
         * Set proper permissions on the BusyBox binary.
         */
        BusyBoxUtils.setAllPermissions(binaryPath);
        publishProgress("Fixing Permissions...", "60");
        try {
            Thread.sleep(new Random().nextInt(750 + 1) + 250);
        } catch (final Exception e) {
            // An interrupted pause only ends early
        }

        /**
         * Create the BusyBox symlinks.
         */
        try {
            // BusyBox itself adds one symlink per applet in installDir. waitFor blocks until it
            // exits, and the exit code is not checked.
            final Process process = Runtime.getRuntime().exec(binaryPath + " --install -s " + installDir.getPath());
            process.waitFor();
            process.destroy();
            publishProgress("Fixing Permissions...", "80");
            Thread.sleep(new Random().nextInt(750 + 1) + 250);
        } catch (final Exception e) {
            // Without the symlinks the busybox binary is still installed
        }

        /**
         * Set proper permission for everything in the base directory.
         */
        final File[] fileList = new File(baseDir).listFiles();
        // Every extracted file and link gets the same permissions as the binary.
        for (File file : fileList) {
            BusyBoxUtils.setAllPermissions(file.getPath());
        }

        /**
         * Deletes the downloaded zip
         */
        final File zipFile = new File(zipPath);
        // The zip is deleted only here, so an early return after a failed unzip leaves it in the
        // folder.
        if (zipFile.exists()) {
            zipFile.delete();
        }

        /**
         * Cleanup
         */
        publishProgress("Cleaning up...", "90");
        try {
            Thread.sleep(new Random().nextInt(750 + 1) + 250);
        } catch (final Exception e) {
            // An interrupted pause only ends early
        }

        return null;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground. The dialog cannot be cancelled so the
        // install is not dismissed midway, and its max of 100 matches the percent strings.
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Downloading BusyBox...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        super.onPreExecute();
    }
}
