/*
 * Holds int constants that name color resources, so other code can pass a field such as
 * R$color.color_main_bg to Android resource lookups instead of a bare number. Every member is a
 * public static final int with a literal value. The class is final and its only constructor is
 * private, so it keeps no state and is never instantiated by other classes. Each value is an
 * identifier, not a color: the color comes from resolving the identifier through a Context or
 * Resources object at run time.
 */
package com.pelnevel.android.base;

/**
 * The dollar sign is an ordinary Java identifier character here, so callers write R$color.name to
 * reach a field. No instance is needed for that. Because every field is a constant variable,
 * reading one does not load or initialize this class at run time.
 */
public final class R$color {
    /**
     * Fields are listed in order of character codes, and their values rise in that same order.
     * That is why names starting with an underscore (code 95) come before names starting with a
     * lowercase letter (code 97 and up). Each value is a compile-time constant, so javac copies
     * the literal into every class that reads it. Changing a number here therefore has no effect
     * on already-compiled callers until they are rebuilt.
     */
    public static final int _xpopup_content_color = 2131034112;
    public static final int _xpopup_dark_color = 2131034113;
    public static final int _xpopup_light_color = 2131034114;
    public static final int _xpopup_list_dark_divider = 2131034115;
    public static final int _xpopup_list_divider = 2131034116;
    public static final int _xpopup_title_color = 2131034117;
    public static final int _xpopup_white_color = 2131034118;
    /**
     * Every value in this class is distinct, so these fields can serve together as case labels in
     * one switch over a resource identifier. Two fields with equal values would make such a switch
     * fail to compile with a duplicate label.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034119;
    public static final int abc_background_cache_hint_selector_material_light = 2131034120;
    public static final int abc_btn_colored_borderless_text_material = 2131034121;
    public static final int abc_btn_colored_text_material = 2131034122;
    public static final int abc_color_highlight_material = 2131034123;
    public static final int abc_decor_view_status_guard = 2131034124;
    public static final int abc_decor_view_status_guard_light = 2131034125;
    public static final int abc_hint_foreground_material_dark = 2131034126;
    public static final int abc_hint_foreground_material_light = 2131034127;
    public static final int abc_primary_text_disable_only_material_dark = 2131034128;
    public static final int abc_primary_text_disable_only_material_light = 2131034129;
    public static final int abc_primary_text_material_dark = 2131034130;
    public static final int abc_primary_text_material_light = 2131034131;
    public static final int abc_search_url_text = 2131034132;
    public static final int abc_search_url_text_normal = 2131034133;
    public static final int abc_search_url_text_pressed = 2131034134;
    public static final int abc_search_url_text_selected = 2131034135;
    public static final int abc_secondary_text_material_dark = 2131034136;
    public static final int abc_secondary_text_material_light = 2131034137;
    public static final int abc_tint_btn_checkable = 2131034138;
    public static final int abc_tint_default = 2131034139;
    public static final int abc_tint_edittext = 2131034140;
    public static final int abc_tint_seek_thumb = 2131034141;
    public static final int abc_tint_spinner = 2131034142;
    public static final int abc_tint_switch_track = 2131034143;
    public static final int accent_material_dark = 2131034144;
    public static final int accent_material_light = 2131034145;
    public static final int androidx_core_ripple_material_light = 2131034146;
    public static final int androidx_core_secondary_text_default_material_light = 2131034147;
    public static final int background_floating_material_dark = 2131034148;
    public static final int background_floating_material_light = 2131034149;
    public static final int background_material_dark = 2131034150;
    public static final int background_material_light = 2131034151;
    /**
     * As everywhere in the class, the only guarantee is that this value is larger than the field
     * listed before it. Code should compare identifiers for equality only and never do arithmetic
     * on them to reach a neighbouring field.
     */
    public static final int bottom_container_bg = 2131034153;
    public static final int bright_foreground_disabled_material_dark = 2131034154;
    public static final int bright_foreground_disabled_material_light = 2131034155;
    public static final int bright_foreground_inverse_material_dark = 2131034156;
    public static final int bright_foreground_inverse_material_light = 2131034157;
    public static final int bright_foreground_material_dark = 2131034158;
    public static final int bright_foreground_material_light = 2131034159;
    public static final int burlywood = 2131034160;
    public static final int button_material_dark = 2131034161;
    public static final int button_material_light = 2131034162;
    public static final int cardview_dark_background = 2131034163;
    public static final int cardview_light_background = 2131034164;
    public static final int cardview_shadow_end_color = 2131034165;
    public static final int cardview_shadow_start_color = 2131034166;
    public static final int checkbox_themeable_attribute_color = 2131034167;
    /**
     * Whatever a name spells, the value is a resource identifier. Passing R$color.color_000000
     * (2131034168) straight to a method that expects a color int, such as Paint.setColor, paints
     * the bits of 2131034168 itself. To get the defined color, resolve it first, for example with
     * ContextCompat.getColor(context, R$color.color_000000).
     */
    public static final int color_000000 = 2131034168;
    public static final int color_008E64 = 2131034169;
    public static final int color_00C2C7 = 2131034170;
    public static final int color_00C579 = 2131034171;
    public static final int color_00C759 = 2131034172;
    public static final int color_00C952 = 2131034173;
    public static final int color_00CE64 = 2131034174;
    public static final int color_00D46F = 2131034175;
    public static final int color_00D97B = 2131034176;
    public static final int color_00FFFFFF = 2131034177;
    public static final int color_04602D = 2131034178;
    public static final int color_080808 = 2131034179;
    /**
     * Field names here are fixed text for lookups only. Nothing in this class derives a color from
     * the characters after the prefix, so reading such characters out of a field name gives a
     * caller nothing it can rely on.
     */
    public static final int color_082D2D4D = 2131034180;
    public static final int color_1000C759 = 2131034181;
    public static final int color_104CC55F = 2131034182;
    public static final int color_14979797 = 2131034183;
    public static final int color_188AE2 = 2131034184;
    public static final int color_1C1C1C = 2131034185;
    public static final int color_252525 = 2131034186;
    public static final int color_292929 = 2131034187;
    public static final int color_2B9C7E = 2131034188;
    public static final int color_2D2D4D = 2131034189;
    public static final int color_2F2F2F = 2131034190;
    public static final int color_30000000 = 2131034191;
    public static final int color_3000C759 = 2131034192;
    public static final int color_31CE77 = 2131034193;
    public static final int color_333333 = 2131034194;
    public static final int color_353535 = 2131034195;
    public static final int color_35B8E0 = 2131034196;
    public static final int color_3A3A3A = 2131034197;
    public static final int color_3F3F3F = 2131034198;
    public static final int color_402D2D4D = 2131034199;
    public static final int color_424242 = 2131034200;
    public static final int color_42425F = 2131034201;
    public static final int color_444444 = 2131034202;
    public static final int color_4C4C4C = 2131034203;
    public static final int color_4CC55F = 2131034204;
    public static final int color_50000000 = 2131034205;
    public static final int color_502D2D4D = 2131034206;
    public static final int color_50666666 = 2131034207;
    public static final int color_50FF6666 = 2131034208;
    public static final int color_5B8FF9 = 2131034209;
    public static final int color_602D2D4D = 2131034210;
    public static final int color_60607A = 2131034211;
    public static final int color_666666 = 2131034212;
    public static final int color_6ABEF6 = 2131034213;
    public static final int color_6B96F4 = 2131034214;
    public static final int color_6D7278 = 2131034215;
    public static final int color_707070 = 2131034216;
    public static final int color_717171 = 2131034217;
    public static final int color_7A838D = 2131034218;
    public static final int color_7A848E = 2131034219;
    public static final int color_7ACFA0 = 2131034220;
    public static final int color_7D7D7D = 2131034221;
    public static final int color_7F82F2 = 2131034222;
    public static final int color_80D8A3 = 2131034223;
    public static final int color_858F99 = 2131034224;
    public static final int color_86ACE9 = 2131034225;
    public static final int color_88888B = 2131034226;
    public static final int color_89899C = 2131034227;
    public static final int color_8DD4F8 = 2131034228;
    public static final int color_906EF5 = 2131034229;
    public static final int color_909AA3 = 2131034230;
    public static final int color_92D261 = 2131034231;
    public static final int color_93E9BA = 2131034232;
    public static final int color_979797 = 2131034233;
    public static final int color_989898 = 2131034234;
    public static final int color_999999 = 2131034235;
    public static final int color_9BA4AC = 2131034236;
    public static final int color_9C9C9C = 2131034237;
    public static final int color_A2A2A2 = 2131034238;
    public static final int color_A6A6A6 = 2131034239;
    public static final int color_A6A8AA = 2131034240;
    public static final int color_A7A7B2 = 2131034241;
    public static final int color_AAA3DB = 2131034242;
    public static final int color_ABABB8 = 2131034243;
    public static final int color_ABB6C9 = 2131034244;
    public static final int color_B0B0B0 = 2131034245;
    public static final int color_B3000000 = 2131034246;
    public static final int color_B7F5F2 = 2131034247;
    public static final int color_BFF6F4 = 2131034248;
    public static final int color_C6C6C6 = 2131034249;
    public static final int color_D0FFFA = 2131034250;
    public static final int color_D3FCF1 = 2131034251;
    public static final int color_D4D4D4 = 2131034252;
    public static final int color_D5D5DA = 2131034253;
    public static final int color_D8D8D8 = 2131034254;
    public static final int color_D9FBE8 = 2131034255;
    public static final int color_DCF5E6 = 2131034256;
    public static final int color_E0E0E4 = 2131034257;
    public static final int color_E2F7F6 = 2131034258;
    public static final int color_E3E3E3 = 2131034259;
    public static final int color_E4E4E4 = 2131034260;
    public static final int color_E6FBEF = 2131034261;
    public static final int color_E85E33 = 2131034262;
    public static final int color_E9503E = 2131034263;
    public static final int color_E95369 = 2131034264;
    public static final int color_E9E9EB = 2131034265;
    public static final int color_EAF6F0 = 2131034266;
    public static final int color_ED8E37 = 2131034267;
    public static final int color_EEEEEE = 2131034268;
    public static final int color_EF6651 = 2131034269;
    public static final int color_EFA54A = 2131034270;
    public static final int color_EFEDED = 2131034271;
    public static final int color_EFEFEF = 2131034272;
    public static final int color_F08B6A = 2131034273;
    public static final int color_F0F0F0 = 2131034274;
    public static final int color_F1F1F1 = 2131034275;
    public static final int color_F2F2F2 = 2131034276;
    public static final int color_F34943 = 2131034277;
    public static final int color_F3FBF6 = 2131034278;
    public static final int color_F4F6F5 = 2131034279;
    public static final int color_F4F7F6 = 2131034280;
    public static final int color_F4F8F8 = 2131034281;
    public static final int color_F5D046 = 2131034282;
    public static final int color_F5F5F5 = 2131034283;
    public static final int color_F5F5F6 = 2131034284;
    public static final int color_F5FDF9 = 2131034285;
    public static final int color_F6A129 = 2131034286;
    public static final int color_F84510 = 2131034287;
    public static final int color_F8F8F8 = 2131034288;
    public static final int color_FAFAFA = 2131034289;
    public static final int color_FB986C = 2131034290;
    public static final int color_FBCC5C = 2131034291;
    public static final int color_FF3B30 = 2131034292;
    public static final int color_FF4D00 = 2131034293;
    public static final int color_FF6258 = 2131034294;
    public static final int color_FF6666 = 2131034295;
    public static final int color_FF766D = 2131034296;
    public static final int color_FFAB7B = 2131034297;
    public static final int color_FFEEEC = 2131034298;
    public static final int color_FFF4D7 = 2131034299;
    public static final int color_FFFFFF = 2131034300;
    /**
     * This field sorts after color_FFFFFF and gets a larger value (2131034301 against 2131034300).
     * The comparison is by character code, and the lowercase e (101) is greater than any uppercase
     * letter or digit used in the fields above it.
     */
    public static final int color_e7e7e7 = 2131034301;
    /**
     * These three names follow color_e7e7e7 for the same character-code reason. Lowercase m, t and
     * w are compared against e, which puts them in the order shown.
     */
    public static final int color_main_bg = 2131034302;
    public static final int color_transparent = 2131034303;
    public static final int color_white = 2131034304;
    /**
     * The ordering compares characters, not numbers, so common_color_10 comes right after
     * common_color_1 and before common_color_2. The numeric suffix therefore says nothing about
     * the value. For example, common_color_1 is 2131034305 while common_color_2 is 2131034316, and
     * the ten fields between them hold suffixes 10 to 19.
     */
    public static final int common_color_1 = 2131034305;
    public static final int common_color_10 = 2131034306;
    public static final int common_color_11 = 2131034307;
    public static final int common_color_12 = 2131034308;
    public static final int common_color_13 = 2131034309;
    public static final int common_color_14 = 2131034310;
    public static final int common_color_15 = 2131034311;
    public static final int common_color_16 = 2131034312;
    public static final int common_color_17 = 2131034313;
    public static final int common_color_18 = 2131034314;
    public static final int common_color_19 = 2131034315;
    public static final int common_color_2 = 2131034316;
    public static final int common_color_20 = 2131034317;
    public static final int common_color_21 = 2131034318;
    public static final int common_color_22 = 2131034319;
    public static final int common_color_23 = 2131034320;
    public static final int common_color_24 = 2131034321;
    public static final int common_color_25 = 2131034322;
    public static final int common_color_26 = 2131034323;
    public static final int common_color_27 = 2131034324;
    public static final int common_color_28 = 2131034325;
    public static final int common_color_29 = 2131034326;
    public static final int common_color_3 = 2131034327;
    public static final int common_color_30 = 2131034328;
    public static final int common_color_31 = 2131034329;
    public static final int common_color_32 = 2131034330;
    public static final int common_color_33 = 2131034331;
    public static final int common_color_34 = 2131034332;
    public static final int common_color_35 = 2131034333;
    public static final int common_color_36 = 2131034334;
    public static final int common_color_37 = 2131034335;
    public static final int common_color_38 = 2131034336;
    public static final int common_color_39 = 2131034337;
    public static final int common_color_4 = 2131034338;
    public static final int common_color_40 = 2131034339;
    public static final int common_color_41 = 2131034340;
    public static final int common_color_42 = 2131034341;
    public static final int common_color_43 = 2131034342;
    public static final int common_color_44 = 2131034343;
    public static final int common_color_45 = 2131034344;
    public static final int common_color_46 = 2131034345;
    public static final int common_color_47 = 2131034346;
    public static final int common_color_48 = 2131034347;
    public static final int common_color_49 = 2131034348;
    public static final int common_color_5 = 2131034349;
    public static final int common_color_50 = 2131034350;
    public static final int common_color_51 = 2131034351;
    public static final int common_color_52 = 2131034352;
    public static final int common_color_53 = 2131034353;
    public static final int common_color_54 = 2131034354;
    public static final int common_color_55 = 2131034355;
    public static final int common_color_56 = 2131034356;
    public static final int common_color_57 = 2131034357;
    public static final int common_color_58 = 2131034358;
    public static final int common_color_59 = 2131034359;
    public static final int common_color_6 = 2131034360;
    public static final int common_color_60 = 2131034361;
    public static final int common_color_61 = 2131034362;
    /**
     * Suffixes in this series are not contiguous, so code that builds a field name from a number,
     * for instance by reflection with "common_color_" plus an integer, can ask for a name that is
     * not declared. In that case Class.getField throws NoSuchFieldException.
     */
    public static final int common_color_63 = 2131034363;
    public static final int common_color_65 = 2131034364;
    public static final int common_color_66 = 2131034365;
    public static final int common_color_67 = 2131034366;
    public static final int common_color_68 = 2131034367;
    public static final int common_color_69 = 2131034368;
    public static final int common_color_7 = 2131034369;
    public static final int common_color_8 = 2131034370;
    public static final int common_color_9 = 2131034371;
    public static final int cw_item_crash = 2131034372;
    public static final int cw_item_crash_selected = 2131034373;
    public static final int cw_my_fault = 2131034374;
    public static final int cw_trace_text = 2131034375;
    public static final int cw_windowBackground = 2131034376;
    /**
     * The same character ordering applies in this series: dark_model_common_color_55 (2131034382)
     * precedes dark_model_common_color_6 (2131034383), which precedes dark_model_common_color_62.
     * The value order follows that string order, not the numeric one.
     */
    public static final int dark_model_common_color_0 = 2131034377;
    public static final int dark_model_common_color_1 = 2131034378;
    public static final int dark_model_common_color_2 = 2131034379;
    public static final int dark_model_common_color_4 = 2131034380;
    public static final int dark_model_common_color_5 = 2131034381;
    public static final int dark_model_common_color_55 = 2131034382;
    public static final int dark_model_common_color_6 = 2131034383;
    public static final int dark_model_common_color_62 = 2131034384;
    public static final int dark_model_common_color_64 = 2131034385;
    public static final int dark_model_common_color_66 = 2131034386;
    public static final int dark_model_common_color_68 = 2131034387;
    public static final int dark_model_common_color_69 = 2131034388;
    public static final int dark_model_common_color_70 = 2131034389;
    public static final int dark_model_common_color_71 = 2131034390;
    public static final int dark_model_common_color_72 = 2131034391;
    /**
     * The color an identifier resolves to is chosen by the Android resource system for the current
     * configuration. So the same constant can yield different color ints, for example after a
     * night-mode change. Callers should resolve it again when the configuration changes rather
     * than cache the first result.
     */
    public static final int design_bottom_navigation_shadow_color = 2131034392;
    public static final int design_box_stroke_color = 2131034393;
    public static final int design_dark_default_color_background = 2131034394;
    public static final int design_dark_default_color_error = 2131034395;
    public static final int design_dark_default_color_on_background = 2131034396;
    public static final int design_dark_default_color_on_error = 2131034397;
    public static final int design_dark_default_color_on_primary = 2131034398;
    public static final int design_dark_default_color_on_secondary = 2131034399;
    public static final int design_dark_default_color_on_surface = 2131034400;
    public static final int design_dark_default_color_primary = 2131034401;
    public static final int design_dark_default_color_primary_dark = 2131034402;
    public static final int design_dark_default_color_primary_variant = 2131034403;
    public static final int design_dark_default_color_secondary = 2131034404;
    public static final int design_dark_default_color_secondary_variant = 2131034405;
    public static final int design_dark_default_color_surface = 2131034406;
    public static final int design_default_color_background = 2131034407;
    public static final int design_default_color_error = 2131034408;
    public static final int design_default_color_on_background = 2131034409;
    public static final int design_default_color_on_error = 2131034410;
    public static final int design_default_color_on_primary = 2131034411;
    public static final int design_default_color_on_secondary = 2131034412;
    public static final int design_default_color_on_surface = 2131034413;
    public static final int design_default_color_primary = 2131034414;
    public static final int design_default_color_primary_dark = 2131034415;
    public static final int design_default_color_primary_variant = 2131034416;
    public static final int design_default_color_secondary = 2131034417;
    public static final int design_default_color_secondary_variant = 2131034418;
    public static final int design_default_color_surface = 2131034419;
    public static final int design_error = 2131034420;
    public static final int design_fab_shadow_end_color = 2131034421;
    public static final int design_fab_shadow_mid_color = 2131034422;
    public static final int design_fab_shadow_start_color = 2131034423;
    public static final int design_fab_stroke_end_inner_color = 2131034424;
    public static final int design_fab_stroke_end_outer_color = 2131034425;
    public static final int design_fab_stroke_top_inner_color = 2131034426;
    public static final int design_fab_stroke_top_outer_color = 2131034427;
    public static final int design_icon_tint = 2131034428;
    public static final int design_snackbar_background_color = 2131034429;
    public static final int dim_foreground_disabled_material_dark = 2131034430;
    public static final int dim_foreground_disabled_material_light = 2131034431;
    public static final int dim_foreground_material_dark = 2131034432;
    public static final int dim_foreground_material_light = 2131034433;
    public static final int emui_color_gray_1 = 2131034434;
    public static final int emui_color_gray_10 = 2131034435;
    public static final int emui_color_gray_7 = 2131034436;
    public static final int error_color_material_dark = 2131034437;
    public static final int error_color_material_light = 2131034438;
    public static final int foreground_material_dark = 2131034439;
    public static final int foreground_material_light = 2131034440;
    public static final int highlighted_text_material_dark = 2131034441;
    public static final int highlighted_text_material_light = 2131034442;
    /**
     * The identifier for a field stays the same whichever configuration is active; only the
     * resolved color may differ. Storing the int identifier, for example in a saved state Bundle,
     * is therefore stable within one build of the program.
     */
    public static final int leak_canary_background_color = 2131034443;
    public static final int leak_canary_class_name = 2131034444;
    public static final int leak_canary_extra = 2131034445;
    public static final int leak_canary_help = 2131034446;
    public static final int leak_canary_icon_background = 2131034447;
    public static final int leak_canary_leak = 2131034448;
    public static final int leak_canary_reference = 2131034449;
    public static final int material_blue_grey_800 = 2131034450;
    public static final int material_blue_grey_900 = 2131034451;
    public static final int material_blue_grey_950 = 2131034452;
    public static final int material_cursor_color = 2131034453;
    public static final int material_deep_teal_200 = 2131034454;
    public static final int material_deep_teal_500 = 2131034455;
    public static final int material_grey_100 = 2131034456;
    public static final int material_grey_300 = 2131034457;
    public static final int material_grey_50 = 2131034458;
    public static final int material_grey_600 = 2131034459;
    public static final int material_grey_800 = 2131034460;
    public static final int material_grey_850 = 2131034461;
    public static final int material_grey_900 = 2131034462;
    public static final int material_on_background_disabled = 2131034463;
    public static final int material_on_background_emphasis_high_type = 2131034464;
    public static final int material_on_background_emphasis_medium = 2131034465;
    public static final int material_on_primary_disabled = 2131034466;
    public static final int material_on_primary_emphasis_high_type = 2131034467;
    public static final int material_on_primary_emphasis_medium = 2131034468;
    public static final int material_on_surface_disabled = 2131034469;
    public static final int material_on_surface_emphasis_high_type = 2131034470;
    public static final int material_on_surface_emphasis_medium = 2131034471;
    public static final int material_on_surface_stroke = 2131034472;
    public static final int material_slider_active_tick_marks_color = 2131034473;
    public static final int material_slider_active_track_color = 2131034474;
    public static final int material_slider_halo_color = 2131034475;
    public static final int material_slider_inactive_tick_marks_color = 2131034476;
    public static final int material_slider_inactive_track_color = 2131034477;
    public static final int material_slider_thumb_color = 2131034478;
    public static final int material_timepicker_button_background = 2131034479;
    public static final int material_timepicker_button_stroke = 2131034480;
    public static final int material_timepicker_clock_text_color = 2131034481;
    public static final int material_timepicker_clockface = 2131034482;
    public static final int material_timepicker_modebutton_tint = 2131034483;
    public static final int mtrl_bottom_nav_colored_item_tint = 2131034484;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131034485;
    public static final int mtrl_bottom_nav_item_tint = 2131034486;
    public static final int mtrl_bottom_nav_ripple_color = 2131034487;
    public static final int mtrl_btn_bg_color_selector = 2131034488;
    public static final int mtrl_btn_ripple_color = 2131034489;
    public static final int mtrl_btn_stroke_color_selector = 2131034490;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131034491;
    public static final int mtrl_btn_text_btn_ripple_color = 2131034492;
    public static final int mtrl_btn_text_color_disabled = 2131034493;
    public static final int mtrl_btn_text_color_selector = 2131034494;
    public static final int mtrl_btn_transparent_bg_color = 2131034495;
    public static final int mtrl_calendar_item_stroke_color = 2131034496;
    public static final int mtrl_calendar_selected_range = 2131034497;
    public static final int mtrl_card_view_foreground = 2131034498;
    public static final int mtrl_card_view_ripple = 2131034499;
    public static final int mtrl_chip_background_color = 2131034500;
    public static final int mtrl_chip_close_icon_tint = 2131034501;
    public static final int mtrl_chip_surface_color = 2131034502;
    public static final int mtrl_chip_text_color = 2131034503;
    public static final int mtrl_choice_chip_background_color = 2131034504;
    public static final int mtrl_choice_chip_ripple_color = 2131034505;
    public static final int mtrl_choice_chip_text_color = 2131034506;
    public static final int mtrl_error = 2131034507;
    public static final int mtrl_fab_bg_color_selector = 2131034508;
    public static final int mtrl_fab_icon_text_color_selector = 2131034509;
    public static final int mtrl_fab_ripple_color = 2131034510;
    public static final int mtrl_filled_background_color = 2131034511;
    public static final int mtrl_filled_icon_tint = 2131034512;
    public static final int mtrl_filled_stroke_color = 2131034513;
    public static final int mtrl_indicator_text_color = 2131034514;
    public static final int mtrl_navigation_item_background_color = 2131034515;
    public static final int mtrl_navigation_item_icon_tint = 2131034516;
    public static final int mtrl_navigation_item_text_color = 2131034517;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131034518;
    public static final int mtrl_on_surface_ripple_color = 2131034519;
    public static final int mtrl_outlined_icon_tint = 2131034520;
    public static final int mtrl_outlined_stroke_color = 2131034521;
    public static final int mtrl_popupmenu_overlay_color = 2131034522;
    public static final int mtrl_scrim_color = 2131034523;
    public static final int mtrl_tabs_colored_ripple_color = 2131034524;
    public static final int mtrl_tabs_icon_color_selector = 2131034525;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131034526;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131034527;
    public static final int mtrl_tabs_ripple_color = 2131034528;
    public static final int mtrl_text_btn_text_color_selector = 2131034529;
    public static final int mtrl_textinput_default_box_stroke_color = 2131034530;
    public static final int mtrl_textinput_disabled_color = 2131034531;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131034532;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131034533;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131034534;
    /**
     * Being constant expressions, these values can also appear in annotation elements and as
     * static final initializers elsewhere. In both cases the literal number is embedded at the
     * point of use.
     */
    public static final int notification_action_color_filter = 2131034535;
    public static final int notification_icon_bg_color = 2131034536;
    public static final int notification_material_background_media_default_color = 2131034537;
    public static final int pickerview_bgColor_default = 2131034538;
    public static final int pickerview_bgColor_overlay = 2131034539;
    public static final int pickerview_bg_topbar = 2131034540;
    public static final int pickerview_timebtn_nor = 2131034541;
    public static final int pickerview_timebtn_pre = 2131034542;
    public static final int pickerview_topbar_title = 2131034543;
    public static final int pickerview_wheelview_textcolor_center = 2131034544;
    public static final int pickerview_wheelview_textcolor_divider = 2131034545;
    public static final int pickerview_wheelview_textcolor_out = 2131034546;
    public static final int primary_dark_material_dark = 2131034547;
    public static final int primary_dark_material_light = 2131034548;
    public static final int primary_material_dark = 2131034549;
    public static final int primary_material_light = 2131034550;
    public static final int primary_text_default_material_dark = 2131034551;
    public static final int primary_text_default_material_light = 2131034552;
    public static final int primary_text_disabled_material_dark = 2131034553;
    public static final int primary_text_disabled_material_light = 2131034554;
    public static final int radiobutton_themeable_attribute_color = 2131034558;
    public static final int ripple_material_dark = 2131034559;
    public static final int ripple_material_light = 2131034560;
    public static final int secondary_text_default_material_dark = 2131034561;
    public static final int secondary_text_default_material_light = 2131034562;
    public static final int secondary_text_disabled_material_dark = 2131034563;
    public static final int secondary_text_disabled_material_light = 2131034564;
    /**
     * When a color resource is defined as a state list, ContextCompat.getColorStateList returns
     * all its states. ContextCompat.getColor returns only the default color of that list. Which
     * call fits depends on how the resource behind the identifier is defined, not on anything in
     * this class.
     */
    public static final int selector_00c759_text = 2131034565;
    public static final int selector_confirm_text = 2131034568;
    public static final int style_color = 2131034571;
    public static final int switch_thumb_disabled_material_dark = 2131034572;
    public static final int switch_thumb_disabled_material_light = 2131034573;
    public static final int switch_thumb_material_dark = 2131034574;
    public static final int switch_thumb_material_light = 2131034575;
    public static final int switch_thumb_normal_material_dark = 2131034576;
    public static final int switch_thumb_normal_material_light = 2131034577;
    /**
     * Values keep rising to the end of the list. The class holds no lookup from number back to
     * name, so turning an identifier back into a name requires a call such as
     * Resources.getResourceEntryName.
     */
    public static final int test_mtrl_calendar_day = 2131034580;
    public static final int test_mtrl_calendar_day_selected = 2131034581;
    public static final int tooltip_background_dark = 2131034582;
    public static final int tooltip_background_light = 2131034583;
    public static final int translucent_background = 2131034584;
    public static final int upsdk_color_gray_1 = 2131034585;
    public static final int upsdk_color_gray_10 = 2131034586;
    /**
     * This is the last and largest value in the class, 2131034587. Values start at 2131034112 on
     * the first field, and every field lies within that range.
     */
    public static final int upsdk_color_gray_7 = 2131034587;

    /**
     * The private constructor is the only one declared, so no other class can create an instance.
     * Since there are no instance fields or methods, all access goes through the static fields.
     */
    private R$color() {}
}
