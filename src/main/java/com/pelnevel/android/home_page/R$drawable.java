/*
 * Maps drawable resource names to the int IDs the Android build gave them, so code can pass an ID
 * to platform calls such as Resources.getDrawable, ContextCompat.getDrawable or
 * ImageView.setImageResource instead of naming a file. The type holds only public static final int
 * fields and a private constructor, so it has no state to set up and no required call order. Every
 * field is a compile-time constant, so javac copies its value into each class that reads it.
 * Changing a number here therefore leaves already-compiled readers holding the old value, and the
 * table and its readers must be rebuilt together.
 */
package com.pelnevel.android.home_page;

/**
 * Final, with only static members and a private constructor, so the class works purely as a
 * namespace of constants and can be neither subclassed nor usefully instantiated.
 */
public final class R$drawable {

  /**
   * Going down the file the values grow while the names run in character order, and '_' sorts
   * before lowercase letters, so this entry holds the smallest ID in the table. The last entry,
   * 2131165877, is 686 above this one's 2131165191.
   */
  public static final int _xpopup_shadow = 2131165191;

  public static final int abc_ab_share_pack_mtrl_alpha = 2131165192;

  public static final int abc_action_bar_item_background_material = 2131165193;

  public static final int abc_btn_borderless_material = 2131165194;

  public static final int abc_btn_check_material = 2131165195;

  public static final int abc_btn_check_material_anim = 2131165196;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131165197;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131165198;

  public static final int abc_btn_colored_material = 2131165199;

  public static final int abc_btn_default_mtrl_shape = 2131165200;

  public static final int abc_btn_radio_material = 2131165201;

  public static final int abc_btn_radio_material_anim = 2131165202;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165203;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165204;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165205;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165206;

  public static final int abc_cab_background_internal_bg = 2131165207;

  public static final int abc_cab_background_top_material = 2131165208;

  public static final int abc_cab_background_top_mtrl_alpha = 2131165209;

  public static final int abc_control_background_material = 2131165210;

  public static final int abc_dialog_material_background = 2131165211;

  public static final int abc_edit_text_material = 2131165212;

  public static final int abc_ic_ab_back_material = 2131165213;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165214;

  public static final int abc_ic_clear_material = 2131165215;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165216;

  public static final int abc_ic_go_search_api_material = 2131165217;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165218;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165219;

  public static final int abc_ic_menu_overflow_material = 2131165220;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165221;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165222;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131165223;

  public static final int abc_ic_search_api_material = 2131165224;

  public static final int abc_ic_star_black_16dp = 2131165225;

  public static final int abc_ic_star_black_36dp = 2131165226;

  public static final int abc_ic_star_black_48dp = 2131165227;

  public static final int abc_ic_star_half_black_16dp = 2131165228;

  public static final int abc_ic_star_half_black_36dp = 2131165229;

  public static final int abc_ic_star_half_black_48dp = 2131165230;

  public static final int abc_ic_voice_search_api_material = 2131165231;

  public static final int abc_item_background_holo_dark = 2131165232;

  public static final int abc_item_background_holo_light = 2131165233;

  public static final int abc_list_divider_material = 2131165234;

  public static final int abc_list_divider_mtrl_alpha = 2131165235;

  public static final int abc_list_focused_holo = 2131165236;

  public static final int abc_list_longpressed_holo = 2131165237;

  public static final int abc_list_pressed_holo_dark = 2131165238;

  public static final int abc_list_pressed_holo_light = 2131165239;

  public static final int abc_list_selector_background_transition_holo_dark = 2131165240;

  public static final int abc_list_selector_background_transition_holo_light = 2131165241;

  public static final int abc_list_selector_disabled_holo_dark = 2131165242;

  public static final int abc_list_selector_disabled_holo_light = 2131165243;

  public static final int abc_list_selector_holo_dark = 2131165244;

  public static final int abc_list_selector_holo_light = 2131165245;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165246;

  public static final int abc_popup_background_mtrl_mult = 2131165247;

  public static final int abc_ratingbar_indicator_material = 2131165248;

  public static final int abc_ratingbar_material = 2131165249;

  public static final int abc_ratingbar_small_material = 2131165250;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165251;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165252;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165253;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131165254;

  public static final int abc_scrubber_track_mtrl_alpha = 2131165255;

  public static final int abc_seekbar_thumb_material = 2131165256;

