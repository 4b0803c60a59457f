/*
 * Holds one public int constant per name, in a class that can be neither created nor extended, so
 * code only reads the fields as R$id.name. The values rise by one in the character-code order of
 * the field names, from 2131230720 for ALT up to 2131232078 for zxingView. That order puts names
 * starting with an uppercase letter first, then names starting with an underscore, then names
 * starting with a lowercase letter. Each field is static final and set from a literal, so each is
 * a compile-time constant that javac copies into every class that uses it, and each may serve as a
 * switch case label.
 */
package com.pelnevel.android.ly_learn;

/**
 * Resource IDs.
 */
public final class R$id {
    /**
     * The constructor is private and empty, so nothing outside the class can make an instance.
     * With the final class modifier, that leaves the static fields as the whole surface. No field
     * depends on an object, and there is no state to set up or tear down before reading any
     * constant.
     */
    private R$id() {}

    /**
     * ALT holds the smallest value, 2131230720, and each later name in sort order adds one.
     * Subtracting this base from any field gives that field's place in the sorted list. For
     * example, zxingView gives 2131232078 - 2131230720 = 1358, and accelerate gives 2131230754 -
     * 2131230720 = 34.
     */
    public static final int ALT = 2131230720;

    /**
     * BOTTOM_END sorts before BOTTOM_START because the first differing characters are 'E' (69) and
     * 'S' (83), so it gets 2131230721 and BOTTOM_START gets 2131230722. Names are compared one
     * character code at a time. Word meaning plays no part in where a name lands.
     */
    public static final int BOTTOM_END = 2131230721;

    public static final int BOTTOM_START = 2131230722;

    /**
     * The BaseQuickAdapter_ names follow BOTTOM_START although both start with 'B'. The second
     * characters decide it: uppercase 'O' is 79 and lowercase 'a' is 97, so every "BO" name comes
     * before every "Ba" name. The four BaseQuickAdapter_ names then order among themselves by
     * their suffixes: databinding, dragging, swiping, viewholder.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131230723;

    public static final int BaseQuickAdapter_dragging_support = 2131230724;

    public static final int BaseQuickAdapter_swiping_support = 2131230725;

    public static final int BaseQuickAdapter_viewholder_support = 2131230726;

    /**
     * CTRL (2131230727) comes after the four BaseQuickAdapter_ constants because 'C' is above 'B'.
     * It comes before CampusCard because 'T' (84) is below 'a' (97). This is the same
     * uppercase-before-lowercase rule that placed BOTTOM_END ahead of
     * BaseQuickAdapter_databinding_support.
     */
    public static final int CTRL = 2131230727;

    /**
     * CampusCard and CampusCardLine sit next to each other, 2131230728 and 2131230729. The shorter
     * name is a prefix of the longer one, so it sorts first. The same prefix rule recurs
     * throughout, for example with add, addAttachment and addImage.
     */
    public static final int CampusCard = 2131230728;

    public static final int CampusCardLine = 2131230729;

    public static final int FUNCTION = 2131230730;

    public static final int FixedBehind = 2131230731;

    public static final int FixedFront = 2131230732;

    /**
     * LLWeek (2131230733) is a separate field from the lowercase names that begin with ll, such as
     * llAdd (2131231173). Java identifiers are case-sensitive, so these spellings never collide.
     * They also fall far apart in the numbering because uppercase-led names are all placed before
     * lowercase-led ones.
     */
    public static final int LLWeek = 2131230733;

    public static final int META = 2131230734;

    public static final int MatchLayout = 2131230735;

    public static final int NO_DEBUG = 2131230736;

    public static final int SHIFT = 2131230737;

    public static final int SHOW_ALL = 2131230738;

    public static final int SHOW_PATH = 2131230739;

    public static final int SHOW_PROGRESS = 2131230740;

    public static final int SYM = 2131230741;

    /**
     * Scale (2131230742) and the lowercase scale further down (2131231540) are two distinct
     * constants with distinct values. Code must use the exact spelling it means, since the
     * compiler accepts either and passing one where the other was meant gives a different int.
     */
    public static final int Scale = 2131230742;

    public static final int TOP_END = 2131230743;

    public static final int TOP_START = 2131230744;

    /**
     * Translate, at 2131230745, is the last name that starts with an uppercase letter. The next
     * value goes to the first name starting with an underscore, because '_' (95) sits above every
     * uppercase letter (65 to 90) and below every lowercase one (97 to 122).
     */
    public static final int Translate = 2131230745;

    /**
     * The names that begin with a double underscore fill 2131230746 to 2131230752, between
     * Translate and the lowercase block. They are distinct from the similarly spelled leak_canary_
     * fields later in the list, which hold values from 2131231152 upward. The two groups never
     * share a value.
     */
    public static final int __leak_canary_action = 2131230746;

    public static final int __leak_canary_display_leak_failure = 2131230747;

    public static final int __leak_canary_display_leak_list = 2131230748;

    public static final int __leak_canary_row_connector = 2131230749;

    public static final int __leak_canary_row_more = 2131230750;

    public static final int __leak_canary_row_text = 2131230751;

    public static final int __leak_canary_row_time = 2131230752;

    /**
     * _ll_temp follows the double-underscore group at 2131230753. Both start with '_', and at the
     * second character '_' (95) is lower than 'l' (108). It is the last underscore-led name, so
     * the next value starts the lowercase names.
     */
    public static final int _ll_temp = 2131230753;

    /**
     * accelerate receives 2131230754, the first value given to a lowercase-led name. Everything
     * from here to zxingView is ordered by plain character codes. Within this block, an underscore
     * falls between uppercase and lowercase letters, and digits fall below both.
     */
    public static final int accelerate = 2131230754;

    /**
     * accessibility_action_clickable_span precedes the accessibility_custom_action_ series
     * because, after the shared "accessibility_" prefix, 'a' comes before 'c'. It takes
     * 2131230755, one below accessibility_custom_action_0.
     */
    public static final int accessibility_action_clickable_span = 2131230755;

    /**
     * The accessibility_custom_action_ suffixes are ordered as text, not as numbers. So 0
     * (2131230756) is followed by 1 (2131230757) and then by 10 through 19 (2131230758 to
     * 2131230767), before 2 arrives at 2131230768. Code that turns an index into a field value by
     * adding it to accessibility_custom_action_0 would therefore land on the wrong constant for
     * any index from 2 up.
     */
    public static final int accessibility_custom_action_0 = 2131230756;

    public static final int accessibility_custom_action_1 = 2131230757;

    /**
     * accessibility_custom_action_10 is 2131230758, only two above accessibility_custom_action_0.
     * At the character after "action_", "10" and "1" share '1', and the shorter "1" sorts first.
     * "10" then beats "2" because '1' (49) is below '2' (50).
     */
    public static final int accessibility_custom_action_10 = 2131230758;

    public static final int accessibility_custom_action_11 = 2131230759;

    public static final int accessibility_custom_action_12 = 2131230760;

    public static final int accessibility_custom_action_13 = 2131230761;

    public static final int accessibility_custom_action_14 = 2131230762;

    public static final int accessibility_custom_action_15 = 2131230763;

    public static final int accessibility_custom_action_16 = 2131230764;

    public static final int accessibility_custom_action_17 = 2131230765;

    public static final int accessibility_custom_action_18 = 2131230766;

    public static final int accessibility_custom_action_19 = 2131230767;

    /**
     * accessibility_custom_action_2 is 2131230768, ten above accessibility_custom_action_1
     * (2131230757). The ten names ending in 10 to 19 lie between them. Likewise 20 to 29 lie
     * between 2 and 3, and 30 and 31 lie between 3 (2131230779) and 4 (2131230782).
     */
    public static final int accessibility_custom_action_2 = 2131230768;

    public static final int accessibility_custom_action_20 = 2131230769;

    public static final int accessibility_custom_action_21 = 2131230770;

    public static final int accessibility_custom_action_22 = 2131230771;

    public static final int accessibility_custom_action_23 = 2131230772;

    public static final int accessibility_custom_action_24 = 2131230773;

    public static final int accessibility_custom_action_25 = 2131230774;

    public static final int accessibility_custom_action_26 = 2131230775;

    public static final int accessibility_custom_action_27 = 2131230776;

    public static final int accessibility_custom_action_28 = 2131230777;

    public static final int accessibility_custom_action_29 = 2131230778;

    public static final int accessibility_custom_action_3 = 2131230779;

    public static final int accessibility_custom_action_30 = 2131230780;

    public static final int accessibility_custom_action_31 = 2131230781;

    public static final int accessibility_custom_action_4 = 2131230782;

    public static final int accessibility_custom_action_5 = 2131230783;

    public static final int accessibility_custom_action_6 = 2131230784;

    public static final int accessibility_custom_action_7 = 2131230785;

    public static final int accessibility_custom_action_8 = 2131230786;

    /**
     * accessibility_custom_action_9 (2131230787) closes the series, since '9' is the highest first
     * digit among the suffixes. The series therefore spans 2131230756 to 2131230787, thirty-two
     * consecutive values, but not in numeric suffix order.
     */
    public static final int accessibility_custom_action_9 = 2131230787;

    /**
     * action, action0 and action_bar take 2131230788, 2131230789 and 2131230790. The bare word
     * comes first as the shortest prefix, then the digit '0' (48), then '_' (95). All the action_
     * names that follow stay ahead of actions (2131230807), because '_' is below 's'.
     */
    public static final int action = 2131230788;

    public static final int action0 = 2131230789;

    public static final int action_bar = 2131230790;

    public static final int action_bar_activity_content = 2131230791;

    public static final int action_bar_container = 2131230792;

    public static final int action_bar_root = 2131230793;

    public static final int action_bar_spinner = 2131230794;

    public static final int action_bar_subtitle = 2131230795;

    public static final int action_bar_title = 2131230796;

    public static final int action_container = 2131230797;

    public static final int action_context_bar = 2131230798;

    public static final int action_divider = 2131230799;

    public static final int action_image = 2131230800;

    public static final int action_menu_divider = 2131230801;

    public static final int action_menu_presenter = 2131230802;

    public static final int action_mode_bar = 2131230803;

    public static final int action_mode_bar_stub = 2131230804;

    public static final int action_mode_close_button = 2131230805;

    public static final int action_text = 2131230806;

    /**
     * actions comes after every action_ name, since at the seventh character 's' (115) outranks
     * '_' (95). A name that looks like a small variant of another can therefore sit many values
     * away from it.
     */
    public static final int actions = 2131230807;

    public static final int activity_chooser_view_content = 2131230808;

    public static final int ad_full_id = 2131230809;

