/*
 * Maps each drawable resource name to the int id that Android uses to look that drawable up at run
 * time, so code can name a drawable by field instead of by number. Every value shares the high
 * half 0x7f07. The low half is an entry index that rises by exactly one from each field to the
 * next, and the fields are sorted by name in plain character order. The fields are compile-time
 * constants, so the class holds no state and needs no calls in any order.
 */
package com.pelnevel.android.ly_learn;

/**
 * Each value follows Android's resource id layout. The top byte 0x7f marks the app's own package,
 * the next byte 0x07 is the type slot that every field here shares, and the low 16 bits are the
 * entry index. Because the top byte is below 0x80, every value is a positive int. The class is
 * final and its constructor private, so static reads such as R$drawable.add_class are the only way
 * to use it.
 */
public final class R$drawable {
  /**
   * This name comes first because '_' (0x5F) sorts before every lowercase letter (0x61 and up) in
   * the order the names follow. Its entry index is 7, so its value is 0x7f070000 + 7 = 2131165191
   * in decimal, which is the form a log line prints.
   */
  public static final int _xpopup_shadow=0x7f070007;

  /**
   * This field takes the next entry, 8 (2131165192). Neighbours differ by exactly one, so adding
   * or removing a drawable shifts the id of every name after it. Compare ids only with these
   * fields, never with numbers saved earlier in preferences, files or a database.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f070008;

  /**
   * These are static final ints set by constant expressions, so Java copies each value into every
   * class that reads it. Classes must therefore be built together with this one for their ids to
   * agree. The same property lets these fields serve as switch case labels.
   */
  public static final int abc_action_bar_item_background_material=0x7f070009;

  public static final int abc_btn_borderless_material=0x7f07000a;

  /**
   * A name that is a prefix of another sorts before it. So abc_btn_check_material gets 0x7f07000b
   * and abc_btn_check_material_anim gets the next entry, 0x7f07000c. abc_btn_radio_material at
   * 0x7f070011 and its _anim form at 0x7f070012 follow the same rule.
   */
  public static final int abc_btn_check_material=0x7f07000b;

  public static final int abc_btn_check_material_anim=0x7f07000c;

  /**
   * Digit suffixes are compared character by character, not as numbers. With '0' before '1', the
   * _000 form takes 0x7f07000d and the _015 form takes 0x7f07000e.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f07000d;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f07000e;

  public static final int abc_btn_colored_material=0x7f07000f;

  public static final int abc_btn_default_mtrl_shape=0x7f070010;

  public static final int abc_btn_radio_material=0x7f070011;

  public static final int abc_btn_radio_material_anim=0x7f070012;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f070013;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f070014;

  /**
   * Leading zeros keep _00001 (0x7f070015) ahead of _00012 (0x7f070016). The comparison is decided
   * at the fourth digit, where '0' precedes '1'.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070015;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070016;

  /**
   * The abc_cab_ names follow all abc_btn_ names because the fifth character 'c' comes after 'b'.
   * The entry count simply continues at 0x17 (23).
   */
  public static final int abc_cab_background_internal_bg=0x7f070017;

  public static final int abc_cab_background_top_material=0x7f070018;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f070019;

  public static final int abc_control_background_material=0x7f07001a;

  public static final int abc_dialog_material_background=0x7f07001b;

  public static final int abc_edit_text_material=0x7f07001c;

  public static final int abc_ic_ab_back_material=0x7f07001d;

  /**
   * Decimal worked example: entry 0x1e is 30, so this id is 2131165184 + 30 = 2131165214.
   * Resources.getResourceEntryName turns that number back into this field's name when reading
   * logs.
   */
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001e;

  public static final int abc_ic_clear_material=0x7f07001f;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f070020;

  public static final int abc_ic_go_search_api_material=0x7f070021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070022;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070023;

  public static final int abc_ic_menu_overflow_material=0x7f070024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070025;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070026;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f070027;

  public static final int abc_ic_search_api_material=0x7f070028;

  /**
   * Within the star names, "black_" sorts before "half_" because 'b' precedes 'h'. So the three
   * full-star sizes take 0x29, 0x2a and 0x2b before any half-star size. Sizes therefore do not
   * interleave.
   */
  public static final int abc_ic_star_black_16dp=0x7f070029;

  public static final int abc_ic_star_black_36dp=0x7f07002a;

  public static final int abc_ic_star_black_48dp=0x7f07002b;

  public static final int abc_ic_star_half_black_16dp=0x7f07002c;

  public static final int abc_ic_star_half_black_36dp=0x7f07002d;

  public static final int abc_ic_star_half_black_48dp=0x7f07002e;

  public static final int abc_ic_voice_search_api_material=0x7f07002f;

  /**
   * In every dark/light pair in this table, dark comes before light because 'd' precedes 'l'. Here
   * that gives 0x7f070030 and 0x7f070031. The list_pressed, transition and disabled pairs below
   * each take two adjacent entries in the same way.
   */
  public static final int abc_item_background_holo_dark=0x7f070030;

  public static final int abc_item_background_holo_light=0x7f070031;

  public static final int abc_list_divider_material=0x7f070032;

  public static final int abc_list_divider_mtrl_alpha=0x7f070033;

  public static final int abc_list_focused_holo=0x7f070034;

  public static final int abc_list_longpressed_holo=0x7f070035;

  public static final int abc_list_pressed_holo_dark=0x7f070036;

  public static final int abc_list_pressed_holo_light=0x7f070037;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f070038;

  public static final int abc_list_selector_background_transition_holo_light=0x7f070039;

  public static final int abc_list_selector_disabled_holo_dark=0x7f07003a;

  public static final int abc_list_selector_disabled_holo_light=0x7f07003b;

  /**
   * The shortest name in the abc_list_selector_ family sorts last. Its next part, "holo_", begins
   * with 'h', which follows the 'b' of background_transition_ and the 'd' of disabled_. So it
   * lands at 0x7f07003c rather than at the start of the family.
   */
  public static final int abc_list_selector_holo_dark=0x7f07003c;

  public static final int abc_list_selector_holo_light=0x7f07003d;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f07003e;

  public static final int abc_popup_background_mtrl_mult=0x7f07003f;

  public static final int abc_ratingbar_indicator_material=0x7f070040;

  public static final int abc_ratingbar_material=0x7f070041;

  public static final int abc_ratingbar_small_material=0x7f070042;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f070043;

  /**
   * The _000 and _005 suffixes order by their last digit, so they take 0x44 and 0x45. The _off_
   * name above them sorts first because 'o' precedes 't' after "control_".
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f070044;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f070045;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f070046;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f070047;

  /**
   * The thumb, tick_mark and track names order on their second and later letters, 'h' before 'i'
   * before 'r'. This gives 0x48, 0x49 and 0x4a.
   */
  public static final int abc_seekbar_thumb_material=0x7f070048;

