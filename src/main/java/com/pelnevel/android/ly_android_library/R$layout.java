/*
 * Holds the integer identifiers of layout resources as compile-time constants, one per layout
 * name, so other code can refer to a layout by field instead of by a literal number. Every field
 * is public static final int set to a literal, and every value starts with 0x7f0b, so the fields
 * differ only in their low 16 bits. The 182 values rise strictly in declaration order but leave
 * gaps, so no identifier can be worked out from another. The class keeps no state and has no
 * methods, so fields can be read in any order with no setup.
 */
package com.pelnevel.android.ly_android_library;

/**
 * Being final, with only a private constructor, the class can be neither subclassed nor
 * instantiated, so its fields are always read statically, as in R$layout.toolbar.
 */
public final class R$layout {
  /**
   * Each field is a constant variable initialised with a literal, so javac copies the number into
   * every class that reads it. Changing a value here therefore does not reach callers already
   * compiled against the old number until they are recompiled too.
   */
  public static final int _xpopup_adapter_text = 0x7f0b0000;

  public static final int _xpopup_adapter_text_match = 0x7f0b0001;

  public static final int _xpopup_attach_impl_list = 0x7f0b0002;

  public static final int _xpopup_attach_popup_view = 0x7f0b0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0b0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0b0005;

  public static final int _xpopup_center_impl_confirm = 0x7f0b0006;

  public static final int _xpopup_center_impl_list = 0x7f0b0007;

  public static final int _xpopup_center_impl_loading = 0x7f0b0008;

  public static final int _xpopup_center_popup_view = 0x7f0b0009;

  public static final int _xpopup_divider = 0x7f0b000a;

  public static final int _xpopup_drawer_popup_view = 0x7f0b000b;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0b000c;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0b000d;

  public static final int _xpopup_part_shadow_popup_view = 0x7f0b000e;

  /**
   * This field and _xpopup_part_shadow_popup_view above are two separate constants, 0x7f0b000f and
   * 0x7f0b000e. Their names differ only by one underscore, so a caller gets whichever value
   * matches the exact name it writes.
   */
  public static final int _xpopup_partshadow_popup_view = 0x7f0b000f;

  /**
   * The abc_ fields from here through abc_tooltip take the unbroken run 0x7f0b0010 to 0x7f0b002b.
   * That is 0x2b - 0x10 + 1 = 28 values for 28 fields, the longest gap-free stretch at the start
   * of the class.
   */
  public static final int abc_action_bar_title_item = 0x7f0b0010;

  public static final int abc_action_bar_up_container = 0x7f0b0011;

  public static final int abc_action_menu_item_layout = 0x7f0b0012;

  public static final int abc_action_menu_layout = 0x7f0b0013;

  public static final int abc_action_mode_bar = 0x7f0b0014;

  public static final int abc_action_mode_close_item_material = 0x7f0b0015;

  public static final int abc_activity_chooser_view = 0x7f0b0016;

  public static final int abc_activity_chooser_view_list_item = 0x7f0b0017;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0018;

  public static final int abc_alert_dialog_material = 0x7f0b0019;

  public static final int abc_alert_dialog_title_material = 0x7f0b001a;

  public static final int abc_cascading_menu_item_layout = 0x7f0b001b;

  public static final int abc_dialog_title_material = 0x7f0b001c;

  public static final int abc_expanded_menu_layout = 0x7f0b001d;

  public static final int abc_list_menu_item_checkbox = 0x7f0b001e;

  public static final int abc_list_menu_item_icon = 0x7f0b001f;

  public static final int abc_list_menu_item_layout = 0x7f0b0020;

  public static final int abc_list_menu_item_radio = 0x7f0b0021;

  public static final int abc_popup_menu_header_item_layout = 0x7f0b0022;

  public static final int abc_popup_menu_item_layout = 0x7f0b0023;

  public static final int abc_screen_content_include = 0x7f0b0024;

  public static final int abc_screen_simple = 0x7f0b0025;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0026;