    public static final int ad_small_id = 2131230810;

    public static final int ad_time = 2131230811;

    /**
     * add, addAttachment and addImage are 2131230812 to 2131230814. After the shared prefix, the
     * longer names compare 'A' against 'I', so addAttachment precedes addImage.
     */
    public static final int add = 2131230812;

    public static final int addAttachment = 2131230813;

    public static final int addImage = 2131230814;

    /**
     * alertTitle (2131230815) precedes aligned (2131230816) because at the third character 'e' is
     * below 'i'. Capital letters later in a name matter only once all earlier characters match.
     */
    public static final int alertTitle = 2131230815;

    public static final int aligned = 2131230816;

    public static final int all = 2131230817;

    public static final int allowJoinButton = 2131230818;

    public static final int allsize_textview = 2131230819;

    public static final int always = 2131230820;

    public static final int animateToEnd = 2131230821;

    public static final int animateToStart = 2131230822;

    public static final int answerTitle = 2131230823;

    public static final int app_video_brightness = 2131230824;

    public static final int app_video_brightness_box = 2131230825;

    public static final int app_video_brightness_icon = 2131230826;

    public static final int appsize_textview = 2131230827;

    public static final int asConfigured = 2131230828;

    public static final int assistantName = 2131230829;

    public static final int assistantRecyclerView = 2131230830;

    public static final int async = 2131230831;

    public static final int attachPopupContainer = 2131230832;

    public static final int auto = 2131230833;

    public static final int autoComplete = 2131230834;

    public static final int autoCompleteToEnd = 2131230835;

    public static final int autoCompleteToStart = 2131230836;

    /**
     * back, backId and back_tiny hold 2131230837, 2131230838 and 2131230839. An uppercase letter
     * after a shared stem ranks below an underscore, so backId comes before back_tiny.
     */
    public static final int back = 2131230837;

    public static final int backId = 2131230838;

    public static final int back_tiny = 2131230839;

    public static final int barChart = 2131230840;

    public static final int barGroup = 2131230841;

    public static final int barrier = 2131230842;

    public static final int baseline = 2131230843;

    public static final int beginOnFirstDraw = 2131230844;

    public static final int beginTime = 2131230845;

    public static final int beginning = 2131230846;

    public static final int bgaqrcode_camera_preview = 2131230847;

    public static final int blocking = 2131230848;

    /**
     * bottom is 2131230849, followed by bottomLine, bottomPopupContainer, bottom_progressbar and
     * bottom_to_top. The capitals 'L' (76) and 'P' (80) come before '_' (95). Among the underscore
     * names, 'p' precedes 't'.
     */
    public static final int bottom = 2131230849;

    public static final int bottomLine = 2131230850;

    public static final int bottomPopupContainer = 2131230851;

    public static final int bottom_progressbar = 2131230852;

    public static final int bottom_to_top = 2131230853;

    public static final int bounce = 2131230854;

    public static final int brief = 2131230855;

    /**
     * btnCancel, btnLocationSign and btnSubmit occupy 2131230856 to 2131230858 in order of their
     * first capital letter: 'C', 'L', 'S'. The shared stem makes them adjacent.
     */
    public static final int btnCancel = 2131230856;

    public static final int btnLocationSign = 2131230857;

    public static final int btnSubmit = 2131230858;

    public static final int buttonPanel = 2131230859;

    public static final int cache_measures = 2131230860;

    public static final int cancel_action = 2131230861;

    public static final int cancel_bg = 2131230862;

    public static final int cancel_button = 2131230863;

    public static final int cancel_imageview = 2131230864;

    public static final int cbBlackboard = 2131230865;

    public static final int cbClassFiles = 2131230866;

    public static final int cbDefault = 2131230867;

    public static final int cbSnapshot = 2131230868;

    public static final int cbVideo = 2131230869;

    /**
     * center is 2131230870, centerPopupContainer is 2131230871, then center_horizontal and
     * center_vertical follow. The capital 'P' sorts ahead of '_', and 'h' ahead of 'v'.
     */
    public static final int center = 2131230870;

    public static final int centerPopupContainer = 2131230871;

    public static final int center_horizontal = 2131230872;

    public static final int center_vertical = 2131230873;

    public static final int chain = 2131230874;

    public static final int chains = 2131230875;

    public static final int check = 2131230876;

    public static final int check_view = 2131230877;

    public static final int checkbox = 2131230878;

    public static final int checked = 2131230879;

    /**
     * chip (2131230880), chip1 to chip3 (2131230881 to 2131230883) and chip_group (2131230884)
     * show digits sorting below an underscore. The numbered names therefore sit between the bare
     * stem and its underscore extension.
     */
    public static final int chip = 2131230880;

    public static final int chip1 = 2131230881;

    public static final int chip2 = 2131230882;

    public static final int chip3 = 2131230883;

    public static final int chip_group = 2131230884;

    public static final int chronometer = 2131230885;

    public static final int circle_center = 2131230886;

    /**
     * ckAgree is 2131230887, just above circle_center (2131230886) because 'k' follows 'i'. It is
     * just below className (2131230888) because 'k' precedes 'l'.
     */
    public static final int ckAgree = 2131230887;

    public static final int className = 2131230888;

    public static final int classPermissionManage = 2131230889;

    public static final int clear_text = 2131230890;

    public static final int clip_horizontal = 2131230891;

    public static final int clip_vertical = 2131230892;

    public static final int clockwise = 2131230893;

    public static final int collapseActionView = 2131230894;

    public static final int combinedChart = 2131230895;

    public static final int confirm_button = 2131230896;

    public static final int container = 2131230897;

    public static final int content = 2131230898;

    public static final int contentPanel = 2131230899;

    public static final int content_container = 2131230900;

    public static final int content_layout = 2131230901;

    public static final int content_textview = 2131230902;

    public static final int contiguous = 2131230903;

    public static final int coordinator = 2131230904;

    public static final int cos = 2131230905;

    public static final int counterclockwise = 2131230906;

    public static final int courseName = 2131230907;

    /**
     * crashes, createCourseLine and current run from 2131230908 to 2131230910. Their order is set
     * by the second and third letters 'ra', 're' and 'ur'.
     */
    public static final int crashes = 2131230908;

    public static final int createCourseLine = 2131230909;

    public static final int current = 2131230910;

    public static final int custom = 2131230911;

    public static final int customPanel = 2131230912;

    public static final int cut = 2131230913;

    /**
     * date_picker_actions (2131230914) comes before day (2131230915). At the third character 't'
     * (116) is below 'y' (121), regardless of what follows.
     */
    public static final int date_picker_actions = 2131230914;

    public static final int day = 2131230915;

    public static final int decelerate = 2131230916;

    public static final int decelerateAndComplete = 2131230917;

    public static final int decor_content_parent = 2131230918;

    public static final int default_activity_button = 2131230919;

    public static final int deltaRelative = 2131230920;

    public static final int dependency_ordering = 2131230921;

    public static final int design_bottom_sheet = 2131230922;

    public static final int design_menu_item_action_area = 2131230923;

    public static final int design_menu_item_action_area_stub = 2131230924;

    public static final int design_menu_item_text = 2131230925;

    public static final int design_navigation_view = 2131230926;

    public static final int dialog_button = 2131230927;

    public static final int dimensions = 2131230928;

    public static final int direct = 2131230929;

    public static final int disableHome = 2131230930;

    public static final int disablePostScroll = 2131230931;

    public static final int disableScroll = 2131230932;

    public static final int disjoint = 2131230933;

    public static final int divider = 2131230934;

    public static final int download_info_progress = 2131230935;

    public static final int dragDown = 2131230936;

    public static final int dragEnd = 2131230937;

    public static final int dragLeft = 2131230938;

    public static final int dragRight = 2131230939;

    public static final int dragStart = 2131230940;

    public static final int dragUp = 2131230941;

    public static final int drawerContentContainer = 2131230942;

    public static final int drawerLayout = 2131230943;

    public static final int dropdown_menu = 2131230944;

    public static final int duration_image_tip = 2131230945;

    public static final int duration_progressbar = 2131230946;

    public static final int easeIn = 2131230947;

    public static final int easeInOut = 2131230948;

    public static final int easeOut = 2131230949;

    public static final int edit_query = 2131230950;

    public static final int elastic = 2131230951;

    public static final int enable_service_text = 2131230952;

    /**
     * end, endToStart and end_padder take 2131230953 to 2131230955. This follows the same
     * capital-then-underscore order seen with back and backId.
     */
    public static final int end = 2131230953;

    public static final int endToStart = 2131230954;

    public static final int end_padder = 2131230955;

    public static final int enterAlways = 2131230956;

    public static final int enterAlwaysCollapsed = 2131230957;

    /**
     * etAnswer at 2131230958 opens a run of et names ordered by the letters after "et". The run
     * ends with etTitle at 2131230975, and the underscore form et_input comes right after at
     * 2131230976, because '_' is above every capital letter.
     */
    public static final int etAnswer = 2131230958;

    public static final int etBrief = 2131230959;

    public static final int etCampusCard = 2131230960;

    public static final int etClass = 2131230961;

    public static final int etCode = 2131230962;

    public static final int etContent = 2131230963;

    public static final int etCount = 2131230964;

    public static final int etCourse = 2131230965;

    public static final int etId = 2131230966;

    /**
     * etInput (2131230967) and et_input (2131230976) are two constants nine values apart. The
     * compiler treats them as unrelated identifiers. Mixing them up compiles without complaint and
     * yields a different int.
     */
    public static final int etInput = 2131230967;

    public static final int etInputCount = 2131230968;

    public static final int etName = 2131230969;

    public static final int etPassword = 2131230970;

    public static final int etPhone = 2131230971;

    public static final int etRemark = 2131230972;

    public static final int etSchool = 2131230973;

    public static final int etScore = 2131230974;

    public static final int etTitle = 2131230975;

    /**
     * et_input is the first et name with an underscore, so it follows etTitle. It precedes
     * exitUntilCollapsed (2131230977) because '_' is below 'x'.
     */
    public static final int et_input = 2131230976;

    public static final int exitUntilCollapsed = 2131230977;

    public static final int expand_activities_button = 2131230978;

    public static final int expanded_menu = 2131230979;

    public static final int fade = 2131230980;

    public static final int fill = 2131230981;

    public static final int fill_horizontal = 2131230982;

    public static final int fill_vertical = 2131230983;

    public static final int filled = 2131230984;

    public static final int finishTime = 2131230985;

    public static final int fitToContents = 2131230986;

    public static final int fixed = 2131230987;

