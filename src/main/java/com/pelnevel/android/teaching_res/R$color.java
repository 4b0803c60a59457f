/*
 * Maps each named color resource of the package to its Android resource identifier, as int
 * constants that code passes to lookups such as Resources.getColor or ContextCompat.getColor, or
 * to view APIs that expect a color resource ID. Nothing runs here: the class holds only static
 * final fields and a private constructor, so there is no state and no call order to respect. Each
 * value is a resource ID and not an ARGB color, so a name's text, even where it looks like a hex
 * color, says nothing about the field's value. Because the fields are compile-time constants, Java
 * inlines their numbers into callers, and a changed value here reaches a caller only when that
 * caller is recompiled.
 */
package com.pelnevel.android.teaching_res;

/**
 * The class is final and its only constructor is private, so it serves purely as a namespace for
 * constants. References take the form R$color.name, and no instance or subclass can exist. Any
 * code that needs a color reads a field here and hands the integer to a resource lookup, which
 * returns the actual color for the current configuration.
 */
public final class R$color {
    /**
     * Each value packs three fields of Android's resource ID layout into one int. The top byte is
     * the package, 0x7f for every entry here. The next byte is the resource type, 0x06 for every
     * field in this class. The low 16 bits are the entry index. For this first field the index is
     * 0x0000, the lowest in the class. The _xpopup_ names come first because an underscore sorts
     * before every lowercase letter in the character order the list follows.
     */
    public static final int _xpopup_content_color = 0x7f060000;
    public static final int _xpopup_dark_color = 0x7f060001;
    public static final int _xpopup_light_color = 0x7f060002;
    public static final int _xpopup_list_dark_divider = 0x7f060003;
    public static final int _xpopup_list_divider = 0x7f060004;
    public static final int _xpopup_title_color = 0x7f060005;
    public static final int _xpopup_white_color = 0x7f060006;
    /**
     * Names run in ascending character order, and the IDs rise with them, so in this file a later
     * name has a higher number. The abc_ group spans entry indices 0x07 to 0x1f. Each integer is
     * resolved through the same lookup whatever kind of color resource it names.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060007;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060008;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060009;
    public static final int abc_btn_colored_text_material = 0x7f06000a;
    public static final int abc_color_highlight_material = 0x7f06000b;
    public static final int abc_decor_view_status_guard = 0x7f06000c;
    public static final int abc_decor_view_status_guard_light = 0x7f06000d;
    public static final int abc_hint_foreground_material_dark = 0x7f06000e;
    public static final int abc_hint_foreground_material_light = 0x7f06000f;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060010;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060011;
    public static final int abc_primary_text_material_dark = 0x7f060012;
    public static final int abc_primary_text_material_light = 0x7f060013;
    public static final int abc_search_url_text = 0x7f060014;
    public static final int abc_search_url_text_normal = 0x7f060015;
    public static final int abc_search_url_text_pressed = 0x7f060016;
    public static final int abc_search_url_text_selected = 0x7f060017;
    public static final int abc_secondary_text_material_dark = 0x7f060018;
    public static final int abc_secondary_text_material_light = 0x7f060019;
    public static final int abc_tint_btn_checkable = 0x7f06001a;
    public static final int abc_tint_default = 0x7f06001b;
    public static final int abc_tint_edittext = 0x7f06001c;
    public static final int abc_tint_seek_thumb = 0x7f06001d;
    public static final int abc_tint_spinner = 0x7f06001e;
    public static final int abc_tint_switch_track = 0x7f06001f;
    /**
     * Dark and light variants sit side by side only because "dark" sorts before "light". The IDs
     * of a pair differ by one, 0x20 and 0x21 here. Nothing in this class links the two, so
     * choosing between them at run time is left to the caller.
     */
    public static final int accent_material_dark = 0x7f060020;
    public static final int accent_material_light = 0x7f060021;
    /**
     * The two androidx_core_ entries, 0x22 and 0x23, sort after accent_ because "n" follows "c" in
     * the second letter.
     */
    public static final int androidx_core_ripple_material_light = 0x7f060022;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060023;
    public static final int background_floating_material_dark = 0x7f060024;
    public static final int background_floating_material_light = 0x7f060025;
    public static final int background_material_dark = 0x7f060026;
    public static final int background_material_light = 0x7f060027;
    /**
     * The entry index jumps from 0x27 on the line above to 0x29 here, so the IDs are not a dense
     * run from zero. Never derive one constant by adding an offset to another; read each value
     * from its own field.
     */
    public static final int bottom_container_bg = 0x7f060029;
    public static final int bright_foreground_disabled_material_dark = 0x7f06002a;
    public static final int bright_foreground_disabled_material_light = 0x7f06002b;
    public static final int bright_foreground_inverse_material_dark = 0x7f06002c;
    public static final int bright_foreground_inverse_material_light = 0x7f06002d;
    public static final int bright_foreground_material_dark = 0x7f06002e;
    public static final int bright_foreground_material_light = 0x7f06002f;
    public static final int burlywood = 0x7f060030;
    public static final int button_material_dark = 0x7f060031;
    public static final int button_material_light = 0x7f060032;
    /**
     * The four cardview_ entries sit at 0x33 to 0x36, and their order comes from their names
     * alone, not from any relation among the colors.
     */
    public static final int cardview_dark_background = 0x7f060033;
    public static final int cardview_light_background = 0x7f060034;
    public static final int cardview_shadow_end_color = 0x7f060035;
    public static final int cardview_shadow_start_color = 0x7f060036;
    public static final int checkbox_themeable_attribute_color = 0x7f060037;
    /**
     * The color_ fields with hex-looking suffixes hold ordinary resource IDs like every other
     * field. color_000000 is 0x7f060038, not zero, so it is a valid nonzero ID and can't be
     * mistaken for 0, which Android treats as "no resource".
     */
    public static final int color_000000 = 0x7f060038;
    public static final int color_008E64 = 0x7f060039;
    public static final int color_00C2C7 = 0x7f06003a;
    public static final int color_00C579 = 0x7f06003b;
    public static final int color_00C759 = 0x7f06003c;
    public static final int color_00C952 = 0x7f06003d;
    public static final int color_00CE64 = 0x7f06003e;
    public static final int color_00D46F = 0x7f06003f;
    public static final int color_00D97B = 0x7f060040;
    /**
     * An eight-digit suffix such as this one is only part of the identifier. The field's value is
     * still 0x7f060041, and to get a displayable color the caller must resolve it through a
     * Resources lookup.
     */
    public static final int color_00FFFFFF = 0x7f060041;
    public static final int color_04602D = 0x7f060042;
    public static final int color_080808 = 0x7f060043;
    /**
     * color_082D2D4D sorts between color_080808 and color_1000C759 by character comparison alone.
     * After the shared "08", "2" follows "0", so the suffix's value as a number plays no part in
     * the position or the ID.
     */
    public static final int color_082D2D4D = 0x7f060044;
    public static final int color_1000C759 = 0x7f060045;
    public static final int color_104CC55F = 0x7f060046;
    public static final int color_14979797 = 0x7f060047;
    public static final int color_188AE2 = 0x7f060048;
    public static final int color_1C1C1C = 0x7f060049;
    public static final int color_252525 = 0x7f06004a;
    public static final int color_292929 = 0x7f06004b;
    public static final int color_2B9C7E = 0x7f06004c;
    public static final int color_2D2D4D = 0x7f06004d;
    public static final int color_2F2F2F = 0x7f06004e;
    public static final int color_30000000 = 0x7f06004f;
    public static final int color_3000C759 = 0x7f060050;
    public static final int color_31CE77 = 0x7f060051;
    public static final int color_333333 = 0x7f060052;
    public static final int color_353535 = 0x7f060053;
    public static final int color_35B8E0 = 0x7f060054;
    public static final int color_3A3A3A = 0x7f060055;
    public static final int color_3F3F3F = 0x7f060056;
    public static final int color_402D2D4D = 0x7f060057;
    public static final int color_424242 = 0x7f060058;
    public static final int color_42425F = 0x7f060059;
    public static final int color_444444 = 0x7f06005a;
    public static final int color_4C4C4C = 0x7f06005b;
    public static final int color_4CC55F = 0x7f06005c;
    public static final int color_50000000 = 0x7f06005d;
    public static final int color_502D2D4D = 0x7f06005e;
    public static final int color_50666666 = 0x7f06005f;
    public static final int color_50FF6666 = 0x7f060060;
    public static final int color_5B8FF9 = 0x7f060061;
    public static final int color_602D2D4D = 0x7f060062;
    public static final int color_60607A = 0x7f060063;
    public static final int color_666666 = 0x7f060064;
    public static final int color_6ABEF6 = 0x7f060065;
    public static final int color_6B96F4 = 0x7f060066;
    public static final int color_6D7278 = 0x7f060067;
    public static final int color_707070 = 0x7f060068;
    public static final int color_717171 = 0x7f060069;
    public static final int color_7A838D = 0x7f06006a;
    public static final int color_7A848E = 0x7f06006b;
    public static final int color_7ACFA0 = 0x7f06006c;
    public static final int color_7D7D7D = 0x7f06006d;
    public static final int color_7F82F2 = 0x7f06006e;
    public static final int color_80D8A3 = 0x7f06006f;
    public static final int color_858F99 = 0x7f060070;
    public static final int color_86ACE9 = 0x7f060071;
    public static final int color_88888B = 0x7f060072;
    public static final int color_89899C = 0x7f060073;
    public static final int color_8DD4F8 = 0x7f060074;
    public static final int color_906EF5 = 0x7f060075;
    public static final int color_909AA3 = 0x7f060076;
    public static final int color_92D261 = 0x7f060077;
    public static final int color_93E9BA = 0x7f060078;
    public static final int color_979797 = 0x7f060079;
    public static final int color_989898 = 0x7f06007a;
    public static final int color_999999 = 0x7f06007b;
    public static final int color_9BA4AC = 0x7f06007c;
    public static final int color_9C9C9C = 0x7f06007d;
    public static final int color_A2A2A2 = 0x7f06007e;
    public static final int color_A6A6A6 = 0x7f06007f;
    public static final int color_A6A8AA = 0x7f060080;
    public static final int color_A7A7B2 = 0x7f060081;
    public static final int color_AAA3DB = 0x7f060082;
    public static final int color_ABABB8 = 0x7f060083;
    public static final int color_ABB6C9 = 0x7f060084;
    public static final int color_B0B0B0 = 0x7f060085;
    public static final int color_B3000000 = 0x7f060086;
    public static final int color_B7F5F2 = 0x7f060087;
    public static final int color_BFF6F4 = 0x7f060088;
    public static final int color_C6C6C6 = 0x7f060089;
    public static final int color_D0FFFA = 0x7f06008a;
    public static final int color_D3FCF1 = 0x7f06008b;
    public static final int color_D4D4D4 = 0x7f06008c;
    public static final int color_D5D5DA = 0x7f06008d;
    public static final int color_D8D8D8 = 0x7f06008e;
    public static final int color_D9FBE8 = 0x7f06008f;
    public static final int color_DCF5E6 = 0x7f060090;
    public static final int color_E0E0E4 = 0x7f060091;
    public static final int color_E2F7F6 = 0x7f060092;
    public static final int color_E3E3E3 = 0x7f060093;
    public static final int color_E4E4E4 = 0x7f060094;
    public static final int color_E6FBEF = 0x7f060095;
    public static final int color_E85E33 = 0x7f060096;
    public static final int color_E9503E = 0x7f060097;
    public static final int color_E95369 = 0x7f060098;
    public static final int color_E9E9EB = 0x7f060099;
    public static final int color_EAF6F0 = 0x7f06009a;
    public static final int color_ED8E37 = 0x7f06009b;
    public static final int color_EEEEEE = 0x7f06009c;
    public static final int color_EF6651 = 0x7f06009d;
    public static final int color_EFA54A = 0x7f06009e;
    public static final int color_EFEDED = 0x7f06009f;
    public static final int color_EFEFEF = 0x7f0600a0;
    public static final int color_F08B6A = 0x7f0600a1;
    public static final int color_F0F0F0 = 0x7f0600a2;
    public static final int color_F1F1F1 = 0x7f0600a3;
    public static final int color_F2F2F2 = 0x7f0600a4;
    public static final int color_F34943 = 0x7f0600a5;
    public static final int color_F3FBF6 = 0x7f0600a6;
    public static final int color_F4F6F5 = 0x7f0600a7;
    public static final int color_F4F7F6 = 0x7f0600a8;
    public static final int color_F4F8F8 = 0x7f0600a9;
    public static final int color_F5D046 = 0x7f0600aa;
    public static final int color_F5F5F5 = 0x7f0600ab;
    public static final int color_F5F5F6 = 0x7f0600ac;
    public static final int color_F5FDF9 = 0x7f0600ad;
    public static final int color_F6A129 = 0x7f0600ae;
    public static final int color_F84510 = 0x7f0600af;
    public static final int color_F8F8F8 = 0x7f0600b0;
    public static final int color_FAFAFA = 0x7f0600b1;
    public static final int color_FB986C = 0x7f0600b2;
    public static final int color_FBCC5C = 0x7f0600b3;
    public static final int color_FF3B30 = 0x7f0600b4;
    public static final int color_FF4D00 = 0x7f0600b5;
    public static final int color_FF6258 = 0x7f0600b6;
    public static final int color_FF6666 = 0x7f0600b7;
    public static final int color_FF766D = 0x7f0600b8;
    public static final int color_FFAB7B = 0x7f0600b9;
    public static final int color_FFEEEC = 0x7f0600ba;
    public static final int color_FFF4D7 = 0x7f0600bb;
    /**
     * color_FFFFFF holds 0x7f0600bc. The line below follows it because lowercase letters come
     * after digits and uppercase letters in character order.
     */
    public static final int color_FFFFFF = 0x7f0600bc;
    /**
     * color_e7e7e7 lands after every uppercase-suffixed name, at 0xbd, rather than next to names
     * with similar suffixes. A new name written in lowercase hex would also sort into this tail.
     */
    public static final int color_e7e7e7 = 0x7f0600bd;
    /**
     * color_main_bg, color_transparent and color_white follow at 0xbe to 0xc0, because "m", "t"
     * and "w" all sort after "e".
     */
    public static final int color_main_bg = 0x7f0600be;
    public static final int color_transparent = 0x7f0600bf;
    public static final int color_white = 0x7f0600c0;
    /**
     * The common_color_ numbers sort as text, not as integers. common_color_1 (0xc1) is followed
     * by common_color_10 (0xc2) through common_color_19 (0xcb), and only then by common_color_2
     * (0xcc). The numeric suffix therefore gives neither the position nor the ID.
     */
    public static final int common_color_1 = 0x7f0600c1;
    public static final int common_color_10 = 0x7f0600c2;
    public static final int common_color_11 = 0x7f0600c3;
    public static final int common_color_12 = 0x7f0600c4;
    public static final int common_color_13 = 0x7f0600c5;
    public static final int common_color_14 = 0x7f0600c6;
    public static final int common_color_15 = 0x7f0600c7;
    public static final int common_color_16 = 0x7f0600c8;
    public static final int common_color_17 = 0x7f0600c9;
    public static final int common_color_18 = 0x7f0600ca;
    public static final int common_color_19 = 0x7f0600cb;
    public static final int common_color_2 = 0x7f0600cc;
    public static final int common_color_20 = 0x7f0600cd;
    public static final int common_color_21 = 0x7f0600ce;
    public static final int common_color_22 = 0x7f0600cf;
    public static final int common_color_23 = 0x7f0600d0;
    public static final int common_color_24 = 0x7f0600d1;
    public static final int common_color_25 = 0x7f0600d2;
    public static final int common_color_26 = 0x7f0600d3;
    public static final int common_color_27 = 0x7f0600d4;
    public static final int common_color_28 = 0x7f0600d5;
    public static final int common_color_29 = 0x7f0600d6;
    public static final int common_color_3 = 0x7f0600d7;
    public static final int common_color_30 = 0x7f0600d8;
    public static final int common_color_31 = 0x7f0600d9;
    public static final int common_color_32 = 0x7f0600da;
    public static final int common_color_33 = 0x7f0600db;
    public static final int common_color_34 = 0x7f0600dc;
    public static final int common_color_35 = 0x7f0600dd;
    public static final int common_color_36 = 0x7f0600de;
    public static final int common_color_37 = 0x7f0600df;
    public static final int common_color_38 = 0x7f0600e0;
    public static final int common_color_39 = 0x7f0600e1;
    public static final int common_color_4 = 0x7f0600e2;
    public static final int common_color_40 = 0x7f0600e3;
    public static final int common_color_41 = 0x7f0600e4;
    public static final int common_color_42 = 0x7f0600e5;
    public static final int common_color_43 = 0x7f0600e6;
    public static final int common_color_44 = 0x7f0600e7;
    public static final int common_color_45 = 0x7f0600e8;
    public static final int common_color_46 = 0x7f0600e9;
    public static final int common_color_47 = 0x7f0600ea;
    public static final int common_color_48 = 0x7f0600eb;
    public static final int common_color_49 = 0x7f0600ec;
    public static final int common_color_5 = 0x7f0600ed;
    public static final int common_color_50 = 0x7f0600ee;
    public static final int common_color_51 = 0x7f0600ef;
    public static final int common_color_52 = 0x7f0600f0;
    public static final int common_color_53 = 0x7f0600f1;
    public static final int common_color_54 = 0x7f0600f2;
    public static final int common_color_55 = 0x7f0600f3;
    public static final int common_color_56 = 0x7f0600f4;
    public static final int common_color_57 = 0x7f0600f5;
    public static final int common_color_58 = 0x7f0600f6;
    public static final int common_color_59 = 0x7f0600f7;
    public static final int common_color_6 = 0x7f0600f8;
    public static final int common_color_60 = 0x7f0600f9;
    public static final int common_color_61 = 0x7f0600fa;
    /**
     * common_color_61 is 0xfa and common_color_63 is 0xfb, so the IDs stay consecutive while the
     * suffix jumps by two. The suffix is not an index into anything in this class.
     */
    public static final int common_color_63 = 0x7f0600fb;
    public static final int common_color_65 = 0x7f0600fc;
    public static final int common_color_66 = 0x7f0600fd;
    public static final int common_color_67 = 0x7f0600fe;
    public static final int common_color_68 = 0x7f0600ff;
    /**
     * The entry index crosses from 0xff to 0x100 here. The 16-bit entry field has room for 65536
     * entries per type, so the carry stays inside it and leaves the type byte at 0x06.
     */
    public static final int common_color_69 = 0x7f060100;
    public static final int common_color_7 = 0x7f060101;
    public static final int common_color_8 = 0x7f060102;
    public static final int common_color_9 = 0x7f060103;
    /**
     * The five cw_ entries occupy 0x104 to 0x108. cw_windowBackground sorts last among them by
     * character order, even with its uppercase "B".
     */
    public static final int cw_item_crash = 0x7f060104;
    public static final int cw_item_crash_selected = 0x7f060105;
    public static final int cw_my_fault = 0x7f060106;
    public static final int cw_trace_text = 0x7f060107;
    public static final int cw_windowBackground = 0x7f060108;
    /**
     * The dark_model_common_color_ names form a separate set from common_color_, at 0x109 to
     * 0x117. No code here ties a dark_model_ entry to the common_color_ entry with the same
     * suffix, so any pairing between the two sets is up to the caller. Its suffixes also sort as
     * text: 0, 1, 2, 4, 5, 55, 6, 62 and onward.
     */
    public static final int dark_model_common_color_0 = 0x7f060109;
    public static final int dark_model_common_color_1 = 0x7f06010a;
    public static final int dark_model_common_color_2 = 0x7f06010b;
    public static final int dark_model_common_color_4 = 0x7f06010c;
    public static final int dark_model_common_color_5 = 0x7f06010d;
    public static final int dark_model_common_color_55 = 0x7f06010e;
    public static final int dark_model_common_color_6 = 0x7f06010f;
    public static final int dark_model_common_color_62 = 0x7f060110;
    public static final int dark_model_common_color_64 = 0x7f060111;
    public static final int dark_model_common_color_66 = 0x7f060112;
    public static final int dark_model_common_color_68 = 0x7f060113;
    public static final int dark_model_common_color_69 = 0x7f060114;
    public static final int dark_model_common_color_70 = 0x7f060115;
    public static final int dark_model_common_color_71 = 0x7f060116;
    public static final int dark_model_common_color_72 = 0x7f060117;
    /**
     * The design_ group runs from 0x118 to 0x13d.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060118;
    public static final int design_box_stroke_color = 0x7f060119;
    /**
     * The design_dark_default_color_ entries, 13 of them at 0x11a to 0x126, match the 13
     * design_default_color_ names that follow at 0x127 to 0x133. Each matching name in the second
     * set has an ID exactly 13 higher, e.g. background 0x11a versus 0x127, but only because both
     * sets sort identically.
     */
    public static final int design_dark_default_color_background = 0x7f06011a;
    public static final int design_dark_default_color_error = 0x7f06011b;
    public static final int design_dark_default_color_on_background = 0x7f06011c;
    public static final int design_dark_default_color_on_error = 0x7f06011d;
    public static final int design_dark_default_color_on_primary = 0x7f06011e;
    public static final int design_dark_default_color_on_secondary = 0x7f06011f;
    public static final int design_dark_default_color_on_surface = 0x7f060120;
    public static final int design_dark_default_color_primary = 0x7f060121;
    public static final int design_dark_default_color_primary_dark = 0x7f060122;
    public static final int design_dark_default_color_primary_variant = 0x7f060123;
    public static final int design_dark_default_color_secondary = 0x7f060124;
    public static final int design_dark_default_color_secondary_variant = 0x7f060125;
    public static final int design_dark_default_color_surface = 0x7f060126;
    public static final int design_default_color_background = 0x7f060127;
    public static final int design_default_color_error = 0x7f060128;
    public static final int design_default_color_on_background = 0x7f060129;
    public static final int design_default_color_on_error = 0x7f06012a;
    public static final int design_default_color_on_primary = 0x7f06012b;
    public static final int design_default_color_on_secondary = 0x7f06012c;
    public static final int design_default_color_on_surface = 0x7f06012d;
    public static final int design_default_color_primary = 0x7f06012e;
    public static final int design_default_color_primary_dark = 0x7f06012f;
    public static final int design_default_color_primary_variant = 0x7f060130;
    public static final int design_default_color_secondary = 0x7f060131;
    public static final int design_default_color_secondary_variant = 0x7f060132;
    public static final int design_default_color_surface = 0x7f060133;
    public static final int design_error = 0x7f060134;
    public static final int design_fab_shadow_end_color = 0x7f060135;
    public static final int design_fab_shadow_mid_color = 0x7f060136;
    public static final int design_fab_shadow_start_color = 0x7f060137;
    public static final int design_fab_stroke_end_inner_color = 0x7f060138;
    public static final int design_fab_stroke_end_outer_color = 0x7f060139;
    public static final int design_fab_stroke_top_inner_color = 0x7f06013a;
    public static final int design_fab_stroke_top_outer_color = 0x7f06013b;
    public static final int design_icon_tint = 0x7f06013c;
    public static final int design_snackbar_background_color = 0x7f06013d;
    public static final int dim_foreground_disabled_material_dark = 0x7f06013e;
    public static final int dim_foreground_disabled_material_light = 0x7f06013f;
    public static final int dim_foreground_material_dark = 0x7f060140;
    public static final int dim_foreground_material_light = 0x7f060141;
    /**
     * The three emui_ entries sort as gray_1, gray_10, gray_7 by text order, at 0x142 to 0x144.
     */
    public static final int emui_color_gray_1 = 0x7f060142;
    public static final int emui_color_gray_10 = 0x7f060143;
    public static final int emui_color_gray_7 = 0x7f060144;
    public static final int error_color_material_dark = 0x7f060145;
    public static final int error_color_material_light = 0x7f060146;
    public static final int foreground_material_dark = 0x7f060147;
    public static final int foreground_material_light = 0x7f060148;
    public static final int highlighted_text_material_dark = 0x7f060149;
    public static final int highlighted_text_material_light = 0x7f06014a;
    /**
     * The seven leak_canary_ entries occupy 0x14b to 0x151. Like every field here, they are plain
     * resource IDs with no behavior attached.
     */
    public static final int leak_canary_background_color = 0x7f06014b;
    public static final int leak_canary_class_name = 0x7f06014c;
    public static final int leak_canary_extra = 0x7f06014d;
    public static final int leak_canary_help = 0x7f06014e;
    public static final int leak_canary_icon_background = 0x7f06014f;
    public static final int leak_canary_leak = 0x7f060150;
    public static final int leak_canary_reference = 0x7f060151;
    /**
     * The material_ names also sort by text: material_grey_100, 300, 50, 600, 800, 850, 900. So
     * grey_50 (0x15a) sits after grey_300 (0x159), not first.
     */
    public static final int material_blue_grey_800 = 0x7f060152;
    public static final int material_blue_grey_900 = 0x7f060153;
    public static final int material_blue_grey_950 = 0x7f060154;
    public static final int material_cursor_color = 0x7f060155;
    public static final int material_deep_teal_200 = 0x7f060156;
    public static final int material_deep_teal_500 = 0x7f060157;
    public static final int material_grey_100 = 0x7f060158;
    public static final int material_grey_300 = 0x7f060159;
    public static final int material_grey_50 = 0x7f06015a;
    public static final int material_grey_600 = 0x7f06015b;
    public static final int material_grey_800 = 0x7f06015c;
    public static final int material_grey_850 = 0x7f06015d;
    public static final int material_grey_900 = 0x7f06015e;
    public static final int material_on_background_disabled = 0x7f06015f;
    public static final int material_on_background_emphasis_high_type = 0x7f060160;
    public static final int material_on_background_emphasis_medium = 0x7f060161;
    public static final int material_on_primary_disabled = 0x7f060162;
    public static final int material_on_primary_emphasis_high_type = 0x7f060163;
    public static final int material_on_primary_emphasis_medium = 0x7f060164;
    public static final int material_on_surface_disabled = 0x7f060165;
    public static final int material_on_surface_emphasis_high_type = 0x7f060166;
    public static final int material_on_surface_emphasis_medium = 0x7f060167;
    public static final int material_on_surface_stroke = 0x7f060168;
    public static final int material_slider_active_tick_marks_color = 0x7f060169;
    public static final int material_slider_active_track_color = 0x7f06016a;
    public static final int material_slider_halo_color = 0x7f06016b;
    public static final int material_slider_inactive_tick_marks_color = 0x7f06016c;
    public static final int material_slider_inactive_track_color = 0x7f06016d;
    public static final int material_slider_thumb_color = 0x7f06016e;
    public static final int material_timepicker_button_background = 0x7f06016f;
    public static final int material_timepicker_button_stroke = 0x7f060170;
    public static final int material_timepicker_clock_text_color = 0x7f060171;
    public static final int material_timepicker_clockface = 0x7f060172;
    public static final int material_timepicker_modebutton_tint = 0x7f060173;
    /**
     * The mtrl_ group runs from 0x174 to 0x1a6. Several names end in selector or tint; the int
     * each holds is passed to a lookup the same way as any other field here.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060174;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060175;
    public static final int mtrl_bottom_nav_item_tint = 0x7f060176;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f060177;
    public static final int mtrl_btn_bg_color_selector = 0x7f060178;
    public static final int mtrl_btn_ripple_color = 0x7f060179;
    public static final int mtrl_btn_stroke_color_selector = 0x7f06017a;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06017b;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f06017c;
    public static final int mtrl_btn_text_color_disabled = 0x7f06017d;
    public static final int mtrl_btn_text_color_selector = 0x7f06017e;
    public static final int mtrl_btn_transparent_bg_color = 0x7f06017f;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060180;
    public static final int mtrl_calendar_selected_range = 0x7f060181;
    public static final int mtrl_card_view_foreground = 0x7f060182;
    public static final int mtrl_card_view_ripple = 0x7f060183;
    public static final int mtrl_chip_background_color = 0x7f060184;
    public static final int mtrl_chip_close_icon_tint = 0x7f060185;
    public static final int mtrl_chip_surface_color = 0x7f060186;
    public static final int mtrl_chip_text_color = 0x7f060187;
    public static final int mtrl_choice_chip_background_color = 0x7f060188;
    public static final int mtrl_choice_chip_ripple_color = 0x7f060189;
    public static final int mtrl_choice_chip_text_color = 0x7f06018a;
    public static final int mtrl_error = 0x7f06018b;
    public static final int mtrl_fab_bg_color_selector = 0x7f06018c;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f06018d;
    public static final int mtrl_fab_ripple_color = 0x7f06018e;
    public static final int mtrl_filled_background_color = 0x7f06018f;
    public static final int mtrl_filled_icon_tint = 0x7f060190;
    public static final int mtrl_filled_stroke_color = 0x7f060191;
    public static final int mtrl_indicator_text_color = 0x7f060192;
    public static final int mtrl_navigation_item_background_color = 0x7f060193;
    public static final int mtrl_navigation_item_icon_tint = 0x7f060194;
    public static final int mtrl_navigation_item_text_color = 0x7f060195;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060196;
    public static final int mtrl_on_surface_ripple_color = 0x7f060197;
    public static final int mtrl_outlined_icon_tint = 0x7f060198;
    public static final int mtrl_outlined_stroke_color = 0x7f060199;
    public static final int mtrl_popupmenu_overlay_color = 0x7f06019a;
    public static final int mtrl_scrim_color = 0x7f06019b;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f06019c;
    public static final int mtrl_tabs_icon_color_selector = 0x7f06019d;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06019e;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06019f;
    public static final int mtrl_tabs_ripple_color = 0x7f0601a0;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0601a1;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601a2;
    public static final int mtrl_textinput_disabled_color = 0x7f0601a3;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601a4;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601a5;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601a6;
    /**
     * The three notification_ entries sit at 0x1a7 to 0x1a9. Each is an ID for the resource
     * system, not a color usable directly in drawing calls.
     */
    public static final int notification_action_color_filter = 0x7f0601a7;
    public static final int notification_icon_bg_color = 0x7f0601a8;
    public static final int notification_material_background_media_default_color = 0x7f0601a9;
    /**
     * In the pickerview_ group, "bgColor_default" sorts before "bg_topbar" because uppercase "C"
     * precedes "_" in character order, giving 0x1aa, 0x1ab, then 0x1ac.
     */
    public static final int pickerview_bgColor_default = 0x7f0601aa;
    public static final int pickerview_bgColor_overlay = 0x7f0601ab;
    public static final int pickerview_bg_topbar = 0x7f0601ac;
    public static final int pickerview_timebtn_nor = 0x7f0601ad;
    public static final int pickerview_timebtn_pre = 0x7f0601ae;
    public static final int pickerview_topbar_title = 0x7f0601af;
    public static final int pickerview_wheelview_textcolor_center = 0x7f0601b0;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f0601b1;
    public static final int pickerview_wheelview_textcolor_out = 0x7f0601b2;
    public static final int primary_dark_material_dark = 0x7f0601b3;
    public static final int primary_dark_material_light = 0x7f0601b4;
    public static final int primary_material_dark = 0x7f0601b5;
    public static final int primary_material_light = 0x7f0601b6;
    public static final int primary_text_default_material_dark = 0x7f0601b7;
    public static final int primary_text_default_material_light = 0x7f0601b8;
    public static final int primary_text_disabled_material_dark = 0x7f0601b9;
    public static final int primary_text_disabled_material_light = 0x7f0601ba;
    /**
     * The index jumps from 0x1ba on the line above to 0x1be, leaving 0x1bb to 0x1bd unused by this
     * class. A loop that walks IDs numerically from one field to the next would hit indices no
     * field here names.
     */
    public static final int radiobutton_themeable_attribute_color = 0x7f0601be;
    public static final int ripple_material_dark = 0x7f0601bf;
    public static final int ripple_material_light = 0x7f0601c0;
    public static final int secondary_text_default_material_dark = 0x7f0601c1;
    public static final int secondary_text_default_material_light = 0x7f0601c2;
    public static final int secondary_text_disabled_material_dark = 0x7f0601c3;
    public static final int secondary_text_disabled_material_light = 0x7f0601c4;
    /**
     * The selector_ entries hold 0x1c5, 0x1c8 and 0x1ca, which are not adjacent. Each must be read
     * from its own field and never computed from a neighbor.
     */
    public static final int selector_00c759_text = 0x7f0601c5;
    public static final int selector_confirm_text = 0x7f0601c8;
    public static final int selector_teaching_res_sort_text = 0x7f0601ca;
    /**
     * style_color at 0x1cb sorts between selector_ and switch_ because "t" lies between "e" and
     * "w".
     */
    public static final int style_color = 0x7f0601cb;
    /**
     * The six switch_thumb_ entries run 0x1cc to 0x1d1, grouped in dark and light pairs that
     * differ by one, like the other paired names in this class.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0601cc;
    public static final int switch_thumb_disabled_material_light = 0x7f0601cd;
    public static final int switch_thumb_material_dark = 0x7f0601ce;
    public static final int switch_thumb_material_light = 0x7f0601cf;
    public static final int switch_thumb_normal_material_dark = 0x7f0601d0;
    public static final int switch_thumb_normal_material_light = 0x7f0601d1;
    /**
     * test_mtrl_calendar_day follows the switch_ group at 0x1d4, after another jump from 0x1d1.
     * test_mtrl_calendar_day_selected is one higher because the longer name sorts after its own
     * prefix.
     */
    public static final int test_mtrl_calendar_day = 0x7f0601d4;
    public static final int test_mtrl_calendar_day_selected = 0x7f0601d5;
    public static final int tooltip_background_dark = 0x7f0601d6;
    public static final int tooltip_background_light = 0x7f0601d7;
    /**
     * translucent_background at 0x1d8 sorts after the tooltip_ pair because "r" follows "o".
     */
    public static final int translucent_background = 0x7f0601d8;
    /**
     * The upsdk_ entries use the same three suffixes as the emui_ group, but they are different
     * IDs, 0x1d9 to 0x1db against 0x142 to 0x144. Referencing one never yields the other's value.
     */
    public static final int upsdk_color_gray_1 = 0x7f0601d9;
    public static final int upsdk_color_gray_10 = 0x7f0601da;
    /**
     * This last field holds the highest entry index in the class, 0x1db, which is 475. Indices 0
     * to 475 make 476 slots, but the class declares 467 fields, because nine indices go unused:
     * 0x28, 0x1bb to 0x1bd, 0x1c6, 0x1c7, 0x1c9, 0x1d2 and 0x1d3. An array sized or indexed by
     * entry index would hold empty slots at those positions.
     */
    public static final int upsdk_color_gray_7 = 0x7f0601db;

    /**
     * The private constructor blocks instantiation from outside the class, and since the class
     * declares no other constructor, none of its code can be subclassed either. All access goes
     * through the static fields.
     */
    private R$color() {
    }
}
