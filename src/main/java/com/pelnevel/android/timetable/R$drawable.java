/*
 * Holds 412 named int constants, each pairing one drawable name with a fixed identifier whose
 * upper 16 bits are 0x7f08 in every case. Callers refer to an entry by field name instead of by
 * its raw number. There are no methods, no mutable state and no required call order; the class
 * only supplies values. Each field is a compile-time constant, so Java copies its value into every
 * class that reads it, and a value changed here reaches those classes only after they are
 * recompiled as well.
 */
package com.pelnevel.android.timetable;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated; every field
 * is read statically, for example R$drawable.icon_close, which evaluates to 0x7f0800e7. Because
 * the fields are constant expressions, they can also serve as case labels in a switch over an int.
 */
public final class R$drawable {

    /**
     * Nothing inside the class calls this, so no instance ever exists; its only effect is to stop
     * other code from creating one with new.
     */
    private R$drawable() {}

    /**
     * Smallest value in the class: no field here takes 0x7f080000 through 0x7f080006. Every value
     * begins with the byte 0x7f, whose top bit is clear, so each constant is a positive int and
     * none is 0; a test such as id > 0 therefore holds for every field. This is also the first of
     * 87 consecutive values that run without a break up to abc_vector_test at 0x7f08005d.
     */
    public static final int _xpopup_shadow = 0x7f080007;

    /**
     * Inside the unbroken run that starts one value lower, any new field given a value between
     * 0x7f080007 and 0x7f08005d would equal a value an existing field already holds, because every
     * number in that range is taken.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;

    public static final int abc_action_bar_item_background_material = 0x7f080009;

    public static final int abc_btn_borderless_material = 0x7f08000a;

    public static final int abc_btn_check_material = 0x7f08000b;

    public static final int abc_btn_check_material_anim = 0x7f08000c;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

    public static final int abc_btn_colored_material = 0x7f08000f;

    public static final int abc_btn_default_mtrl_shape = 0x7f080010;

    public static final int abc_btn_radio_material = 0x7f080011;

    public static final int abc_btn_radio_material_anim = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;

    public static final int abc_cab_background_internal_bg = 0x7f080017;

    public static final int abc_cab_background_top_material = 0x7f080018;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;

    public static final int abc_control_background_material = 0x7f08001a;

    public static final int abc_dialog_material_background = 0x7f08001b;

    public static final int abc_edit_text_material = 0x7f08001c;

    public static final int abc_ic_ab_back_material = 0x7f08001d;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;

    public static final int abc_ic_clear_material = 0x7f08001f;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;

    public static final int abc_ic_go_search_api_material = 0x7f080021;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;

    public static final int abc_ic_menu_overflow_material = 0x7f080024;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;

    public static final int abc_ic_search_api_material = 0x7f080028;

    public static final int abc_ic_star_black_16dp = 0x7f080029;

    public static final int abc_ic_star_black_36dp = 0x7f08002a;

    public static final int abc_ic_star_black_48dp = 0x7f08002b;

    public static final int abc_ic_star_half_black_16dp = 0x7f08002c;

    public static final int abc_ic_star_half_black_36dp = 0x7f08002d;

    public static final int abc_ic_star_half_black_48dp = 0x7f08002e;

    public static final int abc_ic_voice_search_api_material = 0x7f08002f;

    public static final int abc_item_background_holo_dark = 0x7f080030;

    public static final int abc_item_background_holo_light = 0x7f080031;

    public static final int abc_list_divider_material = 0x7f080032;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080033;

    public static final int abc_list_focused_holo = 0x7f080034;

    public static final int abc_list_longpressed_holo = 0x7f080035;

    public static final int abc_list_pressed_holo_dark = 0x7f080036;

    public static final int abc_list_pressed_holo_light = 0x7f080037;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080038;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080039;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003a;

    public static final int abc_list_selector_disabled_holo_light = 0x7f08003b;

    public static final int abc_list_selector_holo_dark = 0x7f08003c;

    public static final int abc_list_selector_holo_light = 0x7f08003d;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003e;

    public static final int abc_popup_background_mtrl_mult = 0x7f08003f;

    public static final int abc_ratingbar_indicator_material = 0x7f080040;

    public static final int abc_ratingbar_material = 0x7f080041;

    public static final int abc_ratingbar_small_material = 0x7f080042;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080043;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080044;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080045;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080046;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080047;

    public static final int abc_seekbar_thumb_material = 0x7f080048;

    public static final int abc_seekbar_tick_mark_material = 0x7f080049;

    public static final int abc_seekbar_track_material = 0x7f08004a;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004b;

    public static final int abc_spinner_textfield_background_material = 0x7f08004c;

    public static final int abc_switch_thumb_material = 0x7f08004d;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08004e;

    public static final int abc_tab_indicator_material = 0x7f08004f;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080050;

    public static final int abc_text_cursor_material = 0x7f080051;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080052;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080053;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080054;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080055;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080056;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080057;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080058;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080059;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005a;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005b;

    public static final int abc_textfield_search_material = 0x7f08005c;

    /**
     * Last value of the opening run. The next field jumps to 0x7f080062, so the four values
     * 0x7f08005e through 0x7f080061 are held by no field in this class.
     */
    public static final int abc_vector_test = 0x7f08005d;