    /**
     * flContainer (2131230988) and fl_container (2131230989) are adjacent but distinct. The
     * capital 'C' ranks below '_', so the camel-case spelling receives the smaller value.
     */
    public static final int flContainer = 2131230988;

    public static final int fl_container = 2131230989;

    public static final int flip = 2131230990;

    public static final int floating = 2131230991;

    public static final int forever = 2131230992;

    public static final int fragment_container_view_tag = 2131230993;

    public static final int fullPopupContainer = 2131230994;

    public static final int full_id = 2131230995;

    public static final int fullscreen = 2131230996;

    public static final int ghost_view = 2131230997;

    public static final int ghost_view_holder = 2131230998;

    public static final int glide_custom_view_target_tag = 2131230999;

    /**
     * gone (2131231000) is the first value here that passes a round thousand in its last digits.
     * Nothing in the code treats that boundary specially; the value is simply the next position in
     * name order after glide_custom_view_target_tag.
     */
    public static final int gone = 2131231000;

    public static final int graph = 2131231001;

    public static final int graph_wrap = 2131231002;

    public static final int group_divider = 2131231003;

    public static final int grouping = 2131231004;

    public static final int groups = 2131231005;

    public static final int guideline = 2131231006;

    public static final int header_title = 2131231007;

    public static final int hideable = 2131231008;

    public static final int hms_message_text = 2131231009;

    public static final int hms_progress_bar = 2131231010;

    public static final int hms_progress_text = 2131231011;

    public static final int home = 2131231012;

    public static final int homeAsUp = 2131231013;

    public static final int honorRequest = 2131231014;

    public static final int hour = 2131231015;

    public static final int hsContainer = 2131231016;

    public static final int icon = 2131231017;

    public static final int icon_group = 2131231018;

    /**
     * The id_ names run from id_choose_week_item_week (2131231019) to id_weekview_leftlayout
     * (2131231038). Within them, id_week_date, id_week_day, id_week_layout and id_week_month sort
     * before id_weektext. At the character after "id_week", '_' (95) is below 't' (116).
     */
    public static final int id_choose_week_item_week = 2131231019;

    public static final int id_choose_week_layout = 2131231020;

    public static final int id_container = 2131231021;

    public static final int id_course_item_count = 2131231022;

    public static final int id_course_item_course = 2131231023;

    public static final int id_course_item_framelayout = 2131231024;

    public static final int id_datelayout = 2131231025;

    public static final int id_flaglayout = 2131231026;

    public static final int id_perweekview_layout = 2131231027;

    public static final int id_root = 2131231028;

    public static final int id_scrollview = 2131231029;

    public static final int id_slide_layout = 2131231030;

    public static final int id_week_date = 2131231031;

    public static final int id_week_day = 2131231032;

    public static final int id_week_layout = 2131231033;

    public static final int id_week_month = 2131231034;

    public static final int id_weektext = 2131231035;

    public static final int id_weektext_bottom = 2131231036;

    public static final int id_weekview_container = 2131231037;

    public static final int id_weekview_leftlayout = 2131231038;

    /**
     * ifRoom (2131231039) follows id_weekview_leftlayout because 'f' is above 'd' at the second
     * character. The id_ names then act as a contiguous block that ends just before it.
     */
    public static final int ifRoom = 2131231039;

    public static final int ignore = 2131231040;

    public static final int ignoreRequest = 2131231041;

    public static final int image = 2131231042;

    public static final int imageView = 2131231043;

    public static final int img = 2131231044;

    public static final int immersion_fits_layout_overlap = 2131231045;

    public static final int immersion_navigation_bar_view = 2131231046;

    public static final int immersion_status_bar_view = 2131231047;

    public static final int indicator_container = 2131231048;

    public static final int info = 2131231049;

    public static final int inside = 2131231050;

    public static final int introduceLine = 2131231051;

    public static final int invisible = 2131231052;

    public static final int invitationCodeView = 2131231053;

    public static final int inward = 2131231054;

    public static final int italic = 2131231055;

    public static final int item_list = 2131231056;

    public static final int item_slide_number = 2131231057;

    public static final int item_slide_textview = 2131231058;

    public static final int item_slide_time = 2131231059;

    public static final int item_touch_helper_previous_elevation = 2131231060;

    /**
     * ivAdd at 2131231061 begins the iv names, which run in capital-letter order of their third
     * character. They extend to ivWeChatLogin at 2131231141, then the underscore form iv_image at
     * 2131231142.
     */
    public static final int ivAdd = 2131231061;

    public static final int ivAddAssistant = 2131231062;

    public static final int ivAddClass = 2131231063;

    public static final int ivAddCourse = 2131231064;

    public static final int ivAddTeacher = 2131231065;

    /**
     * ivAvatar (2131231066) is followed by ivAvatar1, ivAvatar2 and ivAvatar3 at 2131231067 to
     * 2131231069. The single digits keep numeric order here because each suffix is one character
     * long.
     */
    public static final int ivAvatar = 2131231066;

    public static final int ivAvatar1 = 2131231067;

    public static final int ivAvatar2 = 2131231068;

    public static final int ivAvatar3 = 2131231069;

    public static final int ivBell = 2131231070;

    public static final int ivBg = 2131231071;

    public static final int ivBlackboardWriting = 2131231072;

    public static final int ivChangeClassName = 2131231073;

    public static final int ivChangeCourseBrief = 2131231074;

    public static final int ivChangeCourseName = 2131231075;

    public static final int ivCheck = 2131231076;

    public static final int ivCheckBg = 2131231077;

    public static final int ivCheckedAvatar = 2131231078;

    public static final int ivChoose = 2131231079;

    public static final int ivClass = 2131231080;

    public static final int ivClassStatus = 2131231081;

    public static final int ivClassStatusText = 2131231082;

    public static final int ivClear = 2131231083;

    public static final int ivClick = 2131231084;

    public static final int ivClose = 2131231085;

    public static final int ivCloud = 2131231086;

    public static final int ivCode = 2131231087;

    public static final int ivColor = 2131231088;

    public static final int ivCover = 2131231089;

    public static final int ivDelete = 2131231090;

    public static final int ivDirectStartLesson = 2131231091;

    public static final int ivEmpty = 2131231092;

    public static final int ivExam = 2131231093;

    public static final int ivEyes = 2131231094;

    public static final int ivFile = 2131231095;

    public static final int ivGif = 2131231096;

    public static final int ivHead = 2131231097;

    public static final int ivHide = 2131231098;

    public static final int ivIcon = 2131231099;

    public static final int ivImage = 2131231100;

    public static final int ivInvitationCode = 2131231101;

    public static final int ivIsLocationSign = 2131231102;

    public static final int ivListenLesson = 2131231103;

    public static final int ivLogo = 2131231104;

    public static final int ivLogo1 = 2131231105;

    public static final int ivMenu = 2131231106;

    public static final int ivMore = 2131231107;

    public static final int ivMyCloud = 2131231108;

    public static final int ivNew = 2131231109;

    public static final int ivNewHead = 2131231110;

    public static final int ivNoSubmit = 2131231111;

    /**
     * ivPPT (2131231112) and ivPPt (2131231113) differ only in the case of the last letter.
     * Uppercase 'T' (84) ranks below lowercase 't' (116), so the all-capital spelling gets the
     * lower value. Both fields exist, and each holds its own int.
     */
    public static final int ivPPT = 2131231112;

    public static final int ivPPt = 2131231113;

    public static final int ivPhoto = 2131231114;

    /**
     * ivQrCode (2131231115) precedes ivQrcode (2131231116), because at the fifth character capital
     * 'C' is below 'c'. ivQrcodeGO (2131231117) follows as the longer form of ivQrcode.
     */
    public static final int ivQrCode = 2131231115;

    public static final int ivQrcode = 2131231116;

    public static final int ivQrcodeGO = 2131231117;

    public static final int ivRead = 2131231118;

    public static final int ivRealVideo = 2131231119;

    public static final int ivRes = 2131231120;

    public static final int ivReturn = 2131231121;

    public static final int ivRight = 2131231122;

    public static final int ivScanCodeStartClass = 2131231123;

    public static final int ivScanCodeStartLesson = 2131231124;

    public static final int ivSchoolState = 2131231125;

    public static final int ivScreen = 2131231126;

    public static final int ivSheet = 2131231127;

    public static final int ivShow = 2131231128;

    public static final int ivSignInState = 2131231129;

    public static final int ivState = 2131231130;

    public static final int ivStatus = 2131231131;

    public static final int ivTaskStatus = 2131231132;

    public static final int ivTaskType = 2131231133;

    public static final int ivTimetable = 2131231134;

    public static final int ivTodo = 2131231135;

    public static final int ivToolBack = 2131231136;

    public static final int ivToolRightFirst = 2131231137;

    public static final int ivToolRightSecond = 2131231138;

    public static final int ivType = 2131231139;

    public static final int ivView = 2131231140;

    public static final int ivWeChatLogin = 2131231141;

    /**
     * iv_image is the only iv name with an underscore directly after the stem. It therefore sorts
     * after every camel-case iv name and takes 2131231142, just before jumpToEnd.
     */
    public static final int iv_image = 2131231142;

    public static final int jumpToEnd = 2131231143;

    public static final int jumpToStart = 2131231144;

    public static final int jump_ad = 2131231145;

    public static final int labelGroup = 2131231146;

    public static final int labeled = 2131231147;

    public static final int largeLabel = 2131231148;

    public static final int layout = 2131231149;

    public static final int layout_bottom = 2131231150;

    public static final int layout_top = 2131231151;

    /**
     * leak_canary_action at 2131231152 opens a lowercase group that shares its name stems with the
     * double-underscore group near the top. Being a different identifier, it has an unrelated
     * value. The gap is 2131231152 - 2131230746 = 406 from __leak_canary_action.
     */
    public static final int leak_canary_action = 2131231152;

    public static final int leak_canary_display_leak_failure = 2131231153;

    public static final int leak_canary_display_leak_list = 2131231154;

    public static final int leak_canary_row_connector = 2131231155;

    /**
     * leak_canary_row_details and leak_canary_row_layout sort between row_connector and row_more
     * by their letters 'c' < 'd' < 'l' < 'm'. This is why the values of row_more and row_text in
     * this group do not sit at a fixed offset from the double-underscore group.
     */
    public static final int leak_canary_row_details = 2131231156;

    public static final int leak_canary_row_layout = 2131231157;

    public static final int leak_canary_row_more = 2131231158;

    public static final int leak_canary_row_text = 2131231159;

    public static final int leak_canary_row_time = 2131231160;

    public static final int leak_canary_row_title = 2131231161;

