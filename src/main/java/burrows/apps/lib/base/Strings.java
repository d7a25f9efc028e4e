/*
 * Int constants that pair string resource names with IDs, written as hex literals. As compile-time
 * constants their values are copied into each caller at compile time, so callers need recompiling
 * after any change here. A value must match the ID the resource table gives that string, since
 * callers hand it straight to resource lookups such as Activity.getString. Entries are ordered by
 * name, not by value.
 */
package burrows.apps.lib.base;

/**
 * String resource IDs used within this application.
 */
public final class Strings {

	/**
	 * 0x7f080000 is 2131230720 in decimal, the form LayoutIds and ViewIds use.
	 */
	public static final int abc_action_bar_home_description = 0x7f080000;
	/**
	 * This is 0x7f080035 while the lines around it hold 0x7f080000 and 0x7f080001, because entries
	 * follow name order; to check a value for a clash, compare it against all the values rather
	 * than its neighbouring lines.
	 */
	public static final int abc_action_bar_home_description_format = 0x7f080035;
	public static final int abc_action_bar_home_subtitle_description_format = 0x7f080036;
	public static final int abc_action_bar_up_description = 0x7f080001;
	public static final int abc_action_menu_overflow_description = 0x7f080002;
	public static final int abc_action_mode_done = 0x7f080003;
	public static final int abc_activity_chooser_view_see_all = 0x7f080004;
	public static final int abc_activitychooserview_choose_application = 0x7f080005;
	public static final int abc_search_hint = 0x7f080037;
	public static final int abc_searchview_description_clear = 0x7f080006;
	public static final int abc_searchview_description_query = 0x7f080007;
	public static final int abc_searchview_description_search = 0x7f080008;
	public static final int abc_searchview_description_submit = 0x7f080009;
	public static final int abc_searchview_description_voice = 0x7f08000a;
	public static final int abc_shareactionprovider_share_with = 0x7f08000b;
	public static final int abc_shareactionprovider_share_with_application = 0x7f08000c;
	public static final int abc_toolbar_collapse_description = 0x7f080038;
	public static final int accept = 0x7f080039;
	/**
	 * Value 0x7f08003a. BannerInitRunnable takes the banner view from BannerAd.adViewId, a view
	 * ID, and does not read this string.
	 */
	public static final int app_ad_banner = 0x7f08003a;
	/**
	 * InterstitialInitRunnable passes this to Activity.getString and uses the result as the
	 * interstitial's ad unit ID; if the activity's resources hold no string with this ID,
	 * getString throws Resources.NotFoundException before the listener is registered.
	 */
	public static final int app_ad_interstitial = 0x7f08003b;
	public static final int app_analytics = 0x7f08003c;
	public static final int app_analytics_flurry = 0x7f08003d;
	public static final int app_license = 0x7f08003e;
	public static final int app_name = 0x7f08003f;
	public static final int appbar_scrolling_view_behavior = 0x7f080040;
	public static final int auth_google_play_services_client_facebook_display_name = 0x7f080041;
	public static final int auth_google_play_services_client_google_display_name = 0x7f080042;
	public static final int common_android_wear_notification_needs_update_text = 0x7f08000d;
	public static final int common_android_wear_update_text = 0x7f08000e;
	public static final int common_android_wear_update_title = 0x7f08000f;
	public static final int common_google_play_services_api_unavailable_text = 0x7f080010;
	public static final int common_google_play_services_enable_button = 0x7f080011;
	public static final int common_google_play_services_enable_text = 0x7f080012;
	public static final int common_google_play_services_enable_title = 0x7f080013;
	public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f080014;
	public static final int common_google_play_services_install_button = 0x7f080015;
	public static final int common_google_play_services_install_text_phone = 0x7f080016;
	public static final int common_google_play_services_install_text_tablet = 0x7f080017;
	public static final int common_google_play_services_install_title = 0x7f080018;
	public static final int common_google_play_services_invalid_account_text = 0x7f080019;
	public static final int common_google_play_services_invalid_account_title = 0x7f08001a;
	public static final int common_google_play_services_needs_enabling_title = 0x7f08001b;
	public static final int common_google_play_services_network_error_text = 0x7f08001c;
	public static final int common_google_play_services_network_error_title = 0x7f08001d;
	public static final int common_google_play_services_notification_needs_update_title = 0x7f08001e;
	public static final int common_google_play_services_notification_ticker = 0x7f08001f;
	public static final int common_google_play_services_sign_in_failed_text = 0x7f080020;
	public static final int common_google_play_services_sign_in_failed_title = 0x7f080021;
	public static final int common_google_play_services_unknown_issue = 0x7f080022;
	public static final int common_google_play_services_unsupported_text = 0x7f080023;
	public static final int common_google_play_services_unsupported_title = 0x7f080024;
	public static final int common_google_play_services_update_button = 0x7f080025;
	public static final int common_google_play_services_update_text = 0x7f080026;
	public static final int common_google_play_services_update_title = 0x7f080027;
	public static final int common_google_play_services_updating_text = 0x7f080028;
	public static final int common_google_play_services_updating_title = 0x7f080029;
	public static final int common_open_on_phone = 0x7f08002a;
	public static final int common_signin_button_text = 0x7f08002b;
	public static final int common_signin_button_text_long = 0x7f08002c;
	// Text
	public static final int create_calendar_message = 0x7f080043;
	public static final int create_calendar_title = 0x7f080044;
	public static final int data_path = 0x7f080045;
	/**
	 * From create_calendar_message at 0x7f080043 to decline at 0x7f080046 the values rise by one
	 * per line; the group comments above describe use, not value ranges.
	 */
	public static final int decline = 0x7f080046;
	// Menus and Actions
	public static final int menu_about = 0x7f080049;
	public static final int menu_donate = 0x7f08004a;
	public static final int menu_feedback = 0x7f08004b;
	public static final int menu_help = 0x7f08004c;
	public static final int menu_help_feedback = 0x7f08004d;
	public static final int menu_home = 0x7f08004e;
	public static final int menu_play = 0x7f08004f;
	public static final int menu_search = 0x7f080050;
	public static final int menu_settings = 0x7f080051;
	public static final int menu_share = 0x7f080052;
	/**
	 * The menu strings take the consecutive values 0x7f080049 through 0x7f080053, one per line in
	 * name order.
	 */
	public static final int menu_version = 0x7f080053;

	public static final int status_bar_notification_info_overflow = 0x7f080054;
	public static final int store_picture_message = 0x7f080055;
	public static final int store_picture_title = 0x7f080056;

	public static final int text_build = 0x7f080059;
	/**
	 * 0x7f080034 sits one below abc_action_bar_home_description_format's 0x7f080035, though the
	 * two lie far apart in the declarations.
	 */
	public static final int text_version = 0x7f080034;

}
