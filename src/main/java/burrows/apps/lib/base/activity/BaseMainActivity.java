package burrows.apps.lib.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

/**
 * Base class of the main screen of an app that has a paid version.
 */
public class BaseMainActivity extends AppCompatActivity {

	//
	// Public Operations
	//

	/**
	 * Opens the store page of the paid version, whose package is this one's with ".paid" added.
	 */
	public void downloadPaidVersion () {
		// On a device where nothing handles the market scheme, startActivity throws
		// ActivityNotFoundException.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName() + ".paid")));
	}

}