  public static final int abc_seekbar_tick_mark_material=0x7f070049;

  public static final int abc_seekbar_track_material=0x7f07004a;

  public static final int abc_spinner_mtrl_am_alpha=0x7f07004b;

  public static final int abc_spinner_textfield_background_material=0x7f07004c;

  public static final int abc_switch_thumb_material=0x7f07004d;

  public static final int abc_switch_track_mtrl_alpha=0x7f07004e;

  public static final int abc_tab_indicator_material=0x7f07004f;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f070050;

  public static final int abc_text_cursor_material=0x7f070051;

  /**
   * The six text-select-handle ids run from 0x52 to 0x57. The order is left, middle, right, and
   * within each the dark form precedes the light one, so position depends on both name parts
   * together.
   */
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f070052;

  public static final int abc_text_select_handle_left_mtrl_light=0x7f070053;

  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f070054;

  public static final int abc_text_select_handle_middle_mtrl_light=0x7f070055;

  public static final int abc_text_select_handle_right_mtrl_dark=0x7f070056;

  public static final int abc_text_select_handle_right_mtrl_light=0x7f070057;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f070058;

  public static final int abc_textfield_default_mtrl_alpha=0x7f070059;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f07005a;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f07005b;

  public static final int abc_textfield_search_material=0x7f07005c;

  /**
   * This is the last name starting with "abc", at entry 0x5d (93). The next name starts "add", and
   * since 'b' precedes 'd' the abc_ block ends here.
   */
  public static final int abc_vector_test=0x7f07005d;

  /**
   * Entry 0x5e is 94, so this id is 2131165184 + 94 = 2131165278. Passing an int that matches no
   * field to Resources.getDrawable throws Resources.NotFoundException, so ids should come from
   * fields like this one.
   */
  public static final int add_class=0x7f07005e;

  /**
   * Digits sort before letters ('6' is 0x36, 'g' is 0x67). So the _60 name precedes the _gray name
   * even though both start arrow_down_, and arrow_up_60 then follows at 0x61.
   */
  public static final int arrow_down_60=0x7f07005f;

  public static final int arrow_down_gray=0x7f070060;

  public static final int arrow_up_60=0x7f070061;

  /**
   * The hide and show password names are adjacent at 0x62 and 0x63 because no other name starts
   * between "avd_h" and "avd_s".
   */
  public static final int avd_hide_password=0x7f070062;

  public static final int avd_show_password=0x7f070063;

  /**
   * The fifth character decides here: 'c' in base_color precedes 's' in base_shadow, giving 0x64
   * and 0x65.
   */
  public static final int base_color_ffffff_selector=0x7f070064;

  public static final int base_shadow_bg=0x7f070065;

  public static final int be_in_class_bg=0x7f070066;

  public static final int bg_check_people=0x7f070067;

  public static final int bg_choose_white=0x7f070068;

  public static final int bg_cloud_disk_share=0x7f070069;

  public static final int bg_green_xuanren=0x7f07006a;

  public static final int bg_jinxingzhong=0x7f07006b;

  public static final int bg_launch_answer=0x7f07006c;

  public static final int bg_message_details=0x7f07006d;

  public static final int bg_message_more=0x7f07006e;

  public static final int bg_mine=0x7f07006f;

  public static final int bg_share_file=0x7f070070;

  public static final int bg_sign_in_gray=0x7f070071;

  public static final int bg_sign_in_green=0x7f070072;

  public static final int bg_yijieshu=0x7f070073;

  public static final int block_canary_icon=0x7f070074;

  public static final int block_canary_notification=0x7f070075;

  public static final int brvah_sample_footer_loading=0x7f070076;

  public static final int brvah_sample_footer_loading_progress=0x7f070077;

  /**
   * Entry 0x78 is 120, so this id is 2131165304. The _stroke form takes entry 121 because a name
   * sorts before any longer name it is a prefix of.
   */
  public static final int btn_25radius_00c759=0x7f070078;

  public static final int btn_25radius_00c759_stroke=0x7f070079;

  /**
   * The checked_mtrl name (0x7a) precedes checked_to_unchecked (0x7b) because 'm' comes before
   * 't'. The unchecked pair at 0x7c and 0x7d orders the same way.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f07007a;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f07007b;

  public static final int btn_checkbox_unchecked_mtrl=0x7f07007c;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f07007d;

  public static final int btn_choose_identity_selector=0x7f07007e;

  /**
   * The entry stepping from 0x7f to 0x80 here changes only the low bits. The sign of the int
   * depends on the top byte alone, so this id and the next stay positive.
   */
  public static final int btn_radio_off_mtrl=0x7f07007f;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f070080;

  public static final int btn_radio_on_mtrl=0x7f070081;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f070082;

  public static final int choose_school_popup_bg=0x7f070083;

  public static final int class_qrcode_bg=0x7f070084;

  public static final int color_00c759_stroke_bg=0x7f070085;

  public static final int color_707070_full_round_stroke_bg=0x7f070086;

  public static final int color_a7a7b2_stroke_bg=0x7f070087;

  public static final int color_e0e0e4_stroke_bg=0x7f070088;

  public static final int color_ff6666_stroke_bg=0x7f070089;

  public static final int color_ffffff_8dp_bg=0x7f07008a;

  public static final int color_ffffff_selector=0x7f07008b;

  public static final int confirm_bg=0x7f07008c;

  public static final int confirm_user_info_background=0x7f07008d;

  public static final int course_redpoint_style=0x7f07008e;

  public static final int cw_bg_item_crash=0x7f07008f;

  public static final int cw_ic_error=0x7f070090;

  public static final int cw_ic_share_white_24dp=0x7f070091;

  public static final int design_bottom_navigation_item_background=0x7f070092;

  public static final int design_fab_background=0x7f070093;

  public static final int design_ic_visibility=0x7f070094;

  public static final int design_ic_visibility_off=0x7f070095;

  public static final int design_password_eye=0x7f070096;

  public static final int design_snackbar_background=0x7f070097;

  public static final int edit_cursor=0x7f070098;

  /**
   * Entry 0x99 is 153, so this id is 2131165337. Like every field here, it is a nonzero positive
   * value.
   */
  public static final int empty_drawable=0x7f070099;

  public static final int et_invitation_code=0x7f07009a;

  public static final int going_on_class=0x7f07009b;

  public static final int gradient_assistant=0x7f07009c;

  public static final int gradient_study=0x7f07009d;