    /**
     * The two password fields sit on consecutive values, 0x7f080062 and 0x7f080063, and
     * base_color_ffffff_selector and base_shadow_bg continue the same short run to 0x7f080065.
     */
    public static final int avd_hide_password = 0x7f080062;

    public static final int avd_show_password = 0x7f080063;

    public static final int base_color_ffffff_selector = 0x7f080064;

    public static final int base_shadow_bg = 0x7f080065;

    /**
     * Jumps from 0x7f080065 to 0x7f08006b, so the five values 0x7f080066 through 0x7f08006a belong
     * to no field here.
     */
    public static final int bg_jinxingzhong = 0x7f08006b;

    /**
     * Skips 0x7f08006c and 0x7f08006d, then the next field skips four more, 0x7f08006f through
     * 0x7f080072.
     */
    public static final int bg_message_more = 0x7f08006e;

    public static final int bg_yijieshu = 0x7f080073;

    public static final int block_canary_icon = 0x7f080074;

    public static final int block_canary_notification = 0x7f080075;

    public static final int brvah_sample_footer_loading = 0x7f080076;

    public static final int brvah_sample_footer_loading_progress = 0x7f080077;

    public static final int btn_25radius_00c759 = 0x7f080078;

    public static final int btn_25radius_00c759_stroke = 0x7f080079;

    /**
     * The four btn_checkbox_ fields run consecutively from 0x7f08007a to 0x7f08007d, checked
     * before unchecked, with each animation value directly after the static state it starts from.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08007a;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007b;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08007c;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007d;

    /**
     * 0x7f08007e is skipped here; the four btn_radio_ fields then run from 0x7f08007f to
     * 0x7f080082 in the same pattern, off, off-to-on, on, on-to-off.
     */
    public static final int btn_radio_off_mtrl = 0x7f08007f;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080080;

    public static final int btn_radio_on_mtrl = 0x7f080081;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080082;

    public static final int color_00c759_stroke_bg = 0x7f080085;

    /**
     * Jumps from 0x7f080085 to 0x7f08008e, so eight values, 0x7f080086 through 0x7f08008d, are
     * held by no field in this class.
     */
    public static final int course_redpoint_style = 0x7f08008e;

    public static final int cw_bg_item_crash = 0x7f08008f;

    public static final int cw_ic_error = 0x7f080090;

    public static final int cw_ic_share_white_24dp = 0x7f080091;

    public static final int design_bottom_navigation_item_background = 0x7f080092;

    public static final int design_fab_background = 0x7f080093;

    public static final int design_ic_visibility = 0x7f080094;

    public static final int design_ic_visibility_off = 0x7f080095;

    public static final int design_password_eye = 0x7f080096;

    public static final int design_snackbar_background = 0x7f080097;

    public static final int edit_cursor = 0x7f080098;