    /**
     * left (2131231162), leftToRight (2131231163) and left_to_right (2131231164) are three
     * separate constants. The capital 'T' places leftToRight before the underscore spelling, which
     * follows the same rule as rightToLeft (2131231461) and right_to_left (2131231464) later.
     */
    public static final int left = 2131231162;

    public static final int leftToRight = 2131231163;

    public static final int left_to_right = 2131231164;

    public static final int limitCountButton = 2131231165;

    public static final int line = 2131231166;

    public static final int line1 = 2131231167;

    public static final int line3 = 2131231168;

    public static final int lineChart = 2131231169;

    public static final int linear = 2131231170;

    public static final int listMode = 2131231171;

    public static final int list_item = 2131231172;

    /**
     * llAdd at 2131231173 begins the ll names with a capital third letter, which run to llVote at
     * 2131231204. The underscore forms follow as a second run, ll_Click to ll_wx_tips, so the two
     * spellings of one stem never interleave.
     */
    public static final int llAdd = 2131231173;

    public static final int llAgreement = 2131231174;

    public static final int llAnswer = 2131231175;

    public static final int llAssistant = 2131231176;

    public static final int llCampusCard = 2131231177;

    public static final int llCloudRes = 2131231178;

    public static final int llContainer = 2131231179;

    public static final int llContinueCheck = 2131231180;

    public static final int llDelete = 2131231181;

    public static final int llDetail = 2131231182;

    public static final int llDiscuss = 2131231183;

    public static final int llEmpty = 2131231184;

    public static final int llFlex = 2131231185;

    public static final int llGetFromGallery = 2131231186;

    public static final int llInfo = 2131231187;

    public static final int llInvite = 2131231188;

    public static final int llLastAndNext = 2131231189;

    public static final int llLocalRes = 2131231190;

    public static final int llMenu = 2131231191;

    public static final int llMyAnswer = 2131231192;

    public static final int llName = 2131231193;

    public static final int llScore = 2131231194;

    public static final int llSection = 2131231195;

    public static final int llSelectPeople = 2131231196;

    public static final int llSign = 2131231197;

    public static final int llStartCheck = 2131231198;

    public static final int llStatus = 2131231199;

    public static final int llTab = 2131231200;

    public static final int llTakePhotos = 2131231201;

    public static final int llTeacher = 2131231202;

    public static final int llTeachingRes = 2131231203;

    public static final int llVote = 2131231204;

    /**
     * ll_Click (2131231205) opens the ll_ run ahead of ll_all (2131231206). After "ll_", capital
     * 'C' (67) ranks below lowercase 'a' (97), so one capital letter moves a name ahead of every
     * lowercase one beside it.
     */
    public static final int ll_Click = 2131231205;

    public static final int ll_all = 2131231206;

    public static final int ll_all_file = 2131231207;

    public static final int ll_analysis = 2131231208;

    public static final int ll_answer = 2131231209;

    public static final int ll_answer_analysis = 2131231210;

    public static final int ll_answer_analysis_content = 2131231211;

    public static final int ll_answer_color_1 = 2131231212;

    public static final int ll_answer_color_2 = 2131231213;

    public static final int ll_answer_first = 2131231214;

    public static final int ll_answer_results = 2131231215;

    public static final int ll_audio = 2131231216;

    public static final int ll_bottom = 2131231217;

    public static final int ll_bottom_question = 2131231218;

    public static final int ll_click_sign_in = 2131231219;

    public static final int ll_cloud = 2131231220;

    public static final int ll_cloud_disk = 2131231221;

    public static final int ll_code = 2131231222;

    public static final int ll_content = 2131231223;

    public static final int ll_correct_answer = 2131231224;

    public static final int ll_document = 2131231225;

    public static final int ll_empty = 2131231226;

    public static final int ll_file_other = 2131231227;

    public static final int ll_fill = 2131231228;

    public static final int ll_fill_correct_answer = 2131231229;

    public static final int ll_function = 2131231230;

    public static final int ll_image = 2131231231;

    public static final int ll_info = 2131231232;

    /**
     * ll_line_1 and ll_line_2 take 2131231233 and 2131231234, sitting between ll_info and
     * ll_middle_tips. The single-digit suffixes keep numeric order because both have the same
     * length.
     */
    public static final int ll_line_1 = 2131231233;

    public static final int ll_line_2 = 2131231234;

    public static final int ll_middle_tips = 2131231235;

    public static final int ll_my_answer = 2131231236;

    public static final int ll_my_answer_choose = 2131231237;

    public static final int ll_new = 2131231238;

    public static final int ll_other = 2131231239;

    public static final int ll_password = 2131231240;

    public static final int ll_photo = 2131231241;

    public static final int ll_point = 2131231242;

    public static final int ll_ppt = 2131231243;

    public static final int ll_published = 2131231244;

    public static final int ll_res = 2131231245;

    public static final int ll_result = 2131231246;

    public static final int ll_search = 2131231247;

    public static final int ll_select = 2131231248;

    public static final int ll_select_result = 2131231249;

    public static final int ll_selected_list = 2131231250;

    public static final int ll_selecting = 2131231251;

    public static final int ll_share_code = 2131231252;

    public static final int ll_share_wx = 2131231253;

    public static final int ll_short = 2131231254;

    public static final int ll_short_correct_answer = 2131231255;

    public static final int ll_show_option = 2131231256;

    public static final int ll_sign_in = 2131231257;

    public static final int ll_single_question = 2131231258;

    public static final int ll_state = 2131231259;

    public static final int ll_tabs = 2131231260;

    public static final int ll_teaching_res = 2131231261;

    public static final int ll_time = 2131231262;

    public static final int ll_tips2 = 2131231263;

    public static final int ll_title = 2131231264;

    public static final int ll_to_read = 2131231265;

    public static final int ll_video = 2131231266;

    public static final int ll_wx_tips = 2131231267;

    /**
     * The load_more_ names are ordered by their fourth word: load_complete_view, load_end_view,
     * load_fail_view, loading_view. Their values are 2131231268 to 2131231271. loading_view
     * follows the others because at the end of "load", 'i' ranks above '_'.
     */
    public static final int load_more_load_complete_view = 2131231268;

    public static final int load_more_load_end_view = 2131231269;

    public static final int load_more_load_fail_view = 2131231270;

    public static final int load_more_loading_view = 2131231271;

    public static final int loading = 2131231272;

    public static final int loading_progress = 2131231273;

    public static final int loading_text = 2131231274;

    public static final int loadview = 2131231275;

    public static final int lock_screen = 2131231276;

    /**
     * lyRecyclerView (2131231277), ly_RecyclerView (2131231278) and ly_SmartRefreshLayout
     * (2131231279) are three distinct fields. The capital 'R' after "ly" sorts ahead of '_', which
     * is why the underscore spellings come second.
     */
    public static final int lyRecyclerView = 2131231277;

    public static final int ly_RecyclerView = 2131231278;

    public static final int ly_SmartRefreshLayout = 2131231279;

    public static final int magicIndicator = 2131231280;

    public static final int mainBottomBar = 2131231281;

    public static final int mainBottomBarGroup = 2131231282;

    public static final int mainFragment = 2131231283;

    public static final int markedLine = 2131231284;

    public static final int marqueeView = 2131231285;

    public static final int masked = 2131231286;

    /**
     * match_parent is simply the int 2131231287, with no link to any other constant of the same
     * spelling elsewhere. Its slot follows masked because 't' (116) ranks above 's' (115) at the
     * third character.
     */
    public static final int match_parent = 2131231287;

    public static final int material_clock_display = 2131231288;

    public static final int material_clock_face = 2131231289;

    public static final int material_clock_hand = 2131231290;

    public static final int material_clock_period_am_button = 2131231291;

    public static final int material_clock_period_pm_button = 2131231292;

    public static final int material_clock_period_toggle = 2131231293;

    public static final int material_hour_text_input = 2131231294;

    public static final int material_hour_tv = 2131231295;

    public static final int material_label = 2131231296;

    public static final int material_minute_text_input = 2131231297;

    public static final int material_minute_tv = 2131231298;

    public static final int material_textinput_timepicker = 2131231299;

    public static final int material_timepicker_cancel_button = 2131231300;

    public static final int material_timepicker_container = 2131231301;

    public static final int material_timepicker_edit_text = 2131231302;

    public static final int material_timepicker_mode_button = 2131231303;

    public static final int material_timepicker_ok_button = 2131231304;

    public static final int material_timepicker_view = 2131231305;

    public static final int material_value_index = 2131231306;

    public static final int media_actions = 2131231307;

    public static final int message = 2131231308;

    public static final int middle = 2131231309;

    public static final int min = 2131231310;

    public static final int mini = 2131231311;

    public static final int month = 2131231312;

    public static final int month_grid = 2131231313;

    public static final int month_navigation_bar = 2131231314;

    public static final int month_navigation_fragment_toggle = 2131231315;

    public static final int month_navigation_next = 2131231316;

    public static final int month_navigation_previous = 2131231317;

    public static final int month_title = 2131231318;

    /**
     * motion_base (2131231319) sits between month_title and mtrl_anchor_parent. "mot" follows
     * "mon" because 't' ranks above 'n', and "mt" follows "mo" because 't' ranks above 'o'.
     */
    public static final int motion_base = 2131231319;

    /**
     * The mtrl_ names fill 2131231320 to 2131231342 as one run. Within it, mtrl_calendar_ names
     * precede mtrl_card_checked_layer_id because "calendar" and "card" first differ at the fourth
     * letter, where 'l' ranks below 'r'.
     */
    public static final int mtrl_anchor_parent = 2131231320;

    public static final int mtrl_calendar_day_selector_frame = 2131231321;

    public static final int mtrl_calendar_days_of_week = 2131231322;

    public static final int mtrl_calendar_frame = 2131231323;

    public static final int mtrl_calendar_main_pane = 2131231324;

    public static final int mtrl_calendar_months = 2131231325;

    public static final int mtrl_calendar_selection_frame = 2131231326;

    public static final int mtrl_calendar_text_input_frame = 2131231327;

    public static final int mtrl_calendar_year_selector_frame = 2131231328;

    public static final int mtrl_card_checked_layer_id = 2131231329;

    public static final int mtrl_child_content_container = 2131231330;

    public static final int mtrl_internal_children_alpha_tag = 2131231331;

    public static final int mtrl_motion_snapshot_view = 2131231332;

    public static final int mtrl_picker_fullscreen = 2131231333;

    public static final int mtrl_picker_header = 2131231334;

    public static final int mtrl_picker_header_selection_text = 2131231335;

    public static final int mtrl_picker_header_title_and_selection = 2131231336;