  public static final int gradient_teacher=0x7f07009e;

  public static final int gradient_time_conflict=0x7f07009f;

  public static final int gray_half_circle=0x7f0700a0;

  public static final int have_input_code_bg=0x7f0700a1;

  public static final int home_page_bg=0x7f0700a2;

  public static final int home_page_start_class_bg=0x7f0700a3;

  /**
   * Every ic_ name precedes every icon_ name. After "ic", the character '_' (0x5F) sorts before
   * 'o' (0x6F), so the ic_ group runs from 0xa4 to 0xae before icon_ starts.
   */
  public static final int ic_add=0x7f0700a4;

  public static final int ic_clock_black_24dp=0x7f0700a5;

  public static final int ic_keyboard_arrow_left_white_36dp=0x7f0700a6;

  public static final int ic_keyboard_black_24dp=0x7f0700a7;

  /**
   * The background and foreground launcher names are adjacent, at 0xa8 and 0xa9, because the 'b'
   * and 'f' after "launcher_" have no name between them.
   */
  public static final int ic_launcher_background=0x7f0700a8;

  public static final int ic_launcher_foreground=0x7f0700a9;

  public static final int ic_mtrl_checked_circle=0x7f0700aa;

  public static final int ic_mtrl_chip_checked_black=0x7f0700ab;

  public static final int ic_mtrl_chip_checked_circle=0x7f0700ac;

  public static final int ic_mtrl_chip_close_circle=0x7f0700ad;

  public static final int ic_share_black_24dp=0x7f0700ae;

  /**
   * This is the first icon_ name, at entry 0xaf (175) and value 2131165359. The icon_ family runs
   * on until 0x1c3.
   */
  public static final int icon_about_us_logo=0x7f0700af;

  public static final int icon_add_attachment=0x7f0700b0;

  public static final int icon_add_class=0x7f0700b1;

  public static final int icon_add_file=0x7f0700b2;

  public static final int icon_add_folder=0x7f0700b3;

  public static final int icon_add_fujian=0x7f0700b4;

  public static final int icon_add_gallery=0x7f0700b5;

  public static final int icon_add_gray=0x7f0700b6;

  public static final int icon_add_green=0x7f0700b7;

  public static final int icon_add_image=0x7f0700b8;

  public static final int icon_add_photo=0x7f0700b9;

  public static final int icon_add_pic=0x7f0700ba;

  public static final int icon_add_student=0x7f0700bb;

  public static final int icon_add_teacher=0x7f0700bc;

  public static final int icon_add_video=0x7f0700bd;

  public static final int icon_answer_sheet=0x7f0700be;

  public static final int icon_arrow_back_white=0x7f0700bf;

  public static final int icon_arrow_bottom_gray=0x7f0700c0;

  public static final int icon_arrow_down=0x7f0700c1;

  public static final int icon_arrow_right_green=0x7f0700c2;

  public static final int icon_arrow_top_gray=0x7f0700c3;

  public static final int icon_arrow_up=0x7f0700c4;

  public static final int icon_back_green=0x7f0700c5;

  public static final int icon_be_in_class=0x7f0700c6;

  public static final int icon_bg_green_close_white=0x7f0700c7;

  public static final int icon_binding_identity=0x7f0700c8;

  public static final int icon_binding_identity_gou=0x7f0700c9;

  public static final int icon_bubble=0x7f0700ca;

  public static final int icon_camera=0x7f0700cb;

  /**
   * An _n name precedes its _y partner, here 0x7f0700cc then 0x7f0700cd. The two are adjacent only
   * when no other name sorts between them; the icon_release names further down show the exception.
   */
  public static final int icon_can_return_n=0x7f0700cc;

  public static final int icon_can_return_y=0x7f0700cd;

  public static final int icon_choosed=0x7f0700ce;

  public static final int icon_circle_ceshi=0x7f0700cf;

  public static final int icon_circle_check_dian_n=0x7f0700d0;

  public static final int icon_circle_check_dian_y=0x7f0700d1;

  public static final int icon_circle_checked_n=0x7f0700d2;

  public static final int icon_circle_checked_y=0x7f0700d3;

  public static final int icon_circle_delete=0x7f0700d4;

  public static final int icon_circle_qiandao=0x7f0700d5;

  public static final int icon_circle_qiangda=0x7f0700d6;

  public static final int icon_circle_taolun=0x7f0700d7;

  public static final int icon_circle_toupiao=0x7f0700d8;

  public static final int icon_circle_xuanren=0x7f0700d9;

  public static final int icon_class=0x7f0700da;

  public static final int icon_class_banji=0x7f0700db;

  public static final int icon_class_ceshi=0x7f0700dc;

  public static final int icon_class_fenxi=0x7f0700dd;

  public static final int icon_class_gonggao=0x7f0700de;

  public static final int icon_class_taolun=0x7f0700df;

  public static final int icon_class_xinxi=0x7f0700e0;

  public static final int icon_class_xuesheng=0x7f0700e1;

  public static final int icon_class_xueye=0x7f0700e2;

  public static final int icon_class_ziyuan=0x7f0700e3;

  public static final int icon_class_zuoye=0x7f0700e4;

  public static final int icon_clear=0x7f0700e5;

  public static final int icon_clock=0x7f0700e6;

  public static final int icon_close=0x7f0700e7;

  public static final int icon_cloud_disk=0x7f0700e8;

  public static final int icon_cloud_disk_add=0x7f0700e9;

  public static final int icon_cloud_disk_delete=0x7f0700ea;

  public static final int icon_cloud_disk_download=0x7f0700eb;

  public static final int icon_cloud_disk_edit=0x7f0700ec;

  public static final int icon_cloud_disk_move=0x7f0700ed;

  public static final int icon_cloud_disk_share=0x7f0700ee;

  public static final int icon_cloud_disk_share_qrcode=0x7f0700ef;

  public static final int icon_cloud_disk_share_wx=0x7f0700f0;

  public static final int icon_cloud_res=0x7f0700f1;

  public static final int icon_cloud_search_clear=0x7f0700f2;

  public static final int icon_cloud_search_delete=0x7f0700f3;

  public static final int icon_cloud_transfer=0x7f0700f4;

  public static final int icon_cloud_transfer_list_restart=0x7f0700f5;

  public static final int icon_cloud_transfer_list_start=0x7f0700f6;

  public static final int icon_cloud_transfer_list_stop=0x7f0700f7;

  /**
   * The icon_cloud_type_ and icon_file_type_ families share suffixes but sit at no fixed offset.
   * Up to _image the file form is 25 entries later (0xf8 to 0x111). From _other on the gap is 26
   * (0xfd to 0x117), because only the file family has an _internet name. Never derive one family's
   * id from the other by arithmetic.
   */
  public static final int icon_cloud_type_all=0x7f0700f8;