  public static final int abc_seekbar_tick_mark_material = 2131165257;

  public static final int abc_seekbar_track_material = 2131165258;

  public static final int abc_spinner_mtrl_am_alpha = 2131165259;

  public static final int abc_spinner_textfield_background_material = 2131165260;

  public static final int abc_switch_thumb_material = 2131165261;

  public static final int abc_switch_track_mtrl_alpha = 2131165262;

  public static final int abc_tab_indicator_material = 2131165263;

  public static final int abc_tab_indicator_mtrl_alpha = 2131165264;

  public static final int abc_text_cursor_material = 2131165265;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131165266;

  public static final int abc_text_select_handle_left_mtrl_light = 2131165267;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131165268;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131165269;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131165270;

  public static final int abc_text_select_handle_right_mtrl_light = 2131165271;

  public static final int abc_textfield_activated_mtrl_alpha = 2131165272;

  public static final int abc_textfield_default_mtrl_alpha = 2131165273;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165274;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131165275;

  public static final int abc_textfield_search_material = 2131165276;

  public static final int abc_vector_test = 2131165277;

  /**
   * Because these fields are constant expressions, application code may use them as switch case
   * labels. Two fields with the same value placed in one switch would fail to compile with a
   * duplicate label, so the values must stay distinct.
   */
  public static final int avd_hide_password = 2131165282;

  public static final int avd_show_password = 2131165283;

  public static final int base_color_ffffff_selector = 2131165284;

  public static final int base_shadow_bg = 2131165285;

  public static final int be_in_class_bg = 2131165286;

  public static final int bg_jinxingzhong = 2131165291;

  public static final int bg_message_more = 2131165294;

  public static final int bg_yijieshu = 2131165299;

  public static final int block_canary_icon = 2131165300;

  public static final int block_canary_notification = 2131165301;

  public static final int brvah_sample_footer_loading = 2131165302;

  public static final int brvah_sample_footer_loading_progress = 2131165303;

  public static final int btn_25radius_00c759 = 2131165304;

  public static final int btn_25radius_00c759_stroke = 2131165305;

  public static final int btn_checkbox_checked_mtrl = 2131165306;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165307;

  public static final int btn_checkbox_unchecked_mtrl = 2131165308;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165309;

  public static final int btn_radio_off_mtrl = 2131165311;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131165312;

  public static final int btn_radio_on_mtrl = 2131165313;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131165314;

  public static final int color_00c759_stroke_bg = 2131165317;

  public static final int confirm_bg = 2131165324;

  public static final int cw_bg_item_crash = 2131165327;

  public static final int cw_ic_error = 2131165328;

  public static final int cw_ic_share_white_24dp = 2131165329;

  public static final int design_bottom_navigation_item_background = 2131165330;

  public static final int design_fab_background = 2131165331;

  public static final int design_ic_visibility = 2131165332;

  public static final int design_ic_visibility_off = 2131165333;

  public static final int design_password_eye = 2131165334;

  public static final int design_snackbar_background = 2131165335;

  public static final int edit_cursor = 2131165336;

  public static final int empty_drawable = 2131165337;

  public static final int et_invitation_code = 2131165338;

  public static final int going_on_class = 2131165339;

  public static final int have_input_code_bg = 2131165345;

  public static final int home_page_bg = 2131165346;

  public static final int home_page_start_class_bg = 2131165347;

  public static final int ic_clock_black_24dp = 2131165349;

  public static final int ic_keyboard_arrow_left_white_36dp = 2131165350;

  public static final int ic_keyboard_black_24dp = 2131165351;

  public static final int ic_mtrl_checked_circle = 2131165354;

  public static final int ic_mtrl_chip_checked_black = 2131165355;

  public static final int ic_mtrl_chip_checked_circle = 2131165356;

  public static final int ic_mtrl_chip_close_circle = 2131165357;

  public static final int ic_share_black_24dp = 2131165358;

  public static final int icon_add_attachment = 2131165360;

  public static final int icon_add_class = 2131165361;

  public static final int icon_add_file = 2131165362;

  public static final int icon_add_folder = 2131165363;

  public static final int icon_add_gallery = 2131165365;

  public static final int icon_add_green = 2131165367;

  public static final int icon_add_image = 2131165368;

  public static final int icon_add_photo = 2131165369;

  public static final int icon_add_pic = 2131165370;