    public static final int mtrl_picker_header_toggle = 2131231337;

    public static final int mtrl_picker_text_input_date = 2131231338;

    public static final int mtrl_picker_text_input_range_end = 2131231339;

    public static final int mtrl_picker_text_input_range_start = 2131231340;

    public static final int mtrl_picker_title_text = 2131231341;

    public static final int mtrl_view_tag_bottom_padding = 2131231342;

    public static final int multiply = 2131231343;

    public static final int name = 2131231344;

    public static final int name_layout = 2131231345;

    public static final int name_textview = 2131231346;

    public static final int nav_controller_view_tag = 2131231347;

    public static final int nav_host_fragment_container = 2131231348;

    public static final int navigation_header_container = 2131231349;

    public static final int nestedScrollView = 2131231350;

    public static final int never = 2131231351;

    public static final int noId = 2131231352;

    public static final int noMarkLine = 2131231353;

    public static final int noReadDot = 2131231354;

    public static final int noScroll = 2131231355;

    public static final int noSubmitLine = 2131231356;

    public static final int none = 2131231357;

    public static final int normal = 2131231358;

    public static final int notification_background = 2131231359;

    public static final int notification_main_column = 2131231360;

    public static final int notification_main_column_container = 2131231361;

    public static final int number = 2131231362;

    public static final int numberPassword = 2131231363;

    public static final int off = 2131231364;

    public static final int on = 2131231365;

    /**
     * options1, options2 and options3 (2131231366 to 2131231368) come before optionspicker
     * (2131231369). Digits rank below lowercase letters, so a numbered name always precedes a
     * lettered continuation of the same stem.
     */
    public static final int options1 = 2131231366;

    public static final int options2 = 2131231367;

    public static final int options3 = 2131231368;

    public static final int optionspicker = 2131231369;

    public static final int outline = 2131231370;

    public static final int outmost_container = 2131231371;

    public static final int outward = 2131231372;

    public static final int oval = 2131231373;

    public static final int packed = 2131231374;

    public static final int pager = 2131231375;

    public static final int parallax = 2131231376;

    public static final int parent = 2131231377;

    public static final int parentPanel = 2131231378;

    public static final int parentRelative = 2131231379;

    public static final int parent_matrix = 2131231380;

    public static final int password_toggle = 2131231381;

    public static final int path = 2131231382;

    public static final int pathId = 2131231383;

    public static final int pathRelative = 2131231384;

    public static final int peekHeight = 2131231385;

    public static final int percent = 2131231386;

    public static final int photoViewContainer = 2131231387;

    public static final int pieChart = 2131231388;

    public static final int pin = 2131231389;

    public static final int placeholderView = 2131231390;

    public static final int position = 2131231391;

    public static final int postLayout = 2131231392;

    public static final int preview_layout = 2131231393;

    public static final int progress = 2131231394;

    public static final int progressBar = 2131231395;

    public static final int progress_circular = 2131231396;

    public static final int progress_horizontal = 2131231397;

    public static final int publishClass = 2131231398;

    public static final int purpose = 2131231399;

    /**
     * The push_ names run from 2131231400 to 2131231413. push_big_ names precede push_pure_ names
     * because 'b' is below 'p'. Within push_big_, bigtext, bigview and defaultView are ordered by
     * the characters after "push_big_".
     */
    public static final int push_big_bigtext_defaultView = 2131231400;

    public static final int push_big_bigview_defaultView = 2131231401;

    public static final int push_big_defaultView = 2131231402;

    public static final int push_big_notification = 2131231403;

    public static final int push_big_notification_content = 2131231404;

    public static final int push_big_notification_date = 2131231405;

    public static final int push_big_notification_icon = 2131231406;

    public static final int push_big_notification_icon2 = 2131231407;

    public static final int push_big_notification_title = 2131231408;

    public static final int push_big_pic_default_Content = 2131231409;

    public static final int push_big_text_notification_area = 2131231410;

    public static final int push_pure_bigview_banner = 2131231411;

    public static final int push_pure_bigview_expanded = 2131231412;

    public static final int push_pure_close = 2131231413;

    public static final int qrcode = 2131231414;

    public static final int radial = 2131231415;

    public static final int radio = 2131231416;

    public static final int radioGroup = 2131231417;

    public static final int ratio = 2131231418;

    /**
     * rbAgreeOrDisagree at 2131231419 opens the rb names, which are ordered by their first capital
     * letter. rbChoice1 to rbChoice6 follow as 2131231420 to 2131231425. The suffixes are single
     * digits, so their order is also numeric.
     */
    public static final int rbAgreeOrDisagree = 2131231419;

    public static final int rbChoice1 = 2131231420;

    public static final int rbChoice2 = 2131231421;

    public static final int rbChoice3 = 2131231422;

    public static final int rbChoice4 = 2131231423;

    public static final int rbChoice5 = 2131231424;

    public static final int rbChoice6 = 2131231425;

    public static final int rbClassQuality = 2131231426;

    /**
     * rbClassScore (2131231427) follows rbClassQuality (2131231426) because 'S' ranks above 'Q'.
     * rbExamScore comes next because 'E' ranks above 'C', so capital letters deep in a name still
     * decide its slot.
     */
    public static final int rbClassScore = 2131231427;

    public static final int rbExamScore = 2131231428;

    public static final int rbExamSituation = 2131231429;

    public static final int rbHome = 2131231430;

    public static final int rbHomeworkScore = 2131231431;

    public static final int rbHomeworkSituation = 2131231432;

    public static final int rbInteractOrCourseware = 2131231433;

    public static final int rbJudge = 2131231434;

    public static final int rbMaterialOrInteract = 2131231435;

    public static final int rbMessage = 2131231436;

    public static final int rbMine = 2131231437;

    public static final int rbMore = 2131231438;

    public static final int rbMultipleChoice = 2131231439;

    public static final int rbMyLearn = 2131231440;

    public static final int rbMyTeach = 2131231441;

    public static final int rbRightOrWrong = 2131231442;

    public static final int rbSingleChoice = 2131231443;

    public static final int rbTest = 2131231444;

    public static final int rbYesOrNo = 2131231445;

    /**
     * rectangle (2131231446) and rectangles (2131231447) are adjacent. The shorter name is a
     * prefix of the longer one, so it ranks first. recyclerView follows at 2131231448 because 'y'
     * ranks above 't' at the fourth character.
     */
    public static final int rectangle = 2131231446;

    public static final int rectangles = 2131231447;

    public static final int recyclerView = 2131231448;

    public static final int refreshLayout = 2131231449;

    public static final int remindView = 2131231450;

    public static final int reverseSawtooth = 2131231451;

    /**
     * rgChoice, rgJudge and rgType take 2131231452 to 2131231454. They follow remindView and
     * reverseSawtooth because 'g' ranks above 'e' at the second character, and they precede
     * richEditor because 'g' ranks below 'i'.
     */
    public static final int rgChoice = 2131231452;

    public static final int rgJudge = 2131231453;

    public static final int rgType = 2131231454;

    public static final int richEditor = 2131231455;

    public static final int richTextLayout = 2131231456;

    public static final int right = 2131231457;

    public static final int rightArrow = 2131231458;

    public static final int rightArrow1 = 2131231459;

    public static final int rightArrow2 = 2131231460;

    public static final int rightToLeft = 2131231461;

    public static final int right_icon = 2131231462;

    public static final int right_side = 2131231463;

    public static final int right_to_left = 2131231464;

    public static final int ring = 2131231465;

    /**
     * rlAnswer (2131231466) starts the rl camel-case names, which end with rlToolBar at
     * 2131231501. The rl_ underscore names follow from rl_add at 2131231502. As with ll and iv,
     * the two spellings of a stem form separate runs.
     */
    public static final int rlAnswer = 2131231466;

    public static final int rlArchivedClass = 2131231467;

    public static final int rlAssistantName = 2131231468;

    public static final int rlBrief = 2131231469;

    public static final int rlChooseSchool = 2131231470;

    public static final int rlClassName = 2131231471;

    public static final int rlClassPermissionManage = 2131231472;

    public static final int rlClassQrcode = 2131231473;

    public static final int rlCourseName = 2131231474;

    public static final int rlDirectStartLesson = 2131231475;

    public static final int rlFinish = 2131231476;

    public static final int rlFinishDiscuss = 2131231477;

    public static final int rlFinishVote = 2131231478;

    public static final int rlHide = 2131231479;

    public static final int rlListenLesson = 2131231480;

    public static final int rlLocation = 2131231481;

    public static final int rlMyCloud = 2131231482;

    public static final int rlOnlineStudent = 2131231483;

    public static final int rlQrcode = 2131231484;

    public static final int rlScanCodeStartLesson = 2131231485;

    public static final int rlScore = 2131231486;

    public static final int rlSelectClass = 2131231487;

    public static final int rlSelectCourse = 2131231488;

    public static final int rlShow = 2131231489;

    public static final int rlSign = 2131231490;

    public static final int rlStatus = 2131231491;

    public static final int rlStudentInfo = 2131231492;

    public static final int rlStudentManage = 2131231493;

    public static final int rlSubmit = 2131231494;

    public static final int rlTakeClass = 2131231495;

    public static final int rlTeach = 2131231496;

    public static final int rlTeachGroupManage = 2131231497;

    public static final int rlTeacherName = 2131231498;

    public static final int rlTimetable = 2131231499;

    public static final int rlTodoTask = 2131231500;

    public static final int rlToolBar = 2131231501;

    public static final int rl_add = 2131231502;

    public static final int rl_back = 2131231503;

    public static final int rl_bottom = 2131231504;

    public static final int rl_confirm = 2131231505;

    public static final int rl_content = 2131231506;

    public static final int rl_delete = 2131231507;

    public static final int rl_empty = 2131231508;

    public static final int rl_have_answer = 2131231509;

    public static final int rl_head = 2131231510;

    public static final int rl_not_answer = 2131231511;

    public static final int rl_option = 2131231512;

    public static final int rl_pic = 2131231513;

    public static final int rl_resources_add = 2131231514;

    public static final int rl_result = 2131231515;

    public static final int rl_right_second = 2131231516;

    public static final int rl_root = 2131231517;

    public static final int rl_state = 2131231518;

    /**
     * rl_style (2131231519) and rl_style1 (2131231520) are adjacent because the digit only extends
     * the shorter name. Both precede rl_title, since 's' ranks below 't'.
     */
    public static final int rl_style = 2131231519;

    public static final int rl_style1 = 2131231520;

    public static final int rl_title = 2131231521;

    public static final int rl_user_info = 2131231522;

    public static final int root = 2131231523;

