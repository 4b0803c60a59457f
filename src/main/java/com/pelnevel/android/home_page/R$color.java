/*
 * Maps each colour resource name of the home_page package to its int resource ID, for code that
 * passes the ID to Android resource APIs such as ContextCompat.getColor or Resources.getColor to
 * get the colour itself. The class holds only constants, with no methods, no state and no required
 * order of calls. Every ID here begins with 0x7f05, with the package in the top byte and the
 * resource type in the next. The low 16 bits number the entries, and they rise as the field names
 * go in character order. Because the fields are constant variables, their numbers are copied into
 * any class that reads them.
 */
package com.pelnevel.android.home_page;

/**
 * The class is final, holds only static final int fields and has a private constructor, so callers
 * use it as a namespace, as in R$color.color_FFFFFF. The values are IDs into the app's resource
 * table, not colours. Passing one straight to a method that expects an ARGB int, such as
 * View.setBackgroundColor, would paint the ID's own bits instead of the looked-up colour.
 */
public final class R$color {
    /**
     * Each ID splits into three parts: 0x7f in the top byte marks the app's own package, 0x05 in
     * the next byte is the resource type shared by every field of this class, and the low 16 bits
     * index the entry. For _xpopup_content_color, 0x7f050000 gives entry 0, the first in the list.
     * Names starting with an underscore come first because '_' (0x5F) sorts before any lowercase
     * letter.
     */
    public static final int _xpopup_content_color = 0x7f050000;
    public static final int _xpopup_dark_color = 0x7f050001;
    public static final int _xpopup_light_color = 0x7f050002;
    public static final int _xpopup_list_dark_divider = 0x7f050003;
    public static final int _xpopup_list_divider = 0x7f050004;
    public static final int _xpopup_title_color = 0x7f050005;
    public static final int _xpopup_white_color = 0x7f050006;
    /**
     * IDs follow the order of the names compared character by character, so related names sit next
     * to each other. Here the _dark and _light pair differ by one, at 0x7f050007 and 0x7f050008.
     * Because every field has a distinct value, a lookup from ID back to name matches only one
     * field.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f050007;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f050008;
    public static final int abc_btn_colored_borderless_text_material = 0x7f050009;
    public static final int abc_btn_colored_text_material = 0x7f05000a;
    public static final int abc_color_highlight_material = 0x7f05000b;
    public static final int abc_decor_view_status_guard = 0x7f05000c;
    public static final int abc_decor_view_status_guard_light = 0x7f05000d;
    public static final int abc_hint_foreground_material_dark = 0x7f05000e;
    public static final int abc_hint_foreground_material_light = 0x7f05000f;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f050010;
    public static final int abc_primary_text_disable_only_material_light = 0x7f050011;
    public static final int abc_primary_text_material_dark = 0x7f050012;
    public static final int abc_primary_text_material_light = 0x7f050013;
    /**
     * The four abc_search_url_text entries show the prefix rule of this ordering. The bare
     * abc_search_url_text (0x14) comes before _normal, _pressed and _selected (0x15 to 0x17),
     * because a string sorts before any longer string that starts with it.
     */
    public static final int abc_search_url_text = 0x7f050014;
    public static final int abc_search_url_text_normal = 0x7f050015;
    public static final int abc_search_url_text_pressed = 0x7f050016;
    public static final int abc_search_url_text_selected = 0x7f050017;
    public static final int abc_secondary_text_material_dark = 0x7f050018;
    public static final int abc_secondary_text_material_light = 0x7f050019;
    /**
     * Whether an ID names a single colour or a state-dependent colour list depends on the resource
     * behind it, which this class does not record. For a state list, resolve with
     * ContextCompat.getColorStateList. getColor on such a resource yields only the list's default
     * colour.
     */
    public static final int abc_tint_btn_checkable = 0x7f05001a;
    public static final int abc_tint_default = 0x7f05001b;
    public static final int abc_tint_edittext = 0x7f05001c;
    public static final int abc_tint_seek_thumb = 0x7f05001d;
    public static final int abc_tint_spinner = 0x7f05001e;
    public static final int abc_tint_switch_track = 0x7f05001f;
    /**
     * Dark and light variants are two unrelated int constants, and nothing here picks one for the
     * current theme. A caller that wants the right one must choose it itself, for example by
     * checking the night mode before using accent_material_dark (0x7f050020) or
     * accent_material_light (0x7f050021).
     */
    public static final int accent_material_dark = 0x7f050020;
    public static final int accent_material_light = 0x7f050021;
    public static final int androidx_core_ripple_material_light = 0x7f050022;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f050023;
    public static final int background_floating_material_dark = 0x7f050024;
    public static final int background_floating_material_light = 0x7f050025;
    public static final int background_material_dark = 0x7f050026;
    public static final int background_material_light = 0x7f050027;
    /**
     * Entry 0x29 is 41 in decimal. Converting the low 16 bits of an ID to decimal gives the
     * entry's index within the colour type, which helps when matching a raw number seen in a log
     * or a debugger against this list.
     */
    public static final int bottom_container_bg = 0x7f050029;
    public static final int bright_foreground_disabled_material_dark = 0x7f05002a;
    public static final int bright_foreground_disabled_material_light = 0x7f05002b;
    public static final int bright_foreground_inverse_material_dark = 0x7f05002c;
    public static final int bright_foreground_inverse_material_light = 0x7f05002d;
    public static final int bright_foreground_material_dark = 0x7f05002e;
    public static final int bright_foreground_material_light = 0x7f05002f;
    /**
     * burlywood is the app's own entry 0x7f050030, marked by the 0x7f package byte. It is not an
     * Android framework colour, because android.R.color constants carry the framework package byte
     * 0x01 instead.
     */
    public static final int burlywood = 0x7f050030;
    public static final int button_material_dark = 0x7f050031;
    public static final int button_material_light = 0x7f050032;
    /**
     * Under the Java language rules these fields are constant variables, so their numbers are
     * copied into each class that reads them at build time. Code built against an older copy of
     * this class keeps the old numbers until it is rebuilt. Android build tools may also hand out
     * different IDs across builds, so store a resource's name rather than its int if it must be
     * kept.
     */
    public static final int cardview_dark_background = 0x7f050033;
    public static final int cardview_light_background = 0x7f050034;
    public static final int cardview_shadow_end_color = 0x7f050035;
    public static final int cardview_shadow_start_color = 0x7f050036;
    /**
     * Each value is a distinct compile-time constant, so these IDs can serve as case labels in a
     * switch over a resource ID. Fields that were not final would not be allowed there.
     */
    public static final int checkbox_themeable_attribute_color = 0x7f050037;
    /**
     * The hex digits in names such as color_000000 are part of the identifier only. The field
     * holds the resource ID 0x7f050038, and the colour comes from resolving it, for example
     * ContextCompat.getColor(context, R$color.color_000000).
     */
    public static final int color_000000 = 0x7f050038;
    public static final int color_008E64 = 0x7f050039;
    public static final int color_00C2C7 = 0x7f05003a;
    public static final int color_00C579 = 0x7f05003b;
    public static final int color_00C759 = 0x7f05003c;
    public static final int color_00C952 = 0x7f05003d;
    public static final int color_00CE64 = 0x7f05003e;
    public static final int color_00D46F = 0x7f05003f;
    public static final int color_00D97B = 0x7f050040;
    /**
     * Names with eight hex digits sort among the six-digit ones by character alone. color_00FFFFFF
     * (0x41) falls after color_00D97B (0x40), since 'F' beats 'D' at the first digit that differs.
     * It falls before color_04602D (0x42), since its second digit '0' is lower than '4'.
     */
    public static final int color_00FFFFFF = 0x7f050041;
    public static final int color_04602D = 0x7f050042;
    public static final int color_080808 = 0x7f050043;
    public static final int color_082D2D4D = 0x7f050044;
    public static final int color_1000C759 = 0x7f050045;
    public static final int color_104CC55F = 0x7f050046;
    public static final int color_14979797 = 0x7f050047;
    public static final int color_188AE2 = 0x7f050048;
    public static final int color_1C1C1C = 0x7f050049;
    public static final int color_252525 = 0x7f05004a;
    public static final int color_292929 = 0x7f05004b;
    public static final int color_2B9C7E = 0x7f05004c;
    public static final int color_2D2D4D = 0x7f05004d;
    public static final int color_2F2F2F = 0x7f05004e;
    public static final int color_30000000 = 0x7f05004f;
    public static final int color_3000C759 = 0x7f050050;
    public static final int color_31CE77 = 0x7f050051;
    public static final int color_333333 = 0x7f050052;
    public static final int color_353535 = 0x7f050053;
    public static final int color_35B8E0 = 0x7f050054;
    public static final int color_3A3A3A = 0x7f050055;
    public static final int color_3F3F3F = 0x7f050056;
    public static final int color_402D2D4D = 0x7f050057;
    public static final int color_424242 = 0x7f050058;
    public static final int color_42425F = 0x7f050059;
    public static final int color_444444 = 0x7f05005a;
    public static final int color_4C4C4C = 0x7f05005b;
    public static final int color_4CC55F = 0x7f05005c;
    /**
     * Closely named entries such as color_50000000, color_502D2D4D, color_50666666 and
     * color_50FF6666 each have their own ID, 0x5d to 0x60. No field shares a value with another,
     * so writing one name in place of a similar one selects a different resource.
     */
    public static final int color_50000000 = 0x7f05005d;
    public static final int color_502D2D4D = 0x7f05005e;
    public static final int color_50666666 = 0x7f05005f;
    public static final int color_50FF6666 = 0x7f050060;
    public static final int color_5B8FF9 = 0x7f050061;
    public static final int color_602D2D4D = 0x7f050062;
    public static final int color_60607A = 0x7f050063;
    public static final int color_666666 = 0x7f050064;
    public static final int color_6ABEF6 = 0x7f050065;
    public static final int color_6B96F4 = 0x7f050066;
    public static final int color_6D7278 = 0x7f050067;
    public static final int color_707070 = 0x7f050068;
    public static final int color_717171 = 0x7f050069;
    public static final int color_7A838D = 0x7f05006a;
    public static final int color_7A848E = 0x7f05006b;
    public static final int color_7ACFA0 = 0x7f05006c;
    public static final int color_7D7D7D = 0x7f05006d;
    public static final int color_7F82F2 = 0x7f05006e;
    public static final int color_80D8A3 = 0x7f05006f;
    public static final int color_858F99 = 0x7f050070;
    public static final int color_86ACE9 = 0x7f050071;
    public static final int color_88888B = 0x7f050072;
    public static final int color_89899C = 0x7f050073;
    public static final int color_8DD4F8 = 0x7f050074;
    public static final int color_906EF5 = 0x7f050075;
    public static final int color_909AA3 = 0x7f050076;
    public static final int color_92D261 = 0x7f050077;
    public static final int color_93E9BA = 0x7f050078;
    public static final int color_979797 = 0x7f050079;
    public static final int color_989898 = 0x7f05007a;
    public static final int color_999999 = 0x7f05007b;
    public static final int color_9BA4AC = 0x7f05007c;
    public static final int color_9C9C9C = 0x7f05007d;
    public static final int color_A2A2A2 = 0x7f05007e;
    public static final int color_A6A6A6 = 0x7f05007f;
    public static final int color_A6A8AA = 0x7f050080;
    public static final int color_A7A7B2 = 0x7f050081;
    public static final int color_AAA3DB = 0x7f050082;
    public static final int color_ABABB8 = 0x7f050083;
    public static final int color_ABB6C9 = 0x7f050084;
    public static final int color_B0B0B0 = 0x7f050085;
    public static final int color_B3000000 = 0x7f050086;
    public static final int color_B7F5F2 = 0x7f050087;
    public static final int color_BFF6F4 = 0x7f050088;
    public static final int color_C6C6C6 = 0x7f050089;
    public static final int color_D0FFFA = 0x7f05008a;
    public static final int color_D3FCF1 = 0x7f05008b;
    public static final int color_D4D4D4 = 0x7f05008c;
    public static final int color_D5D5DA = 0x7f05008d;
    public static final int color_D8D8D8 = 0x7f05008e;
    public static final int color_D9FBE8 = 0x7f05008f;
    public static final int color_DCF5E6 = 0x7f050090;
    public static final int color_E0E0E4 = 0x7f050091;
    public static final int color_E2F7F6 = 0x7f050092;
    public static final int color_E3E3E3 = 0x7f050093;
    public static final int color_E4E4E4 = 0x7f050094;
    public static final int color_E6FBEF = 0x7f050095;
    public static final int color_E85E33 = 0x7f050096;
    public static final int color_E9503E = 0x7f050097;
    public static final int color_E95369 = 0x7f050098;
    public static final int color_E9E9EB = 0x7f050099;
    public static final int color_EAF6F0 = 0x7f05009a;
    public static final int color_ED8E37 = 0x7f05009b;
    public static final int color_EEEEEE = 0x7f05009c;
    public static final int color_EF6651 = 0x7f05009d;
    public static final int color_EFA54A = 0x7f05009e;
    public static final int color_EFEDED = 0x7f05009f;
    public static final int color_EFEFEF = 0x7f0500a0;
    public static final int color_F08B6A = 0x7f0500a1;
    public static final int color_F0F0F0 = 0x7f0500a2;
    public static final int color_F1F1F1 = 0x7f0500a3;
    public static final int color_F2F2F2 = 0x7f0500a4;
    public static final int color_F34943 = 0x7f0500a5;
    public static final int color_F3FBF6 = 0x7f0500a6;
    public static final int color_F4F6F5 = 0x7f0500a7;
    public static final int color_F4F7F6 = 0x7f0500a8;
    public static final int color_F4F8F8 = 0x7f0500a9;
    public static final int color_F5D046 = 0x7f0500aa;
    public static final int color_F5F5F5 = 0x7f0500ab;
    public static final int color_F5F5F6 = 0x7f0500ac;
    public static final int color_F5FDF9 = 0x7f0500ad;
    public static final int color_F6A129 = 0x7f0500ae;
    public static final int color_F84510 = 0x7f0500af;
    public static final int color_F8F8F8 = 0x7f0500b0;
    public static final int color_FAFAFA = 0x7f0500b1;
    public static final int color_FB986C = 0x7f0500b2;
    public static final int color_FBCC5C = 0x7f0500b3;
    public static final int color_FF3B30 = 0x7f0500b4;
    public static final int color_FF4D00 = 0x7f0500b5;
    public static final int color_FF6258 = 0x7f0500b6;
    public static final int color_FF6666 = 0x7f0500b7;
    public static final int color_FF766D = 0x7f0500b8;
    public static final int color_FFAB7B = 0x7f0500b9;
    public static final int color_FFEEEC = 0x7f0500ba;
    public static final int color_FFF4D7 = 0x7f0500bb;
    public static final int color_FFFFFF = 0x7f0500bc;
    /**
     * Digits and uppercase letters have lower character codes than lowercase letters, so
     * color_FFFFFF (0xbc) comes before color_e7e7e7 (0xbd). At the first character that differs,
     * 'F' is 0x46 and 'e' is 0x65.
     */
    public static final int color_e7e7e7 = 0x7f0500bd;
    /**
     * After the hex-named group come word-named entries. color_main_bg, color_transparent and
     * color_white sort by their letters m, t and w, which gives them entries 0xbe, 0xbf and 0xc0.
     */
    public static final int color_main_bg = 0x7f0500be;
    public static final int color_transparent = 0x7f0500bf;
    public static final int color_white = 0x7f0500c0;
    /**
     * The numeric suffixes sort as text, not as numbers. common_color_1 is 0x7f0500c1, then
     * common_color_10 through _19 take 0xc2 to 0xcb, and common_color_2 follows only at 0xcc.
     * Stepping from one suffix to the next does not step the ID by one, so look up each name.
     */
    public static final int common_color_1 = 0x7f0500c1;
    public static final int common_color_10 = 0x7f0500c2;
    public static final int common_color_11 = 0x7f0500c3;
    public static final int common_color_12 = 0x7f0500c4;
    public static final int common_color_13 = 0x7f0500c5;
    public static final int common_color_14 = 0x7f0500c6;
    public static final int common_color_15 = 0x7f0500c7;
    public static final int common_color_16 = 0x7f0500c8;
    public static final int common_color_17 = 0x7f0500c9;
    public static final int common_color_18 = 0x7f0500ca;
    public static final int common_color_19 = 0x7f0500cb;
    public static final int common_color_2 = 0x7f0500cc;
    public static final int common_color_20 = 0x7f0500cd;
    public static final int common_color_21 = 0x7f0500ce;
    public static final int common_color_22 = 0x7f0500cf;
    public static final int common_color_23 = 0x7f0500d0;
    public static final int common_color_24 = 0x7f0500d1;
    public static final int common_color_25 = 0x7f0500d2;
    public static final int common_color_26 = 0x7f0500d3;
    public static final int common_color_27 = 0x7f0500d4;
    public static final int common_color_28 = 0x7f0500d5;
    public static final int common_color_29 = 0x7f0500d6;
    public static final int common_color_3 = 0x7f0500d7;
    public static final int common_color_30 = 0x7f0500d8;
    public static final int common_color_31 = 0x7f0500d9;
    public static final int common_color_32 = 0x7f0500da;
    public static final int common_color_33 = 0x7f0500db;
    public static final int common_color_34 = 0x7f0500dc;
    public static final int common_color_35 = 0x7f0500dd;
    public static final int common_color_36 = 0x7f0500de;
    public static final int common_color_37 = 0x7f0500df;
    public static final int common_color_38 = 0x7f0500e0;
    public static final int common_color_39 = 0x7f0500e1;
    public static final int common_color_4 = 0x7f0500e2;
    public static final int common_color_40 = 0x7f0500e3;
    public static final int common_color_41 = 0x7f0500e4;
    public static final int common_color_42 = 0x7f0500e5;
    public static final int common_color_43 = 0x7f0500e6;
    public static final int common_color_44 = 0x7f0500e7;
    public static final int common_color_45 = 0x7f0500e8;
    public static final int common_color_46 = 0x7f0500e9;
    public static final int common_color_47 = 0x7f0500ea;
    public static final int common_color_48 = 0x7f0500eb;
    public static final int common_color_49 = 0x7f0500ec;
    public static final int common_color_5 = 0x7f0500ed;
    public static final int common_color_50 = 0x7f0500ee;
    public static final int common_color_51 = 0x7f0500ef;
    public static final int common_color_52 = 0x7f0500f0;
    public static final int common_color_53 = 0x7f0500f1;
    public static final int common_color_54 = 0x7f0500f2;
    public static final int common_color_55 = 0x7f0500f3;
    public static final int common_color_56 = 0x7f0500f4;
    public static final int common_color_57 = 0x7f0500f5;
    public static final int common_color_58 = 0x7f0500f6;
    public static final int common_color_59 = 0x7f0500f7;
    /**
     * common_color_6 (0xf8) sorts after common_color_59 (0xf7) and before common_color_60 (0xf9).
     * The string "6" is a prefix of "60", and the shorter string comes first.
     */
    public static final int common_color_6 = 0x7f0500f8;
    public static final int common_color_60 = 0x7f0500f9;
    public static final int common_color_61 = 0x7f0500fa;
    public static final int common_color_63 = 0x7f0500fb;
    public static final int common_color_65 = 0x7f0500fc;
    public static final int common_color_66 = 0x7f0500fd;
    public static final int common_color_67 = 0x7f0500fe;
    public static final int common_color_68 = 0x7f0500ff;
    /**
     * Here the entry index passes one byte. common_color_69 is 0x7f050100 and common_color_7 is
     * 0x7f050101, while the 0x7f05 prefix stays the same, because the low 16 bits leave room for
     * 65536 entries in one type.
     */
    public static final int common_color_69 = 0x7f050100;
    public static final int common_color_7 = 0x7f050101;
    public static final int common_color_8 = 0x7f050102;
    public static final int common_color_9 = 0x7f050103;
    public static final int cw_item_crash = 0x7f050104;
    public static final int cw_item_crash_selected = 0x7f050105;
    public static final int cw_my_fault = 0x7f050106;
    public static final int cw_trace_text = 0x7f050107;
    public static final int cw_windowBackground = 0x7f050108;
    /**
     * dark_model_common_color_55 (0x10e) falls between _5 (0x10d) and _6 (0x10f) by the same text
     * ordering. The dark_model suffixes do not mirror the common_color ones;
     * dark_model_common_color_0 has no common_color_0 counterpart here. Pairing a light and a dark
     * entry by suffix needs both names checked.
     */
    public static final int dark_model_common_color_0 = 0x7f050109;
    public static final int dark_model_common_color_1 = 0x7f05010a;
    public static final int dark_model_common_color_2 = 0x7f05010b;
    public static final int dark_model_common_color_4 = 0x7f05010c;
    public static final int dark_model_common_color_5 = 0x7f05010d;
    public static final int dark_model_common_color_55 = 0x7f05010e;
    public static final int dark_model_common_color_6 = 0x7f05010f;
    public static final int dark_model_common_color_62 = 0x7f050110;
    public static final int dark_model_common_color_64 = 0x7f050111;
    public static final int dark_model_common_color_66 = 0x7f050112;
    public static final int dark_model_common_color_68 = 0x7f050113;
    public static final int dark_model_common_color_69 = 0x7f050114;
    public static final int dark_model_common_color_70 = 0x7f050115;
    public static final int dark_model_common_color_71 = 0x7f050116;
    public static final int dark_model_common_color_72 = 0x7f050117;
    /**
     * design_dark_default_color_* and design_default_color_* are parallel sets of thirteen names
     * each. They never interleave because "design_da" sorts before "design_de" at the ninth
     * character. All the dark ones therefore take 0x11a to 0x126, and the default ones take 0x127
     * to 0x133.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f050118;
    public static final int design_box_stroke_color = 0x7f050119;
    public static final int design_dark_default_color_background = 0x7f05011a;
    public static final int design_dark_default_color_error = 0x7f05011b;
    public static final int design_dark_default_color_on_background = 0x7f05011c;
    public static final int design_dark_default_color_on_error = 0x7f05011d;
    public static final int design_dark_default_color_on_primary = 0x7f05011e;
    public static final int design_dark_default_color_on_secondary = 0x7f05011f;
    public static final int design_dark_default_color_on_surface = 0x7f050120;
    public static final int design_dark_default_color_primary = 0x7f050121;
    public static final int design_dark_default_color_primary_dark = 0x7f050122;
    public static final int design_dark_default_color_primary_variant = 0x7f050123;
    public static final int design_dark_default_color_secondary = 0x7f050124;
    public static final int design_dark_default_color_secondary_variant = 0x7f050125;
    public static final int design_dark_default_color_surface = 0x7f050126;
    public static final int design_default_color_background = 0x7f050127;
    public static final int design_default_color_error = 0x7f050128;
    public static final int design_default_color_on_background = 0x7f050129;
    public static final int design_default_color_on_error = 0x7f05012a;
    public static final int design_default_color_on_primary = 0x7f05012b;
    public static final int design_default_color_on_secondary = 0x7f05012c;
    public static final int design_default_color_on_surface = 0x7f05012d;
    public static final int design_default_color_primary = 0x7f05012e;
    public static final int design_default_color_primary_dark = 0x7f05012f;
    public static final int design_default_color_primary_variant = 0x7f050130;
    public static final int design_default_color_secondary = 0x7f050131;
    public static final int design_default_color_secondary_variant = 0x7f050132;
    public static final int design_default_color_surface = 0x7f050133;
    public static final int design_error = 0x7f050134;
    public static final int design_fab_shadow_end_color = 0x7f050135;
    public static final int design_fab_shadow_mid_color = 0x7f050136;
    public static final int design_fab_shadow_start_color = 0x7f050137;
    public static final int design_fab_stroke_end_inner_color = 0x7f050138;
    public static final int design_fab_stroke_end_outer_color = 0x7f050139;
    public static final int design_fab_stroke_top_inner_color = 0x7f05013a;
    public static final int design_fab_stroke_top_outer_color = 0x7f05013b;
    public static final int design_icon_tint = 0x7f05013c;
    public static final int design_snackbar_background_color = 0x7f05013d;
    public static final int dim_foreground_disabled_material_dark = 0x7f05013e;
    public static final int dim_foreground_disabled_material_light = 0x7f05013f;
    public static final int dim_foreground_material_dark = 0x7f050140;
    public static final int dim_foreground_material_light = 0x7f050141;
    /**
     * The three emui_color_gray entries are numbered 1, 10 and 7 and sort in that text order,
     * giving 0x142, 0x143 and 0x144. The same three suffixes appear again in the upsdk_color_gray
     * entries at the end of the class.
     */
    public static final int emui_color_gray_1 = 0x7f050142;
    public static final int emui_color_gray_10 = 0x7f050143;
    public static final int emui_color_gray_7 = 0x7f050144;
    public static final int error_color_material_dark = 0x7f050145;
    public static final int error_color_material_light = 0x7f050146;
    public static final int foreground_material_dark = 0x7f050147;
    public static final int foreground_material_light = 0x7f050148;
    public static final int highlighted_text_material_dark = 0x7f050149;
    public static final int highlighted_text_material_light = 0x7f05014a;
    /**
     * The seven leak_canary_ names fill 0x14b to 0x151 in the middle of the list. An ID carries no
     * mark of which module or library a name belongs to, only its place in the sorted order.
     */
    public static final int leak_canary_background_color = 0x7f05014b;
    public static final int leak_canary_class_name = 0x7f05014c;
    public static final int leak_canary_extra = 0x7f05014d;
    public static final int leak_canary_help = 0x7f05014e;
    public static final int leak_canary_icon_background = 0x7f05014f;
    public static final int leak_canary_leak = 0x7f050150;
    public static final int leak_canary_reference = 0x7f050151;
    public static final int material_blue_grey_800 = 0x7f050152;
    public static final int material_blue_grey_900 = 0x7f050153;
    public static final int material_blue_grey_950 = 0x7f050154;
    public static final int material_cursor_color = 0x7f050155;
    public static final int material_deep_teal_200 = 0x7f050156;
    public static final int material_deep_teal_500 = 0x7f050157;
    /**
     * material_grey_100 (0x158) comes first and material_grey_50 (0x15a) lands between
     * material_grey_300 (0x159) and material_grey_600 (0x15b). Only the first digit decides the
     * order, and '5' lies between '3' and '6'.
     */
    public static final int material_grey_100 = 0x7f050158;
    public static final int material_grey_300 = 0x7f050159;
    public static final int material_grey_50 = 0x7f05015a;
    public static final int material_grey_600 = 0x7f05015b;
    public static final int material_grey_800 = 0x7f05015c;
    public static final int material_grey_850 = 0x7f05015d;
    public static final int material_grey_900 = 0x7f05015e;
    public static final int material_on_background_disabled = 0x7f05015f;
    public static final int material_on_background_emphasis_high_type = 0x7f050160;
    public static final int material_on_background_emphasis_medium = 0x7f050161;
    public static final int material_on_primary_disabled = 0x7f050162;
    public static final int material_on_primary_emphasis_high_type = 0x7f050163;
    public static final int material_on_primary_emphasis_medium = 0x7f050164;
    public static final int material_on_surface_disabled = 0x7f050165;
    public static final int material_on_surface_emphasis_high_type = 0x7f050166;
    public static final int material_on_surface_emphasis_medium = 0x7f050167;
    public static final int material_on_surface_stroke = 0x7f050168;
    public static final int material_slider_active_tick_marks_color = 0x7f050169;
    public static final int material_slider_active_track_color = 0x7f05016a;
    public static final int material_slider_halo_color = 0x7f05016b;
    public static final int material_slider_inactive_tick_marks_color = 0x7f05016c;
    public static final int material_slider_inactive_track_color = 0x7f05016d;
    public static final int material_slider_thumb_color = 0x7f05016e;
    public static final int material_timepicker_button_background = 0x7f05016f;
    public static final int material_timepicker_button_stroke = 0x7f050170;
    public static final int material_timepicker_clock_text_color = 0x7f050171;
    public static final int material_timepicker_clockface = 0x7f050172;
    public static final int material_timepicker_modebutton_tint = 0x7f050173;
    /**
     * Names containing tint, ripple or selector are still plain IDs in this class. How such a
     * colour changes when a view is pressed, checked or disabled is set by the resource itself. It
     * takes effect only when the ID is resolved as a ColorStateList, not through getColor.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f050174;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f050175;
    public static final int mtrl_bottom_nav_item_tint = 0x7f050176;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f050177;
    public static final int mtrl_btn_bg_color_selector = 0x7f050178;
    public static final int mtrl_btn_ripple_color = 0x7f050179;
    public static final int mtrl_btn_stroke_color_selector = 0x7f05017a;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f05017b;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f05017c;
    public static final int mtrl_btn_text_color_disabled = 0x7f05017d;
    public static final int mtrl_btn_text_color_selector = 0x7f05017e;
    public static final int mtrl_btn_transparent_bg_color = 0x7f05017f;
    public static final int mtrl_calendar_item_stroke_color = 0x7f050180;
    public static final int mtrl_calendar_selected_range = 0x7f050181;
    public static final int mtrl_card_view_foreground = 0x7f050182;
    public static final int mtrl_card_view_ripple = 0x7f050183;
    public static final int mtrl_chip_background_color = 0x7f050184;
    public static final int mtrl_chip_close_icon_tint = 0x7f050185;
    public static final int mtrl_chip_surface_color = 0x7f050186;
    public static final int mtrl_chip_text_color = 0x7f050187;
    public static final int mtrl_choice_chip_background_color = 0x7f050188;
    public static final int mtrl_choice_chip_ripple_color = 0x7f050189;
    public static final int mtrl_choice_chip_text_color = 0x7f05018a;
    public static final int mtrl_error = 0x7f05018b;
    public static final int mtrl_fab_bg_color_selector = 0x7f05018c;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f05018d;
    public static final int mtrl_fab_ripple_color = 0x7f05018e;
    public static final int mtrl_filled_background_color = 0x7f05018f;
    public static final int mtrl_filled_icon_tint = 0x7f050190;
    public static final int mtrl_filled_stroke_color = 0x7f050191;
    public static final int mtrl_indicator_text_color = 0x7f050192;
    public static final int mtrl_navigation_item_background_color = 0x7f050193;
    public static final int mtrl_navigation_item_icon_tint = 0x7f050194;
    public static final int mtrl_navigation_item_text_color = 0x7f050195;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f050196;
    public static final int mtrl_on_surface_ripple_color = 0x7f050197;
    public static final int mtrl_outlined_icon_tint = 0x7f050198;
    public static final int mtrl_outlined_stroke_color = 0x7f050199;
    public static final int mtrl_popupmenu_overlay_color = 0x7f05019a;
    public static final int mtrl_scrim_color = 0x7f05019b;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f05019c;
    public static final int mtrl_tabs_icon_color_selector = 0x7f05019d;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f05019e;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f05019f;
    public static final int mtrl_tabs_ripple_color = 0x7f0501a0;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0501a1;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0501a2;
    public static final int mtrl_textinput_disabled_color = 0x7f0501a3;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0501a4;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0501a5;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0501a6;
    public static final int notification_action_color_filter = 0x7f0501a7;
    public static final int notification_icon_bg_color = 0x7f0501a8;
    public static final int notification_material_background_media_default_color = 0x7f0501a9;
    /**
     * The capital C in pickerview_bgColor_default is kept as written, and the ordering compares
     * character codes. That puts pickerview_bgColor_default (0x1aa) and pickerview_bgColor_overlay
     * (0x1ab) before pickerview_bg_topbar (0x1ac), because 'C' (0x43) is lower than '_' (0x5F).
     */
    public static final int pickerview_bgColor_default = 0x7f0501aa;
    public static final int pickerview_bgColor_overlay = 0x7f0501ab;
    public static final int pickerview_bg_topbar = 0x7f0501ac;
    public static final int pickerview_timebtn_nor = 0x7f0501ad;
    public static final int pickerview_timebtn_pre = 0x7f0501ae;
    public static final int pickerview_topbar_title = 0x7f0501af;
    public static final int pickerview_wheelview_textcolor_center = 0x7f0501b0;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f0501b1;
    public static final int pickerview_wheelview_textcolor_out = 0x7f0501b2;
    /**
     * In each pair the _dark entry gets the lower ID because "dark" sorts before "light". For
     * example, primary_material_dark is 0x1b5 and primary_material_light is 0x1b6.
     */
    public static final int primary_dark_material_dark = 0x7f0501b3;
    public static final int primary_dark_material_light = 0x7f0501b4;
    public static final int primary_material_dark = 0x7f0501b5;
    public static final int primary_material_light = 0x7f0501b6;
    public static final int primary_text_default_material_dark = 0x7f0501b7;
    public static final int primary_text_default_material_light = 0x7f0501b8;
    public static final int primary_text_disabled_material_dark = 0x7f0501b9;
    public static final int primary_text_disabled_material_light = 0x7f0501ba;
    /**
     * In decimal this entry index is 1×256 + 11×16 + 14 = 446. That is the number to look for when
     * an ID appears as a plain decimal int rather than in hex.
     */
    public static final int radiobutton_themeable_attribute_color = 0x7f0501be;
    public static final int ripple_material_dark = 0x7f0501bf;
    public static final int ripple_material_light = 0x7f0501c0;
    public static final int secondary_text_default_material_dark = 0x7f0501c1;
    public static final int secondary_text_default_material_light = 0x7f0501c2;
    public static final int secondary_text_disabled_material_dark = 0x7f0501c3;
    public static final int secondary_text_disabled_material_light = 0x7f0501c4;
    /**
     * selector_00c759_text spells its hex digits in lowercase, while color_00C759 uses uppercase.
     * They are separate fields with separate IDs, 0x7f0501c5 and 0x7f05003c, and Java names are
     * case-sensitive, so one cannot be reached by the other's spelling.
     */
    public static final int selector_00c759_text = 0x7f0501c5;
    public static final int selector_confirm_text = 0x7f0501c8;
    public static final int style_color = 0x7f0501cb;
    public static final int switch_thumb_disabled_material_dark = 0x7f0501cc;
    public static final int switch_thumb_disabled_material_light = 0x7f0501cd;
    public static final int switch_thumb_material_dark = 0x7f0501ce;
    public static final int switch_thumb_material_light = 0x7f0501cf;
    public static final int switch_thumb_normal_material_dark = 0x7f0501d0;
    public static final int switch_thumb_normal_material_light = 0x7f0501d1;
    /**
     * Entries whose names start with test_ are ordinary public constants. Nothing in this class
     * limits them to test code, and any class can reference them.
     */
    public static final int test_mtrl_calendar_day = 0x7f0501d4;
    public static final int test_mtrl_calendar_day_selected = 0x7f0501d5;
    public static final int tooltip_background_dark = 0x7f0501d6;
    public static final int tooltip_background_light = 0x7f0501d7;
    public static final int translucent_background = 0x7f0501d8;
    /**
     * The upsdk_color_gray entries end the list at 0x7f0501d9 to 0x7f0501db, in the same 1, 10, 7
     * text order as the emui_color_gray group.
     */
    public static final int upsdk_color_gray_1 = 0x7f0501d9;
    public static final int upsdk_color_gray_10 = 0x7f0501da;
    public static final int upsdk_color_gray_7 = 0x7f0501db;

    /**
     * Private and empty, so no instance can be made. Together with the final class, this leaves
     * R$color as a holder of constants only, with no state and no behaviour.
     */
    private R$color() {
    }
}