  public static final int icon_add_video = 2131165373;

  public static final int icon_arrow_back_white = 2131165375;

  public static final int icon_arrow_bottom_gray = 2131165376;

  public static final int icon_arrow_right_green = 2131165378;

  public static final int icon_arrow_top_gray = 2131165379;

  public static final int icon_be_in_class = 2131165382;

  public static final int icon_bg_green_close_white = 2131165383;

  public static final int icon_choosed = 2131165390;

  public static final int icon_circle_ceshi = 2131165391;

  public static final int icon_circle_checked_n = 2131165394;

  public static final int icon_circle_checked_y = 2131165395;

  public static final int icon_circle_delete = 2131165396;

  public static final int icon_circle_qiandao = 2131165397;

  public static final int icon_circle_qiangda = 2131165398;

  public static final int icon_circle_taolun = 2131165399;

  public static final int icon_circle_toupiao = 2131165400;

  public static final int icon_circle_xuanren = 2131165401;

  public static final int icon_class_banji = 2131165403;

  public static final int icon_class_ceshi = 2131165404;

  public static final int icon_class_fenxi = 2131165405;

  public static final int icon_class_gonggao = 2131165406;

  public static final int icon_class_taolun = 2131165407;

  public static final int icon_class_xinxi = 2131165408;

  public static final int icon_class_xuesheng = 2131165409;

  public static final int icon_class_xueye = 2131165410;

  public static final int icon_class_ziyuan = 2131165411;

  public static final int icon_class_zuoye = 2131165412;

  public static final int icon_close = 2131165415;

  public static final int icon_cloud_disk = 2131165416;

  public static final int icon_cloud_res = 2131165425;

  public static final int icon_course_menu = 2131165446;

  public static final int icon_default_avatar = 2131165449;

  public static final int icon_empty = 2131165453;

  public static final int icon_file_type_all = 2131165457;

  public static final int icon_file_type_audio = 2131165458;

  public static final int icon_file_type_excel = 2131165459;

  public static final int icon_file_type_folder = 2131165460;

  public static final int icon_file_type_image = 2131165461;

  public static final int icon_file_type_internet = 2131165462;

  public static final int icon_file_type_other = 2131165463;

  public static final int icon_file_type_pdf = 2131165464;

  public static final int icon_file_type_ppt = 2131165465;

  public static final int icon_file_type_text = 2131165466;

  public static final int icon_file_type_video = 2131165467;

  public static final int icon_file_type_wendang = 2131165468;

  public static final int icon_file_type_word = 2131165469;

  public static final int icon_file_type_wps = 2131165470;

  public static final int icon_file_type_yasuo = 2131165471;

  public static final int icon_green_add = 2131165473;

  public static final int icon_handle_menu = 2131165475;

  public static final int icon_home_page_add = 2131165476;

  public static final int icon_home_page_bell = 2131165477;

  public static final int icon_home_page_class_test = 2131165478;

  public static final int icon_home_page_delete_class = 2131165479;

  public static final int icon_home_page_my_cloud = 2131165480;

  public static final int icon_home_page_qrcode = 2131165481;

  public static final int icon_home_page_scan_code = 2131165482;

  public static final int icon_home_page_student_count = 2131165484;

  public static final int icon_home_page_timetable = 2131165485;

  public static final int icon_home_page_todo_task = 2131165486;

  public static final int icon_huaduo = 2131165489;

  public static final int icon_huaduo_gray = 2131165490;

  public static final int icon_join_class_error = 2131165516;

  /**
   * A field holds only an ID, not a drawable. Turning it into an image needs a Context or
   * Resources at run time, and asking Resources for an ID its table does not hold throws
   * Resources.NotFoundException.
   */
  public static final int icon_load_failed = 2131165518;

  public static final int icon_load_failed_network = 2131165519;

  public static final int icon_load_failed_request = 2131165520;

  public static final int icon_local_res = 2131165521;

  public static final int icon_no_choose = 2131165544;

  public static final int icon_notice_white = 2131165548;

  public static final int icon_paiming_1 = 2131165549;

  public static final int icon_paiming_2 = 2131165550;

  public static final int icon_paiming_3 = 2131165551;

  public static final int icon_paiming_header_1 = 2131165552;

  public static final int icon_paiming_header_2 = 2131165553;

  public static final int icon_paiming_header_3 = 2131165554;

