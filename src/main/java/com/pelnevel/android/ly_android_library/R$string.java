/*
 * Maps string resource names to the int IDs that Android's Resources API takes, for example
 * Context.getString(R$string.app_name) or TextView.setText(int). Most fields are initialized with
 * literals, so javac copies their values into every class that reads them. The four blank finals
 * are set only in the static block. The class is final with a private constructor and holds no
 * instance state, so code uses it only through its static fields.
 */
package com.pelnevel.android.ly_android_library;

import androidx.annotation.StringRes;

/**
 * Fields appear in name order, and their IDs rise in the same order, including the four assigned
 * in the static block. The sequence has gaps, such as the step from 2131689649 to 2131689654, so
 * code must not derive one ID from another by adding an offset.
 */
public final class R$string {
  @StringRes
  public static final int abc_action_bar_home_description = 2131689621;

  @StringRes
  public static final int abc_action_bar_up_description = 2131689622;

  @StringRes
  public static final int abc_action_menu_overflow_description = 2131689623;

  @StringRes
  public static final int abc_action_mode_done = 2131689624;

  @StringRes
  public static final int abc_activity_chooser_view_see_all = 2131689625;

  @StringRes
  public static final int abc_activitychooserview_choose_application = 2131689626;

  @StringRes
  public static final int abc_capital_off = 2131689627;

  @StringRes
  public static final int abc_capital_on = 2131689628;

  @StringRes
  public static final int abc_menu_alt_shortcut_label = 2131689629;

  @StringRes
  public static final int abc_menu_ctrl_shortcut_label = 2131689630;

  @StringRes
  public static final int abc_menu_delete_shortcut_label = 2131689631;

  @StringRes
  public static final int abc_menu_enter_shortcut_label = 2131689632;

  @StringRes
  public static final int abc_menu_function_shortcut_label = 2131689633;

  @StringRes
  public static final int abc_menu_meta_shortcut_label = 2131689634;

  @StringRes
  public static final int abc_menu_shift_shortcut_label = 2131689635;

  @StringRes
  public static final int abc_menu_space_shortcut_label = 2131689636;

  @StringRes
  public static final int abc_menu_sym_shortcut_label = 2131689637;

  @StringRes
  public static final int abc_prepend_shortcut_label = 2131689638;

  @StringRes
  public static final int abc_search_hint = 2131689639;

  @StringRes
  public static final int abc_searchview_description_clear = 2131689640;

  @StringRes
  public static final int abc_searchview_description_query = 2131689641;

  @StringRes
  public static final int abc_searchview_description_search = 2131689642;

  @StringRes
  public static final int abc_searchview_description_submit = 2131689643;

  @StringRes
  public static final int abc_searchview_description_voice = 2131689644;

  @StringRes
  public static final int abc_shareactionprovider_share_with = 2131689645;

  @StringRes
  public static final int abc_shareactionprovider_share_with_application = 2131689646;

  @StringRes
  public static final int abc_toolbar_collapse_description = 2131689647;

  /**
   * Resolved through Context.getString(int) or Resources.getString(int), which return the text for
   * the device's current configuration. They throw Resources.NotFoundException if the packaged
   * resource table has no entry for the ID.
   */
  @StringRes
  public static final int app_name = 2131689648;

  @StringRes
  public static final int appbar_scrolling_view_behavior = 2131689649;

  /**
   * The ID jumps by five here, from 2131689649 on the previous field to 2131689654. Code that
   * walks IDs by incrementing would land on values that no field in this class names.
   */
  @StringRes
  public static final int block_canary_block_list_title = 2131689654;

  @StringRes
  public static final int block_canary_class_has_blocked = 2131689655;

  @StringRes
  public static final int block_canary_delete = 2131689656;

  @StringRes
  public static final int block_canary_delete_all = 2131689657;

  @StringRes
  public static final int block_canary_delete_all_dialog_content = 2131689658;

  @StringRes
  public static final int block_canary_display_activity_label = 2131689659;

  @StringRes
  public static final int block_canary_no = 2131689660;

  @StringRes
  public static final int block_canary_notification_message = 2131689661;

  @StringRes
  public static final int block_canary_share_leak = 2131689662;

  @StringRes
  public static final int block_canary_share_stack_dump = 2131689663;

  @StringRes
  public static final int block_canary_share_with = 2131689664;

  @StringRes
  public static final int block_canary_yes = 2131689665;

  @StringRes
  public static final int bottom_sheet_behavior = 2131689666;

  @StringRes
  public static final int bottomsheet_action_expand_halfway = 2131689667;

