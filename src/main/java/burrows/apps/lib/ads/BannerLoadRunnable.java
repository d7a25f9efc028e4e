/*
 * Starts a banner ad request on the owner's AdView, which BannerInitRunnable must set first.
 */
package burrows.apps.lib.ads;

import android.view.View;

import burrows.apps.lib.ads.util.AdUtils;

final class BannerLoadRunnable implements Runnable {

	private final BannerAd outer;

	BannerLoadRunnable (final BannerAd owner) {
		super();
		this.outer = owner;
	}

	/**
	 * Requests an ad and makes the banner visible.
	 */
	@Override
	public final void run () {
		outer.adView.loadAd(AdUtils.getAdRequest());
		// Visibility is set right after the request rather than in onAdLoaded, so the banner shows
		// before any ad arrives.
		outer.adView.setVisibility(View.VISIBLE);
	}

}