    /**
     * Next field in declaration order is ic_add at 0x7f0800a4, but 0x7f08009c through 0x7f08009f
     * are taken by the gradient_ fields declared near the end of the class, so only 0x7f08009a,
     * 0x7f08009b and 0x7f0800a0 through 0x7f0800a3 are left without a field.
     */
    public static final int empty_drawable = 0x7f080099;

    public static final int ic_add = 0x7f0800a4;

    public static final int ic_clock_black_24dp = 0x7f0800a5;

    public static final int ic_keyboard_arrow_left_white_36dp = 0x7f0800a6;

    public static final int ic_keyboard_black_24dp = 0x7f0800a7;

    /**
     * Skips 0x7f0800a8 and 0x7f0800a9 after ic_keyboard_black_24dp at 0x7f0800a7.
     */
    public static final int ic_mtrl_checked_circle = 0x7f0800aa;

    public static final int ic_mtrl_chip_checked_black = 0x7f0800ab;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0800ac;

    public static final int ic_mtrl_chip_close_circle = 0x7f0800ad;

    public static final int ic_share_black_24dp = 0x7f0800ae;

    /**
     * From here on the icon_ fields are spaced irregularly: steps of one, two and three values
     * alternate, so a value cannot be worked out from a neighbour's by adding a fixed offset.
     */
    public static final int icon_add_attachment = 0x7f0800b0;

    public static final int icon_add_file = 0x7f0800b2;

    public static final int icon_add_folder = 0x7f0800b3;

    public static final int icon_add_gallery = 0x7f0800b5;

    public static final int icon_add_green = 0x7f0800b7;

    public static final int icon_add_image = 0x7f0800b8;

    public static final int icon_add_photo = 0x7f0800b9;

    public static final int icon_add_pic = 0x7f0800ba;

    public static final int icon_add_video = 0x7f0800bd;

    public static final int icon_arrow_back_white = 0x7f0800bf;

    public static final int icon_arrow_bottom_gray = 0x7f0800c0;

    public static final int icon_arrow_right_green = 0x7f0800c2;

    public static final int icon_arrow_top_gray = 0x7f0800c3;

    public static final int icon_bg_green_close_white = 0x7f0800c7;

    public static final int icon_choosed = 0x7f0800ce;

    public static final int icon_circle_ceshi = 0x7f0800cf;

    public static final int icon_circle_checked_n = 0x7f0800d2;

    public static final int icon_circle_checked_y = 0x7f0800d3;

    public static final int icon_circle_delete = 0x7f0800d4;

    public static final int icon_circle_qiandao = 0x7f0800d5;

    public static final int icon_circle_qiangda = 0x7f0800d6;

    public static final int icon_circle_taolun = 0x7f0800d7;

    public static final int icon_circle_toupiao = 0x7f0800d8;

    public static final int icon_circle_xuanren = 0x7f0800d9;

    public static final int icon_class = 0x7f0800da;

    /**
     * Jumps from icon_class at 0x7f0800da to 0x7f0800e7, leaving the twelve values 0x7f0800db
     * through 0x7f0800e6 without a field here.
     */
    public static final int icon_close = 0x7f0800e7;

    public static final int icon_cloud_disk = 0x7f0800e8;

    public static final int icon_cloud_res = 0x7f0800f1;

    /**
     * Jumps from icon_cloud_res at 0x7f0800f1 to 0x7f080109, so 23 values, 0x7f0800f2 through
     * 0x7f080108, belong to no field.
     */
    public static final int icon_default_avatar = 0x7f080109;

    public static final int icon_empty = 0x7f08010d;

    /**
     * First of fifteen icon_file_type_ fields on consecutive values 0x7f080111 through 0x7f08011f,
     * in the same alphabetical order as their names; icon_file_type_pdf, the eighth, is 0x7f080111
     * + 7 = 0x7f080118.
     */
    public static final int icon_file_type_all = 0x7f080111;

    public static final int icon_file_type_audio = 0x7f080112;

    public static final int icon_file_type_excel = 0x7f080113;

    public static final int icon_file_type_folder = 0x7f080114;

    public static final int icon_file_type_image = 0x7f080115;

    public static final int icon_file_type_internet = 0x7f080116;

    public static final int icon_file_type_other = 0x7f080117;

    public static final int icon_file_type_pdf = 0x7f080118;

