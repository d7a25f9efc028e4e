package burrows.apps.lib.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;

/**
 * Helpers shared by the apps' screens.
 */
public final class AppUtils {

	//
	// Constants
	//

	private static final float DIALOG_PADDING_DP = 20;

	//
	// Public Operations
	//

	/**
	 * @return the versionName of this app's package, or an empty string when it can't be read
	 */
	public static String getVersionName (final Context context) {
		try {
			// Flag 0 asks for no extra package details; only versionName is read.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (final PackageManager.NameNotFoundException e) {
			// Callers get an empty string instead of an exception.
			return "";
		}
	}

	/**
	 * @return the padding of a dialog's text in pixels
	 */
	public static int getDialogPadding (final Context context) {
		// Converts 20 dp to pixels for the screen density, e.g. 40 px at density 2.0; the cast
		// truncates any fraction.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DIALOG_PADDING_DP,
				context.getResources().getDisplayMetrics());
	}

	public static void copyToClipboard (final Context context, final String text) {
		final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// "text" is only the clip's label; the copied content is the given string.
		clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
	}

	/**
	 * @return true when the active network is connected
	 */
	public static boolean isNetworkAvailable (final Context context) {
		final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo network = connectivity.getActiveNetworkInfo();
		// A null active network means no connection, so null is checked before isConnected.
		return network != null && network.isConnected();
	}

}