  public static final int abc_screen_toolbar = 0x7f0b0027;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0028;

  public static final int abc_search_view = 0x7f0b0029;

  public static final int abc_select_dialog_material = 0x7f0b002a;

  public static final int abc_tooltip = 0x7f0b002b;

  /**
   * The jump from 0x7f0b002b to 0x7f0b0033 skips 0x2c through 0x32, seven values with no field
   * here. Stepping through layouts by adding one to an identifier would therefore land on numbers
   * this class does not declare.
   */
  public static final int activity_base = 0x7f0b0033;

  public static final int activity_endisable_service = 0x7f0b0050;

  public static final int activity_log = 0x7f0b0064;

  public static final int block_canary_block_row = 0x7f0b00bd;

  public static final int block_canary_display_leak = 0x7f0b00be;

  public static final int block_canary_ref_row = 0x7f0b00bf;

  public static final int block_canary_ref_top_row = 0x7f0b00c0;

  public static final int brvah_quick_view_load_more = 0x7f0b00c1;

  public static final int custom_dialog = 0x7f0b00cf;

  public static final int cw_activity_catch = 0x7f0b00d0;

  public static final int cw_item_trace = 0x7f0b00d1;

  /**
   * The design_ fields from here to design_text_input_start_icon fill 0x7f0b00d2 through
   * 0x7f0b00e0 without a gap: 0xe0 - 0xd2 + 1 = 15 values for 15 fields.
   */
  public static final int design_bottom_navigation_item = 0x7f0b00d2;

  public static final int design_bottom_sheet_dialog = 0x7f0b00d3;

  public static final int design_layout_snackbar = 0x7f0b00d4;

  public static final int design_layout_snackbar_include = 0x7f0b00d5;

  public static final int design_layout_tab_icon = 0x7f0b00d6;

  public static final int design_layout_tab_text = 0x7f0b00d7;

  public static final int design_menu_item_action_area = 0x7f0b00d8;

  public static final int design_navigation_item = 0x7f0b00d9;

  public static final int design_navigation_item_header = 0x7f0b00da;

  public static final int design_navigation_item_separator = 0x7f0b00db;

  public static final int design_navigation_item_subheader = 0x7f0b00dc;

  public static final int design_navigation_menu = 0x7f0b00dd;

  public static final int design_navigation_menu_item = 0x7f0b00de;

  public static final int design_text_input_end_icon = 0x7f0b00df;

  public static final int design_text_input_start_icon = 0x7f0b00e0;

  /**
   * The value 0x7f0b00e1 sits between design_text_input_start_icon and this field and has no name
   * in this class, a one-value gap.
   */
  public static final int dialog_log = 0x7f0b00e2;

  /**
   * Here the sequence jumps from 0x7f0b00e2 to 0x7f0b011f, leaving 60 values unnamed. A lookup
   * that assumes dense numbering would misplace every field after this point.
   */
  public static final int hms_download_progress = 0x7f0b011f;

  public static final int include_pickerview_topbar = 0x7f0b0120;

  public static final int item_log = 0x7f0b0158;

  public static final int layout_basepickerview = 0x7f0b01a3;

  public static final int layout_imageviewr = 0x7f0b01a4;

  public static final int leak_canary_display_leak = 0x7f0b01a6;

  public static final int leak_canary_heap_dump_toast = 0x7f0b01a7;

  public static final int leak_canary_leak_row = 0x7f0b01a8;

  public static final int leak_canary_ref_row = 0x7f0b01a9;

  public static final int leak_canary_ref_top_row = 0x7f0b01aa;

  public static final int material_chip_input_combo = 0x7f0b01ad;

  public static final int material_clock_display = 0x7f0b01ae;

  public static final int material_clock_display_divider = 0x7f0b01af;

  public static final int material_clock_period_toggle = 0x7f0b01b0;

  public static final int material_clock_period_toggle_land = 0x7f0b01b1;

