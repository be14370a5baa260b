/*
 * Int constants named after string resources: action bar, menu and search labels, Play services
 * prompts, permission messages and notification text. The values rise in the same order as the
 * names.
 */
package app.util;

public final class StringResources
{
    /**
     * These are compile-time constants, so code that reads them has the value copied in at build
     * time, and a change here takes effect only after the callers are rebuilt. If a value does not
     * match the id its resource is packaged under, Resources.getString returns a different string
     * or throws Resources.NotFoundException.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    /**
     * The shortcut labels from alt through sym run consecutively, each value one above the last.
     */
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The value skips past two numbers after the abc_ group. The ids are not contiguous, so none
     * should be computed as an offset from another.
     */
    public static final int androidx_startup = 2131820573;
    /**
     * The Play services group holds enable, install and update sets of button, text and title. It
     * also has notification, error and updating strings.
     */
    public static final int common_google_play_services_enable_button = 2131820607;
    public static final int common_google_play_services_enable_text = 2131820608;
    public static final int common_google_play_services_enable_title = 2131820609;
    public static final int common_google_play_services_install_button = 2131820610;
    public static final int common_google_play_services_install_text = 2131820611;
    public static final int common_google_play_services_install_title = 2131820612;
    public static final int common_google_play_services_notification_channel_name = 2131820613;
    public static final int common_google_play_services_notification_ticker = 2131820614;
    public static final int common_google_play_services_unknown_issue = 2131820615;
    public static final int common_google_play_services_unsupported_text = 2131820616;
    public static final int common_google_play_services_update_button = 2131820617;
    public static final int common_google_play_services_update_text = 2131820618;
    public static final int common_google_play_services_update_title = 2131820619;
    public static final int common_google_play_services_updating_text = 2131820620;
    public static final int common_google_play_services_wear_update_text = 2131820621;
    public static final int common_open_on_phone = 2131820622;
    public static final int common_signin_button_text = 2131820623;
    public static final int common_signin_button_text_long = 2131820624;
    public static final int copy_toast_msg = 2131820625;
    /**
     * The three fallback menu items are consecutive: copy link, open in browser, share link.
     */
    public static final int fallback_menu_item_copy_link = 2131820634;
    public static final int fallback_menu_item_open_in_browser = 2131820635;
    public static final int fallback_menu_item_share_link = 2131820636;
    public static final int fcm_fallback_notification_channel_label = 2131820637;
    /**
     * The location and permission strings come as title and message sets that sit next to each
     * other in value.
     */
    public static final int location_permission_missing_message = 2131820648;
    public static final int location_permission_missing_title = 2131820649;
    public static final int notification_permission_name_for_title = 2131820728;
    public static final int notification_permission_settings_message = 2131820729;
    public static final int permission_not_available_message = 2131820746;
    public static final int permission_not_available_open_settings_option = 2131820747;
    public static final int permission_not_available_title = 2131820748;
    /**
     * search_menu_title and the status bar overflow string differ by two, with one unlisted id
     * between them.
     */
    public static final int search_menu_title = 2131820759;
    public static final int status_bar_notification_info_overflow = 2131820761;

    /**
     * Private and empty, so the class serves only as a namespace for the constants and cannot be
     * instantiated.
     */
    private StringResources() {
    }
}