    public static final int icon_file_type_ppt = 0x7f080119;

    public static final int icon_file_type_text = 0x7f08011a;

    public static final int icon_file_type_video = 0x7f08011b;

    public static final int icon_file_type_wendang = 0x7f08011c;

    public static final int icon_file_type_word = 0x7f08011d;

    public static final int icon_file_type_wps = 0x7f08011e;

    public static final int icon_file_type_yasuo = 0x7f08011f;

    public static final int icon_green_add = 0x7f080121;

    public static final int icon_handle_menu = 0x7f080123;

    public static final int icon_huaduo = 0x7f080131;

    public static final int icon_huaduo_gray = 0x7f080132;

    /**
     * Jumps from icon_huaduo_gray at 0x7f080132 to 0x7f08014d, so the 26 values 0x7f080133 through
     * 0x7f08014c are held by no field in this class.
     */
    public static final int icon_last = 0x7f08014d;

    public static final int icon_load_failed = 0x7f08014e;

    public static final int icon_load_failed_network = 0x7f08014f;

    public static final int icon_load_failed_request = 0x7f080150;

    public static final int icon_local_res = 0x7f080151;

    public static final int icon_location = 0x7f080152;

    /**
     * Jumps from icon_location at 0x7f080152 to 0x7f080167, leaving 20 values, 0x7f080153 through
     * 0x7f080166, without a field.
     */
    public static final int icon_next = 0x7f080167;

    public static final int icon_no_choose = 0x7f080168;

    public static final int icon_notice_white = 0x7f08016c;

    /**
     * The three icon_paiming_ fields are consecutive, so icon_paiming_1 + (n - 1) equals
     * icon_paiming_n for n from 1 to 3; for n = 3 that is 0x7f08016d + 2 = 0x7f08016f. The three
     * header fields that follow keep the same step, 0x7f080170 to 0x7f080172. The relation holds
     * only for the values as written here.
     */
    public static final int icon_paiming_1 = 0x7f08016d;

    public static final int icon_paiming_2 = 0x7f08016e;

    public static final int icon_paiming_3 = 0x7f08016f;

    public static final int icon_paiming_header_1 = 0x7f080170;

    public static final int icon_paiming_header_2 = 0x7f080171;

    public static final int icon_paiming_header_3 = 0x7f080172;

    public static final int icon_qrcode = 0x7f080174;

    /**
     * Jumps from icon_qrcode at 0x7f080174 to 0x7f08018b, leaving 22 values, 0x7f080175 through
     * 0x7f08018a, without a field.
     */
    public static final int icon_rich_text_teaching_res = 0x7f08018b;

    public static final int icon_rounded_corners_checked_n = 0x7f08018c;

    public static final int icon_rounded_corners_checked_y = 0x7f08018d;

    public static final int icon_search = 0x7f080194;

    public static final int icon_sign_setting = 0x7f0801a3;

    public static final int icon_take_photos = 0x7f0801ad;

    public static final int icon_teachers = 0x7f0801b2;

    public static final int icon_teaching_res = 0x7f0801b3;

    public static final int icon_time = 0x7f0801b7;

    /**
     * The three icon_transfer_list_ fields occupy 0x7f0801b8 through 0x7f0801ba in the order
     * restart, start, stop.
     */
    public static final int icon_transfer_list_restart = 0x7f0801b8;

    public static final int icon_transfer_list_start = 0x7f0801b9;

    public static final int icon_transfer_list_stop = 0x7f0801ba;

    /**
     * Jumps from 0x7f0801ba to 0x7f0801cb, leaving sixteen values, 0x7f0801bb through 0x7f0801ca,
     * without a field.
     */
    public static final int is_select_cb = 0x7f0801cb;

    public static final int item_corner_style = 0x7f0801cc;

    /**
     * The five layer_progressbar_ fields run without a break from 0x7f0801cd to 0x7f0801d1.
     */
    public static final int layer_progressbar_4cc55f = 0x7f0801cd;

    public static final int layer_progressbar_4radius_00c759 = 0x7f0801ce;

    public static final int layer_progressbar_4radius_ff766d = 0x7f0801cf;

