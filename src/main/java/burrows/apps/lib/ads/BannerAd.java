package burrows.apps.lib.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * AdMob Banner Handler Class
 */
public class BannerAd extends AdListener {

	//
	// Constants 
	//

	private static final String TAG = BannerAd.class.getSimpleName();

	//
	// Members
	//

	AdView adView;

	/**
	 * Must be set before initRunnable runs, because init looks the banner view up in this
	 * activity.
	 */
	public Activity activity;
	/**
	 * View ID of an AdView in the activity's layout. The init step casts the lookup result to
	 * AdView.
	 */
	public int adViewId;

	//
	// Member Runnables
	//

	public Runnable initRunnable = new BannerInitRunnable(this);
	/**
	 * All lifecycle runnables after init use adView, so init must run first or they throw a
	 * NullPointerException.
	 */
	public Runnable loadRunnable = new BannerLoadRunnable(this);
	public Runnable resumeRunnable = new BannerResumeRunnable(this);
	public Runnable pauseRunnable = new BannerPauseRunnable(this);
	/**
	 * After destroy, the same adView is still referenced; running init again replaces it.
	 */
	public Runnable destroyRunnable = new BannerDestroyRunnable(this);

	//
	// Public Operations
	//

	/**
	 * Called when an ad is closed.
	 */
	@Override
	public void onAdClosed () {
	}

	/**
	 * Called when an ad fails to load.
	 * 
	 * @param error The error code explaining what went wrong.
	 */
	@Override
	public void onAdFailedToLoad (int error) {
		// This callback does not retry the load.
	}

	/**
	 * Called when an ad leaves the application (e.g., to go to the browser).
	 */
	@Override
	public void onAdLeftApplication () {
	}

	/**
	 * Called when an ad opens an overlay that covers the screen.
	 */
	@Override
	public void onAdOpened () {
	}

	/**
	 * Called when an ad is received.
	 */
	@Override
	public void onAdLoaded () {
	}

}
