package burrows.apps.lib.ads;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Looks up the banner view and registers the owner as its listener.
 */
final class BannerInitRunnable implements Runnable {

	private final BannerAd outer;

	BannerInitRunnable (final BannerAd owner) {
		super();
		this.outer = owner;
	}

	@Override
	public final void run () {
		// Throws ClassCastException if the ID names a view that is not an AdView, and a later
		// NullPointerException if no view has that ID.
		outer.adView = (AdView) outer.activity.findViewById(outer.adViewId);
		outer.adView.setAdListener(outer);
		// Software rendering is requested for the banner's layer; the null argument means no
		// custom Paint.
		outer.adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

}
