/*
 * Delegates to the owner's loadAd, which onAdClosed also calls to fetch the next interstitial.
 */
package burrows.apps.lib.ads;

final class InterstitialLoadRunnable implements Runnable {

	private final InterstitialAdHandler outer;

	InterstitialLoadRunnable (final InterstitialAdHandler owner) {
		super();
		this.outer = owner;
	}

	@Override
	public final void run () {
		outer.loadAd();
	}
}