    public static final int layer_progressbar_4radius_ffab7b = 0x7f0801d0;

    public static final int layer_progressbar_502d2d4d = 0x7f0801d1;

    public static final int layout_press_style = 0x7f0801d2;

    public static final int leak_canary_icon_foreground = 0x7f0801d3;

    public static final int leak_canary_notification = 0x7f0801d4;

    public static final int leak_canary_toast_background = 0x7f0801d5;

    public static final int loading_circle = 0x7f0801d6;

    public static final int lock = 0x7f0801d7;

    public static final int ly_library_arrow_back = 0x7f0801d8;

    /**
     * Skips the four values 0x7f0801d9 through 0x7f0801dc; from this field the values then run
     * unbroken to navigation_empty_icon at 0x7f0801f0.
     */
    public static final int material_cursor_drawable = 0x7f0801dd;

    public static final int material_ic_calendar_black_24dp = 0x7f0801de;

    public static final int material_ic_clear_black_24dp = 0x7f0801df;

    public static final int material_ic_edit_black_24dp = 0x7f0801e0;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801e1;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801e2;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801e3;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801e4;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801e5;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801e6;

    public static final int mtrl_dialog_background = 0x7f0801e7;

    public static final int mtrl_dropdown_arrow = 0x7f0801e8;

    public static final int mtrl_ic_arrow_drop_down = 0x7f0801e9;

    public static final int mtrl_ic_arrow_drop_up = 0x7f0801ea;

    public static final int mtrl_ic_cancel = 0x7f0801eb;

    public static final int mtrl_ic_error = 0x7f0801ec;

    public static final int mtrl_popupmenu_background = 0x7f0801ed;

    public static final int mtrl_popupmenu_background_dark = 0x7f0801ee;

    public static final int mtrl_tabs_default_indicator = 0x7f0801ef;

    public static final int navigation_empty_icon = 0x7f0801f0;

    /**
     * Skips 0x7f0801f1; the notification fields that follow then run consecutively up to
     * 0x7f0801fd.
     */
    public static final int notification_action_background = 0x7f0801f2;

    public static final int notification_bg = 0x7f0801f3;

    public static final int notification_bg_low = 0x7f0801f4;

    public static final int notification_bg_low_normal = 0x7f0801f5;

    public static final int notification_bg_low_pressed = 0x7f0801f6;

    public static final int notification_bg_normal = 0x7f0801f7;

    public static final int notification_bg_normal_pressed = 0x7f0801f8;

    public static final int notification_icon_background = 0x7f0801f9;

    public static final int notification_template_icon_bg = 0x7f0801fa;

    public static final int notification_template_icon_low_bg = 0x7f0801fb;

    public static final int notification_tile_bg = 0x7f0801fc;

    public static final int notify_panel_notification_icon_bg = 0x7f0801fd;

    public static final int on_finish_bg = 0x7f0801fe;

    public static final int on_going_bg = 0x7f0801ff;

    public static final int one_menu_bg = 0x7f080200;

    public static final int push_pure_close = 0x7f080202;

    /**
     * Skips the three values 0x7f080203 through 0x7f080205 after push_pure_close at 0x7f080202.
     */
    public static final int selector_00c759_stroke = 0x7f080206;

    public static final int selector_25radius_00c759 = 0x7f080207;

    public static final int selector_500radius_00c759_f5f5f6 = 0x7f080208;

    public static final int selector_500radius_00c759_stroke = 0x7f080209;

    public static final int selector_500radius_00c759_stroke_f5f5f6 = 0x7f08020a;

    public static final int selector_cloud_disk_list_checked = 0x7f08020c;

    public static final int selector_left_2radius_00c759_stroke = 0x7f08020f;

    public static final int selector_pickerview_btn = 0x7f080210;

    public static final int selector_right_2radius_00c759_stroke = 0x7f080212;

    /**
     * The shape_ fields start here after 0x7f080213 through 0x7f080216 are skipped, and from here
     * on single values are skipped now and then, for example 0x7f080221 before
     * shape_13radiu_f5f5f5.
     */
    public static final int shape_00c759_25radius_normal_stroke_bg = 0x7f080217;

