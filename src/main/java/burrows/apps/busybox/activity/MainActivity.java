/*
 * Runs the app's main screen, which downloads BusyBox binaries into a private app folder, shows
 * whether a busybox file is present there, and lets the user copy a shell PATH export line or open
 * a terminal app. onCreate builds installDir and exportCommand, wires every clickable view to
 * onClick, and sets up the banner and interstitial ad handlers. The install button starts a
 * BusyBoxInstallTask on installDir; the task reports back through onFinished, which refreshes the
 * status label. installDir and installTask are shared across callbacks, and onDestroy cancels the
 * task.
 */
package burrows.apps.busybox.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import burrows.apps.busybox.R;
import burrows.apps.busybox.install.BusyBoxUtils;
import burrows.apps.busybox.install.task.BusyBoxInstallTask;
import burrows.apps.busybox.install.task.callback.InstallCallback;
import burrows.apps.lib.ads.BannerAd;
import burrows.apps.lib.ads.InterstitialAdHandler;
import burrows.apps.lib.base.Drawables;
import burrows.apps.lib.base.Strings;
import burrows.apps.lib.base.activity.BaseMainActivity;
import burrows.apps.lib.base.activity.HelpActivity;
import burrows.apps.lib.base.analytics.Analytics;
import burrows.apps.lib.base.util.AppUtils;

import java.io.File;
import java.util.Calendar;

import org.apache.commons.io.FileUtils;

/**
 * Acts as the navigation listener, the click listener for all four clickable views, and the
 * InstallCallback that the install task finds by casting its context.
 */
public class MainActivity extends BaseMainActivity implements NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener, InstallCallback {

    private final static String logTag = MainActivity.class.getSimpleName();
    private Button installButton;
    private File installDir;
    private DrawerLayout drawerLayout;
    private BusyBoxInstallTask installTask;
    private TextView versionText;
    /**
     * Built once in onCreate from installDir and shared by the copy button, the path text and the
     * terminal dialog, so every copy gives the same text.
     */
    String exportCommand;