  public static final int icon_cloud_type_audio=0x7f0700f9;

  public static final int icon_cloud_type_excel=0x7f0700fa;

  public static final int icon_cloud_type_folder=0x7f0700fb;

  public static final int icon_cloud_type_image=0x7f0700fc;

  public static final int icon_cloud_type_other=0x7f0700fd;

  public static final int icon_cloud_type_pdf=0x7f0700fe;

  public static final int icon_cloud_type_ppt=0x7f0700ff;

  /**
   * The entry carries from 0xff (255) to 0x100 (256) here. That changes only the low 16 bits, so
   * the 0x7f07 half stays fixed for any entry below 0x10000.
   */
  public static final int icon_cloud_type_text=0x7f070100;

  public static final int icon_cloud_type_video=0x7f070101;

  public static final int icon_cloud_type_wendang=0x7f070102;

  public static final int icon_cloud_type_word=0x7f070103;

  public static final int icon_cloud_type_wps=0x7f070104;

  public static final int icon_cloud_type_yasuo=0x7f070105;

  public static final int icon_course_menu=0x7f070106;

  public static final int icon_cuowu_cha=0x7f070107;

  public static final int icon_daan=0x7f070108;

  public static final int icon_default_avatar=0x7f070109;

  public static final int icon_delete=0x7f07010a;

  public static final int icon_delete_class=0x7f07010b;

  public static final int icon_delete_student=0x7f07010c;

  public static final int icon_empty=0x7f07010d;

  public static final int icon_exclamation_point=0x7f07010e;

  public static final int icon_eyes_n=0x7f07010f;

  public static final int icon_eyes_y=0x7f070110;

  /**
   * This name starts the file-type family at 0x111. It comes after icon_exclamation_point and
   * icon_eyes_ because 'i' follows 'x' and 'y' in none of these cases; instead "icon_f" follows
   * "icon_e". The _internet name at 0x116 shifts every later suffix by one relative to the cloud
   * family.
   */
  public static final int icon_file_type_all=0x7f070111;

  public static final int icon_file_type_audio=0x7f070112;

  public static final int icon_file_type_excel=0x7f070113;

  public static final int icon_file_type_folder=0x7f070114;

  public static final int icon_file_type_image=0x7f070115;

  public static final int icon_file_type_internet=0x7f070116;

  public static final int icon_file_type_other=0x7f070117;

  public static final int icon_file_type_pdf=0x7f070118;

  public static final int icon_file_type_ppt=0x7f070119;

  public static final int icon_file_type_text=0x7f07011a;

  public static final int icon_file_type_video=0x7f07011b;

  public static final int icon_file_type_wendang=0x7f07011c;

  public static final int icon_file_type_word=0x7f07011d;

  public static final int icon_file_type_wps=0x7f07011e;

  public static final int icon_file_type_yasuo=0x7f07011f;

  public static final int icon_for_approval=0x7f070120;

  public static final int icon_green_add=0x7f070121;

  public static final int icon_green_gou=0x7f070122;

  public static final int icon_handle_menu=0x7f070123;

  public static final int icon_home_page_add=0x7f070124;

  public static final int icon_home_page_bell=0x7f070125;

  public static final int icon_home_page_class_test=0x7f070126;

  public static final int icon_home_page_delete_class=0x7f070127;

  public static final int icon_home_page_my_cloud=0x7f070128;

  public static final int icon_home_page_qrcode=0x7f070129;

  public static final int icon_home_page_scan_code=0x7f07012a;

  public static final int icon_home_page_selected=0x7f07012b;

  public static final int icon_home_page_student_count=0x7f07012c;

  public static final int icon_home_page_timetable=0x7f07012d;

  public static final int icon_home_page_todo_task=0x7f07012e;

  public static final int icon_home_page_unselected=0x7f07012f;

  public static final int icon_homework=0x7f070130;

  public static final int icon_huaduo=0x7f070131;

  public static final int icon_huaduo_gray=0x7f070132;

  public static final int icon_interact_answer=0x7f070133;

  public static final int icon_interact_answer_round=0x7f070134;

  public static final int icon_interact_check_people=0x7f070135;

  public static final int icon_interact_check_people_round=0x7f070136;

  public static final int icon_interact_courseware_selected=0x7f070137;

  public static final int icon_interact_courseware_unselected=0x7f070138;

  public static final int icon_interact_direct_start_class=0x7f070139;

  public static final int icon_interact_discuss=0x7f07013a;

  public static final int icon_interact_discuss_round=0x7f07013b;

  public static final int icon_interact_exam_selected=0x7f07013c;

  public static final int icon_interact_exam_unselected=0x7f07013d;

  public static final int icon_interact_location=0x7f07013e;

  public static final int icon_interact_location_round=0x7f07013f;

  public static final int icon_interact_material_selected=0x7f070140;

  public static final int icon_interact_material_unselected=0x7f070141;

  public static final int icon_interact_more_selected=0x7f070142;

  public static final int icon_interact_more_unselected=0x7f070143;

  public static final int icon_interact_scan_code_listen_class=0x7f070144;

  public static final int icon_interact_scan_code_start_class=0x7f070145;

  /**
   * Unlike the home-page pair, these two are adjacent at 0x146 and 0x147. No interact name starts
   * with a letter between 's' and 'u'.
   */
  public static final int icon_interact_selected=0x7f070146;

  public static final int icon_interact_unselected=0x7f070147;

  public static final int icon_interact_vote=0x7f070148;

  public static final int icon_interact_vote_round=0x7f070149;

  public static final int icon_invite_student=0x7f07014a;

  public static final int icon_jiexi=0x7f07014b;

  public static final int icon_join_class_error=0x7f07014c;

  public static final int icon_last=0x7f07014d;

  public static final int icon_load_failed=0x7f07014e;

  public static final int icon_load_failed_network=0x7f07014f;

  public static final int icon_load_failed_request=0x7f070150;

  public static final int icon_local_res=0x7f070151;

  public static final int icon_location=0x7f070152;

  public static final int icon_location_sign_tip=0x7f070153;

  public static final int icon_material_cloud_res=0x7f070154;

  public static final int icon_material_local_res=0x7f070155;

  public static final int icon_material_teaching_res=0x7f070156;

  public static final int icon_message_1=0x7f070157;

  public static final int icon_message_2=0x7f070158;

  public static final int icon_message_details_bg_icon=0x7f070159;

