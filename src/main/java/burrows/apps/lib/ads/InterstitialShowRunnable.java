package burrows.apps.lib.ads;

/**
 * Requests the interstitial to be shown, showing it at once if already loaded.
 */
final class InterstitialShowRunnable implements Runnable {

	private final InterstitialAdHandler outer;

	InterstitialShowRunnable (final InterstitialAdHandler owner) {
		super();
		this.outer = owner;
	}

	@Override
	public final void run () {
		// Set first, so if the ad is not loaded yet, onAdLoaded shows it later.
		outer.showRequested = true;
		if (outer.interstitial.isLoaded()) {
			// Shows at once when an ad is ready; otherwise waits for the load callback.
			outer.interstitial.show();
			outer.shown = false;
		}
	}

}
