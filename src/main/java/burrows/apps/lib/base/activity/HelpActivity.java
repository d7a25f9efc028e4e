package burrows.apps.lib.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import burrows.apps.lib.base.LayoutIds;
import burrows.apps.lib.base.ViewIds;

/**
 * Shows a help page in a WebView.
 */
public class HelpActivity extends Activity {

	//
	// Constants
	//

	private static final String EXTRA_URL = "url";

	//
	// Public Operations
	//

	/**
	 * Starts the help screen on the given page.
	 */
	public static void launch (final Context context, final String url) {
		// The URL travels as an intent extra, and onCreate reads it back under the same key.
		context.startActivity(new Intent(context, HelpActivity.class).putExtra(EXTRA_URL, url));
	}

	//
	// Lifecycle
	//

	@Override
	protected void onCreate (final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, or the WebView lookup returns null.
		setContentView(LayoutIds.activity_help);
		((WebView) findViewById(ViewIds.webview)).loadUrl(getIntent().getStringExtra(EXTRA_URL));
	}

}
