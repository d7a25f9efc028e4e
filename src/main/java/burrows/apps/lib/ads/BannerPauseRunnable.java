/*
 * Pauses the owner's AdView; adView stays null until BannerInitRunnable has run.
 */
package burrows.apps.lib.ads;

final class BannerPauseRunnable implements Runnable {

	private final BannerAd outer;

	BannerPauseRunnable (final BannerAd owner) {
		super();
		this.outer = owner;
	}

	@Override
	public final void run () {
		outer.adView.pause();
	}

}