    public static final int rounded = 2131231524;

    /**
     * row_index_key (2131231525) follows rounded because 'w' ranks above 'u' at the third
     * character. rvAnnouncement comes next because 'v' ranks above 'o' at the second.
     */
    public static final int row_index_key = 2131231525;

    public static final int rvAnnouncement = 2131231526;

    public static final int rvAnswer = 2131231527;

    public static final int rvAnswerPic = 2131231528;

    public static final int rvClass = 2131231529;

    public static final int rvDescription = 2131231530;

    public static final int rvMyAnswer = 2131231531;

    public static final int rvMyAnswerPic = 2131231532;

    public static final int rvPic = 2131231533;

    public static final int rvTitlePics = 2131231534;

    /**
     * rv_topbar (2131231535) closes the rv names after rvTitlePics. It follows the same
     * underscore-after-capital rule. The next name, save_non_transition_alpha, moves to 's'.
     */
    public static final int rv_topbar = 2131231535;

    public static final int save_non_transition_alpha = 2131231536;

    public static final int save_overlay_view = 2131231537;

    public static final int sawtooth = 2131231538;

    public static final int sc_remark = 2131231539;

    /**
     * scale here (2131231540) is the lowercase counterpart of Scale (2131230742). The two are 798
     * apart, because all uppercase-led names come before the lowercase block. Both compile; the
     * spelling alone decides which int is used.
     */
    public static final int scale = 2131231540;

    public static final int schoolTitle = 2131231541;

    public static final int screen = 2131231542;

    public static final int scroll = 2131231543;

    public static final int scrollIndicatorDown = 2131231544;

    public static final int scrollIndicatorUp = 2131231545;

    /**
     * scrollView, scroll_layout, scroll_view and scrollable take 2131231546 to 2131231549. After
     * "scroll", capital 'V' (86) ranks below '_' (95), which ranks below 'a' (97). So scrollView
     * and scroll_view are two values apart, with scroll_layout between them.
     */
    public static final int scrollView = 2131231546;

    public static final int scroll_layout = 2131231547;

    public static final int scroll_view = 2131231548;

    public static final int scrollable = 2131231549;

    /**
     * The search_ names span 2131231550 to 2131231559 in plain alphabetical order of their second
     * word, from badge to voice_btn. They sit after scrollable because 'e' ranks above 'c' at the
     * second character.
     */
    public static final int search_badge = 2131231550;

    public static final int search_bar = 2131231551;

    public static final int search_button = 2131231552;

    public static final int search_close_btn = 2131231553;

    public static final int search_edit_frame = 2131231554;

    public static final int search_go_btn = 2131231555;

    public static final int search_mag_icon = 2131231556;

    public static final int search_plate = 2131231557;

    public static final int search_src_text = 2131231558;

    public static final int search_voice_btn = 2131231559;

    public static final int second = 2131231560;

    public static final int select_dialog_listview = 2131231561;

    public static final int selected = 2131231562;

    public static final int selection_type = 2131231563;

    public static final int share_action = 2131231564;

    public static final int shortcut = 2131231565;

    public static final int showCustom = 2131231566;

    public static final int showHome = 2131231567;

    public static final int showTitle = 2131231568;

    public static final int sin = 2131231569;

    public static final int size_layout = 2131231570;

    public static final int skipCollapsed = 2131231571;

    public static final int slide = 2131231572;

    public static final int smallLabel = 2131231573;

    public static final int small_close = 2131231574;

    public static final int small_id = 2131231575;

    public static final int smartRefreshLayout = 2131231576;

    public static final int snackbar_action = 2131231577;

    public static final int snackbar_text = 2131231578;

    public static final int snap = 2131231579;

    public static final int snapMargins = 2131231580;

    public static final int space = 2131231581;

    public static final int spacer = 2131231582;

    public static final int spline = 2131231583;

    public static final int split_action_bar = 2131231584;

    public static final int spread = 2131231585;

    public static final int spread_inside = 2131231586;

    public static final int square = 2131231587;

    public static final int src_atop = 2131231588;

    public static final int src_in = 2131231589;

    public static final int src_over = 2131231590;

    /**
     * The srl_classics_ names take 2131231591 to 2131231595, followed by srl_tag at 2131231596.
     * This is because 'c' ranks below 't' after "srl_".
     */
    public static final int srl_classics_arrow = 2131231591;

    public static final int srl_classics_center = 2131231592;

    public static final int srl_classics_progress = 2131231593;

    public static final int srl_classics_title = 2131231594;

    public static final int srl_classics_update = 2131231595;

    public static final int srl_tag = 2131231596;

    public static final int standard = 2131231597;

    public static final int start = 2131231598;

    public static final int startClass = 2131231599;

    public static final int startHorizontal = 2131231600;

    public static final int startToEnd = 2131231601;

    public static final int startVertical = 2131231602;

    public static final int staticLayout = 2131231603;

    public static final int staticPostLayout = 2131231604;

    public static final int statusBarView = 2131231605;

    public static final int statusLayout = 2131231606;

    public static final int status_bar_latest_event_content = 2131231607;

    public static final int statusbarutil_fake_status_bar_view = 2131231608;

    public static final int statusbarutil_translucent_view = 2131231609;

    public static final int stop = 2131231610;

    public static final int stretch = 2131231611;

    public static final int submenuarrow = 2131231612;

    public static final int submit_area = 2131231613;

    public static final int surface_container = 2131231614;

    public static final int sweep = 2131231615;

    /**
     * The tab names (tabMarked to tabSubmit) sort before tabs at 2131231622. After "tab", every
     * capital letter ranks below lowercase 's'.
     */
    public static final int tabMarked = 2131231616;

    public static final int tabMode = 2131231617;

    public static final int tabNoMark = 2131231618;

    public static final int tabNoSubmit = 2131231619;

    public static final int tabResult = 2131231620;

    public static final int tabSubmit = 2131231621;

    public static final int tabs = 2131231622;

    /**
     * The tag_ names run from tag_accessibility_actions to tag_unhandled_key_listeners, 2131231623
     * to 2131231630. They all sit after tabs because '_' ranks above 's'? No: they sit after it
     * because "tag" follows "tab" at the third character, 'g' being above 'b'.
     */
    public static final int tag_accessibility_actions = 2131231623;

    public static final int tag_accessibility_clickable_spans = 2131231624;

    public static final int tag_accessibility_heading = 2131231625;

    public static final int tag_accessibility_pane_title = 2131231626;

    public static final int tag_screen_reader_focusable = 2131231627;

    public static final int tag_transition_group = 2131231628;

    public static final int tag_unhandled_key_event_manager = 2131231629;

    public static final int tag_unhandled_key_listeners = 2131231630;

    /**
     * tbAnswer, tbAnswerFill, tbMyAnswerFill, tbResult and tbSheet take 2131231631 to 2131231635.
     * tbAnswerFill follows tbAnswer because a name that extends another ranks after it.
     */
    public static final int tbAnswer = 2131231631;

    public static final int tbAnswerFill = 2131231632;

    public static final int tbMyAnswerFill = 2131231633;

    public static final int tbResult = 2131231634;

    public static final int tbSheet = 2131231635;

    public static final int teachGroupManage = 2131231636;

    public static final int teacherInteractBarGroup = 2131231637;

    public static final int teacherName = 2131231638;

    public static final int teacherRecyclerView = 2131231639;

    public static final int test_checkbox_android_button_tint = 2131231640;

    public static final int test_checkbox_app_button_tint = 2131231641;

    public static final int test_radiobutton_android_button_tint = 2131231642;

    public static final int test_radiobutton_app_button_tint = 2131231643;

    /**
     * text (2131231644), text2 (2131231645) and textEnd (2131231646) show the digit '2' ranking
     * below the capital 'E'. The underscore names text_input_end_icon onward come only after every
     * camel-case text name, starting at 2131231652.
     */
    public static final int text = 2131231644;

    public static final int text2 = 2131231645;

    public static final int textEnd = 2131231646;

    public static final int textPassword = 2131231647;

    public static final int textSpacerNoButtons = 2131231648;

    public static final int textSpacerNoTitle = 2131231649;

    public static final int textStart = 2131231650;

    public static final int textTop = 2131231651;

    public static final int text_input_end_icon = 2131231652;

    public static final int text_input_error_icon = 2131231653;

    public static final int text_input_start_icon = 2131231654;

    /**
     * textinput_counter (2131231655) follows text_input_start_icon (2131231654) because, after
     * "text", '_' ranks below 'i'. The two stems sound alike but form separate runs.
     */
    public static final int textinput_counter = 2131231655;

    public static final int textinput_error = 2131231656;

    public static final int textinput_helper_text = 2131231657;

    public static final int textinput_placeholder = 2131231658;

    public static final int textinput_prefix_text = 2131231659;

    public static final int textinput_suffix_text = 2131231660;

    public static final int third_app_dl_progress_text = 2131231661;

    public static final int third_app_dl_progressbar = 2131231662;

    public static final int third_app_warn_text = 2131231663;

    public static final int thumb = 2131231664;

    public static final int thumbImage = 2131231665;

    public static final int time = 2131231666;

    public static final int timepicker = 2131231667;

    public static final int timetableView = 2131231668;

    public static final int title = 2131231669;

    public static final int titleDividerNoCustom = 2131231670;

    public static final int titleId = 2131231671;

    public static final int titleLayoutId = 2131231672;

    public static final int title_container = 2131231673;

    public static final int title_template = 2131231674;

    public static final int toggle = 2131231675;

    public static final int toolBar = 2131231676;

    public static final int top = 2131231677;

    public static final int topPanel = 2131231678;

    public static final int top_to_bottom = 2131231679;

    public static final int total = 2131231680;

    public static final int touch_outside = 2131231681;

    public static final int trace = 2131231682;

    public static final int transitionToEnd = 2131231683;

    public static final int transitionToStart = 2131231684;

    public static final int transition_current_scene = 2131231685;

    public static final int transition_layout_save = 2131231686;

    public static final int transition_position = 2131231687;

    public static final int transition_scene_layoutid_cache = 2131231688;

    public static final int transition_transform = 2131231689;

    public static final int triangle = 2131231690;

    /**
     * tvAbout at 2131231691 opens the longest camel-case run in the list, which continues to
     * tvWorkNumber at 2131232005. That is 2131232005 - 2131231691 + 1 = 315 consecutive values.
     * Each is ordered by the characters after "tv", with capitals compared by code.
     */
    public static final int tvAbout = 2131231691;

    public static final int tvAbsenceCount = 2131231692;

    public static final int tvAddTips = 2131231693;

    public static final int tvAddress = 2131231694;