  public static final int icon_platform_login = 2131165555;

  public static final int icon_qrcode = 2131165556;

  public static final int icon_rich_text_teaching_res = 2131165579;

  public static final int icon_rounded_corners_checked_n = 2131165580;

  public static final int icon_rounded_corners_checked_y = 2131165581;

  public static final int icon_search = 2131165588;

  public static final int icon_sign_setting = 2131165603;

  public static final int icon_start_class = 2131165608;

  public static final int icon_take_photos = 2131165613;

  public static final int icon_teaching_res = 2131165619;

  public static final int icon_text_go_in_class = 2131165621;

  public static final int icon_text_start_class = 2131165622;

  public static final int icon_transfer_list_restart = 2131165624;

  public static final int icon_transfer_list_start = 2131165625;

  public static final int icon_transfer_list_stop = 2131165626;

  public static final int invitation_bg = 2131165642;

  public static final int is_select_cb = 2131165643;

  public static final int layer_progressbar_4cc55f = 2131165645;

  public static final int layer_progressbar_4radius_00c759 = 2131165646;

  public static final int layer_progressbar_4radius_ff766d = 2131165647;

  public static final int layer_progressbar_4radius_ffab7b = 2131165648;

  public static final int layer_progressbar_502d2d4d = 2131165649;

  public static final int leak_canary_icon_foreground = 2131165651;

  public static final int leak_canary_notification = 2131165652;

  public static final int leak_canary_toast_background = 2131165653;

  public static final int loading_circle = 2131165654;

  public static final int lock = 2131165655;

  public static final int ly_library_arrow_back = 2131165656;

  public static final int material_cursor_drawable = 2131165661;

  public static final int material_ic_calendar_black_24dp = 2131165662;

  public static final int material_ic_clear_black_24dp = 2131165663;

  public static final int material_ic_edit_black_24dp = 2131165664;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165665;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165666;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165667;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165668;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131165669;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131165670;

  public static final int mtrl_dialog_background = 2131165671;

  public static final int mtrl_dropdown_arrow = 2131165672;

  public static final int mtrl_ic_arrow_drop_down = 2131165673;

  public static final int mtrl_ic_arrow_drop_up = 2131165674;

  public static final int mtrl_ic_cancel = 2131165675;

  public static final int mtrl_ic_error = 2131165676;

  public static final int mtrl_popupmenu_background = 2131165677;

  public static final int mtrl_popupmenu_background_dark = 2131165678;

  public static final int mtrl_tabs_default_indicator = 2131165679;

  public static final int navigation_empty_icon = 2131165680;

  public static final int notification_action_background = 2131165682;

  public static final int notification_bg = 2131165683;

  public static final int notification_bg_low = 2131165684;

  public static final int notification_bg_low_normal = 2131165685;

  public static final int notification_bg_low_pressed = 2131165686;

  public static final int notification_bg_normal = 2131165687;

  public static final int notification_bg_normal_pressed = 2131165688;

  public static final int notification_icon_background = 2131165689;

  public static final int notification_template_icon_bg = 2131165690;

  public static final int notification_template_icon_low_bg = 2131165691;

  public static final int notification_tile_bg = 2131165692;

  public static final int notify_panel_notification_icon_bg = 2131165693;

  public static final int on_finish_bg = 2131165694;

  public static final int on_going_bg = 2131165695;

  public static final int one_menu_bg = 2131165696;

  public static final int push_pure_close = 2131165698;

  public static final int selector_00c759_stroke = 2131165702;

  public static final int selector_25radius_00c759 = 2131165703;

  public static final int selector_500radius_00c759_f5f5f6 = 2131165704;

  public static final int selector_500radius_00c759_stroke = 2131165705;

  public static final int selector_500radius_00c759_stroke_f5f5f6 = 2131165706;

  public static final int selector_cloud_disk_list_checked = 2131165708;

  public static final int selector_left_2radius_00c759_stroke = 2131165711;

  public static final int selector_pickerview_btn = 2131165712;

  public static final int selector_right_2radius_00c759_stroke = 2131165714;

  public static final int shape_00c759_25radius_normal_stroke_bg = 2131165719;

  public static final int shape_00c759_25radius_press_stroke_bg = 2131165720;

  public static final int shape_00c759_4radius_stroke_bg = 2131165721;

  public static final int shape_00c759_stroke = 2131165722;

