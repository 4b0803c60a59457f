/*
 * Maps each layout name to an int resource id for code that inflates or refers to a layout. Most
 * fields have constant initializers, so javac copies their values into every class that reads
 * them. The fields declared without a value are assigned in the static initializer, so readers
 * load them from this class at run time, after class initialization, which the first read of a
 * static field triggers. Every value shares the upper half 0x7f0b, and the values rise strictly in
 * declaration order. The private constructor leaves the static fields as the only way in.
 */
package com.pelnevel.android.interact;

public final class R$layout {
  /**
   * Decimal 2131427328, from 0x7f * 2^24 + 0x0b * 2^16 with entry index 0. The top byte 0x7f keeps
   * the sign bit clear, so every id in this class is a positive int.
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

  public static final int _xpopup_partshadow_popup_view = 0x7f0b000f;

  /**
   * This group of 28 fields takes entry indexes 0x0010 through 0x002b without a break, directly
   * after the sixteen fields at 0x0000 through 0x000f.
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
   * Ids are not contiguous across the class: 0x7f0b002b above is followed by 0x7f0b0033, which
   * skips seven entry indexes. No id can be computed by adding an offset to another.
   */
  public static final int activity_base = 0x7f0b0033;

  /**
   * With no initializer this is a blank final, and the static block sets it to 0x7f0b004a (entry
   * 74). It is not a constant variable, so a caller's switch cannot use it as a case label. Its
   * value is also fetched from this class when read, not compiled into the caller.
   */
  public static final int activity_courseware_switch;

  public static final int activity_endisable_service = 0x7f0b0050;

  public static final int activity_finished_answer = 0x7f0b0055;

  /**
   * Blank final set to 0x7f0b0056, one above activity_finished_answer's 0x7f0b0055, so the rising
   * order holds across constant and blank fields alike.
   */
  public static final int activity_finished_select_people;

  public static final int activity_log = 0x7f0b0064;

  public static final int activity_online_students;

  /**
   * The constant 0x7f0b0074 sits between two blank finals, 0x7f0b006c above and 0x7f0b0075 below;
   * mixing the two kinds of field does not break the ordering.
   */
  public static final int activity_rich_text = 0x7f0b0074;

  /**
   * From this field through activity_teacher_view_vote_detail, every field is a blank final. Their
   * static-block values climb from 0x7f0b0075 to 0x7f0b00a9 in this same order.
   */
  public static final int activity_select_classroom;

  public static final int activity_student_answer_first;

  public static final int activity_student_candidates;

  public static final int activity_student_discuss;

  public static final int activity_student_screen_snapshot_list;

  public static final int activity_student_sign_in;

  public static final int activity_student_vote;

  public static final int activity_students_score;

  public static final int activity_teach_or_lectures;

  public static final int activity_teacher_direct_start_lesson;

  public static final int activity_teacher_finish_class;

  public static final int activity_teacher_information_push;

  public static final int activity_teacher_launch_discuss;

  public static final int activity_teacher_launch_vote;

  public static final int activity_teacher_open_courseware;

  public static final int activity_teacher_select_course_and_class;

  public static final int activity_teacher_select_people;

  public static final int activity_teacher_sign_setting;

  public static final int activity_teacher_start_classroom;

  public static final int activity_teacher_view_answer_detail;

  public static final int activity_teacher_view_discuss_detail;

  public static final int activity_teacher_view_sign_detail;

  public static final int activity_teacher_view_vote_detail;

  /**
   * A constant initializer again: 0x7f0b00b2 is written into any class that reads it. If this
   * value changes, readers compiled earlier keep the old number until they are recompiled.
   */
  public static final int activity_u_meng_push = 0x7f0b00b2;

  public static final int activity_web_view = 0x7f0b00b5;

  /**
   * Blank final; its assigned 0x7f0b00b7 falls between activity_web_view at 0x7f0b00b5 and
   * base_layout_tab at 0x7f0b00bc.
   */
  public static final int add_classroom_view;