    public static final int shape_00c759_25radius_press_stroke_bg = 0x7f080218;

    public static final int shape_00c759_4radius_stroke_bg = 0x7f080219;

    public static final int shape_00c759_stroke = 0x7f08021a;

    public static final int shape_10radiu_ffffff = 0x7f08021b;

    public static final int shape_12radiu_50000000 = 0x7f08021c;

    public static final int shape_12radiu_bottom_ffffff = 0x7f08021d;

    public static final int shape_12radiu_f8f8f8 = 0x7f08021e;

    public static final int shape_12radiu_ffffff = 0x7f08021f;

    public static final int shape_12radiu_top_ffffff = 0x7f080220;

    public static final int shape_13radiu_f5f5f5 = 0x7f080222;

    public static final int shape_14size_ff4d00 = 0x7f080223;

    public static final int shape_15radiu_00c759 = 0x7f080224;

    public static final int shape_15radiu_60607a_ffffff = 0x7f080225;

    public static final int shape_15radiu_efefef = 0x7f080226;

    public static final int shape_16radiu_00c759 = 0x7f080227;

    public static final int shape_16radiu_f5f5f5 = 0x7f080228;

    public static final int shape_16radiu_ffffff = 0x7f080229;

    public static final int shape_16radiu_top_ffffff = 0x7f08022a;

    public static final int shape_18radius_f4f6f5 = 0x7f08022c;

    public static final int shape_20radiu_00c759 = 0x7f08022d;

    public static final int shape_20radiu_00c759_f8f8f8 = 0x7f08022e;

    public static final int shape_20radiu_00c759_transparent = 0x7f08022f;

    public static final int shape_20radiu_93e9ba_transparent = 0x7f080230;

    public static final int shape_20radiu_a7a7b2_transparent = 0x7f080231;

    public static final int shape_20radiu_f84510_transparent = 0x7f080232;

    public static final int shape_20radiu_ff6666_transparent = 0x7f080233;

    public static final int shape_20radiu_ffffff = 0x7f080234;

    /**
     * Skips 0x7f080235 and 0x7f080236 after shape_20radiu_ffffff at 0x7f080234.
     */
    public static final int shape_22radiu_00c759 = 0x7f080237;

    public static final int shape_22radiu_a7a7b2_transparent = 0x7f080238;

    public static final int shape_25radiu_00c759 = 0x7f080239;

    public static final int shape_25radiu_00c759_login_n = 0x7f08023a;

    public static final int shape_25radiu_00c759_transparent = 0x7f08023b;

    public static final int shape_25radiu_04602d = 0x7f08023c;

    public static final int shape_25radiu_3000c759 = 0x7f08023d;

    public static final int shape_25radiu_60607a_transparent = 0x7f08023e;

    public static final int shape_25radiu_a7a7b2_transparent = 0x7f08023f;

    public static final int shape_25radiu_d5d5da_transparent = 0x7f080240;

    public static final int shape_25radiu_d9fbe8 = 0x7f080241;

    public static final int shape_25radius_a7a7b2_stroke = 0x7f080242;

    public static final int shape_2d5radiu_00c759_size_w4_h18 = 0x7f080243;

    public static final int shape_2radiu_d5d5da_transparent = 0x7f080245;

    public static final int shape_2radiu_f4f7f6 = 0x7f080246;

    public static final int shape_2radiu_ff6666_transparent = 0x7f080247;

    public static final int shape_4radiu_e6fbef = 0x7f080249;

    public static final int shape_4radiu_f4f7f6 = 0x7f08024a;

    public static final int shape_4radiu_f5f5f6 = 0x7f08024b;

    public static final int shape_4radiu_ffffff = 0x7f08024c;

    public static final int shape_4radius_1000c759 = 0x7f08024d;

    public static final int shape_4radius_e0e0e4_stroke = 0x7f08024e;

    public static final int shape_4radius_e6fbef = 0x7f08024f;

    public static final int shape_4radius_eeeeee = 0x7f080250;

    public static final int shape_4radius_f8f8f8 = 0x7f080252;

    public static final int shape_4radius_fafafa = 0x7f080253;