    public static final int tvAgreement = 2131231695;

    public static final int tvAnalysis = 2131231696;

    public static final int tvAnnouncement = 2131231697;

    public static final int tvAnnouncementHind = 2131231698;

    public static final int tvAnswer = 2131231699;

    public static final int tvAnswerContent = 2131231700;

    public static final int tvAnswerFirstTips = 2131231701;

    public static final int tvAnswerHind = 2131231702;

    public static final int tvAnswerShort = 2131231703;

    public static final int tvAnswerTime = 2131231704;

    public static final int tvAnswerTip = 2131231705;

    public static final int tvAnswerTips = 2131231706;

    public static final int tvArchiveClass = 2131231707;

    public static final int tvArchiveCourse = 2131231708;

    public static final int tvAssistant = 2131231709;

    public static final int tvAssistantName = 2131231710;

    public static final int tvAttachmentCount = 2131231711;

    public static final int tvAttendCount = 2131231712;

    public static final int tvAuditCount = 2131231713;

    public static final int tvAverage = 2131231714;

    public static final int tvAverageScore = 2131231715;

    public static final int tvAverageSignPercent = 2131231716;

    public static final int tvBack = 2131231717;

    public static final int tvBatchMark = 2131231718;

    public static final int tvBatchScore = 2131231719;

    public static final int tvBeginTime = 2131231720;

    public static final int tvBind = 2131231721;

    public static final int tvBlackboardWritingCount = 2131231722;

    public static final int tvBottomTips = 2131231723;

    public static final int tvBottomTips1 = 2131231724;

    public static final int tvBrief = 2131231725;

    public static final int tvButton = 2131231726;

    public static final int tvCamera = 2131231727;

    public static final int tvCampusCard = 2131231728;

    public static final int tvCancel = 2131231729;

    public static final int tvCancelQuestion = 2131231730;

    public static final int tvCategories = 2131231731;

    public static final int tvChangeCourseStatus = 2131231732;

    public static final int tvCheckDetails = 2131231733;

    public static final int tvCheckTip = 2131231734;

    public static final int tvClass = 2131231735;

    public static final int tvClassAverageScore = 2131231736;

    public static final int tvClassName = 2131231737;

    public static final int tvClassName1 = 2131231738;

    public static final int tvClassScore = 2131231739;

    public static final int tvClassSignCount = 2131231740;

    public static final int tvClassTime = 2131231741;

    public static final int tvClassWeight = 2131231742;

    public static final int tvClear = 2131231743;

    public static final int tvClickSignIn = 2131231744;

    public static final int tvClickSignInTips = 2131231745;

    public static final int tvCloud = 2131231746;

    public static final int tvCode = 2131231747;

    public static final int tvCommit = 2131231748;

    public static final int tvCommitAnswer = 2131231749;

    public static final int tvCommitState = 2131231750;

    public static final int tvConfirm = 2131231751;

    public static final int tvContent = 2131231752;

    public static final int tvContinueCheck = 2131231753;

    public static final int tvCorrect = 2131231754;

    public static final int tvCorrectAnswer = 2131231755;

    public static final int tvCorrectAnswerChoose = 2131231756;

    public static final int tvCorrectPercent = 2131231757;

    public static final int tvCount = 2131231758;

    public static final int tvCourse = 2131231759;

    public static final int tvCourseBrief = 2131231760;

    public static final int tvCourseName = 2131231761;

    public static final int tvCourseName1 = 2131231762;

    public static final int tvCourseTip = 2131231763;

    public static final int tvCourseware = 2131231764;

    public static final int tvCreateCourse = 2131231765;

    public static final int tvData = 2131231766;

    public static final int tvDate = 2131231767;

    public static final int tvDelete = 2131231768;

    public static final int tvDeleteClass = 2131231769;

    public static final int tvDeleteCourse = 2131231770;

    public static final int tvDescriptionHind = 2131231771;

    public static final int tvDescriptionTitle = 2131231772;

    public static final int tvDiscuss = 2131231773;

    public static final int tvDownload = 2131231774;

    public static final int tvEditData = 2131231775;

    public static final int tvEmpty = 2131231776;

    public static final int tvEmpty1 = 2131231777;

    public static final int tvEmptyContent = 2131231778;

    public static final int tvEmptyMsg = 2131231779;

    public static final int tvEmptySwitch = 2131231780;

    public static final int tvEmptyTitle = 2131231781;

    public static final int tvEnd = 2131231782;

    public static final int tvEndQuestion = 2131231783;

    public static final int tvEndTime = 2131231784;

    public static final int tvExamAverageScore = 2131231785;

    public static final int tvExamFinishTime = 2131231786;

    public static final int tvExamName = 2131231787;

    public static final int tvExamScore = 2131231788;

    public static final int tvExamWeight = 2131231789;

    public static final int tvExit = 2131231790;

    public static final int tvExitClass = 2131231791;

    public static final int tvFileCount = 2131231792;

    public static final int tvFillInfoTitle = 2131231793;

    public static final int tvFinish = 2131231794;

    public static final int tvFinishClass = 2131231795;

    public static final int tvFinishDiscuss = 2131231796;

    public static final int tvFinishVote = 2131231797;

    public static final int tvForScreen = 2131231798;

    public static final int tvForgetPassword = 2131231799;

    public static final int tvGender = 2131231800;

    public static final int tvGetCode = 2131231801;

    public static final int tvHaveAnswer = 2131231802;

    public static final int tvHaveSubmit = 2131231803;

    public static final int tvHeaderTitle = 2131231804;

    public static final int tvHelp = 2131231805;

    public static final int tvHomework = 2131231806;

    public static final int tvHomeworkAverageScore = 2131231807;

    public static final int tvHomeworkFinishTime = 2131231808;

    public static final int tvHomeworkScore = 2131231809;

    public static final int tvHomeworkSubmitPercent = 2131231810;

    public static final int tvHomeworkWeight = 2131231811;

    public static final int tvIdentity = 2131231812;

    public static final int tvInteractCount = 2131231813;

    public static final int tvInteractScore = 2131231814;

    public static final int tvInteractionCount = 2131231815;

    public static final int tvIntroduce = 2131231816;

    public static final int tvJoin = 2131231817;

    public static final int tvJoinCourse = 2131231818;

    public static final int tvJoinPercent = 2131231819;

    public static final int tvKey = 2131231820;

    public static final int tvLabel = 2131231821;

    public static final int tvLast = 2131231822;

    public static final int tvLastWeek = 2131231823;

    public static final int tvLaunchAgain = 2131231824;

    public static final int tvLaunchDiscuss = 2131231825;

    public static final int tvLaunchVote = 2131231826;

    public static final int tvLimitTime = 2131231827;

    public static final int tvListen = 2131231828;

    public static final int tvLocation = 2131231829;

    public static final int tvLocationTip = 2131231830;

    public static final int tvLog = 2131231831;

    public static final int tvLogin = 2131231832;

    public static final int tvLoginChange = 2131231833;

    public static final int tvLoginTitle = 2131231834;

    public static final int tvLogout = 2131231835;

    public static final int tvLyLean = 2131231836;

    public static final int tvManagement = 2131231837;

    public static final int tvMark = 2131231838;

    public static final int tvMarkCount = 2131231839;

    public static final int tvMarked = 2131231840;

    public static final int tvMedian = 2131231841;

    public static final int tvMove = 2131231842;

    public static final int tvMultipleOption = 2131231843;

    public static final int tvMyAnswer = 2131231844;

    public static final int tvMyAnswerChoose = 2131231845;

    public static final int tvMyChoice = 2131231846;

    public static final int tvMyScore = 2131231847;

    /**
     * tvName (2131231848) is followed by tvName1 to tvName3 (2131231849 to 2131231851) and then
     * tvNameList (2131231852). The digits rank below the capital 'L', so the numbered forms sit
     * between the bare stem and its lettered extension.
     */
    public static final int tvName = 2131231848;

    public static final int tvName1 = 2131231849;

    public static final int tvName2 = 2131231850;

    public static final int tvName3 = 2131231851;

    public static final int tvNameList = 2131231852;

    public static final int tvNew = 2131231853;

    public static final int tvNext = 2131231854;

    public static final int tvNextQuestion = 2131231855;

    public static final int tvNextWeek = 2131231856;

    public static final int tvNoBatch = 2131231857;

    public static final int tvNoLimit = 2131231858;

    public static final int tvNoMark = 2131231859;

    public static final int tvNoOne = 2131231860;

    public static final int tvNoSubmit = 2131231861;

    public static final int tvNotAnswer = 2131231862;

    public static final int tvNum = 2131231863;

    public static final int tvNumber = 2131231864;

    /**
     * tvOK (2131231865) and tvOk (2131231866) are two fields one apart. Capital 'K' (75) ranks
     * below lowercase 'k' (107), so the all-capital spelling takes the lower value.
     */
    public static final int tvOK = 2131231865;

    public static final int tvOk = 2131231866;

    public static final int tvOnATopic = 2131231867;

    public static final int tvOnlineCount = 2131231868;

    public static final int tvOption = 2131231869;

    public static final int tvOptionView = 2131231870;

    public static final int tvOrder = 2131231871;

    public static final int tvPPtNumber = 2131231872;

    public static final int tvPPtSwitch = 2131231873;

    public static final int tvPapers = 2131231874;

    public static final int tvPapersName = 2131231875;

    public static final int tvPath = 2131231876;

    public static final int tvPeopleCount = 2131231877;

    public static final int tvPercent = 2131231878;

    public static final int tvPhone = 2131231879;

    public static final int tvPhoneNum = 2131231880;

    public static final int tvPosition = 2131231881;

    public static final int tvPptCount = 2131231882;

    public static final int tvPrivacyPolicy = 2131231883;

    public static final int tvPublish = 2131231884;

    public static final int tvPurpose = 2131231885;

    /**
     * tvQrCode (2131231886) and tvQrcode (2131231887) mirror ivQrCode and ivQrcode. The capital
     * 'C' spelling comes first, and each holds its own value.
     */
    public static final int tvQrCode = 2131231886;

    public static final int tvQrcode = 2131231887;

    public static final int tvQuantity = 2131231888;

    public static final int tvQuestionType = 2131231889;

    public static final int tvRank = 2131231890;

    public static final int tvRate = 2131231891;

    public static final int tvReadCount = 2131231892;

    public static final int tvRealVideoCount = 2131231893;

    public static final int tvRecord = 2131231894;

    public static final int tvRecover = 2131231895;

    public static final int tvRefresh = 2131231896;

    public static final int tvRelease = 2131231897;

    public static final int tvRemark = 2131231898;