  public static final int shape_10radiu_ffffff = 2131165723;

  /**
   * All values here are positive and nonzero. That leaves 0, which the platform treats as the null
   * resource ID, free for callers to use as a "no drawable" marker without clashing with any
   * entry.
   */
  public static final int shape_12radiu_50000000 = 2131165724;

  public static final int shape_12radiu_bottom_ffffff = 2131165725;

  public static final int shape_12radiu_f8f8f8 = 2131165726;

  public static final int shape_12radiu_ffffff = 2131165727;

  public static final int shape_12radiu_top_ffffff = 2131165728;

  public static final int shape_13radiu_f5f5f5 = 2131165730;

  public static final int shape_14size_ff4d00 = 2131165731;

  public static final int shape_15radiu_00c759 = 2131165732;

  public static final int shape_15radiu_60607a_ffffff = 2131165733;

  public static final int shape_15radiu_efefef = 2131165734;

  public static final int shape_16radiu_00c759 = 2131165735;

  public static final int shape_16radiu_f5f5f5 = 2131165736;

  public static final int shape_16radiu_ffffff = 2131165737;

  public static final int shape_16radiu_top_ffffff = 2131165738;

  public static final int shape_18radius_f4f6f5 = 2131165740;

  public static final int shape_20radiu_00c759 = 2131165741;

  public static final int shape_20radiu_00c759_f8f8f8 = 2131165742;

  public static final int shape_20radiu_00c759_transparent = 2131165743;

  public static final int shape_20radiu_93e9ba_transparent = 2131165744;

  public static final int shape_20radiu_a7a7b2_transparent = 2131165745;

  public static final int shape_20radiu_f84510_transparent = 2131165746;

  public static final int shape_20radiu_ff6666_transparent = 2131165747;

  public static final int shape_20radiu_ffffff = 2131165748;

  public static final int shape_20radius_00c759_00c2c7 = 2131165750;

  public static final int shape_22radiu_00c759 = 2131165751;

  public static final int shape_22radiu_a7a7b2_transparent = 2131165752;

  public static final int shape_25radiu_00c759 = 2131165753;

  public static final int shape_25radiu_00c759_login_n = 2131165754;

  public static final int shape_25radiu_00c759_transparent = 2131165755;

  public static final int shape_25radiu_04602d = 2131165756;

  public static final int shape_25radiu_3000c759 = 2131165757;

  public static final int shape_25radiu_60607a_transparent = 2131165758;

  public static final int shape_25radiu_a7a7b2_transparent = 2131165759;

  public static final int shape_25radiu_d5d5da_transparent = 2131165760;

  public static final int shape_25radiu_d9fbe8 = 2131165761;

  public static final int shape_25radius_a7a7b2_stroke = 2131165762;

  public static final int shape_2d5radiu_00c759_size_w4_h18 = 2131165763;

  public static final int shape_2radiu_d5d5da_transparent = 2131165765;

  public static final int shape_2radiu_f4f7f6 = 2131165766;

  public static final int shape_2radiu_ff6666_transparent = 2131165767;

  public static final int shape_4radiu_e6fbef = 2131165769;

  public static final int shape_4radiu_f4f7f6 = 2131165770;

  public static final int shape_4radiu_f5f5f6 = 2131165771;

  public static final int shape_4radiu_ffffff = 2131165772;

  public static final int shape_4radius_1000c759 = 2131165773;

  public static final int shape_4radius_e0e0e4_stroke = 2131165774;

  public static final int shape_4radius_e6fbef = 2131165775;

  public static final int shape_4radius_eeeeee = 2131165776;

  public static final int shape_4radius_f8f8f8 = 2131165778;

  public static final int shape_4radius_fafafa = 2131165779;

  public static final int shape_4radius_top_f8f8f8 = 2131165780;

  public static final int shape_4radius_top_ffeeec = 2131165781;

  public static final int shape_500radiu_00c759_stroke = 2131165782;

  public static final int shape_500radiu_f5f5f6 = 2131165783;

  public static final int shape_500radiu_ff3b30 = 2131165784;

  public static final int shape_500radius_00c759 = 2131165786;

  public static final int shape_500radius_3900c759 = 2131165787;

  public static final int shape_500radius_60607a = 2131165788;

  public static final int shape_500radius_e0e0e4_stroke = 2131165789;

