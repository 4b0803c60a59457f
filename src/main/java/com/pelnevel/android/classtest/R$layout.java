/*
 * Maps each layout resource name to a fixed int id, so Java code can name a layout through a field
 * such as R$layout.activity_log instead of a file path; the platform's setContentView and
 * LayoutInflater.inflate calls take ids of this kind. Every field is a static final int
 * initialised from a literal, which makes it a compile-time constant. The Java compiler therefore
 * copies the number into any class that reads it, so a changed value reaches those readers only
 * after they are recompiled. Fields appear in name order, and here that order is also ascending
 * value order, from 0x7f0b0000 to 0x7f0b024c.
 */
package com.pelnevel.android.classtest;

/**
 * The class is final and its constructor is private, so it cannot be extended or instantiated and
 * serves only as a namespace for the constants. Because each field is a compile-time constant, any
 * of them may be used as a case label in a switch over layout ids.
 */
public final class R$layout {
  /**
   * Every value starts with 0x7f0b, and the leading 0x7f keeps each one below 2^31, so all are
   * positive ints; 0x7f0b0000 printed in decimal is 2131427328 (127 × 16777216 + 11 × 65536). The
   * first 44 fields, down to abc_tooltip, take consecutive values 0x7f0b0000 to 0x7f0b002b, so
   * within that run a field's value is 0x7f0b0000 plus its zero-based position.
   */
  public static final int _xpopup_adapter_text=0x7f0b0000;
  public static final int _xpopup_adapter_text_match=0x7f0b0001;
  public static final int _xpopup_attach_impl_list=0x7f0b0002;
  public static final int _xpopup_attach_popup_view=0x7f0b0003;
  public static final int _xpopup_bottom_impl_list=0x7f0b0004;
  public static final int _xpopup_bottom_popup_view=0x7f0b0005;
  public static final int _xpopup_center_impl_confirm=0x7f0b0006;
  public static final int _xpopup_center_impl_list=0x7f0b0007;
  public static final int _xpopup_center_impl_loading=0x7f0b0008;
  public static final int _xpopup_center_popup_view=0x7f0b0009;
  public static final int _xpopup_divider=0x7f0b000a;
  public static final int _xpopup_drawer_popup_view=0x7f0b000b;
  public static final int _xpopup_fullscreen_popup_view=0x7f0b000c;
  public static final int _xpopup_image_viewer_popup_view=0x7f0b000d;
  public static final int _xpopup_part_shadow_popup_view=0x7f0b000e;
  /**
   * This name and _xpopup_part_shadow_popup_view on the line above differ only by one underscore
   * but hold different ids, 0x7f0b000f and 0x7f0b000e, so choosing the wrong one still compiles
   * and resolves a different layout.
   */
  public static final int _xpopup_partshadow_popup_view=0x7f0b000f;
  /**
   * The abc_ group continues straight on from the entry above: 28 fields take every value from
   * 0x7f0b0010 through 0x7f0b002b, with no gaps.
   */
  public static final int abc_action_bar_title_item=0x7f0b0010;
  public static final int abc_action_bar_up_container=0x7f0b0011;
  public static final int abc_action_menu_item_layout=0x7f0b0012;
  public static final int abc_action_menu_layout=0x7f0b0013;
  public static final int abc_action_mode_bar=0x7f0b0014;
  public static final int abc_action_mode_close_item_material=0x7f0b0015;
  public static final int abc_activity_chooser_view=0x7f0b0016;
  public static final int abc_activity_chooser_view_list_item=0x7f0b0017;
  public static final int abc_alert_dialog_button_bar_material=0x7f0b0018;
  public static final int abc_alert_dialog_material=0x7f0b0019;
  public static final int abc_alert_dialog_title_material=0x7f0b001a;
  public static final int abc_cascading_menu_item_layout=0x7f0b001b;
  public static final int abc_dialog_title_material=0x7f0b001c;
  public static final int abc_expanded_menu_layout=0x7f0b001d;
  public static final int abc_list_menu_item_checkbox=0x7f0b001e;
  public static final int abc_list_menu_item_icon=0x7f0b001f;
  public static final int abc_list_menu_item_layout=0x7f0b0020;
  public static final int abc_list_menu_item_radio=0x7f0b0021;
  public static final int abc_popup_menu_header_item_layout=0x7f0b0022;
  public static final int abc_popup_menu_item_layout=0x7f0b0023;
  public static final int abc_screen_content_include=0x7f0b0024;
  public static final int abc_screen_simple=0x7f0b0025;
  public static final int abc_screen_simple_overlay_action_mode=0x7f0b0026;
  public static final int abc_screen_toolbar=0x7f0b0027;
  public static final int abc_search_dropdown_item_icons_2line=0x7f0b0028;
  public static final int abc_search_view=0x7f0b0029;
  public static final int abc_select_dialog_material=0x7f0b002a;
  public static final int abc_tooltip=0x7f0b002b;
  /**
   * Numbering jumps here from 0x7f0b002b to 0x7f0b0033, and the activity_ entries keep skipping
   * values (0x7f0b003a to 0x7f0b0041, then to 0x7f0b0050). Ids in this class are therefore not
   * contiguous, and code must not reach one layout by adding an offset to another's id.
   */
  public static final int activity_base=0x7f0b0033;
  public static final int activity_class_exams=0x7f0b0038;
  public static final int activity_class_exams_details=0x7f0b0039;
  public static final int activity_class_exams_scores=0x7f0b003a;
  public static final int activity_classroom_test_details=0x7f0b0041;
  public static final int activity_endisable_service=0x7f0b0050;
  public static final int activity_exam_question_details=0x7f0b0051;
  public static final int activity_log=0x7f0b0064;
  public static final int activity_preview_papers=0x7f0b006e;
  public static final int activity_published_papers=0x7f0b0070;
  public static final int activity_rich_text=0x7f0b0074;
  public static final int activity_select_exams=0x7f0b0076;
  public static final int activity_student_answer_sheets=0x7f0b007b;
  public static final int activity_student_exams_list=0x7f0b007e;
  public static final int activity_student_exams_reports=0x7f0b007f;
  public static final int activity_student_in_class=0x7f0b0080;
  public static final int activity_student_question_details=0x7f0b0082;
  public static final int activity_student_start_exams=0x7f0b0086;
  public static final int activity_student_testing_answer_sheets=0x7f0b0087;
  public static final int activity_student_testing_go_answer=0x7f0b0088;
  public static final int activity_student_testing_question_details=0x7f0b0089;
  public static final int activity_student_testing_start=0x7f0b008a;
  /**
   * This name uses the plural students, unlike the neighbouring student_ entries; a reference must
   * use the field name exactly as written here to get 0x7f0b008c.
   */
  public static final int activity_students_exams_go_answer=0x7f0b008c;
  public static final int activity_teach_send_single_question=0x7f0b0097;
  public static final int activity_teach_testing_answer_sheet=0x7f0b0098;
  public static final int activity_teach_testing_questions_details=0x7f0b0099;
  public static final int activity_teach_testing_release_paper_details=0x7f0b009a;
  public static final int activity_teach_testing_users_result_list=0x7f0b009b;
  public static final int activity_teachers_answer_sheet=0x7f0b00aa;
  public static final int activity_test_teach_testing=0x7f0b00af;
  public static final int activity_u_meng_push=0x7f0b00b2;
  public static final int activity_web_view=0x7f0b00b5;
  /**
   * base_layout_tab (0x7f0b00bc) starts a consecutive run through bubble_menu_popup (0x7f0b00c2):
   * seven values with no gaps, before the next entry jumps to 0x7f0b00cf.
   */
  public static final int base_layout_tab=0x7f0b00bc;
  public static final int block_canary_block_row=0x7f0b00bd;
  public static final int block_canary_display_leak=0x7f0b00be;
  public static final int block_canary_ref_row=0x7f0b00bf;
  public static final int block_canary_ref_top_row=0x7f0b00c0;
  public static final int brvah_quick_view_load_more=0x7f0b00c1;
  public static final int bubble_menu_popup=0x7f0b00c2;
  /**
   * From here through design_text_input_start_icon the values run from 0x7f0b00cf to 0x7f0b00e0
   * without a gap, 18 fields in all.
   */
  public static final int custom_dialog=0x7f0b00cf;
  public static final int cw_activity_catch=0x7f0b00d0;
  public static final int cw_item_trace=0x7f0b00d1;
  /**
   * The design_ prefix alone covers 15 consecutive ids, 0x7f0b00d2 to 0x7f0b00e0.
   */
  public static final int design_bottom_navigation_item=0x7f0b00d2;
  public static final int design_bottom_sheet_dialog=0x7f0b00d3;
  public static final int design_layout_snackbar=0x7f0b00d4;
  public static final int design_layout_snackbar_include=0x7f0b00d5;
  public static final int design_layout_tab_icon=0x7f0b00d6;
  public static final int design_layout_tab_text=0x7f0b00d7;
  public static final int design_menu_item_action_area=0x7f0b00d8;
  public static final int design_navigation_item=0x7f0b00d9;
  public static final int design_navigation_item_header=0x7f0b00da;
  public static final int design_navigation_item_separator=0x7f0b00db;
  public static final int design_navigation_item_subheader=0x7f0b00dc;
  public static final int design_navigation_menu=0x7f0b00dd;
  public static final int design_navigation_menu_item=0x7f0b00de;
  public static final int design_text_input_end_icon=0x7f0b00df;
  public static final int design_text_input_start_icon=0x7f0b00e0;
  /**
   * dialog_log sits at 0x7f0b00e2, with 0x7f0b00e1 skipped before it. It is a different id from
   * activity_log (0x7f0b0064) and item_log (0x7f0b0158), so each of the three names resolves its
   * own layout.
   */
  public static final int dialog_log=0x7f0b00e2;
  /**
   * The fragment_ entries start at 0x7f0b00e6 and end at 0x7f0b010c. Only the first four
   * (0x7f0b00e6 to 0x7f0b00e9) and the last four (0x7f0b0109 to 0x7f0b010c) are back to back; the
   * ones between are spread out with gaps.
   */
  public static final int fragment_base_cloud_disk_select=0x7f0b00e6;
  public static final int fragment_base_teaching_res_select=0x7f0b00e7;
  public static final int fragment_base_upload_list=0x7f0b00e8;
  public static final int fragment_base_upload_list_credentinal=0x7f0b00e9;
  public static final int fragment_class_exams_records_list=0x7f0b00eb;
  public static final int fragment_class_exams_scores=0x7f0b00ec;
  public static final int fragment_exams_paper_library_list=0x7f0b00f4;
  public static final int fragment_have_answer_option=0x7f0b00f5;
  public static final int fragment_not_answer_users=0x7f0b00fd;
  public static final int fragment_short_answer_questions=0x7f0b0101;
  public static final int fragment_student_in_class_data=0x7f0b0104;
  public static final int fragment_student_in_class_interactive=0x7f0b0105;
  public static final int fragment_teach_testing_list=0x7f0b0109;
  public static final int fragment_teach_testing_list_paper=0x7f0b010a;
  public static final int fragment_teach_testing_list_questions=0x7f0b010b;
  public static final int fragment_teach_testing_release_paper_users=0x7f0b010c;
  public static final int hms_download_progress=0x7f0b011f;
  public static final int include_pickerview_topbar=0x7f0b0120;
  /**
   * The item_ prefix spans 0x7f0b0121 to 0x7f0b019f with 41 fields, far fewer than the 127 numbers
   * in that range, so its values are widely spaced.
   */
  public static final int item_add_attachment=0x7f0b0121;
  public static final int item_attachment=0x7f0b0126;
  public static final int item_base_add_image=0x7f0b0128;
  public static final int item_base_cloud_disk_select=0x7f0b0129;
  public static final int item_base_teaching_res_select=0x7f0b012a;
  public static final int item_class_exams_details=0x7f0b012f;
  /**
   * Both _section entries, this one and item_teach_testing_release_questions_section, sit one id
   * after their base name, as 0x7f0b0130 follows 0x7f0b012f here. They are still separate layouts,
   * so using the base id where the section layout is meant resolves the other layout.
   */
  public static final int item_class_exams_details_section=0x7f0b0130;
  public static final int item_class_exams_records=0x7f0b0131;
  public static final int item_class_exams_score=0x7f0b0132;
  public static final int item_exam_question_details_option_tb=0x7f0b014a;
  public static final int item_exams_paper_library=0x7f0b014c;
  public static final int item_go_answer_my_answer_fill=0x7f0b014f;
  public static final int item_have_answer_option=0x7f0b0151;
  public static final int item_have_answer_option_user=0x7f0b0152;
  public static final int item_loding=0x7f0b0157;
  public static final int item_log=0x7f0b0158;
  public static final int item_popup_testing_select_papers=0x7f0b015d;
  public static final int item_preview_papers=0x7f0b015f;
  public static final int item_preview_papers_tb_answer=0x7f0b0160;
  public static final int item_published_papers_class=0x7f0b0161;
  public static final int item_select_list=0x7f0b0165;
  public static final int item_short_answer_questions=0x7f0b0167;
  public static final int item_student_exams_go_answer_choose=0x7f0b0173;
  public static final int item_student_exams_list=0x7f0b0174;
  public static final int item_student_exams_reports_sheet=0x7f0b0175;
  public static final int item_student_exams_reports_sheet_item_view=0x7f0b0176;
  public static final int item_student_in_class_data=0x7f0b0177;
  public static final int item_student_in_class_interactive=0x7f0b0178;
  public static final int item_student_question_jianda_pic=0x7f0b0179;
  public static final int item_student_question_tiankongti=0x7f0b017a;
  public static final int item_student_select_ppt=0x7f0b017c;
  public static final int item_student_testing_question_details_tk=0x7f0b017e;
  public static final int item_teach_testing_list_paper=0x7f0b0187;
  public static final int item_teach_testing_release_paper_users=0x7f0b0188;
  public static final int item_teach_testing_release_questions=0x7f0b0189;
  public static final int item_teach_testing_release_questions_section=0x7f0b018a;
  public static final int item_teach_testing_users_result_list=0x7f0b018b;
  public static final int item_teachers_answer_sheet=0x7f0b0195;
  public static final int item_teachers_sheet_item_view=0x7f0b0196;
  public static final int item_transfer_list=0x7f0b019e;
  public static final int item_transfer_list_section_header=0x7f0b019f;
  public static final int layout_basepickerview=0x7f0b01a3;
  public static final int layout_imageviewr=0x7f0b01a4;
  /**
   * The five leak_canary_ ids run without a gap, from 0x7f0b01a6 to 0x7f0b01aa.
   */
  public static final int leak_canary_display_leak=0x7f0b01a6;
  public static final int leak_canary_heap_dump_toast=0x7f0b01a7;
  public static final int leak_canary_leak_row=0x7f0b01a8;
  public static final int leak_canary_ref_row=0x7f0b01a9;
  public static final int leak_canary_ref_top_row=0x7f0b01aa;
  public static final int learn_toolbar=0x7f0b01ab;
  /**
   * From here through popup_add_attachment the ids are back to back. Those 64 fields take every
   * value from 0x7f0b01ad to 0x7f0b01ec, crossing the material_, mtrl_, notification_, pager_,
   * pickerview_ and pickview_ groups.
   */
  public static final int material_chip_input_combo=0x7f0b01ad;
  public static final int material_clock_display=0x7f0b01ae;
  public static final int material_clock_display_divider=0x7f0b01af;
  public static final int material_clock_period_toggle=0x7f0b01b0;
  public static final int material_clock_period_toggle_land=0x7f0b01b1;
  public static final int material_clockface_textview=0x7f0b01b2;
  public static final int material_clockface_view=0x7f0b01b3;
  public static final int material_radial_view_group=0x7f0b01b4;
  public static final int material_textinput_timepicker=0x7f0b01b5;
  public static final int material_time_chip=0x7f0b01b6;
  public static final int material_time_input=0x7f0b01b7;
  public static final int material_timepicker=0x7f0b01b8;
  public static final int material_timepicker_dialog=0x7f0b01b9;
  public static final int material_timepicker_textinput_display=0x7f0b01ba;
  /**
   * The mtrl_ group by itself holds 28 consecutive ids, 0x7f0b01bb to 0x7f0b01d6.
   */
  public static final int mtrl_alert_dialog=0x7f0b01bb;
  public static final int mtrl_alert_dialog_actions=0x7f0b01bc;
  public static final int mtrl_alert_dialog_title=0x7f0b01bd;
  public static final int mtrl_alert_select_dialog_item=0x7f0b01be;
  public static final int mtrl_alert_select_dialog_multichoice=0x7f0b01bf;
  public static final int mtrl_alert_select_dialog_singlechoice=0x7f0b01c0;
  public static final int mtrl_calendar_day=0x7f0b01c1;
  public static final int mtrl_calendar_day_of_week=0x7f0b01c2;
  public static final int mtrl_calendar_days_of_week=0x7f0b01c3;
  public static final int mtrl_calendar_horizontal=0x7f0b01c4;
  public static final int mtrl_calendar_month=0x7f0b01c5;
  public static final int mtrl_calendar_month_labeled=0x7f0b01c6;
  public static final int mtrl_calendar_month_navigation=0x7f0b01c7;
  public static final int mtrl_calendar_months=0x7f0b01c8;
  public static final int mtrl_calendar_vertical=0x7f0b01c9;
  public static final int mtrl_calendar_year=0x7f0b01ca;
  public static final int mtrl_layout_snackbar=0x7f0b01cb;
  public static final int mtrl_layout_snackbar_include=0x7f0b01cc;
  public static final int mtrl_picker_actions=0x7f0b01cd;
  public static final int mtrl_picker_dialog=0x7f0b01ce;
  public static final int mtrl_picker_fullscreen=0x7f0b01cf;
  public static final int mtrl_picker_header_dialog=0x7f0b01d0;
  public static final int mtrl_picker_header_fullscreen=0x7f0b01d1;
  public static final int mtrl_picker_header_selection_text=0x7f0b01d2;
  public static final int mtrl_picker_header_title_text=0x7f0b01d3;
  public static final int mtrl_picker_header_toggle=0x7f0b01d4;
  public static final int mtrl_picker_text_input_date=0x7f0b01d5;
  public static final int mtrl_picker_text_input_date_range=0x7f0b01d6;
  /**
   * The notification_ group holds 15 consecutive ids, 0x7f0b01d7 to 0x7f0b01e5.
   */
  public static final int notification_action=0x7f0b01d7;
  public static final int notification_action_tombstone=0x7f0b01d8;
  public static final int notification_media_action=0x7f0b01d9;
  public static final int notification_media_cancel_action=0x7f0b01da;
  public static final int notification_template_big_media=0x7f0b01db;
  public static final int notification_template_big_media_custom=0x7f0b01dc;
  public static final int notification_template_big_media_narrow=0x7f0b01dd;
  public static final int notification_template_big_media_narrow_custom=0x7f0b01de;
  public static final int notification_template_custom_big=0x7f0b01df;
  public static final int notification_template_icon_group=0x7f0b01e0;
  public static final int notification_template_lines_media=0x7f0b01e1;
  public static final int notification_template_media=0x7f0b01e2;
  public static final int notification_template_media_custom=0x7f0b01e3;
  public static final int notification_template_part_chronometer=0x7f0b01e4;
  public static final int notification_template_part_time=0x7f0b01e5;
  public static final int pager_navigator_layout=0x7f0b01e6;
  public static final int pager_navigator_layout_no_scroll=0x7f0b01e7;
  public static final int pickerview_custom_time_release_exams=0x7f0b01e8;
  public static final int pickerview_options=0x7f0b01e9;
  public static final int pickerview_time=0x7f0b01ea;
  /**
   * pickview_custome_time is a separate field from pickerview_time on the line above, with id
   * 0x7f0b01eb against 0x7f0b01ea.
   */
  public static final int pickview_custome_time=0x7f0b01eb;
  public static final int popup_add_attachment=0x7f0b01ec;
  /**
   * The popup_ ids are scattered: after 0x7f0b01ec the next is 0x7f0b01ee, and later the step from
   * 0x7f0b0200 to 0x7f0b0205 skips four numbers.
   */
  public static final int popup_add_for_screen=0x7f0b01ee;
  public static final int popup_add_image=0x7f0b01ef;
  public static final int popup_base_select_file_add=0x7f0b01f2;
  public static final int popup_base_transfer_del_confirm=0x7f0b01f3;
  public static final int popup_confirm=0x7f0b01f7;
  public static final int popup_edit=0x7f0b01f9;
  public static final int popup_message_more=0x7f0b01fc;
  public static final int popup_student_select_ppt=0x7f0b0200;
  /**
   * popup_testing_select_papers begins another unbroken run: 13 fields, through select_list_popup,
   * take every value from 0x7f0b0205 to 0x7f0b0211. Its id is different from that of
   * item_popup_testing_select_papers (0x7f0b015d).
   */
  public static final int popup_testing_select_papers=0x7f0b0205;
  public static final int popup_upload_file_process=0x7f0b0206;
  public static final int push_expandable_big_image_notification=0x7f0b0207;
  public static final int push_expandable_big_text_notification=0x7f0b0208;
  /**
   * The five push_pure_pic_notification_ fields differ only in their suffix and take 0x7f0b0209 to
   * 0x7f0b020d in listed order. The last suffix, f9_275, sorts after f9 and so gets the higher id.
   */
  public static final int push_pure_pic_notification_f6=0x7f0b0209;
  public static final int push_pure_pic_notification_f7=0x7f0b020a;
  public static final int push_pure_pic_notification_f8=0x7f0b020b;
  public static final int push_pure_pic_notification_f9=0x7f0b020c;
  public static final int push_pure_pic_notification_f9_275=0x7f0b020d;
  public static final int select_dialog_item_material=0x7f0b020e;
  public static final int select_dialog_multichoice_material=0x7f0b020f;
  public static final int select_dialog_singlechoice_material=0x7f0b0210;
  public static final int select_list_popup=0x7f0b0211;
  public static final int srl_classics_footer=0x7f0b0213;
  public static final int srl_classics_header=0x7f0b0214;
  /**
   * support_simple_spinner_dropdown_item stands alone at 0x7f0b0216, with 0x7f0b0215 skipped
   * before it and six values skipped after it.
   */
  public static final int support_simple_spinner_dropdown_item=0x7f0b0216;
  /**
   * test_action_chip through text_view_without_line_height form one unbroken run of 14 ids,
   * 0x7f0b021d to 0x7f0b022a.
   */
  public static final int test_action_chip=0x7f0b021d;
  public static final int test_chip_zero_corner_radius=0x7f0b021e;
  public static final int test_design_checkbox=0x7f0b021f;
  public static final int test_design_radiobutton=0x7f0b0220;
  public static final int test_reflow_chipgroup=0x7f0b0221;
  public static final int test_toolbar=0x7f0b0222;
  public static final int test_toolbar_custom_background=0x7f0b0223;
  public static final int test_toolbar_elevation=0x7f0b0224;
  public static final int test_toolbar_surface=0x7f0b0225;
  public static final int text_view_with_line_height_from_appearance=0x7f0b0226;
  public static final int text_view_with_line_height_from_layout=0x7f0b0227;
  public static final int text_view_with_line_height_from_style=0x7f0b0228;
  public static final int text_view_with_theme_line_height=0x7f0b0229;
  public static final int text_view_without_line_height=0x7f0b022a;
  /**
   * toast_default and toast_lyf take 0x7f0b022c and 0x7f0b022d, and the run continues without a
   * gap through toolbar and the two upsdk_ fields to 0x7f0b0230.
   */
  public static final int toast_default=0x7f0b022c;
  public static final int toast_lyf=0x7f0b022d;
  /**
   * The bare name toolbar is its own layout id, 0x7f0b022e. It is not an alias of test_toolbar
   * (0x7f0b0222) or learn_toolbar (0x7f0b01ab), even though the names overlap.
   */
  public static final int toolbar=0x7f0b022e;
  public static final int upsdk_app_dl_progress_dialog=0x7f0b022f;
  public static final int upsdk_ota_update_view=0x7f0b0230;
  /**
   * The nine video_ fields hold consecutive ids 0x7f0b0232 to 0x7f0b023a.
   */
  public static final int video_brightness=0x7f0b0232;
  public static final int video_layout_ad=0x7f0b0233;
  public static final int video_layout_cover=0x7f0b0234;
  public static final int video_layout_custom=0x7f0b0235;
  public static final int video_layout_normal=0x7f0b0236;
  public static final int video_layout_sample_ad=0x7f0b0237;
  public static final int video_layout_standard=0x7f0b0238;
  public static final int video_progress_dialog=0x7f0b0239;
  public static final int video_volume_dialog=0x7f0b023a;
  /**
   * The view_ fields are the last entries and are not contiguous: 0x7f0b0242, then 0x7f0b0244 to
   * 0x7f0b0248, then 0x7f0b024a to 0x7f0b024c.
   */
  public static final int view_exams_papers_library_empty=0x7f0b0242;
  public static final int view_ly_load_failed_can_click=0x7f0b0244;
  public static final int view_ly_load_failed_in_network=0x7f0b0245;
  public static final int view_ly_load_failed_in_request=0x7f0b0246;
  public static final int view_ly_recyclerview=0x7f0b0247;
  public static final int view_ly_recyclerview_empty=0x7f0b0248;
  public static final int view_stomp_message_remind=0x7f0b024a;
  public static final int view_student_answer_sheet_empty=0x7f0b024b;
  /**
   * This is the highest id in the class, 0x7f0b024c, which as a decimal int is 2131427916
   * (2131427328 + 588).
   */
  public static final int view_student_in_class_interactive_ppt=0x7f0b024c;
  /**
   * The constructor is private and empty, so no instance can be created from outside the class.
   */
  private R$layout() {}
}