  public static final int base_layout_tab = 0x7f0b00bc;

  public static final int block_canary_block_row = 0x7f0b00bd;

  public static final int block_canary_display_leak = 0x7f0b00be;

  public static final int block_canary_ref_row = 0x7f0b00bf;

  public static final int block_canary_ref_top_row = 0x7f0b00c0;

  public static final int brvah_quick_view_load_more = 0x7f0b00c1;

  public static final int bubble_menu_popup = 0x7f0b00c2;

  /**
   * Blank final set to 0x7f0b00c3, directly after bubble_menu_popup at 0x7f0b00c2; the next
   * constant, custom_dialog, jumps to 0x7f0b00cf.
   */
  public static final int checked_people_popup;

  public static final int custom_dialog = 0x7f0b00cf;

  public static final int cw_activity_catch = 0x7f0b00d0;

  public static final int cw_item_trace = 0x7f0b00d1;

  /**
   * These fifteen fields take entry indexes 0x00d2 through 0x00e0 without a break.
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
   * 0x7f0b00e2 skips 0x00e1 after design_text_input_start_icon at 0x7f0b00e0, which is another
   * hole in the index sequence.
   */
  public static final int dialog_log = 0x7f0b00e2;

  public static final int fragment_base_cloud_disk_select = 0x7f0b00e6;

  public static final int fragment_base_teaching_res_select = 0x7f0b00e7;

  public static final int fragment_base_upload_list = 0x7f0b00e8;

  public static final int fragment_base_upload_list_credentinal = 0x7f0b00e9;

  /**
   * Every field from here through fragment_teacher_view_vote_result is a blank final. The static
   * block gives them 0x7f0b00fe, 0x7f0b0102 and 0x7f0b0106, then an unbroken run from 0x7f0b010d
   * to 0x7f0b0118.
   */
  public static final int fragment_online_students;

  public static final int fragment_sign_detail;

  public static final int fragment_student_vote_result;

  public static final int fragment_teacher_courseware;

  public static final int fragment_teacher_courseware_preview;

  public static final int fragment_teacher_courseware_remark;

  public static final int fragment_teacher_courseware_thumbnail;

  public static final int fragment_teacher_interact;

  public static final int fragment_teacher_material;

  public static final int fragment_teacher_more;

  public static final int fragment_teacher_test;

  public static final int fragment_teacher_view_submit_discuss;

  public static final int fragment_teacher_view_submit_vote;

  public static final int fragment_teacher_view_un_submit;

  public static final int fragment_teacher_view_vote_result;

  /**
   * A constant initializer again, at 0x7f0b011f, seven entries above the last blank fragment id,
   * 0x7f0b0118.
   */
  public static final int hms_download_progress = 0x7f0b011f;

  public static final int include_pickerview_topbar = 0x7f0b0120;

  public static final int item_add_attachment = 0x7f0b0121;

  public static final int item_attachment = 0x7f0b0126;

  public static final int item_base_add_image = 0x7f0b0128;

  public static final int item_base_cloud_disk_select = 0x7f0b0129;

  public static final int item_base_teaching_res_select = 0x7f0b012a;

  /**
   * Blank final set to 0x7f0b0141, 23 entry indexes above item_base_teaching_res_select's
   * 0x7f0b012a, which shows how far apart neighbouring fields can be.
   */
  public static final int item_courseware_switch;

  public static final int item_discuss_image;

  public static final int item_go_discuss_my_pic;

  public static final int item_loding = 0x7f0b0157;

  public static final int item_log = 0x7f0b0158;

  public static final int item_online_students;

  public static final int item_select_list = 0x7f0b0165;

  public static final int item_selected_people;

  /**
   * From here through item_teacher_view_vote_result, every field is a blank final. They are
   * assigned from 0x7f0b0170 up to 0x7f0b0194 in declaration order.
   */
  public static final int item_student_answer_first_user;