  public static final int shape_500radius_ffffff_stork = 2131165790;

  public static final int shape_5radius_f8f8f8 = 2131165793;

  public static final int shape_6b96f4_25radius_stroke_bg = 2131165794;

  public static final int shape_7radius_50000000 = 2131165795;

  public static final int shape_8radiu_082d2d4d = 2131165796;

  public static final int shape_8radiu_f5fdf9 = 2131165797;

  public static final int shape_8radiu_ffdd82 = 2131165798;

  public static final int shape_8radiu_ffffff = 2131165799;

  public static final int shape_8radius_f5f5f5 = 2131165800;

  public static final int shape_8radius_f8f8f8 = 2131165801;

  public static final int shape_8radius_top_00c759 = 2131165802;

  public static final int shape_f5f5f6_stroke = 2131165811;

  public static final int shape_fb986c_stroke = 2131165812;

  public static final int shape_head_bg_add_shadow_8dp = 2131165813;

  public static final int shape_left_2radius_00c759_stroke = 2131165814;

  public static final int shape_left_2radius_f5f5f6_stroke = 2131165815;

  public static final int shape_progressbar_2radius_4cc55f = 2131165816;

  public static final int shape_progressbar_2radius_502d2d4d = 2131165817;

  public static final int shape_progressbar_4radius_00c759 = 2131165818;

  public static final int shape_progressbar_4radius_ff766d = 2131165819;

  public static final int shape_progressbar_4radius_ffab7b = 2131165820;

  public static final int shape_progressbar_bg_2radius = 2131165821;

  public static final int shape_progressbar_bg_4radius_f4f7f6 = 2131165822;

  public static final int shape_right_2radius_f5f5f6_stroke = 2131165823;

  public static final int shape_right_2radius_ooc759_stroke = 2131165824;

  public static final int shape_toast = 2131165827;

  public static final int shape_top_16radiu_1000c759 = 2131165828;

  public static final int stat_sys_third_app_notify = 2131165833;

  public static final int test_custom_background = 2131165835;

  public static final int text_selector_00c759 = 2131165836;

  public static final int text_selector_2d2d4d = 2131165837;

  public static final int text_selector_ffffff = 2131165838;

  public static final int three_item_menu_bg = 2131165839;

  public static final int tooltip_frame_dark = 2131165840;

  public static final int tooltip_frame_light = 2131165841;

  public static final int two_item_menu_bg = 2131165843;

  public static final int unlock = 2131165844;

  public static final int upsdk_cancel_bg = 2131165845;

  public static final int upsdk_cancel_normal = 2131165846;

  public static final int upsdk_cancel_pressed_bg = 2131165847;

  public static final int upsdk_third_download_bg = 2131165848;

  public static final int video_back = 2131165849;

  public static final int video_backward_icon = 2131165850;

  public static final int video_brightness_6_white_36dp = 2131165851;

  public static final int video_click_error_selector = 2131165852;

  public static final int video_click_pause_selector = 2131165853;

  public static final int video_click_play_selector = 2131165854;

  public static final int video_dialog_progress = 2131165855;

  public static final int video_dialog_progress_bg = 2131165856;

  public static final int video_enlarge = 2131165857;

  public static final int video_error_normal = 2131165858;

  public static final int video_error_pressed = 2131165859;

  public static final int video_forward_icon = 2131165860;

  public static final int video_jump_btn_bg = 2131165861;

  public static final int video_loading = 2131165862;

  public static final int video_loading_bg = 2131165863;

  public static final int video_pause_normal = 2131165864;

  public static final int video_pause_pressed = 2131165865;

  public static final int video_play_normal = 2131165866;

  public static final int video_play_pressed = 2131165867;

  public static final int video_progress = 2131165868;

  public static final int video_seek_progress = 2131165869;

  public static final int video_seek_thumb = 2131165870;

  public static final int video_seek_thumb_normal = 2131165871;

  public static final int video_seek_thumb_pressed = 2131165872;

  public static final int video_shrink = 2131165873;

  public static final int video_small_close = 2131165874;

  public static final int video_title_bg = 2131165875;

  public static final int video_volume_icon = 2131165876;

  public static final int video_volume_progress_bg = 2131165877;

  /**
   * Private, so no outside code can create an instance. Since every field is static, an instance
   * would carry nothing, and the constants are always read through the class name.
   */
  private R$drawable() {}
}