  /**
   * For the message icons, time sorts between selected and unselected. So the ids are 0x15a, 0x15b
   * and 0x15c, and the selected and unselected pair is split by one entry.
   */
  public static final int icon_message_selected=0x7f07015a;

  public static final int icon_message_time=0x7f07015b;

  public static final int icon_message_unselected=0x7f07015c;

  public static final int icon_message_user=0x7f07015d;

  public static final int icon_mine_about_us=0x7f07015e;

  public static final int icon_mine_bind=0x7f07015f;

  public static final int icon_mine_help=0x7f070160;

  public static final int icon_mine_logout=0x7f070161;

  public static final int icon_mine_selected=0x7f070162;

  public static final int icon_mine_unselected=0x7f070163;

  public static final int icon_mine_weibangding=0x7f070164;

  public static final int icon_mine_yibangding=0x7f070165;

  public static final int icon_more=0x7f070166;

  public static final int icon_next=0x7f070167;

  public static final int icon_no_choose=0x7f070168;

  public static final int icon_no_sign=0x7f070169;

  public static final int icon_no_submit_homework=0x7f07016a;

  public static final int icon_not_preview=0x7f07016b;

  public static final int icon_notice_white=0x7f07016c;

  /**
   * The plain digit suffixes _1, _2 and _3 (0x16d to 0x16f) come before every header_ form (0x170
   * to 0x172) because digits sort ahead of letters.
   */
  public static final int icon_paiming_1=0x7f07016d;

  public static final int icon_paiming_2=0x7f07016e;

  public static final int icon_paiming_3=0x7f07016f;

  public static final int icon_paiming_header_1=0x7f070170;

  public static final int icon_paiming_header_2=0x7f070171;

  public static final int icon_paiming_header_3=0x7f070172;

  public static final int icon_platform_login=0x7f070173;

  public static final int icon_qrcode=0x7f070174;

  public static final int icon_record_answer=0x7f070175;

  public static final int icon_record_blackboard_cover=0x7f070176;

  public static final int icon_record_blackboard_writing=0x7f070177;

  public static final int icon_record_check_people=0x7f070178;

  public static final int icon_record_class_file_cover=0x7f070179;

  public static final int icon_record_discuss=0x7f07017a;

  public static final int icon_record_exam=0x7f07017b;

  public static final int icon_record_file=0x7f07017c;

  public static final int icon_record_location=0x7f07017d;

  public static final int icon_record_photo=0x7f07017e;

  public static final int icon_record_ppt=0x7f07017f;

  public static final int icon_record_ppt_cover=0x7f070180;

  public static final int icon_record_question_exam=0x7f070181;

  public static final int icon_record_real_video=0x7f070182;

  public static final int icon_record_real_video_cover=0x7f070183;

  public static final int icon_record_snapshot_cover=0x7f070184;

  public static final int icon_record_vote=0x7f070185;

  public static final int icon_red_delete=0x7f070186;

  public static final int icon_release_green=0x7f070187;

  /**
   * The _n form is at 0x188 and the _y form at 0x18a, with view_details at 0x189 between them. The
   * 'v' of "view" falls between 'n' and 'y', so this pair is two apart.
   */
  public static final int icon_release_n=0x7f070188;

  public static final int icon_release_view_details=0x7f070189;

  public static final int icon_release_y=0x7f07018a;

  public static final int icon_rich_text_teaching_res=0x7f07018b;

  public static final int icon_rounded_corners_checked_n=0x7f07018c;

  public static final int icon_rounded_corners_checked_y=0x7f07018d;

  /**
   * The type0 to type4 ids run from 0x18e to 0x192 in numeric order only because each suffix is a
   * single digit. A type10 name would sort between type1 and type2.
   */
  public static final int icon_score_distributed_type0=0x7f07018e;

  public static final int icon_score_distributed_type1=0x7f07018f;

  public static final int icon_score_distributed_type2=0x7f070190;

  public static final int icon_score_distributed_type3=0x7f070191;

  public static final int icon_score_distributed_type4=0x7f070192;

  public static final int icon_screen=0x7f070193;

  public static final int icon_search=0x7f070194;

  public static final int icon_select_edit=0x7f070195;

  public static final int icon_share_icon=0x7f070196;

  public static final int icon_share_to_cloud_disk=0x7f070197;

  public static final int icon_share_to_qr_code=0x7f070198;

  public static final int icon_share_to_wechat=0x7f070199;

  public static final int icon_shouqi=0x7f07019a;

  public static final int icon_shouqi_gray_xia=0x7f07019b;

  public static final int icon_shouqi_green_xia=0x7f07019c;

  public static final int icon_shrink=0x7f07019d;

  public static final int icon_sign=0x7f07019e;

  public static final int icon_sign_in_failure=0x7f07019f;

  public static final int icon_sign_in_succeed=0x7f0701a0;

  public static final int icon_sign_location=0x7f0701a1;

  public static final int icon_sign_right=0x7f0701a2;

  public static final int icon_sign_setting=0x7f0701a3;

  public static final int icon_sort_name_enable_n=0x7f0701a4;

  public static final int icon_sort_name_enable_y=0x7f0701a5;

  public static final int icon_sort_time_enable_n=0x7f0701a6;

  public static final int icon_sort_time_enable_y=0x7f0701a7;

  public static final int icon_start_class=0x7f0701a8;

  public static final int icon_start_test=0x7f0701a9;

  public static final int icon_switch=0x7f0701aa;

  public static final int icon_switch_left=0x7f0701ab;

  public static final int icon_switch_right=0x7f0701ac;

  public static final int icon_take_photos=0x7f0701ad;

  public static final int icon_teacher_camera=0x7f0701ae;

  public static final int icon_teacher_kejian=0x7f0701af;

  public static final int icon_teacher_touping=0x7f0701b0;

  public static final int icon_teacher_ziliao=0x7f0701b1;

  public static final int icon_teachers=0x7f0701b2;

  public static final int icon_teaching_res=0x7f0701b3;

  public static final int icon_test=0x7f0701b4;

  public static final int icon_text_go_in_class=0x7f0701b5;

  public static final int icon_text_start_class=0x7f0701b6;

  public static final int icon_time=0x7f0701b7;

  public static final int icon_transfer_list_restart=0x7f0701b8;

  public static final int icon_transfer_list_start=0x7f0701b9;

  public static final int icon_transfer_list_stop=0x7f0701ba;

  public static final int icon_unfold=0x7f0701bb;

  public static final int icon_wx_login=0x7f0701bc;

  public static final int icon_xiala=0x7f0701bd;

  public static final int icon_xuanzhong_gou=0x7f0701be;

  public static final int icon_zhankai=0x7f0701bf;

