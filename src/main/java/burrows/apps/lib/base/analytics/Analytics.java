package burrows.apps.lib.base.analytics;

import android.util.Log;

/**
 * Records the app's analytics events, exceptions and screen views in the log; no analytics
 * service is reached from here.
 */
public final class Analytics {

	//
	// Constants
	//

	private static final String TAG = Analytics.class.getSimpleName();

	//
	// Public Operations
	//

	public static void trackEvent (final String category, final String action, final String label) {
		// Parts are joined by string concatenation, so a null part prints as "null" rather than
		// failing.
		Log.i(TAG, "Event: " + category + " / " + action + " / " + label);
	}

	public static void trackException (final String description) {
		Log.i(TAG, "Exception: " + description);
	}

	public static void trackScreenView (final String name) {
		Log.i(TAG, "Screen: " + name);
	}

}