  @StringRes
  public static final int brvah_load_complete = 2131689668;

  @StringRes
  public static final int brvah_load_end = 2131689669;

  @StringRes
  public static final int brvah_load_failed = 2131689670;

  @StringRes
  public static final int brvah_loading = 2131689671;

  @StringRes
  public static final int character_counter_content_description = 2131689672;

  @StringRes
  public static final int character_counter_overflowed_content_description = 2131689673;

  @StringRes
  public static final int character_counter_pattern = 2131689674;

  @StringRes
  public static final int chip_text = 2131689675;

  @StringRes
  public static final int choose_photos = 2131689676;

  @StringRes
  public static final int clear_text_end_icon_content_description = 2131689677;

  /**
   * Declared without an initializer, this is a blank final and not a compile-time constant. The
   * language requires the static block to assign it exactly once before any read, and removing
   * that assignment is a compile error. Its value 2131689678 falls between its neighbours,
   * 2131689677 and 2131689680.
   */
  @StringRes
  public static final int click_fast;

  @StringRes
  public static final int cw_action_download = 2131689680;

  @StringRes
  public static final int cw_action_restart = 2131689681;

  @StringRes
  public static final int cw_action_settings = 2131689682;

  @StringRes
  public static final int cw_default_page_name = 2131689683;

  @StringRes
  public static final int cw_error_message = 2131689684;

  @StringRes
  public static final int cw_error_title = 2131689685;

  @StringRes
  public static final int cw_hello_woodpecker = 2131689686;

  @StringRes
  public static final int cw_share = 2131689687;

  @StringRes
  public static final int dialog_title = 2131689688;

  @StringRes
  public static final int done = 2131689689;

  @StringRes
  public static final int empty = 2131689690;

  @StringRes
  public static final int empty_message = 2131689691;

  @StringRes
  public static final int error_icon_content_description = 2131689692;

  @StringRes
  public static final int error_message = 2131689693;

  @StringRes
  public static final int error_page_status_code = 2131689694;

  @StringRes
  public static final int exposed_dropdown_menu_content_description = 2131689695;

  @StringRes
  public static final int fab_transformation_scrim_behavior = 2131689696;

  @StringRes
  public static final int fab_transformation_sheet_behavior = 2131689697;

  /**
   * This field and header_clientid are blank finals, assigned 2131689698 and 2131689699 in the
   * static block. Those values lie between fab_transformation_sheet_behavior (2131689697) and
   * hide_bottom_view_on_scroll_behavior (2131689701).
   */
  @StringRes
  public static final int header_client_secret;

  /**
   * Because it is not a constant expression, it cannot be used as a case label in a switch, while
   * a literal-initialized field such as hide_bottom_view_on_scroll_behavior can.
   */
  @StringRes
  public static final int header_clientid;

  @StringRes
  public static final int hide_bottom_view_on_scroll_behavior = 2131689701;

  @StringRes
  public static final int hms_abort = 2131689702;

  @StringRes
  public static final int hms_abort_message = 2131689703;

  @StringRes
  public static final int hms_bindfaildlg_message = 2131689704;

  @StringRes
  public static final int hms_bindfaildlg_title = 2131689705;

  @StringRes
  public static final int hms_cancel = 2131689706;

  @StringRes
  public static final int hms_check_failure = 2131689707;

  @StringRes
  public static final int hms_checking = 2131689708;

  @StringRes
  public static final int hms_confirm = 2131689709;

  @StringRes
  public static final int hms_download_failure = 2131689710;

  @StringRes
  public static final int hms_download_no_space = 2131689711;

  @StringRes
  public static final int hms_download_retry = 2131689712;

  @StringRes
  public static final int hms_downloading_loading = 2131689713;

  @StringRes
  public static final int hms_install = 2131689714;

  @StringRes
  public static final int hms_install_message = 2131689715;

  @StringRes
  public static final int hms_is_spoof = 2131689716;

  @StringRes
  public static final int hms_push_channel = 2131689717;

  @StringRes
  public static final int hms_push_google = 2131689718;

  @StringRes
  public static final int hms_push_vmall = 2131689719;

  @StringRes
  public static final int hms_retry = 2131689720;

  @StringRes
  public static final int hms_spoof_hints = 2131689721;

  @StringRes
  public static final int hms_update = 2131689722;

  @StringRes
  public static final int hms_update_continue = 2131689723;

  @StringRes
  public static final int hms_update_message = 2131689724;

  @StringRes
  public static final int hms_update_message_new = 2131689725;

  @StringRes
  public static final int hms_update_nettype = 2131689726;