  public static final int item_student_candidates_user;

  public static final int item_student_discuss_pic;

  public static final int item_student_screen_snapshot;

  public static final int item_student_switch_classroom;

  public static final int item_student_vote_option_answer;

  public static final int item_student_vote_result_option;

  public static final int item_students_score;

  public static final int item_students_score_header;

  public static final int item_submit_vote_student_name;

  public static final int item_teacher_courseware_thumbnail;

  public static final int item_teacher_interact;

  public static final int item_teacher_mark;

  public static final int item_teacher_material;

  public static final int item_teacher_view_answer_detail;

  public static final int item_teacher_view_sign_detail;

  public static final int item_teacher_view_submit_discuss;

  public static final int item_teacher_view_submit_vote;

  public static final int item_teacher_view_vote_result;

  /**
   * Constant 0x7f0b019e, ten entries past item_teacher_view_vote_result's 0x7f0b0194.
   */
  public static final int item_transfer_list = 0x7f0b019e;

  public static final int item_transfer_list_section_header = 0x7f0b019f;

  public static final int layout_basepickerview = 0x7f0b01a3;

  public static final int layout_imageviewr = 0x7f0b01a4;

  /**
   * Five fields at 0x7f0b01a6 through 0x7f0b01aa, without a break.
   */
  public static final int leak_canary_display_leak = 0x7f0b01a6;

  public static final int leak_canary_heap_dump_toast = 0x7f0b01a7;

  public static final int leak_canary_leak_row = 0x7f0b01a8;

  public static final int leak_canary_ref_row = 0x7f0b01a9;

  public static final int leak_canary_ref_top_row = 0x7f0b01aa;

  public static final int learn_toolbar = 0x7f0b01ab;

  /**
   * Fourteen fields here run from 0x7f0b01ad through 0x7f0b01ba. The 28 mtrl_ fields follow
   * directly, from 0x7f0b01bb to 0x7f0b01d6.
   */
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
   * Fifteen fields here take entry indexes 0x01d7 through 0x01e5 without a break.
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

  /**
   * Blank final set to 0x7f0b01eb, just after pickerview_time at 0x7f0b01ea and before
   * popup_add_attachment at 0x7f0b01ec. Fields with different prefixes still share one rising
   * sequence.
   */
  public static final int pickview_custome_time;

  public static final int popup_add_attachment = 0x7f0b01ec;

  public static final int popup_add_image = 0x7f0b01ef;

  /**
   * Blank final, 0x7f0b01f0, between popup_add_image at 0x7f0b01ef and popup_base_select_file_add
   * at 0x7f0b01f2.
   */
  public static final int popup_add_material;

  public static final int popup_base_select_file_add = 0x7f0b01f2;

  public static final int popup_base_transfer_del_confirm = 0x7f0b01f3;

  /**
   * Blank final, 0x7f0b01f4, one past popup_base_transfer_del_confirm.
   */
  public static final int popup_classroom_qrcode;

  public static final int popup_confirm = 0x7f0b01f7;

  public static final int popup_edit = 0x7f0b01f9;

  public static final int popup_message_more = 0x7f0b01fc;

  public static final int popup_upload_file_process = 0x7f0b0206;

  /**
   * Seven consecutive ids, 0x7f0b0207 through 0x7f0b020d.
   */
  public static final int push_expandable_big_image_notification = 0x7f0b0207;

  public static final int push_expandable_big_text_notification = 0x7f0b0208;

  public static final int push_pure_pic_notification_f6 = 0x7f0b0209;

  public static final int push_pure_pic_notification_f7 = 0x7f0b020a;

  public static final int push_pure_pic_notification_f8 = 0x7f0b020b;

  public static final int push_pure_pic_notification_f9 = 0x7f0b020c;

  public static final int push_pure_pic_notification_f9_275 = 0x7f0b020d;