  public static final int material_clockface_textview = 0x7f0b01b2;

  public static final int material_clockface_view = 0x7f0b01b3;

  public static final int material_radial_view_group = 0x7f0b01b4;

  public static final int material_textinput_timepicker = 0x7f0b01b5;

  public static final int material_time_chip = 0x7f0b01b6;

  public static final int material_time_input = 0x7f0b01b7;

  public static final int material_timepicker = 0x7f0b01b8;

  public static final int material_timepicker_dialog = 0x7f0b01b9;

  public static final int material_timepicker_textinput_display = 0x7f0b01ba;

  /**
   * The mtrl_ fields from here to mtrl_picker_text_input_date_range cover 0x7f0b01bb through
   * 0x7f0b01d6 in one unbroken block of 28.
   */
  public static final int mtrl_alert_dialog = 0x7f0b01bb;

  public static final int mtrl_alert_dialog_actions = 0x7f0b01bc;

  public static final int mtrl_alert_dialog_title = 0x7f0b01bd;

  public static final int mtrl_alert_select_dialog_item = 0x7f0b01be;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b01bf;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b01c0;

  public static final int mtrl_calendar_day = 0x7f0b01c1;

  public static final int mtrl_calendar_day_of_week = 0x7f0b01c2;

  public static final int mtrl_calendar_days_of_week = 0x7f0b01c3;

  public static final int mtrl_calendar_horizontal = 0x7f0b01c4;

  public static final int mtrl_calendar_month = 0x7f0b01c5;

  public static final int mtrl_calendar_month_labeled = 0x7f0b01c6;

  public static final int mtrl_calendar_month_navigation = 0x7f0b01c7;

  public static final int mtrl_calendar_months = 0x7f0b01c8;

  public static final int mtrl_calendar_vertical = 0x7f0b01c9;

  public static final int mtrl_calendar_year = 0x7f0b01ca;

  public static final int mtrl_layout_snackbar = 0x7f0b01cb;

  public static final int mtrl_layout_snackbar_include = 0x7f0b01cc;

  public static final int mtrl_picker_actions = 0x7f0b01cd;

  public static final int mtrl_picker_dialog = 0x7f0b01ce;

  public static final int mtrl_picker_fullscreen = 0x7f0b01cf;

  public static final int mtrl_picker_header_dialog = 0x7f0b01d0;

  public static final int mtrl_picker_header_fullscreen = 0x7f0b01d1;

  public static final int mtrl_picker_header_selection_text = 0x7f0b01d2;

  public static final int mtrl_picker_header_title_text = 0x7f0b01d3;

  public static final int mtrl_picker_header_toggle = 0x7f0b01d4;

  public static final int mtrl_picker_text_input_date = 0x7f0b01d5;

  public static final int mtrl_picker_text_input_date_range = 0x7f0b01d6;

  /**
   * The notification_ fields continue straight on from the mtrl_ block, from 0x7f0b01d7 to
   * 0x7f0b01e5. That is 15 values in a row, so these two groups together form one gap-free run of
   * 43.
   */
  public static final int notification_action = 0x7f0b01d7;

  public static final int notification_action_tombstone = 0x7f0b01d8;

  public static final int notification_media_action = 0x7f0b01d9;

  public static final int notification_media_cancel_action = 0x7f0b01da;

  public static final int notification_template_big_media = 0x7f0b01db;

  public static final int notification_template_big_media_custom = 0x7f0b01dc;

  public static final int notification_template_big_media_narrow = 0x7f0b01dd;

  public static final int notification_template_big_media_narrow_custom = 0x7f0b01de;

  public static final int notification_template_custom_big = 0x7f0b01df;

  public static final int notification_template_icon_group = 0x7f0b01e0;

  public static final int notification_template_lines_media = 0x7f0b01e1;

  public static final int notification_template_media = 0x7f0b01e2;

  public static final int notification_template_media_custom = 0x7f0b01e3;

  public static final int notification_template_part_chronometer = 0x7f0b01e4;