  @StringRes
  public static final int hms_update_title = 2131689727;

  @StringRes
  public static final int icon_content_description = 2131689728;

  @StringRes
  public static final int ijkplayer_dummy = 2131689729;

  @StringRes
  public static final int is_internet = 2131689730;

  @StringRes
  public static final int item_view_role_description = 2131689731;

  @StringRes
  public static final int jump_ad = 2131689732;

  @StringRes
  public static final int leak_canary_analysis_failed = 2131689733;

  @StringRes
  public static final int leak_canary_class_has_leaked = 2131689734;

  @StringRes
  public static final int leak_canary_class_has_leaked_retaining = 2131689735;

  @StringRes
  public static final int leak_canary_class_no_leak = 2131689736;

  @StringRes
  public static final int leak_canary_could_not_save_text = 2131689737;

  @StringRes
  public static final int leak_canary_delete = 2131689738;

  @StringRes
  public static final int leak_canary_delete_all = 2131689739;

  @StringRes
  public static final int leak_canary_delete_all_leaks_title = 2131689740;

  @StringRes
  public static final int leak_canary_display_activity_label = 2131689741;

  @StringRes
  public static final int leak_canary_download_dump = 2131689742;

  @StringRes
  public static final int leak_canary_excluded_row = 2131689743;

  @StringRes
  public static final int leak_canary_failure_report = 2131689744;

  @StringRes
  public static final int leak_canary_help_detail = 2131689745;

  @StringRes
  public static final int leak_canary_help_title = 2131689746;

  @StringRes
  public static final int leak_canary_leak_excluded = 2131689747;

  @StringRes
  public static final int leak_canary_leak_excluded_retaining = 2131689748;

  @StringRes
  public static final int leak_canary_leak_list_title = 2131689749;

  @StringRes
  public static final int leak_canary_no_leak_details = 2131689750;

  @StringRes
  public static final int leak_canary_notification_analysing = 2131689751;

  @StringRes
  public static final int leak_canary_notification_channel = 2131689752;

  @StringRes
  public static final int leak_canary_notification_dumping = 2131689753;

  @StringRes
  public static final int leak_canary_notification_foreground_text = 2131689754;

  @StringRes
  public static final int leak_canary_notification_message = 2131689755;

  @StringRes
  public static final int leak_canary_notification_reporting = 2131689756;

  @StringRes
  public static final int leak_canary_permission_not_granted = 2131689757;

  @StringRes
  public static final int leak_canary_permission_notification_text = 2131689758;

  @StringRes
  public static final int leak_canary_permission_notification_title = 2131689759;

  @StringRes
  public static final int leak_canary_result_failure_no_disk_space = 2131689760;

  @StringRes
  public static final int leak_canary_result_failure_no_file = 2131689761;

  @StringRes
  public static final int leak_canary_result_failure_title = 2131689762;

  @StringRes
  public static final int leak_canary_share_heap_dump = 2131689763;

  @StringRes
  public static final int leak_canary_share_leak = 2131689764;

  @StringRes
  public static final int leak_canary_share_with = 2131689765;

  @StringRes
  public static final int leak_canary_storage_permission_activity_label = 2131689766;

  @StringRes
  public static final int leak_canary_toast_heap_dump = 2131689767;

  /**
   * Another jump: leak_canary_toast_heap_dump is 2131689767 and this field is 2131690888, a step
   * of 1121. The IDs here are not one dense range.
   */
  @StringRes
  public static final int material_clock_display_divider = 2131690888;

  @StringRes
  public static final int material_clock_toggle_content_description = 2131690889;

  @StringRes
  public static final int material_hour_selection = 2131690890;

  @StringRes
  public static final int material_hour_suffix = 2131690891;

  @StringRes
  public static final int material_minute_selection = 2131690892;

  @StringRes
  public static final int material_minute_suffix = 2131690893;

  @StringRes
  public static final int material_slider_range_end = 2131690894;

  @StringRes
  public static final int material_slider_range_start = 2131690895;

  @StringRes
  public static final int material_timepicker_am = 2131690896;

  @StringRes
  public static final int material_timepicker_clock_mode_description = 2131690897;

  @StringRes
  public static final int material_timepicker_hour = 2131690898;

  @StringRes
  public static final int material_timepicker_minute = 2131690899;

  @StringRes
  public static final int material_timepicker_pm = 2131690900;

  @StringRes
  public static final int material_timepicker_select_time = 2131690901;

  @StringRes
  public static final int material_timepicker_text_input_mode_description = 2131690902;

  @StringRes
  public static final int mtrl_badge_numberless_content_description = 2131690903;

