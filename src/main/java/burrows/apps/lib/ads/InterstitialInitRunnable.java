/*
 * Builds the owner's InterstitialAd from its activity and the ad unit string, then makes the owner
 * its listener; it must run before the load and show runnables, which dereference the interstitial
 * field set here.
 */
package burrows.apps.lib.ads;

import burrows.apps.lib.base.Strings;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Creates the interstitial ad and registers the owner as its listener.
 */
final class InterstitialInitRunnable implements Runnable {

	private final InterstitialAdHandler outer;

	InterstitialInitRunnable (final InterstitialAdHandler owner) {
		super();
		this.outer = owner;
	}

	@Override
	public final void run () {
		outer.interstitial = new InterstitialAd(outer.activity);
		outer.interstitial.setAdUnitId(outer.activity.getString(Strings.app_ad_interstitial));
		outer.interstitial.setAdListener(outer);
	}

}