  public static final int select_dialog_item_material = 0x7f0b020e;

  public static final int select_dialog_multichoice_material = 0x7f0b020f;

  public static final int select_dialog_singlechoice_material = 0x7f0b0210;

  public static final int select_list_popup = 0x7f0b0211;

  /**
   * Blank final, 0x7f0b0212, between select_list_popup at 0x7f0b0211 and srl_classics_footer at
   * 0x7f0b0213.
   */
  public static final int sign_time_option;

  public static final int srl_classics_footer = 0x7f0b0213;

  public static final int srl_classics_header = 0x7f0b0214;

  public static final int support_simple_spinner_dropdown_item = 0x7f0b0216;

  public static final int teacher_interact_bar_group = 0x7f0b0218;

  /**
   * This field and the next three are blank finals assigned the consecutive ids 0x7f0b0219 to
   * 0x7f0b021c, right after teacher_interact_bar_group at 0x7f0b0218.
   */
  public static final int teacher_launch_answer_popup;

  public static final int teacher_launch_select_people_popup;

  public static final int teacher_launch_sign_popup;

  public static final int teacher_mark_popup;

  /**
   * Nine consecutive ids, 0x7f0b021d through 0x7f0b0225. The text_view_ group then continues at
   * 0x7f0b0226.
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

  /**
   * Nine ids here, 0x7f0b0232 to 0x7f0b023a, without a break.
   */
  public static final int video_brightness = 0x7f0b0232;

  public static final int video_layout_ad = 0x7f0b0233;

  public static final int video_layout_cover = 0x7f0b0234;

  public static final int video_layout_custom = 0x7f0b0235;

  public static final int video_layout_normal = 0x7f0b0236;

  public static final int video_layout_sample_ad = 0x7f0b0237;

  public static final int video_layout_standard = 0x7f0b0238;

  public static final int video_progress_dialog = 0x7f0b0239;

  public static final int video_volume_dialog = 0x7f0b023a;

  /**
   * Blank final, 0x7f0b023d, between video_volume_dialog at 0x7f0b023a and
   * view_ly_load_failed_can_click at 0x7f0b0244.
   */
  public static final int view_classroom_qrcode_screenshot;

  public static final int view_ly_load_failed_can_click = 0x7f0b0244;

  public static final int view_ly_load_failed_in_network = 0x7f0b0245;

  public static final int view_ly_load_failed_in_request = 0x7f0b0246;

  public static final int view_ly_recyclerview = 0x7f0b0247;

  public static final int view_ly_recyclerview_empty = 0x7f0b0248;

  /**
   * The highest id in the class, 0x7f0b024a, with entry index 586.
   */
  public static final int view_stomp_message_remind = 0x7f0b024a;