  @StringRes
  public static final int mtrl_chip_close_icon_content_description = 2131690904;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_content_description = 2131690905;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_suffix = 2131690906;

  @StringRes
  public static final int mtrl_picker_a11y_next_month = 2131690907;

  @StringRes
  public static final int mtrl_picker_a11y_prev_month = 2131690908;

  @StringRes
  public static final int mtrl_picker_announce_current_selection = 2131690909;

  @StringRes
  public static final int mtrl_picker_cancel = 2131690910;

  @StringRes
  public static final int mtrl_picker_confirm = 2131690911;

  @StringRes
  public static final int mtrl_picker_date_header_selected = 2131690912;

  @StringRes
  public static final int mtrl_picker_date_header_title = 2131690913;

  @StringRes
  public static final int mtrl_picker_date_header_unselected = 2131690914;

  @StringRes
  public static final int mtrl_picker_day_of_week_column_header = 2131690915;

  @StringRes
  public static final int mtrl_picker_invalid_format = 2131690916;

  @StringRes
  public static final int mtrl_picker_invalid_format_example = 2131690917;

  @StringRes
  public static final int mtrl_picker_invalid_format_use = 2131690918;

  @StringRes
  public static final int mtrl_picker_invalid_range = 2131690919;

  @StringRes
  public static final int mtrl_picker_navigate_to_year_description = 2131690920;

  @StringRes
  public static final int mtrl_picker_out_of_range = 2131690921;

  @StringRes
  public static final int mtrl_picker_range_header_only_end_selected = 2131690922;

  @StringRes
  public static final int mtrl_picker_range_header_only_start_selected = 2131690923;

  @StringRes
  public static final int mtrl_picker_range_header_selected = 2131690924;

  @StringRes
  public static final int mtrl_picker_range_header_title = 2131690925;

  @StringRes
  public static final int mtrl_picker_range_header_unselected = 2131690926;

  @StringRes
  public static final int mtrl_picker_save = 2131690927;

  @StringRes
  public static final int mtrl_picker_text_input_date_hint = 2131690928;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131690929;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131690930;

  @StringRes
  public static final int mtrl_picker_text_input_day_abbr = 2131690931;

  @StringRes
  public static final int mtrl_picker_text_input_month_abbr = 2131690932;

  @StringRes
  public static final int mtrl_picker_text_input_year_abbr = 2131690933;

  @StringRes
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131690934;

  @StringRes
  public static final int mtrl_picker_toggle_to_day_selection = 2131690935;

  @StringRes
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131690936;

  @StringRes
  public static final int mtrl_picker_toggle_to_year_selection = 2131690937;

  @StringRes
  public static final int nav_app_bar_navigate_up_description = 2131690938;

  @StringRes
  public static final int nav_app_bar_open_drawer_description = 2131690939;

  @StringRes
  public static final int network_or_service_error = 2131690940;

  @StringRes
  public static final int no = 2131690941;

  @StringRes
  public static final int no_net = 2131690942;

  @StringRes
  public static final int no_url = 2131690943;

  /**
   * A blank final like click_fast, given 2131690944 in the static block, between no_url
   * (2131690943) and password_toggle_content_description (2131690945). Every caller reads the
   * value from this class instead of holding a copied number.
   */
  @StringRes
  public static final int official_url;

  @StringRes
  public static final int password_toggle_content_description = 2131690945;

  @StringRes
  public static final int path_password_eye = 2131690946;

  @StringRes
  public static final int path_password_eye_mask_strike_through = 2131690947;

  @StringRes
  public static final int path_password_eye_mask_visible = 2131690948;

  @StringRes
  public static final int path_password_strike_through = 2131690949;

  @StringRes
  public static final int pickerview_cancel = 2131690950;

  @StringRes
  public static final int pickerview_day = 2131690951;

  @StringRes
  public static final int pickerview_hours = 2131690952;

  @StringRes
  public static final int pickerview_minutes = 2131690953;

  @StringRes
  public static final int pickerview_month = 2131690954;

  @StringRes
  public static final int pickerview_seconds = 2131690955;

  @StringRes
  public static final int pickerview_submit = 2131690956;

  @StringRes
  public static final int pickerview_year = 2131690957;

  @StringRes
  public static final int push_cat_body = 2131690958;

  @StringRes
  public static final int push_cat_head = 2131690959;

  @StringRes
  public static final int search_menu_title = 2131690960;

  @StringRes
  public static final int select = 2131690961;

  @StringRes
  public static final int send = 2131690962;

  @StringRes
  public static final int srl_component_falsify = 2131690963;