    public static final int shape_4radius_top_f8f8f8 = 0x7f080254;

    public static final int shape_4radius_top_ffeeec = 0x7f080255;

    public static final int shape_500radiu_00c759_stroke = 0x7f080256;

    public static final int shape_500radiu_f5f5f6 = 0x7f080257;

    public static final int shape_500radiu_ff3b30 = 0x7f080258;

    /**
     * Skips 0x7f080259 after shape_500radiu_ff3b30 at 0x7f080258.
     */
    public static final int shape_500radius_00c759 = 0x7f08025a;

    public static final int shape_500radius_3900c759 = 0x7f08025b;

    public static final int shape_500radius_60607a = 0x7f08025c;

    public static final int shape_500radius_e0e0e4_stroke = 0x7f08025d;

    public static final int shape_500radius_ffffff_stork = 0x7f08025e;

    public static final int shape_5radius_f8f8f8 = 0x7f080261;

    public static final int shape_6b96f4_25radius_stroke_bg = 0x7f080262;

    public static final int shape_7radius_50000000 = 0x7f080263;

    public static final int shape_8radiu_082d2d4d = 0x7f080264;

    public static final int shape_8radiu_f5fdf9 = 0x7f080265;

    public static final int shape_8radiu_ffdd82 = 0x7f080266;

    public static final int shape_8radiu_ffffff = 0x7f080267;

    public static final int shape_8radius_f5f5f5 = 0x7f080268;

    public static final int shape_8radius_f8f8f8 = 0x7f080269;

    public static final int shape_8radius_top_00c759 = 0x7f08026a;

    /**
     * Previous field in declaration order is 0x7f08026a, yet 0x7f08026e through 0x7f080270 are
     * taken by the shape_circle_ fields declared at the end of the class, so only 0x7f08026b
     * through 0x7f08026d have no field; with those three, the four shape_circle_ fields sit on
     * consecutive values ending here at 0x7f080271.
     */
    public static final int shape_circle_time_conflict = 0x7f080271;

    public static final int shape_f5f5f6_stroke = 0x7f080273;

    public static final int shape_fb986c_stroke = 0x7f080274;

    public static final int shape_head_bg_add_shadow_8dp = 0x7f080275;

    public static final int shape_left_2radius_00c759_stroke = 0x7f080276;

    public static final int shape_left_2radius_f5f5f6_stroke = 0x7f080277;

    public static final int shape_progressbar_2radius_4cc55f = 0x7f080278;

    public static final int shape_progressbar_2radius_502d2d4d = 0x7f080279;

    public static final int shape_progressbar_4radius_00c759 = 0x7f08027a;

    public static final int shape_progressbar_4radius_ff766d = 0x7f08027b;

    public static final int shape_progressbar_4radius_ffab7b = 0x7f08027c;

    public static final int shape_progressbar_bg_2radius = 0x7f08027d;

    public static final int shape_progressbar_bg_4radius_f4f7f6 = 0x7f08027e;

    public static final int shape_right_2radius_f5f5f6_stroke = 0x7f08027f;

    public static final int shape_right_2radius_ooc759_stroke = 0x7f080280;

    public static final int shape_toast = 0x7f080283;

    public static final int shape_top_16radiu_1000c759 = 0x7f080284;

    /**
     * Skips the four values 0x7f080285 through 0x7f080288 after shape_top_16radiu_1000c759 at
     * 0x7f080284.
     */
    public static final int stat_sys_third_app_notify = 0x7f080289;

    public static final int test_custom_background = 0x7f08028b;

    public static final int text_selector_00c759 = 0x7f08028c;

    public static final int text_selector_2d2d4d = 0x7f08028d;

    public static final int text_selector_ffffff = 0x7f08028e;

    public static final int three_item_menu_bg = 0x7f08028f;

    public static final int tooltip_frame_dark = 0x7f080290;

    public static final int tooltip_frame_light = 0x7f080291;

    /**
     * Start of the closing unbroken run: 40 consecutive values, 0x7f080293 through 0x7f0802ba,
     * each held by exactly one field down to weekview_white.
     */
    public static final int two_item_menu_bg = 0x7f080293;