  // Assigned here so these ids are not compile-time constants.
  static {
    // Runs once, during class initialization, before any read of these fields returns. javac
    // rejects the class if a blank final above is left unassigned or assigned twice, so each field
    // declared without a value needs exactly one line here.
    activity_courseware_switch = 0x7f0b004a;
    activity_finished_select_people = 0x7f0b0056;
    activity_online_students = 0x7f0b006c;
    activity_select_classroom = 0x7f0b0075;
    activity_student_answer_first = 0x7f0b007a;
    activity_student_candidates = 0x7f0b007c;
    activity_student_discuss = 0x7f0b007d;
    activity_student_screen_snapshot_list = 0x7f0b0084;
    activity_student_sign_in = 0x7f0b0085;
    activity_student_vote = 0x7f0b008b;
    activity_students_score = 0x7f0b008d;
    activity_teach_or_lectures = 0x7f0b0095;
    activity_teacher_direct_start_lesson = 0x7f0b009c;
    activity_teacher_finish_class = 0x7f0b009d;
    activity_teacher_information_push = 0x7f0b009e;
    activity_teacher_launch_discuss = 0x7f0b009f;
    activity_teacher_launch_vote = 0x7f0b00a0;
    activity_teacher_open_courseware = 0x7f0b00a1;
    activity_teacher_select_course_and_class = 0x7f0b00a2;
    activity_teacher_select_people = 0x7f0b00a3;
    activity_teacher_sign_setting = 0x7f0b00a4;
    activity_teacher_start_classroom = 0x7f0b00a5;
    activity_teacher_view_answer_detail = 0x7f0b00a6;
    activity_teacher_view_discuss_detail = 0x7f0b00a7;
    activity_teacher_view_sign_detail = 0x7f0b00a8;
    activity_teacher_view_vote_detail = 0x7f0b00a9;
    add_classroom_view = 0x7f0b00b7;
    checked_people_popup = 0x7f0b00c3;
    fragment_online_students = 0x7f0b00fe;
    fragment_sign_detail = 0x7f0b0102;
    fragment_student_vote_result = 0x7f0b0106;
    fragment_teacher_courseware = 0x7f0b010d;
    fragment_teacher_courseware_preview = 0x7f0b010e;
    fragment_teacher_courseware_remark = 0x7f0b010f;
    fragment_teacher_courseware_thumbnail = 0x7f0b0110;
    fragment_teacher_interact = 0x7f0b0111;
    fragment_teacher_material = 0x7f0b0112;
    fragment_teacher_more = 0x7f0b0113;
    fragment_teacher_test = 0x7f0b0114;
    fragment_teacher_view_submit_discuss = 0x7f0b0115;
    fragment_teacher_view_submit_vote = 0x7f0b0116;
    fragment_teacher_view_un_submit = 0x7f0b0117;
    fragment_teacher_view_vote_result = 0x7f0b0118;
    item_courseware_switch = 0x7f0b0141;
    item_discuss_image = 0x7f0b0148;
    item_go_discuss_my_pic = 0x7f0b0150;
    item_online_students = 0x7f0b015c;
    item_selected_people = 0x7f0b0166;
    item_student_answer_first_user = 0x7f0b0170;
    item_student_candidates_user = 0x7f0b0171;
    item_student_discuss_pic = 0x7f0b0172;
    item_student_screen_snapshot = 0x7f0b017b;
    item_student_switch_classroom = 0x7f0b017d;
    item_student_vote_option_answer = 0x7f0b017f;
    item_student_vote_result_option = 0x7f0b0180;
    item_students_score = 0x7f0b0181;
    item_students_score_header = 0x7f0b0182;
    item_submit_vote_student_name = 0x7f0b0184;
    item_teacher_courseware_thumbnail = 0x7f0b018c;
    item_teacher_interact = 0x7f0b018d;
    item_teacher_mark = 0x7f0b018e;
    item_teacher_material = 0x7f0b018f;
    item_teacher_view_answer_detail = 0x7f0b0190;
    item_teacher_view_sign_detail = 0x7f0b0191;
    item_teacher_view_submit_discuss = 0x7f0b0192;
    item_teacher_view_submit_vote = 0x7f0b0193;
    item_teacher_view_vote_result = 0x7f0b0194;
    pickview_custome_time = 0x7f0b01eb;
    popup_add_material = 0x7f0b01f0;
    popup_classroom_qrcode = 0x7f0b01f4;
    sign_time_option = 0x7f0b0212;
    teacher_launch_answer_popup = 0x7f0b0219;
    teacher_launch_select_people_popup = 0x7f0b021a;
    teacher_launch_sign_popup = 0x7f0b021b;
    teacher_mark_popup = 0x7f0b021c;
    // Last assignment; the values in this block rise in the same order as the assignments, from
    // 0x7f0b004a to 0x7f0b023d.
    view_classroom_qrcode_screenshot = 0x7f0b023d;
  }

  /**
   * Private, so no instance can be made from outside and all access goes through the static
   * fields.
   */
  private R$layout() {}
}