  @StringRes
  public static final int srl_content_empty = 2131690964;

  @StringRes
  public static final int srl_footer_failed = 2131690965;

  @StringRes
  public static final int srl_footer_finish = 2131690966;

  @StringRes
  public static final int srl_footer_loading = 2131690967;

  @StringRes
  public static final int srl_footer_nothing = 2131690968;

  @StringRes
  public static final int srl_footer_pulling = 2131690969;

  @StringRes
  public static final int srl_footer_refreshing = 2131690970;

  @StringRes
  public static final int srl_footer_release = 2131690971;

  @StringRes
  public static final int srl_header_failed = 2131690972;

  @StringRes
  public static final int srl_header_finish = 2131690973;

  @StringRes
  public static final int srl_header_loading = 2131690974;

  @StringRes
  public static final int srl_header_pulling = 2131690975;

  @StringRes
  public static final int srl_header_refreshing = 2131690976;

  @StringRes
  public static final int srl_header_release = 2131690977;

  @StringRes
  public static final int srl_header_secondary = 2131690978;

  @StringRes
  public static final int srl_header_update = 2131690979;

  @StringRes
  public static final int status_bar_notification_info_overflow = 2131690980;

  @StringRes
  public static final int system_default_channel = 2131690981;

  @StringRes
  public static final int test_url = 2131690982;

  @StringRes
  public static final int tips_not_wifi = 2131690983;

  @StringRes
  public static final int tips_not_wifi_cancel = 2131690984;

  @StringRes
  public static final int tips_not_wifi_confirm = 2131690985;

  @StringRes
  public static final int upsdk_app_download_info_new = 2131690986;

  @StringRes
  public static final int upsdk_app_download_installing = 2131690987;

  @StringRes
  public static final int upsdk_app_size = 2131690988;

  @StringRes
  public static final int upsdk_app_version = 2131690989;

  @StringRes
  public static final int upsdk_appstore_install = 2131690990;

  @StringRes
  public static final int upsdk_cancel = 2131690991;

  @StringRes
  public static final int upsdk_checking_update_prompt = 2131690992;

  @StringRes
  public static final int upsdk_choice_update = 2131690993;

  @StringRes
  public static final int upsdk_detail = 2131690994;

  @StringRes
  public static final int upsdk_getting_message_fail_prompt_toast = 2131690995;

  @StringRes
  public static final int upsdk_mobile_dld_warn = 2131690996;

  @StringRes
  public static final int upsdk_no_available_network_prompt_toast = 2131690997;

  @StringRes
  public static final int upsdk_ota_app_name = 2131690998;

  @StringRes
  public static final int upsdk_ota_cancel = 2131690999;

  @StringRes
  public static final int upsdk_ota_force_cancel_new = 2131691000;

  @StringRes
  public static final int upsdk_ota_notify_updatebtn = 2131691001;

  @StringRes
  public static final int upsdk_ota_title = 2131691002;

  @StringRes
  public static final int upsdk_storage_utils = 2131691003;

  @StringRes
  public static final int upsdk_store_url = 2131691004;

  @StringRes
  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131691005;

  @StringRes
  public static final int upsdk_third_app_dl_install_failed = 2131691006;

  @StringRes
  public static final int upsdk_third_app_dl_sure_cancel_download = 2131691007;

  @StringRes
  public static final int upsdk_update_check_no_new_version = 2131691008;

  /**
   * Like every entry here, this holds only the resource ID. The text itself comes from Resources
   * at run time, so reading the field never yields the stored string.
   */
  @StringRes
  public static final int wechat_appid = 2131691009;

  @StringRes
  public static final int xpopup_cancel = 2131691010;

  @StringRes
  public static final int xpopup_ok = 2131691011;

  @StringRes
  public static final int xpopup_save = 2131691012;

  @StringRes
  public static final int yes = 2131691013;

  // Assigned at class initialization, so callers read these at run time instead of inlining them.
  static {
    // The block runs once, when the class is initialized, which happens on the first read of one
    // of these four fields. Reads of the inlined constants elsewhere do not trigger
    // initialization, so they never run this block.
    click_fast = 2131689678;
    // Assigned separately from header_clientid. Each blank final needs its own single assignment
    // here.
    header_client_secret = 2131689698;
    // Set to 2131689699, one above header_client_secret.
    header_clientid = 2131689699;
    // The four assignments are independent literals, so their order inside the block does not
    // change any result.
    official_url = 2131690944;
  }

  /**
   * Private and empty so that no instance can be created; the class serves only as a holder for
   * its static fields.
   */
  private R$string() {
  }
}