  public static final int icon_zhankai_gray=0x7f0701c0;

  public static final int icon_zhankai_green=0x7f0701c1;

  /**
   * The gou name (0x1c2) precedes the daan_right name (0x1c3). After the shared prefix, '_' sorts
   * before 'd'.
   */
  public static final int icon_zhengque_gou=0x7f0701c2;

  public static final int icon_zhengquedaan_right=0x7f0701c3;

  /**
   * This is the first name after the icon_ family, at entry 0x1c4 (452) and value 2131165636,
   * since "ide" follows "ico".
   */
  public static final int identity_text_color_selector=0x7f0701c4;

  public static final int interact_bar_courseware_selector=0x7f0701c5;

  public static final int interact_bar_exam_selector=0x7f0701c6;

  public static final int interact_bar_interact_selector=0x7f0701c7;

  public static final int interact_bar_material_selector=0x7f0701c8;

  public static final int interact_bar_more_selector=0x7f0701c9;

  public static final int invitation_bg=0x7f0701ca;

  public static final int is_select_cb=0x7f0701cb;

  public static final int item_corner_style=0x7f0701cc;

  /**
   * The 4cc55f name precedes the 4radius_ names because 'c' comes before 'r'. The 502d2d4d name
   * comes last because '5' follows '4'. That gives 0x1cd through 0x1d1.
   */
  public static final int layer_progressbar_4cc55f=0x7f0701cd;

  public static final int layer_progressbar_4radius_00c759=0x7f0701ce;

  public static final int layer_progressbar_4radius_ff766d=0x7f0701cf;

  public static final int layer_progressbar_4radius_ffab7b=0x7f0701d0;

  public static final int layer_progressbar_502d2d4d=0x7f0701d1;

  public static final int layout_press_style=0x7f0701d2;

  public static final int leak_canary_icon_foreground=0x7f0701d3;

  public static final int leak_canary_notification=0x7f0701d4;

  public static final int leak_canary_toast_background=0x7f0701d5;

  public static final int loading_circle=0x7f0701d6;

  public static final int lock=0x7f0701d7;

  public static final int ly_library_arrow_back=0x7f0701d8;

  /**
   * The home, message and mine names order as h, me, mi, giving 0x1d9, 0x1da and 0x1db.
   */
  public static final int main_bottom_bar_home_btn_selector=0x7f0701d9;

  public static final int main_bottom_bar_message_btn_selector=0x7f0701da;

  public static final int main_bottom_bar_mine_btn_selector=0x7f0701db;

  public static final int marker_view_bg=0x7f0701dc;

  public static final int material_cursor_drawable=0x7f0701dd;

  public static final int material_ic_calendar_black_24dp=0x7f0701de;

  public static final int material_ic_clear_black_24dp=0x7f0701df;

  public static final int material_ic_edit_black_24dp=0x7f0701e0;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0701e1;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0701e2;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0701e3;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0701e4;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f0701e5;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f0701e6;

  /**
   * The mtrl_ names follow every material_ name and the marker_view_bg name: after 'm', the 'a' of
   * those names precedes 't'. Within them, "mar" precedes "mat".
   */
  public static final int mtrl_dialog_background=0x7f0701e7;

  public static final int mtrl_dropdown_arrow=0x7f0701e8;

  public static final int mtrl_ic_arrow_drop_down=0x7f0701e9;

  public static final int mtrl_ic_arrow_drop_up=0x7f0701ea;

  public static final int mtrl_ic_cancel=0x7f0701eb;

  public static final int mtrl_ic_error=0x7f0701ec;

  public static final int mtrl_popupmenu_background=0x7f0701ed;

  public static final int mtrl_popupmenu_background_dark=0x7f0701ee;

  public static final int mtrl_tabs_default_indicator=0x7f0701ef;

  public static final int navigation_empty_icon=0x7f0701f0;

  public static final int not_submitted=0x7f0701f1;

  /**
   * notification_bg (0x1f3) precedes its _low, _low_normal and _low_pressed forms by the prefix
   * rule. notification_bg_normal comes only after them at 0x1f7 because 'l' precedes 'n'.
   */
  public static final int notification_action_background=0x7f0701f2;

  public static final int notification_bg=0x7f0701f3;

  public static final int notification_bg_low=0x7f0701f4;

  public static final int notification_bg_low_normal=0x7f0701f5;

  public static final int notification_bg_low_pressed=0x7f0701f6;

  public static final int notification_bg_normal=0x7f0701f7;

  public static final int notification_bg_normal_pressed=0x7f0701f8;

  public static final int notification_icon_background=0x7f0701f9;

  public static final int notification_template_icon_bg=0x7f0701fa;

  public static final int notification_template_icon_low_bg=0x7f0701fb;

  public static final int notification_tile_bg=0x7f0701fc;

  public static final int notify_panel_notification_icon_bg=0x7f0701fd;

  public static final int on_finish_bg=0x7f0701fe;

  public static final int on_going_bg=0x7f0701ff;

  public static final int one_menu_bg=0x7f070200;

  public static final int privacy_cb=0x7f070201;

  public static final int push_pure_close=0x7f070202;

  public static final int record_exam_bg=0x7f070203;

  public static final int rotate_xuanren_green=0x7f070204;

  public static final int score_right_arrow=0x7f070205;

  /**
   * The selector_ block runs from 0x206 to 0x215 and orders its width prefixes as characters:
   * 00c759, then 25radius, then 500radius, then the letters.
   */
  public static final int selector_00c759_stroke=0x7f070206;

  public static final int selector_25radius_00c759=0x7f070207;

  public static final int selector_500radius_00c759_f5f5f6=0x7f070208;

  public static final int selector_500radius_00c759_stroke=0x7f070209;

  public static final int selector_500radius_00c759_stroke_f5f5f6=0x7f07020a;

  public static final int selector_checkbox=0x7f07020b;

  public static final int selector_cloud_disk_list_checked=0x7f07020c;

  public static final int selector_cloud_sort_name_enable=0x7f07020d;

  public static final int selector_cloud_sort_time_enable=0x7f07020e;

  public static final int selector_left_2radius_00c759_stroke=0x7f07020f;

  public static final int selector_pickerview_btn=0x7f070210;

  public static final int selector_release_enable=0x7f070211;

  public static final int selector_right_2radius_00c759_stroke=0x7f070212;

  public static final int selector_teaching_res_list_checked=0x7f070213;

  public static final int selector_teaching_res_sort_name_enable=0x7f070214;

  public static final int selector_teaching_res_sort_time_enable=0x7f070215;