    public static final int unlock = 0x7f080294;

    public static final int upsdk_cancel_bg = 0x7f080295;

    public static final int upsdk_cancel_normal = 0x7f080296;

    public static final int upsdk_cancel_pressed_bg = 0x7f080297;

    public static final int upsdk_third_download_bg = 0x7f080298;

    /**
     * The video_ fields continue the run without a break, so each one equals video_back plus its
     * position in the list; video_enlarge, the ninth, is 0x7f080299 + 8 = 0x7f0802a1.
     */
    public static final int video_back = 0x7f080299;

    public static final int video_backward_icon = 0x7f08029a;

    public static final int video_brightness_6_white_36dp = 0x7f08029b;

    public static final int video_click_error_selector = 0x7f08029c;

    public static final int video_click_pause_selector = 0x7f08029d;

    public static final int video_click_play_selector = 0x7f08029e;

    public static final int video_dialog_progress = 0x7f08029f;

    public static final int video_dialog_progress_bg = 0x7f0802a0;

    public static final int video_enlarge = 0x7f0802a1;

    public static final int video_error_normal = 0x7f0802a2;

    public static final int video_error_pressed = 0x7f0802a3;

    public static final int video_forward_icon = 0x7f0802a4;

    public static final int video_jump_btn_bg = 0x7f0802a5;

    public static final int video_loading = 0x7f0802a6;

    public static final int video_loading_bg = 0x7f0802a7;

    public static final int video_pause_normal = 0x7f0802a8;

    public static final int video_pause_pressed = 0x7f0802a9;

    public static final int video_play_normal = 0x7f0802aa;

    public static final int video_play_pressed = 0x7f0802ab;

    public static final int video_progress = 0x7f0802ac;

    public static final int video_seek_progress = 0x7f0802ad;

    public static final int video_seek_thumb = 0x7f0802ae;

    public static final int video_seek_thumb_normal = 0x7f0802af;

    public static final int video_seek_thumb_pressed = 0x7f0802b0;

    public static final int video_shrink = 0x7f0802b1;

    public static final int video_small_close = 0x7f0802b2;

    public static final int video_title_bg = 0x7f0802b3;

    public static final int video_volume_icon = 0x7f0802b4;

    public static final int video_volume_progress_bg = 0x7f0802b5;

    /**
     * The three week_oval_ fields sit on 0x7f0802b6 through 0x7f0802b8 in the order normal, press,
     * plain.
     */
    public static final int week_oval_normal_style = 0x7f0802b6;

    public static final int week_oval_press_style = 0x7f0802b7;

    public static final int week_oval_style = 0x7f0802b8;

    public static final int weekview_thisweek = 0x7f0802b9;

    /**
     * Largest value in the class. Of the 692 values from 0x7f080007 to 0x7f0802ba, 412 are held by
     * fields here and the other 280 by none. Up to this field, values ascend in declaration order;
     * the fields below break that pattern.
     */
    public static final int weekview_white = 0x7f0802ba;

    /**
     * Declared after the largest value but numerically low: the four gradient_ fields take
     * 0x7f08009c through 0x7f08009f, in the range between empty_drawable (0x7f080099) and ic_add
     * (0x7f0800a4). Declaration order has no effect on a constant's value, so they are valid,
     * distinct values that simply sit apart from their numeric neighbours in the source.
     */
    public static final int gradient_assistant = 0x7f08009c;

    public static final int gradient_study = 0x7f08009d;

    public static final int gradient_teacher = 0x7f08009e;

    public static final int gradient_time_conflict = 0x7f08009f;

    /**
     * The shape_circle_ fields pair with the gradient_ fields by suffix: for k from 0 to 3 in the
     * order assistant, study, teacher, time_conflict, the gradient_ value is 0x7f08009c + k and
     * the shape_circle_ value is 0x7f08026e + k. For teacher, k = 2 gives 0x7f08009e and
     * 0x7f080270.
     */
    public static final int shape_circle_assistant = 0x7f08026e;

    public static final int shape_circle_study = 0x7f08026f;

    public static final int shape_circle_teacher = 0x7f080270;
}
