package burrows.apps.lib.ads;

import android.app.Activity;

import burrows.apps.lib.ads.util.AdUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Handles the interstitial ads within the Application
 */
public class InterstitialAdHandler extends AdListener {

	//
	// Constants
	//

	private static final String TAG = InterstitialAdHandler.class.getSimpleName();

	//
	// Members
	//

	InterstitialAd interstitial;
	/**
	 * Checked in onAdLoaded; while true, a pending show request is not acted on.
	 */
	boolean shown;
	/**
	 * Set by the show step so a show asked for before loading finishes happens once the ad loads.
	 */
	public boolean showRequested;

	/**
	 * Must be set before initRunnable runs, because init builds the interstitial from it.
	 */
	public Activity activity;

	//
	// Member Runnables
	//

	public Runnable initRunnable = new InterstitialInitRunnable(this);
	/**
	 * Load and show both use interstitial, so init must run before either.
	 */
	public Runnable loadRunnable = new InterstitialLoadRunnable(this);
	public Runnable showRunnable = new InterstitialShowRunnable (this);

	//
	// Public Operations
	//

	/**
	 * Called when an ad is closed.
	 */
	@Override
	public void onAdClosed () {
		// A new ad is requested as soon as one closes, so the next show can happen at once.
		loadAd();
		// Cleared after closing so a load that finishes later does not pop up another ad unasked.
		showRequested = false;
	}

	/**
	 * Called when an ad fails to load.
	 * 
	 * @param error The error code explaining what went wrong.
	 */
	@Override
	public void onAdFailedToLoad (int error) {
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
		// Cleared once the ad is on screen so the same request cannot trigger a second show.
		showRequested = false;
	}

	/**
	 * Called when an ad is received; shows it if a show was requested meanwhile.
	 */
	@Override
	public void onAdLoaded () {
		// The flag is cleared before show() so the request is used up even if showing triggers
		// further callbacks.
		if (showRequested && !shown) {
			showRequested = false;
			interstitial.show();
		}
	}

	//
	// Internal Operations
	//

	final void loadAd () {
		// Each call builds a fresh request from AdUtils.getAdRequest.
		interstitial.loadAd(AdUtils.getAdRequest());
	}

}