    // Ads
    private BannerAd bannerAd;
    /**
     * Loaded only in onCreate; showInterstitial raises its request flag and posts showRunnable
     * after terminal launches and finished installs.
     */
    private InterstitialAdHandler interstitialAd;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Every branch ends by closing the drawer and returning true, so each selection is
        // reported handled, including ids not listed.
        switch (id) {
            case R.id.menu_nav_home:
                Analytics.trackEvent("Navigation Menu", "Click", "Home");
                break;

            case R.id.menu_app_help:
                Analytics.trackEvent("Navigation Menu", "Click", "App Help");

                try{
                    Analytics.trackEvent("Button", "Click", "HelpActivity - FeedBack");

                    String appOrg = "http://blog.app.example";
                    // Strips the dots, then "paid" and "debug", so paid and debug builds share one
                    // help page; e.g. com.example.app.debug becomes comexampleapp, giving
                    // /p/comexampleapp.html.
                    String packName = this.getPackageName().replaceAll("\\.", "")
                            .replaceAll("paid", "").replaceAll("debug", "");
                    appOrg = appOrg + "/p/"+packName+".html";

                    HelpActivity.launch(this, appOrg);
                } catch (Exception e) {
                    // Failures go to analytics and a toast instead of being thrown, so the drawer
                    // still closes.
                    Analytics.trackException("BaseMainActivity#onOptionsItemSelected:launch " + Log.getStackTraceString(e));
                    Toast.makeText(this, "Could not open Help & Feedback", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.menu_about_app:
                Analytics.trackEvent("Navigation Menu", "Click", "About App");

                try{
                    Analytics.trackEvent("Button", "Click", "About");
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this)
                            .setIcon(Drawables.ic_launcher);
                    String version = getString(Strings.text_version) + " " + AppUtils.getVersionName(this);
                    // The year comes from the device clock at the moment the dialog opens.
                    String appDeveloper = "© " + Calendar.getInstance().get(Calendar.YEAR);

                    int textMargins = AppUtils.getDialogPadding(this);
                    TextView textView = new TextView(this);
                    int textColor = Color.BLACK;
                    int linkTextColor = Color.BLUE;

                    textView.setTextColor(textColor);
                    textView.setLinkTextColor(linkTextColor);
                    // Html.fromHtml turns the markup into spans, and the LinkMovementMethod set
                    // below makes the anchor tappable.
                    textView.setText(Html.fromHtml(version + "<br/><br/>" + appDeveloper + " " +
                            "<a href=\"http://www.app.example\">Example Studio</a>" + "\u2122"));
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setPadding(textMargins, textMargins, textMargins, textMargins);
                    builder.setView(textView);

                    builder.setTitle(getString(Strings.app_name)).create().show();
                } catch (Exception e) {
                    Analytics.trackException("BaseMainActivity#onOptionsItemSelected:AlertDialog " + Log.getStackTraceString(e));
                    Toast.makeText(this, "Could not open About dialog", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.menu_download_paid_version:
                Analytics.trackEvent("Navigation Menu", "Click", "Download Paid App");
                downloadPaidVersion();
                break;
        }

        drawerLayout.closeDrawers();

        return true;
    }

    @Override
    public void onClick(final View view) {
        // Handle button clicks here.
        final int id = view.getId();

        // The copy button and the path text share one case, so tapping either copies the same
        // command; any other id, in practice the install button, falls into default.
        switch (id) {
            case R.id.copyPath:
            case R.id.copyPathText:
                Analytics.trackEvent("Button", "Navigation Menu", "Copy BusyBox Path");
                // Copies the values to the clipboard
                copyPathToClipboard(view);
                break;
            case R.id.openTerminal:
                Analytics.trackEvent("Button", "Navigation Menu", "Run BusyBox");
                // Starts Terminal Emulator or a prompt to users to install it

                if (BusyBoxUtils.isInstalled(installDir)) {
                    // The terminal is offered only once a busybox file exists in installDir; the
                    // package lookup returns null when that app is not installed.
                    final String emulatorPackage = "jackpal.androidterm";
                    final Intent emulatorIntent = getPackageManager().getLaunchIntentForPackage(emulatorPackage);

                    // With no terminal app, Yes opens its store page and No copies the export
                    // command instead; both show the interstitial first.
                    if (emulatorIntent == null) {
                        // Prompts user to access Play Store via intent and if accepted will take them directly to the
                        // Terminal Emulator application to install.
                        new AlertDialog.Builder(MainActivity.this).setTitle("Terminal")
                                .setMessage("The Terminal Emulator was not found, install it?")
                                .setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                showInterstitial();
                                Intent install = new Intent(Intent.ACTION_VIEW);

                                // NEW_DOCUMENT exists from API 21; older devices get the older
                                // flag, which clears the launched activity when the task is reset.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                } else {
                                    //noinspection deprecation
                                    install.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                                }

                                MainActivity.this.startActivity(install
                                        .setData(Uri.parse("market://details?id=" + emulatorPackage)));
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                showInterstitial();
                                AppUtils.copyToClipboard(MainActivity.this, exportCommand);
                                Snackbar.make(view, "Paste BusyBox Path in your Terminal",
                                        Snackbar.LENGTH_LONG).show();
                            }
                        }).create().show();
                    } else {
                        showInterstitial();

                        // Starts the Terminal Emulator application
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            emulatorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        } else {
                            //noinspection deprecation
                            emulatorIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        }

                        // The path is copied right after launching, so it is ready to paste once
                        // the terminal opens.
                        startActivity(emulatorIntent);

                        // Copies BusyBox PATH to ClipBoard
                        copyPathToClipboard(view);
                    }
                } else {
                    Snackbar.make(view, "Installation folder does not exist, please install BusyBox",
                            Snackbar.LENGTH_LONG).show();
                }
                break;

            default:
                Analytics.trackEvent("Button", "Navigation Menu", "Install BusyBox");
                // The status is refreshed before anything is deleted, so the label shows the
                // folder as it was before this attempt.
                updateInstallStatus();

                // Without a network nothing is deleted, so an existing install stays in place.
                if (AppUtils.isNetworkAvailable(this)) {
                    // Clean up previous installation folder if it exists
                    try {
                        // The folder is removed, then getDir recreates it, so the exists() check
                        // below normally passes.
                        FileUtils.deleteDirectory(installDir);
                    } catch (final Exception e) {
                        // The install goes on and writes over what is left
                    }

                    // Create the installation folder
                    installDir = this.getDir("busybox", Context.MODE_PRIVATE);

                    // Sets all permissions for the installation folder
                    BusyBoxUtils.setAllPermissions(installDir.getPath());

                    // Verifies that the Installation Folder is Created
                    if (installDir.exists()) {
                        // Downloads and Installs BusyBox
                        if (installTask != null && (installTask.getStatus() == AsyncTask.Status.PENDING || installTask
                                .getStatus() == AsyncTask.Status.FINISHED)) {
                            // A new task is built each time because an AsyncTask can run only
                            // once. The task made in onCreate is PENDING, so the first tap
                            // replaces it. A RUNNING task is left alone, so repeated taps never
                            // start a second install.
                            installTask = new BusyBoxInstallTask(this, installDir);
                            installTask.execute();
                        }
                    } else {
                        // Reached only if getDir did not leave a folder behind.
                        Snackbar.make(view, "Installation folder does not exist, please try again",
                                Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    Snackbar.make(view, "Make sure you have an internet connection", Snackbar.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public final void onFinished() {
        // Updates installation status and shows the interstitial ad
        updateInstallStatus();
        // Runs on the UI thread from the task's onPostExecute, after the progress dialog is
        // dismissed.
        showInterstitial();
    }

    /**
     * The primary setup method for the MainActivity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Create the installation folder
        installDir = this.getDir("busybox", Context.MODE_PRIVATE);

        // Sets permissions for the installation folder
        BusyBoxUtils.setAllPermissions(installDir.getPath());

        // Defines the export command for ClipBoard
        exportCommand = "export PATH=$PATH:" + installDir.getPath() + "; export LD_LIBRARY_PATH=$LD_LIBRARY_PATH:" +
                installDir.getPath();

        // Init Toolbar
        final Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // Initialize navigation menu icon
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // The home button shows a menu icon; onOptionsItemSelected turns a tap on it into
            // opening the drawer.
            ab.setHomeAsUpIndicator(R.drawable.ic_menu);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.navigationwiew);
        navigationView.setNavigationItemSelectedListener(this);

        // Instantiate the installTask and pass it the installation folder before the user starts an install
        installTask = new BusyBoxInstallTask(this, installDir);

        // Defines the TextView for displaying the installation status
        versionText = (TextView) findViewById(R.id.version);

        // Sets up install button
        installButton = (Button) findViewById(R.id.install);
        // The install button has no case of its own and is handled by the default branch of
        // onClick.
        installButton.setOnClickListener(this);

        // Grabs references to the PATH TextView and the button to copy
        final TextView pathTextView = (TextView) findViewById(R.id.copyPathText);
        // Shows exactly the text that the copy actions put on the clipboard.
        pathTextView.setText(exportCommand);
        pathTextView.setOnClickListener(this);

        final Button copyPath = (Button) findViewById(R.id.copyPath);
        copyPath.setOnClickListener(this);

        // Grabs reference to the button to open Terminal Emulator
        final View openTerminal = findViewById(R.id.openTerminal);
        openTerminal.setOnClickListener(this);

        // Init ads
        bannerAd = new BannerAd();
        try {
            // The fields are set before initRunnable is posted. Each step has its own try, so a
            // failed init still lets the load be attempted and reported separately.
            bannerAd.activity = this;
            bannerAd.adViewId = R.id.adview;
            bannerAd.activity.runOnUiThread(bannerAd.initRunnable);
        } catch (Exception e) {
            Analytics.trackException("Banner#create " + Log.getStackTraceString(e));
        }
        try {
            // From onCreate, runOnUiThread runs the runnable at once on the UI thread, so the load
            // follows the init in order.
            bannerAd.activity.runOnUiThread(bannerAd.loadRunnable);
        } catch (Exception e) {
            Analytics.trackException("Banner#loadAd " + Log.getStackTraceString(e));
        }

        interstitialAd = new InterstitialAdHandler();
        try {
            interstitialAd.activity = this;
            interstitialAd.activity.runOnUiThread(interstitialAd.initRunnable);
        } catch (Exception e) {
            Analytics.trackException("Interstitial#create " + Log.getStackTraceString(e));
        }
        try {
            interstitialAd.activity.runOnUiThread(interstitialAd.loadRunnable);
        } catch (Exception e) {
            Analytics.trackException("Interstitial#loadAd " + Log.getStackTraceString(e));
        }
    }

    /**
     * Resume method which verifies installation status on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Analytics.trackScreenView("BusyBox - onResume");

        // Updates installation status
        updateInstallStatus();
        try {
            bannerAd.activity.runOnUiThread(bannerAd.resumeRunnable);
        } catch (Exception e) {
            Analytics.trackException("Banner#resume " + Log.getStackTraceString(e));
        }
    }

    @Override
    protected void onPause() {
        try {
            // The banner is paused before super.onPause, while the activity is still fully active.
            bannerAd.activity.runOnUiThread(bannerAd.pauseRunnable);
        } catch (Exception e) {
            Analytics.trackException("Banner#pause " + Log.getStackTraceString(e));
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        try {
            bannerAd.activity.runOnUiThread(bannerAd.destroyRunnable);
        } catch (Exception e) {
            Analytics.trackException("Banner#destroy " + Log.getStackTraceString(e));
        }
        // Cancels install if the Activity is destroyed
        installTask.cancel(true);
        // The cancel(true) above interrupts the background thread, and a cancelled AsyncTask skips
        // onPostExecute, so onFinished does not run on a destroyed activity.
        super.onDestroy();
    }

    /**
     * Opens the navigation drawer from the home button
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()){
            case android.R.id.home:
                // Opens the drawer for the home icon set up in onCreate.
                drawerLayout.openDrawer(GravityCompat.START);
                break;
            default:
                // All other items are left to BaseMainActivity.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Method to determine the installation status of BusyBox
     */
    private void updateInstallStatus() {
        // Checks if BusyBox is installed
        if (BusyBoxUtils.isInstalled(installDir)) {
            // Sets version text if it's installed
            versionText.setText("BusyBox is Installed!");
            // The label is set only on the installed path, so once changed it stays until the
            // activity is rebuilt.
            installButton.setText("Re-install/Update Binaries");
        } else {
            // Sets version text if it's not installed yet
            versionText.setText("BusyBox is not Installed!");
        }
    }

    // Need to show interstitial ad
    final void showInterstitial() {
        // Called from the terminal dialogs, the terminal launch and onFinished, all on the UI
        // thread.
        interstitialAd.showRequested = true;
        try {
            interstitialAd.activity.runOnUiThread(interstitialAd.showRunnable);
        } catch (Exception e) {
            Analytics.trackException("Interstitial#show " + Log.getStackTraceString(e));
        }
    }

    /**
     * Copies the BusyBox Path to the ClipBoard
     */
    private void copyPathToClipboard(final View view) {
        // The view only anchors the Snackbar; the copied text is always exportCommand.
        AppUtils.copyToClipboard(this, exportCommand);
        Snackbar.make(view, "Paste BusyBox Path in your Terminal", Snackbar.LENGTH_LONG).show();
    }
}
