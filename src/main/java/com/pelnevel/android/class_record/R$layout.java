/*
 * Assigns each layout name a fixed int identifier, declared as a static final field with a literal
 * value so that javac treats it as a compile-time constant. The values rise strictly in
 * declaration order. That order matches sorting the names character by character, so sorting these
 * ids numerically gives the same sequence as sorting the names. The values are not contiguous, so
 * neighbouring names can differ by more than one. The class holds no state and has no methods
 * beyond a private constructor.
 */
package com.pelnevel.android.class_record;

/**
 * Declared final with only a private constructor, so it cannot be subclassed or instantiated from
 * outside and works purely as a namespace for the constants below. Because each field is a
 * compile-time constant, javac copies the literal into every class that reads it. A changed value
 * therefore reaches a caller only once that caller is recompiled against this class.
 */
public final class R$layout {
    /**
     * Lowest value in the class. Names starting with an underscore come first because the
     * underscore character (0x5F) sorts before every lowercase letter (0x61 and up). The
     * underscore block ends at 2131427343, and the first abc_ name takes 2131427344.
     */
    public static final int _xpopup_adapter_text = 2131427328;
    public static final int _xpopup_adapter_text_match = 2131427329;
    public static final int _xpopup_attach_impl_list = 2131427330;
    public static final int _xpopup_attach_popup_view = 2131427331;
    public static final int _xpopup_bottom_impl_list = 2131427332;
    public static final int _xpopup_bottom_popup_view = 2131427333;
    public static final int _xpopup_center_impl_confirm = 2131427334;
    public static final int _xpopup_center_impl_list = 2131427335;
    public static final int _xpopup_center_impl_loading = 2131427336;
    public static final int _xpopup_center_popup_view = 2131427337;
    public static final int _xpopup_divider = 2131427338;
    public static final int _xpopup_drawer_popup_view = 2131427339;
    public static final int _xpopup_fullscreen_popup_view = 2131427340;
    public static final int _xpopup_image_viewer_popup_view = 2131427341;
    /**
     * This name and the next differ only by an underscore after part, yet they are separate
     * constants, 2131427342 and 2131427343. Swapping them would quietly select the other layout,
     * and the compiler cannot catch it because both are plain ints.
     */
    public static final int _xpopup_part_shadow_popup_view = 2131427342;
    public static final int _xpopup_partshadow_popup_view = 2131427343;
    /**
     * From here through abc_tooltip the values run without a gap, 2131427344 to 2131427371:
     * 2131427371 − 2131427344 + 1 = 28 constants for 28 names.
     */
    public static final int abc_action_bar_title_item = 2131427344;
    public static final int abc_action_bar_up_container = 2131427345;
    public static final int abc_action_menu_item_layout = 2131427346;
    public static final int abc_action_menu_layout = 2131427347;
    public static final int abc_action_mode_bar = 2131427348;
    public static final int abc_action_mode_close_item_material = 2131427349;
    public static final int abc_activity_chooser_view = 2131427350;
    public static final int abc_activity_chooser_view_list_item = 2131427351;
    public static final int abc_alert_dialog_button_bar_material = 2131427352;
    public static final int abc_alert_dialog_material = 2131427353;
    public static final int abc_alert_dialog_title_material = 2131427354;
    public static final int abc_cascading_menu_item_layout = 2131427355;
    public static final int abc_dialog_title_material = 2131427356;
    public static final int abc_expanded_menu_layout = 2131427357;
    public static final int abc_list_menu_item_checkbox = 2131427358;
    public static final int abc_list_menu_item_icon = 2131427359;
    public static final int abc_list_menu_item_layout = 2131427360;
    public static final int abc_list_menu_item_radio = 2131427361;
    public static final int abc_popup_menu_header_item_layout = 2131427362;
    public static final int abc_popup_menu_item_layout = 2131427363;
    public static final int abc_screen_content_include = 2131427364;
    public static final int abc_screen_simple = 2131427365;
    public static final int abc_screen_simple_overlay_action_mode = 2131427366;
    public static final int abc_screen_toolbar = 2131427367;
    public static final int abc_search_dropdown_item_icons_2line = 2131427368;
    public static final int abc_search_view = 2131427369;
    public static final int abc_select_dialog_material = 2131427370;
    public static final int abc_tooltip = 2131427371;
    /**
     * The sequence jumps here: abc_tooltip is 2131427371 and activity_base is 2131427379, so the
     * seven values 2131427372 to 2131427378 are not declared in this class. An identifier
     * therefore cannot be derived by adding an offset to a neighbour; each must be read from its
     * own constant.
     */
    public static final int activity_base = 2131427379;
    /**
     * The nine values 2131427380 to 2131427388 lie between activity_base and this constant and are
     * not declared.
     */
    public static final int activity_class_people_count = 2131427389;
    public static final int activity_class_score = 2131427392;
    public static final int activity_endisable_service = 2131427408;
    public static final int activity_log = 2131427428;
    public static final int activity_rich_text = 2131427444;
    public static final int activity_single_question_collect = 2131427449;
    public static final int activity_study_record = 2131427470;
    public static final int activity_teach_content = 2131427475;
    public static final int activity_teach_record = 2131427478;
    /**
     * Between activity_teach_record (2131427478) and this constant, 27 values are skipped, the
     * widest gap among the activity_ names.
     */
    public static final int activity_u_meng_push = 2131427506;
    public static final int activity_web_view = 2131427509;
    public static final int base_layout_tab = 2131427516;
    public static final int block_canary_block_row = 2131427517;
    public static final int block_canary_display_leak = 2131427518;
    public static final int block_canary_ref_row = 2131427519;
    public static final int block_canary_ref_top_row = 2131427520;
    public static final int brvah_quick_view_load_more = 2131427521;
    public static final int bubble_menu_popup = 2131427522;
    public static final int class_people_count_view = 2131427528;
    public static final int class_performance_view = 2131427529;
    public static final int class_study_exam_view = 2131427530;
    public static final int class_study_interact_view = 2131427531;
    public static final int class_teach_exam_view = 2131427532;
    public static final int class_teach_interact_view = 2131427533;
    public static final int custom_dialog = 2131427535;
    public static final int cw_activity_catch = 2131427536;
    public static final int cw_item_trace = 2131427537;
    /**
     * The design_ names form an unbroken run, 2131427538 through 2131427552: fifteen constants,
     * each one above the last.
     */
    public static final int design_bottom_navigation_item = 2131427538;
    public static final int design_bottom_sheet_dialog = 2131427539;
    public static final int design_layout_snackbar = 2131427540;
    public static final int design_layout_snackbar_include = 2131427541;
    public static final int design_layout_tab_icon = 2131427542;
    public static final int design_layout_tab_text = 2131427543;
    public static final int design_menu_item_action_area = 2131427544;
    public static final int design_navigation_item = 2131427545;
    public static final int design_navigation_item_header = 2131427546;
    public static final int design_navigation_item_separator = 2131427547;
    public static final int design_navigation_item_subheader = 2131427548;
    public static final int design_navigation_menu = 2131427549;
    public static final int design_navigation_menu_item = 2131427550;
    public static final int design_text_input_end_icon = 2131427551;
    public static final int design_text_input_start_icon = 2131427552;
    public static final int dialog_log = 2131427554;
    /**
     * As compile-time constants, values like this one can serve as case labels in a switch over a
     * layout id. Two labels with the same value in one switch would not compile, and because the
     * values here strictly ascend, no two constants in this class share a value.
     */
    public static final int fragment_attendance = 2131427557;
    public static final int fragment_base_cloud_disk_select = 2131427558;
    public static final int fragment_base_teaching_res_select = 2131427559;
    public static final int fragment_base_upload_list = 2131427560;
    public static final int fragment_base_upload_list_credentinal = 2131427561;
    public static final int fragment_blackboard = 2131427562;
    public static final int fragment_class_file = 2131427565;
    public static final int fragment_class_media = 2131427566;
    public static final int fragment_ppt = 2131427583;
    public static final int fragment_snapshot = 2131427587;
    public static final int fragment_teach_paper_exam = 2131427591;
    public static final int fragment_teach_question_exam = 2131427592;
    /**
     * fragment_teach_question_exam is 2131427592 and this constant is 2131427615, which leaves 22
     * values undeclared between them.
     */
    public static final int hms_download_progress = 2131427615;
    public static final int include_pickerview_topbar = 2131427616;
    public static final int item_add_attachment = 2131427617;
    public static final int item_attachment = 2131427622;
    public static final int item_attendance = 2131427623;
    public static final int item_base_add_image = 2131427624;
    public static final int item_base_cloud_disk_select = 2131427625;
    public static final int item_base_teaching_res_select = 2131427626;
    public static final int item_class_file = 2131427635;
    public static final int item_class_media = 2131427636;
    public static final int item_class_score = 2131427639;
    public static final int item_class_score_header = 2131427640;
    public static final int item_class_study_paper_exam = 2131427641;
    public static final int item_class_study_question_exam = 2131427642;
    /**
     * Ascending order holds across this gap as well: item_class_study_question_exam is 2131427642
     * and this constant is 2131427659, with 16 values between them undeclared.
     */
    public static final int item_exam_score_distributed = 2131427659;
    /**
     * Every constant here is a plain int, so the compiler accepts any int where a layout id is
     * expected, including a value taken from another of these resource classes or an arbitrary
     * literal. Only referring to the right name selects the intended constant.
     */
    public static final int item_image = 2131427670;
    public static final int item_loding = 2131427671;
    public static final int item_log = 2131427672;
    public static final int item_ppt = 2131427678;
    public static final int item_select_list = 2131427685;
    public static final int item_single_question = 2131427692;
    public static final int item_study_interact = 2131427715;
    public static final int item_teach_interact = 2131427718;
    public static final int item_transfer_list = 2131427742;
    public static final int item_transfer_list_section_header = 2131427743;
    public static final int layout_basepickerview = 2131427747;
    public static final int layout_imageviewr = 2131427748;
    public static final int leak_canary_display_leak = 2131427750;
    public static final int leak_canary_heap_dump_toast = 2131427751;
    public static final int leak_canary_leak_row = 2131427752;
    public static final int leak_canary_ref_row = 2131427753;
    public static final int leak_canary_ref_top_row = 2131427754;
    public static final int learn_toolbar = 2131427755;
    /**
     * The material_ and mtrl_ names together run unbroken from 2131427757 to 2131427798, which is
     * 42 constants. The notification_ names continue the same run up to 2131427813.
     */
    public static final int material_chip_input_combo = 2131427757;
    public static final int material_clock_display = 2131427758;
    public static final int material_clock_display_divider = 2131427759;
    public static final int material_clock_period_toggle = 2131427760;
    public static final int material_clock_period_toggle_land = 2131427761;
    public static final int material_clockface_textview = 2131427762;
    public static final int material_clockface_view = 2131427763;
    public static final int material_radial_view_group = 2131427764;
    public static final int material_textinput_timepicker = 2131427765;
    public static final int material_time_chip = 2131427766;
    public static final int material_time_input = 2131427767;
    public static final int material_timepicker = 2131427768;
    public static final int material_timepicker_dialog = 2131427769;
    public static final int material_timepicker_textinput_display = 2131427770;
    public static final int mtrl_alert_dialog = 2131427771;
    public static final int mtrl_alert_dialog_actions = 2131427772;
    public static final int mtrl_alert_dialog_title = 2131427773;
    public static final int mtrl_alert_select_dialog_item = 2131427774;
    public static final int mtrl_alert_select_dialog_multichoice = 2131427775;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131427776;
    public static final int mtrl_calendar_day = 2131427777;
    public static final int mtrl_calendar_day_of_week = 2131427778;
    public static final int mtrl_calendar_days_of_week = 2131427779;
    public static final int mtrl_calendar_horizontal = 2131427780;
    public static final int mtrl_calendar_month = 2131427781;
    public static final int mtrl_calendar_month_labeled = 2131427782;
    public static final int mtrl_calendar_month_navigation = 2131427783;
    public static final int mtrl_calendar_months = 2131427784;
    public static final int mtrl_calendar_vertical = 2131427785;
    public static final int mtrl_calendar_year = 2131427786;
    public static final int mtrl_layout_snackbar = 2131427787;
    public static final int mtrl_layout_snackbar_include = 2131427788;
    public static final int mtrl_picker_actions = 2131427789;
    public static final int mtrl_picker_dialog = 2131427790;
    public static final int mtrl_picker_fullscreen = 2131427791;
    public static final int mtrl_picker_header_dialog = 2131427792;
    public static final int mtrl_picker_header_fullscreen = 2131427793;
    public static final int mtrl_picker_header_selection_text = 2131427794;
    public static final int mtrl_picker_header_title_text = 2131427795;
    public static final int mtrl_picker_header_toggle = 2131427796;
    public static final int mtrl_picker_text_input_date = 2131427797;
    public static final int mtrl_picker_text_input_date_range = 2131427798;
    public static final int notification_action = 2131427799;
    public static final int notification_action_tombstone = 2131427800;
    public static final int notification_media_action = 2131427801;
    public static final int notification_media_cancel_action = 2131427802;
    public static final int notification_template_big_media = 2131427803;
    public static final int notification_template_big_media_custom = 2131427804;
    public static final int notification_template_big_media_narrow = 2131427805;
    public static final int notification_template_big_media_narrow_custom = 2131427806;
    public static final int notification_template_custom_big = 2131427807;
    public static final int notification_template_icon_group = 2131427808;
    public static final int notification_template_lines_media = 2131427809;
    public static final int notification_template_media = 2131427810;
    public static final int notification_template_media_custom = 2131427811;
    public static final int notification_template_part_chronometer = 2131427812;
    public static final int notification_template_part_time = 2131427813;
    public static final int pager_navigator_layout = 2131427814;
    public static final int pager_navigator_layout_no_scroll = 2131427815;
    /**
     * pager_navigator_layout_no_scroll is 2131427815 and this constant is 2131427817, so
     * 2131427816 is not declared here.
     */
    public static final int pickerview_options = 2131427817;
    public static final int pickerview_time = 2131427818;
    public static final int pickview_custome_time = 2131427819;
    public static final int popup_add_attachment = 2131427820;
    public static final int popup_add_image = 2131427823;
    public static final int popup_base_select_file_add = 2131427826;
    public static final int popup_base_transfer_del_confirm = 2131427827;
    public static final int popup_confirm = 2131427831;
    public static final int popup_edit = 2131427833;
    public static final int popup_message_more = 2131427836;
    /**
     * popup_message_more is 2131427836 and this constant is 2131427846, so nine values lie
     * undeclared between them. The next constant, the first push_ name, resumes at 2131427847.
     */
    public static final int popup_upload_file_process = 2131427846;
    public static final int push_expandable_big_image_notification = 2131427847;
    public static final int push_expandable_big_text_notification = 2131427848;
    public static final int push_pure_pic_notification_f6 = 2131427849;
    public static final int push_pure_pic_notification_f7 = 2131427850;
    public static final int push_pure_pic_notification_f8 = 2131427851;
    public static final int push_pure_pic_notification_f9 = 2131427852;
    /**
     * Because names are compared character by character, this name, which extends
     * push_pure_pic_notification_f9, comes straight after it: 2131427852, then 2131427853.
     */
    public static final int push_pure_pic_notification_f9_275 = 2131427853;
    public static final int select_dialog_item_material = 2131427854;
    public static final int select_dialog_multichoice_material = 2131427855;
    public static final int select_dialog_singlechoice_material = 2131427856;
    public static final int select_list_popup = 2131427857;
    public static final int srl_classics_footer = 2131427859;
    public static final int srl_classics_header = 2131427860;
    public static final int student_score_view = 2131427861;
    public static final int support_simple_spinner_dropdown_item = 2131427862;
    public static final int teach_content_view = 2131427863;
    public static final int test_action_chip = 2131427869;
    public static final int test_chip_zero_corner_radius = 2131427870;
    public static final int test_design_checkbox = 2131427871;
    public static final int test_design_radiobutton = 2131427872;
    public static final int test_reflow_chipgroup = 2131427873;
    public static final int test_toolbar = 2131427874;
    public static final int test_toolbar_custom_background = 2131427875;
    public static final int test_toolbar_elevation = 2131427876;
    public static final int test_toolbar_surface = 2131427877;
    /**
     * The text_view_ names follow test_toolbar_surface without a gap, 2131427878 through
     * 2131427882. The with_theme name sorts before without because the underscore precedes the
     * letter o.
     */
    public static final int text_view_with_line_height_from_appearance = 2131427878;
    public static final int text_view_with_line_height_from_layout = 2131427879;
    public static final int text_view_with_line_height_from_style = 2131427880;
    public static final int text_view_with_theme_line_height = 2131427881;
    public static final int text_view_without_line_height = 2131427882;
    /**
     * 2131427883 lies between text_view_without_line_height and this constant and is not declared.
     */
    public static final int toast_default = 2131427884;
    public static final int toast_lyf = 2131427885;
    /**
     * toolbar (2131427886), test_toolbar (2131427874) and learn_toolbar (2131427755) are three
     * distinct constants; sharing a suffix does not make them interchangeable.
     */
    public static final int toolbar = 2131427886;
    public static final int upsdk_app_dl_progress_dialog = 2131427887;
    public static final int upsdk_ota_update_view = 2131427888;
    public static final int video_brightness = 2131427890;
    public static final int video_layout_ad = 2131427891;
    public static final int video_layout_cover = 2131427892;
    public static final int video_layout_custom = 2131427893;
    public static final int video_layout_normal = 2131427894;
    public static final int video_layout_sample_ad = 2131427895;
    public static final int video_layout_standard = 2131427896;
    public static final int video_progress_dialog = 2131427897;
    public static final int video_volume_dialog = 2131427898;
    public static final int view_ly_load_failed_can_click = 2131427908;
    public static final int view_ly_load_failed_in_network = 2131427909;
    public static final int view_ly_load_failed_in_request = 2131427910;
    public static final int view_ly_recyclerview = 2131427911;
    public static final int view_ly_recyclerview_empty = 2131427912;
    /**
     * Highest value in the class. The range 2131427328 to 2131427914 spans 587 values, but only
     * 253 constants are declared, so 334 values inside the range belong to no name here.
     */
    public static final int view_stomp_message_remind = 2131427914;

    /**
     * Nothing in this class calls this constructor, so no instance is created here; every member
     * is static and is read through the class name.
     */
    private R$layout() {
    }
}
