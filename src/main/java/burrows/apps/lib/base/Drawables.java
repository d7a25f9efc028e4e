package burrows.apps.lib.base;

/**
 * Drawable Resource IDs used within this application.
 */
public final class Drawables {

	/**
	 * Drawable IDs in decimal, pinned in the app's public.xml so the build assigns the same value.
	 */
	public static final int ic_launcher = 2130837583;

}