    public static final int tvRename = 2131231899;

    public static final int tvRes = 2131231900;

    public static final int tvResource = 2131231901;

    public static final int tvRestrictions = 2131231902;

    public static final int tvResultChoose = 2131231903;

    public static final int tvResultView = 2131231904;

    public static final int tvRightNow = 2131231905;

    public static final int tvSave = 2131231906;

    public static final int tvSchool = 2131231907;

    public static final int tvSchoolName = 2131231908;

    /**
     * tvScore is 2131231909, tvScore1 to tvScore3 are 2131231910 to 2131231912, and tvScoreChoose
     * is 2131231913. The remaining tvScore names (Fill, Range, Short, Tip) follow in
     * capital-letter order.
     */
    public static final int tvScore = 2131231909;

    public static final int tvScore1 = 2131231910;

    public static final int tvScore2 = 2131231911;

    public static final int tvScore3 = 2131231912;

    public static final int tvScoreChoose = 2131231913;

    public static final int tvScoreFill = 2131231914;

    public static final int tvScoreRange = 2131231915;

    public static final int tvScoreShort = 2131231916;

    public static final int tvScoreTip = 2131231917;

    public static final int tvScreen = 2131231918;

    public static final int tvSecondNumber = 2131231919;

    public static final int tvSection = 2131231920;

    public static final int tvSectionNumber = 2131231921;

    public static final int tvSetType = 2131231922;

    public static final int tvSetting = 2131231923;

    public static final int tvShare = 2131231924;

    public static final int tvShareCode = 2131231925;

    public static final int tvShareDisk = 2131231926;

    public static final int tvShareWeChat = 2131231927;

    public static final int tvShowAnswer = 2131231928;

    public static final int tvSignCount = 2131231929;

    public static final int tvSignDuration = 2131231930;

    public static final int tvSignInState = 2131231931;

    public static final int tvSignInTips = 2131231932;

    public static final int tvSignPercent = 2131231933;

    public static final int tvSignTime = 2131231934;

    public static final int tvSingleOption = 2131231935;

    public static final int tvSize = 2131231936;

    public static final int tvSnapshot = 2131231937;

    public static final int tvSnapshots = 2131231938;

    public static final int tvStart = 2131231939;

    public static final int tvStartCheck = 2131231940;

    public static final int tvStartClass = 2131231941;

    public static final int tvStartTime = 2131231942;

    public static final int tvState = 2131231943;

    public static final int tvStateTips = 2131231944;

    public static final int tvStatus = 2131231945;

    public static final int tvStatusTip = 2131231946;

    public static final int tvStudent = 2131231947;

    public static final int tvStudentList = 2131231948;

    public static final int tvStudentManage = 2131231949;

    public static final int tvStudentNum = 2131231950;

    public static final int tvSubmit = 2131231951;

    public static final int tvSubmitCount = 2131231952;

    public static final int tvSubmitNumber = 2131231953;

    public static final int tvSubmitPercent = 2131231954;

    public static final int tvSubmitRate = 2131231955;

    public static final int tvSubmitState = 2131231956;

    public static final int tvSure = 2131231957;

    public static final int tvSwitchAfter = 2131231958;

    public static final int tvSwitchBefore = 2131231959;

    public static final int tvSwitchClassroom = 2131231960;

    public static final int tvTabItem = 2131231961;

    public static final int tvTaskName = 2131231962;

    public static final int tvTeacher = 2131231963;

    public static final int tvTeacherName = 2131231964;

    public static final int tvTeachers = 2131231965;

    public static final int tvTeachers1 = 2131231966;

    public static final int tvTest = 2131231967;

    public static final int tvTestSubmitPercent = 2131231968;

    public static final int tvTestTime = 2131231969;

    public static final int tvText = 2131231970;

    /**
     * tvTiTle (2131231971) precedes tvTime (2131231972) and tvTitle (2131231977). At the fifth
     * character, capital 'T' ranks below both 'm' and 't'. It is a distinct field with its own
     * value, spelled exactly as shown.
     */
    public static final int tvTiTle = 2131231971;

    public static final int tvTime = 2131231972;

    public static final int tvTip = 2131231973;

    public static final int tvTips = 2131231974;

    public static final int tvTips1 = 2131231975;

    public static final int tvTips2 = 2131231976;

    public static final int tvTitle = 2131231977;

    public static final int tvToReadNumber = 2131231978;

    public static final int tvTodoCount = 2131231979;

    public static final int tvToolBack = 2131231980;

    public static final int tvToolRight = 2131231981;

    public static final int tvToolTitle = 2131231982;

    public static final int tvTotalNumber = 2131231983;

    public static final int tvTotalPeopleCount = 2131231984;

    public static final int tvTotalScore = 2131231985;

    public static final int tvType = 2131231986;

    public static final int tvUnlimited = 2131231987;

    public static final int tvUploadExit = 2131231988;

    public static final int tvUse = 2131231989;

    public static final int tvUserName = 2131231990;

    public static final int tvUserScore = 2131231991;

    public static final int tvUserServiceAgreement = 2131231992;

    public static final int tvValue = 2131231993;

    public static final int tvVersion = 2131231994;

    public static final int tvView = 2131231995;

    public static final int tvViewDetail = 2131231996;

    public static final int tvViewLimit = 2131231997;

    public static final int tvViewPeopleCount = 2131231998;

    public static final int tvViewResult = 2131231999;

    public static final int tvViewStudentScore = 2131232000;

    public static final int tvViewTeachContent = 2131232001;

    public static final int tvWeek = 2131232002;

    public static final int tvWeekDay = 2131232003;

    public static final int tvWorkName = 2131232004;

    public static final int tvWorkNumber = 2131232005;

    /**
     * tv_cancel at 2131232006 starts the tv_ underscore run. It sits after every camel-case tv
     * name, ends with tv_title at 2131232015, and is followed by unReadView.
     */
    public static final int tv_cancel = 2131232006;

    public static final int tv_confirm = 2131232007;

    public static final int tv_content = 2131232008;

    public static final int tv_current = 2131232009;

    public static final int tv_duration = 2131232010;

    public static final int tv_pager_indicator = 2131232011;

    public static final int tv_prompt = 2131232012;

    public static final int tv_save = 2131232013;

    public static final int tv_text = 2131232014;

    public static final int tv_title = 2131232015;

    public static final int unReadView = 2131232016;

    public static final int unchecked = 2131232017;

    public static final int uniform = 2131232018;

    public static final int unlabeled = 2131232019;

    public static final int up = 2131232020;

    public static final int useLogo = 2131232021;

    /**
     * vHaveAnswer (2131232022) follows useLogo because 'v' ranks above 'u'. It precedes
     * vNotAnswer, vOptionView and vResultView in capital-letter order.
     */
    public static final int vHaveAnswer = 2131232022;

    public static final int vNotAnswer = 2131232023;

    public static final int vOptionView = 2131232024;

    public static final int vResultView = 2131232025;

    public static final int version_layout = 2131232026;

    public static final int version_textview = 2131232027;

    public static final int videoPlayer = 2131232028;

    /**
     * view is 2131232029, view1 to view6 are 2131232030 to 2131232035, and viewLine is 2131232036.
     * The digits rank below capital letters, so the numbered forms sit between the bare stem and
     * its camel-case extensions.
     */
    public static final int view = 2131232029;

    public static final int view1 = 2131232030;

    public static final int view2 = 2131232031;

    public static final int view3 = 2131232032;

    public static final int view4 = 2131232033;

    public static final int view5 = 2131232034;

    public static final int view6 = 2131232035;

    public static final int viewLine = 2131232036;

    public static final int viewMiddle = 2131232037;

    public static final int viewPager = 2131232038;

    public static final int viewPagerResult = 2131232039;

    public static final int viewPagerSubmit = 2131232040;

    public static final int viewTop = 2131232041;

    public static final int view_offset_helper = 2131232042;

    public static final int visible = 2131232043;

    public static final int visible_removing_fragment_view_tag = 2131232044;

    public static final int volume_progressbar = 2131232045;

    public static final int vpPic = 2131232046;

    public static final int vv_divider = 2131232047;

    public static final int webAnalysis = 2131232048;

    public static final int webAnnouncement = 2131232049;

    public static final int webAnswer = 2131232050;

    public static final int webAnswerShort = 2131232051;

    public static final int webCorrectAnswer = 2131232052;

    public static final int webDescription = 2131232053;

    public static final int webMyAnswer = 2131232054;

    public static final int webTitle = 2131232055;

    /**
     * webView (2131232056) and web_view (2131232057) are adjacent but distinct. The capital 'V'
     * ranks below '_', so the camel-case name takes the lower value, as with scrollView and
     * scroll_view.
     */
    public static final int webView = 2131232056;

    public static final int web_view = 2131232057;

    /**
     * weekPanel_0 to weekPanel_7 take 2131232058 to 2131232065. Each suffix is one digit, so text
     * order matches numeric order. Adding the digit to weekPanel_0's value gives the matching
     * field, for example weekPanel_0 + 5 equals weekPanel_5. weekView follows at 2131232066
     * because 'P' ranks below 'V'.
     */
    public static final int weekPanel_0 = 2131232058;

    public static final int weekPanel_1 = 2131232059;

    public static final int weekPanel_2 = 2131232060;

    public static final int weekPanel_3 = 2131232061;

    public static final int weekPanel_4 = 2131232062;

    public static final int weekPanel_5 = 2131232063;

    public static final int weekPanel_6 = 2131232064;

    public static final int weekPanel_7 = 2131232065;

    public static final int weekView = 2131232066;

    public static final int widget_container = 2131232067;

    public static final int withText = 2131232068;

    public static final int withinBounds = 2131232069;

    public static final int wrap = 2131232070;

    public static final int wrap_content = 2131232071;

    /**
     * xpopup_divider (2131232072), xpopup_divider1 (2131232073) and xpopup_divider2 (2131232074)
     * follow the stem-then-digits pattern seen with chip and view.
     */
    public static final int xpopup_divider = 2131232072;

    public static final int xpopup_divider1 = 2131232073;

    public static final int xpopup_divider2 = 2131232074;

    public static final int year = 2131232075;

    public static final int yesId = 2131232076;

    public static final int zero_corner_chip = 2131232077;

    /**
     * zxingView holds the largest value, 2131232078, which ends the sequence that started at ALT.
     * All values are positive and stay below Integer.MAX_VALUE (2147483647), so none overflows an
     * int. Because no two fields share a value, any set of these constants can appear together as
     * switch case labels without a duplicate-label compile error.
     */
    public static final int zxingView = 2131232078;
}