  public static final int notification_template_part_time = 0x7f0b01e5;

  public static final int pager_navigator_layout = 0x7f0b01e6;

  public static final int pager_navigator_layout_no_scroll = 0x7f0b01e7;

  public static final int pickerview_options = 0x7f0b01e9;

  public static final int pickerview_time = 0x7f0b01ea;

  public static final int push_expandable_big_image_notification = 0x7f0b0207;

  public static final int push_expandable_big_text_notification = 0x7f0b0208;

  /**
   * The five push_pure_pic_notification_ fields take consecutive values 0x7f0b0209 to 0x7f0b020d.
   * Each is a distinct constant, and the suffix in the name is the only thing that tells them
   * apart.
   */
  public static final int push_pure_pic_notification_f6 = 0x7f0b0209;

  public static final int push_pure_pic_notification_f7 = 0x7f0b020a;

  public static final int push_pure_pic_notification_f8 = 0x7f0b020b;

  public static final int push_pure_pic_notification_f9 = 0x7f0b020c;

  public static final int push_pure_pic_notification_f9_275 = 0x7f0b020d;

  public static final int select_dialog_item_material = 0x7f0b020e;

  public static final int select_dialog_multichoice_material = 0x7f0b020f;

  public static final int select_dialog_singlechoice_material = 0x7f0b0210;

  public static final int srl_classics_footer = 0x7f0b0213;

  public static final int srl_classics_header = 0x7f0b0214;

  public static final int support_simple_spinner_dropdown_item = 0x7f0b0216;

  /**
   * The test_ fields are public constants like every other field here. Nothing in the class limits
   * which code may read them.
   */
  public static final int test_action_chip = 0x7f0b021d;

  public static final int test_chip_zero_corner_radius = 0x7f0b021e;

  public static final int test_design_checkbox = 0x7f0b021f;

  public static final int test_design_radiobutton = 0x7f0b0220;

  public static final int test_reflow_chipgroup = 0x7f0b0221;

  public static final int test_toolbar = 0x7f0b0222;

  public static final int test_toolbar_custom_background = 0x7f0b0223;

  public static final int test_toolbar_elevation = 0x7f0b0224;

  public static final int test_toolbar_surface = 0x7f0b0225;

  public static final int text_view_with_line_height_from_appearance = 0x7f0b0226;

  public static final int text_view_with_line_height_from_layout = 0x7f0b0227;

  public static final int text_view_with_line_height_from_style = 0x7f0b0228;

  public static final int text_view_with_theme_line_height = 0x7f0b0229;

  public static final int text_view_without_line_height = 0x7f0b022a;

  public static final int toast_default = 0x7f0b022c;

  public static final int toast_lyf = 0x7f0b022d;

  public static final int toolbar = 0x7f0b022e;

  public static final int upsdk_app_dl_progress_dialog = 0x7f0b022f;

  public static final int upsdk_ota_update_view = 0x7f0b0230;

  public static final int video_brightness = 0x7f0b0232;

  public static final int video_layout_ad = 0x7f0b0233;

  /**
   * 0x7f0b0234, between video_layout_ad and this field, has no name here. From video_layout_custom
   * on, the values run without a break to the end of the class.
   */
  public static final int video_layout_custom = 0x7f0b0235;

  public static final int video_layout_normal = 0x7f0b0236;

  public static final int video_layout_sample_ad = 0x7f0b0237;

  public static final int video_layout_standard = 0x7f0b0238;

  public static final int video_progress_dialog = 0x7f0b0239;

  /**
   * 0x7f0b023a is the largest value in the class. The 182 fields are spread over 571 possible low
   * values, 0x0000 to 0x023a, so most slots in that range are unnamed here.
   */
  public static final int video_volume_dialog = 0x7f0b023a;

  /**
   * This is the only constructor, and it is private, so outside code cannot make an instance. An
   * instance would hold nothing anyway, since every member is static.
   */
  private R$layout() {}
}