  /**
   * The shap_ name sorts before every shape_ name because '_' precedes 'e'. That places it at
   * 0x216, just ahead of shape_00c759_25radius_normal_stroke_bg at 0x217.
   */
  public static final int shap_hide_view=0x7f070216;

  public static final int shape_00c759_25radius_normal_stroke_bg=0x7f070217;

  public static final int shape_00c759_25radius_press_stroke_bg=0x7f070218;

  public static final int shape_00c759_4radius_stroke_bg=0x7f070219;

  public static final int shape_00c759_stroke=0x7f07021a;

  /**
   * Numeric prefixes are compared as text. So shape_10radiu_ffffff takes 0x21b (2131165723), well
   * before shape_2radiu_50ff6666_transparent at 0x244, even though 10 is larger than 2.
   */
  public static final int shape_10radiu_ffffff=0x7f07021b;

  public static final int shape_12radiu_50000000=0x7f07021c;

  public static final int shape_12radiu_bottom_ffffff=0x7f07021d;

  public static final int shape_12radiu_f8f8f8=0x7f07021e;

  public static final int shape_12radiu_ffffff=0x7f07021f;

  public static final int shape_12radiu_top_ffffff=0x7f070220;

  public static final int shape_12radius_down_d3fcf1=0x7f070221;

  public static final int shape_13radiu_f5f5f5=0x7f070222;

  public static final int shape_14size_ff4d00=0x7f070223;

  public static final int shape_15radiu_00c759=0x7f070224;

  public static final int shape_15radiu_60607a_ffffff=0x7f070225;

  public static final int shape_15radiu_efefef=0x7f070226;

  public static final int shape_16radiu_00c759=0x7f070227;

  public static final int shape_16radiu_f5f5f5=0x7f070228;

  public static final int shape_16radiu_ffffff=0x7f070229;

  public static final int shape_16radiu_top_ffffff=0x7f07022a;

  /**
   * The radiu_ form (0x22b) precedes the radius_ form (0x22c) with the same suffix, because '_'
   * (0x5F) sorts before 's' (0x73).
   */
  public static final int shape_18radiu_f4f6f5=0x7f07022b;

  public static final int shape_18radius_f4f6f5=0x7f07022c;

  public static final int shape_20radiu_00c759=0x7f07022d;

  public static final int shape_20radiu_00c759_f8f8f8=0x7f07022e;

  public static final int shape_20radiu_00c759_transparent=0x7f07022f;

  public static final int shape_20radiu_93e9ba_transparent=0x7f070230;

  public static final int shape_20radiu_a7a7b2_transparent=0x7f070231;

  public static final int shape_20radiu_f84510_transparent=0x7f070232;

  public static final int shape_20radiu_ff6666_transparent=0x7f070233;

  public static final int shape_20radiu_ffffff=0x7f070234;

  public static final int shape_20radius_00c579_00c2c7=0x7f070235;

  public static final int shape_20radius_00c759_00c2c7=0x7f070236;

  public static final int shape_22radiu_00c759=0x7f070237;

  public static final int shape_22radiu_a7a7b2_transparent=0x7f070238;

  public static final int shape_25radiu_00c759=0x7f070239;

  public static final int shape_25radiu_00c759_login_n=0x7f07023a;

  public static final int shape_25radiu_00c759_transparent=0x7f07023b;

  public static final int shape_25radiu_04602d=0x7f07023c;

  public static final int shape_25radiu_3000c759=0x7f07023d;

  public static final int shape_25radiu_60607a_transparent=0x7f07023e;

  public static final int shape_25radiu_a7a7b2_transparent=0x7f07023f;

  public static final int shape_25radiu_d5d5da_transparent=0x7f070240;

  public static final int shape_25radiu_d9fbe8=0x7f070241;

  public static final int shape_25radius_a7a7b2_stroke=0x7f070242;

  /**
   * This name follows all shape_25 names because after "shape_2" the character '5' (0x35) precedes
   * 'd' (0x64). shape_2radiu_ names then follow at 0x244 since 'd' precedes 'r'.
   */
  public static final int shape_2d5radiu_00c759_size_w4_h18=0x7f070243;

  public static final int shape_2radiu_50ff6666_transparent=0x7f070244;

  public static final int shape_2radiu_d5d5da_transparent=0x7f070245;

  public static final int shape_2radiu_f4f7f6=0x7f070246;

  public static final int shape_2radiu_ff6666_transparent=0x7f070247;

  public static final int shape_3radius_42425f=0x7f070248;

  public static final int shape_4radiu_e6fbef=0x7f070249;

  public static final int shape_4radiu_f4f7f6=0x7f07024a;

  public static final int shape_4radiu_f5f5f6=0x7f07024b;

  public static final int shape_4radiu_ffffff=0x7f07024c;

  public static final int shape_4radius_1000c759=0x7f07024d;

  public static final int shape_4radius_e0e0e4_stroke=0x7f07024e;

  public static final int shape_4radius_e6fbef=0x7f07024f;

  public static final int shape_4radius_eeeeee=0x7f070250;

  public static final int shape_4radius_f3fbf6=0x7f070251;

  public static final int shape_4radius_f8f8f8=0x7f070252;

  public static final int shape_4radius_fafafa=0x7f070253;

  public static final int shape_4radius_top_f8f8f8=0x7f070254;

  public static final int shape_4radius_top_ffeeec=0x7f070255;

  /**
   * The 500radiu_ names (0x256 to 0x259) precede the 500radius_ names (0x25a to 0x25e), again
   * because '_' sorts before 's'.
   */
  public static final int shape_500radiu_00c759_stroke=0x7f070256;

  public static final int shape_500radiu_f5f5f6=0x7f070257;

  public static final int shape_500radiu_ff3b30=0x7f070258;

  public static final int shape_500radiu_ff666=0x7f070259;

  public static final int shape_500radius_00c759=0x7f07025a;

  public static final int shape_500radius_3900c759=0x7f07025b;

  public static final int shape_500radius_60607a=0x7f07025c;

  public static final int shape_500radius_e0e0e4_stroke=0x7f07025d;

  public static final int shape_500radius_ffffff_stork=0x7f07025e;

  /**
   * The 5radiu_ name follows every 500 name because after "shape_5" the character '0' precedes
   * 'r'. It precedes shape_5radius_008e64 (0x260) and shape_5radius_f8f8f8 (0x261) by the '_'
   * before 's' rule.
   */
  public static final int shape_5radiu_f8f8f8=0x7f07025f;

  public static final int shape_5radius_008e64=0x7f070260;

  public static final int shape_5radius_f8f8f8=0x7f070261;

  public static final int shape_6b96f4_25radius_stroke_bg=0x7f070262;

  public static final int shape_7radius_50000000=0x7f070263;

