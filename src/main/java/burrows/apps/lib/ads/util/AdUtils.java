package burrows.apps.lib.ads.util;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds ad requests and names their errors.
 */
public final class AdUtils {

	//
	// Public Operations
	//

	public static AdRequest getAdRequest () {
		return new AdRequest.Builder().build();
	}

	/**
	 * @return the name of an ad request's error code, or an empty string for an unknown one
	 */
	public static String getErrorReason (final int errorCode) {
		switch (errorCode) {
			case AdRequest.ERROR_CODE_INTERNAL_ERROR:
				return "Internal error";
			case AdRequest.ERROR_CODE_INVALID_REQUEST:
				return "Invalid request";
			case AdRequest.ERROR_CODE_NETWORK_ERROR:
				return "Network Error";
			case AdRequest.ERROR_CODE_NO_FILL:
				return "No fill";
			default:
				return "";
		}
	}

}
