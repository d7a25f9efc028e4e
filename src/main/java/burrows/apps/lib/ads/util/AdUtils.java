package burrows.apps.lib.ads.util;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds ad requests.
 */
public final class AdUtils {

	//
	// Public Operations
	//

	public static AdRequest getAdRequest () {
		// Builds a plain request with no targeting, keywords or test devices set.
		return new AdRequest.Builder().build();
	}

}