  public static final int shape_8radiu_082d2d4d=0x7f070264;

  public static final int shape_8radiu_f5fdf9=0x7f070265;

  public static final int shape_8radiu_ffdd82=0x7f070266;

  public static final int shape_8radiu_ffffff=0x7f070267;

  public static final int shape_8radius_f5f5f5=0x7f070268;

  public static final int shape_8radius_f8f8f8=0x7f070269;

  public static final int shape_8radius_top_00c759=0x7f07026a;

  public static final int shape_answer_bg=0x7f07026b;

  public static final int shape_circle_00c952_32size_4stroke_f3fbf6=0x7f07026c;

  public static final int shape_circle_00c952_32size_4stroke_ffffff=0x7f07026d;

  public static final int shape_circle_assistant=0x7f07026e;

  public static final int shape_circle_study=0x7f07026f;

  public static final int shape_circle_teacher=0x7f070270;

  public static final int shape_circle_time_conflict=0x7f070271;

  public static final int shape_confirm_user_info=0x7f070272;

  public static final int shape_f5f5f6_stroke=0x7f070273;

  public static final int shape_fb986c_stroke=0x7f070274;

  public static final int shape_head_bg_add_shadow_8dp=0x7f070275;

  public static final int shape_left_2radius_00c759_stroke=0x7f070276;

  public static final int shape_left_2radius_f5f5f6_stroke=0x7f070277;

  public static final int shape_progressbar_2radius_4cc55f=0x7f070278;

  public static final int shape_progressbar_2radius_502d2d4d=0x7f070279;

  public static final int shape_progressbar_4radius_00c759=0x7f07027a;

  public static final int shape_progressbar_4radius_ff766d=0x7f07027b;

  public static final int shape_progressbar_4radius_ffab7b=0x7f07027c;

  public static final int shape_progressbar_bg_2radius=0x7f07027d;

  public static final int shape_progressbar_bg_4radius_f4f7f6=0x7f07027e;

  public static final int shape_right_2radius_f5f5f6_stroke=0x7f07027f;

  public static final int shape_right_2radius_ooc759_stroke=0x7f070280;

  public static final int shape_testing_start_bg=0x7f070281;

  public static final int shape_title_view=0x7f070282;

  public static final int shape_toast=0x7f070283;

  public static final int shape_top_16radiu_1000c759=0x7f070284;

  public static final int shape_vote_option_checked_n=0x7f070285;

  public static final int shape_vote_option_checked_y=0x7f070286;

  public static final int sign_detail_shadow_bg=0x7f070287;

  public static final int sign_popup_bg=0x7f070288;

  public static final int stat_sys_third_app_notify=0x7f070289;

  public static final int student_score_detail_bg=0x7f07028a;

  public static final int test_custom_background=0x7f07028b;

  public static final int text_selector_00c759=0x7f07028c;

  public static final int text_selector_2d2d4d=0x7f07028d;

  public static final int text_selector_ffffff=0x7f07028e;

  public static final int three_item_menu_bg=0x7f07028f;

  /**
   * The dark and light tooltip frames are adjacent, at 0x290 and 0x291, by the same 'd' before 'l'
   * order seen in the holo pairs.
   */
  public static final int tooltip_frame_dark=0x7f070290;

  public static final int tooltip_frame_light=0x7f070291;

  public static final int transparent_bg=0x7f070292;

  public static final int two_item_menu_bg=0x7f070293;

  public static final int unlock=0x7f070294;

  public static final int upsdk_cancel_bg=0x7f070295;

  public static final int upsdk_cancel_normal=0x7f070296;

  public static final int upsdk_cancel_pressed_bg=0x7f070297;

  public static final int upsdk_third_download_bg=0x7f070298;

  /**
   * Entry 0x299 is 665, so this id is 2131165849. video_backward_icon follows at 0x29a because a
   * name precedes any longer name it starts.
   */
  public static final int video_back=0x7f070299;

  public static final int video_backward_icon=0x7f07029a;

  public static final int video_brightness_6_white_36dp=0x7f07029b;

  public static final int video_click_error_selector=0x7f07029c;

  public static final int video_click_pause_selector=0x7f07029d;

  public static final int video_click_play_selector=0x7f07029e;

  public static final int video_dialog_progress=0x7f07029f;

  public static final int video_dialog_progress_bg=0x7f0702a0;

  public static final int video_enlarge=0x7f0702a1;

  public static final int video_error_normal=0x7f0702a2;

  public static final int video_error_pressed=0x7f0702a3;

  public static final int video_forward_icon=0x7f0702a4;

  public static final int video_jump_btn_bg=0x7f0702a5;

  public static final int video_loading=0x7f0702a6;

  public static final int video_loading_bg=0x7f0702a7;

  /**
   * Each normal/pressed pair here is adjacent with normal first, because 'n' precedes 'p'. This
   * gives pause at 0x2a8 and 0x2a9 and play at 0x2aa and 0x2ab.
   */
  public static final int video_pause_normal=0x7f0702a8;

  public static final int video_pause_pressed=0x7f0702a9;

  public static final int video_play_normal=0x7f0702aa;

  public static final int video_play_pressed=0x7f0702ab;

  public static final int video_progress=0x7f0702ac;

  public static final int video_seek_progress=0x7f0702ad;

  public static final int video_seek_thumb=0x7f0702ae;

  public static final int video_seek_thumb_normal=0x7f0702af;

  public static final int video_seek_thumb_pressed=0x7f0702b0;

  public static final int video_shrink=0x7f0702b1;

  public static final int video_small_close=0x7f0702b2;

  public static final int video_title_bg=0x7f0702b3;

  public static final int video_volume_icon=0x7f0702b4;

  public static final int video_volume_progress_bg=0x7f0702b5;

  /**
   * The plain week_oval_style sorts last of the three at 0x2b8 despite being shortest. Its 's'
   * follows the 'n' of normal and the 'p' of press.
   */
  public static final int week_oval_normal_style=0x7f0702b6;

  public static final int week_oval_press_style=0x7f0702b7;

  public static final int week_oval_style=0x7f0702b8;

  /**
   * The weekview_ names come after every week_ name because the fifth character '_' precedes 'v'.
   */
  public static final int weekview_thisweek=0x7f0702b9;

  /**
   * Entry 0x2ba is 698, so this final id is 2131165882. Entries 7 through 698 with no gaps give
   * exactly 692 fields, one per entry.
   */
  public static final int weekview_white=0x7f0702ba;

  /**
   * Declaring this private constructor stops Java from adding a public default one. No instance of
   * the class can be made, and with the class final, no subclass either.
   */
  private R$drawable() {}
}
