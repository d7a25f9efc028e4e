/*
 * Destroys the owner's AdView, which BannerInitRunnable must have set, or this throws
 * NullPointerException.
 */
package burrows.apps.lib.ads;

final class BannerDestroyRunnable implements Runnable {

	private final BannerAd outer;

	BannerDestroyRunnable (final BannerAd owner) {
		super();
		this.outer = owner;
	}

	@Override
	public final void run () {
		outer.adView.destroy();
	}

}
