/*
 * Maps each named string resource to a fixed int identifier, one public static final int per name,
 * so code can refer to a string without holding its text. The ints are keys, not text: the display
 * text comes from the Android resource system at runtime, for example by passing a constant to
 * Context.getString or Resources.getString, which picks the text for the device's current
 * configuration. The class has no methods, no mutable state and no instances, so the only way to
 * use it is to read its constants statically. Names are listed in plain character-code order,
 * capitalized names before lower-case ones. In this listing the values rise with that order, but
 * they are not contiguous.
 */
package com.pelnevel.android.class_record;

/**
 * The dollar sign is a legal character in a Java identifier, so callers write the type as
 * R$string, as in R$string.app_name. Final together with the private constructor at the end leaves
 * the class usable only as a holder of constants.
 */
public final class R$string {

    /**
     * The lowest value in the list: 0x7f0f0000 is 2131689472 in decimal, the form it takes in logs
     * and stack traces. Every value here begins with 0x7f, which is below 0x80, so the sign bit is
     * clear and all constants are positive ints. None of them is 0, the value the platform treats
     * as no resource.
     */
    public static final int AboutUsActivity = 0x7f0f0000;

    public static final int AddPublishClassActivity = 0x7f0f0001;

    public static final int AddUsersActivity = 0x7f0f0002;

    public static final int AnnouncementDetailsActivity = 0x7f0f0003;

    public static final int AnnouncementListActivity = 0x7f0f0004;

    public static final int AnnouncementReleaseActivity = 0x7f0f0005;

    public static final int AnnouncementStudentListActivity = 0x7f0f0006;

    public static final int ArchiveCourseActivity = 0x7f0f0007;

    public static final int ArchivedClassActivity = 0x7f0f0008;

    public static final int BelongsToSchoolActivity = 0x7f0f0009;

    public static final int BindPhoneNumberActivity = 0x7f0f000a;

    public static final int BindingOfIdentityActivity = 0x7f0f000b;

    /**
     * A static final int with a constant initializer is a compile-time constant. The Java compiler
     * copies its value into every class that reads it. If a value here changes, classes already
     * compiled against the old value keep using the old number until they are rebuilt.
     */
    public static final int ClassActivity = 0x7f0f000c;

    public static final int ClassExamsActivity = 0x7f0f000d;

    public static final int ClassExamsDetailsActivity = 0x7f0f000e;

    public static final int ClassExamsScoresActivity = 0x7f0f000f;

    public static final int ClassInfoActivity = 0x7f0f0010;

    public static final int ClassManageActivity = 0x7f0f0011;

    public static final int ClassPeopleCountActivity = 0x7f0f0012;

    public static final int ClassPermissionSettingActivity = 0x7f0f0013;

    public static final int ClassQrcodeActivity = 0x7f0f0014;

    public static final int ClassScoreActivity = 0x7f0f0015;

    public static final int ClassroomTestDetailsActivity = 0x7f0f0016;

    public static final int CloudDiskMoveActivity = 0x7f0f0017;

    public static final int CloudDiskShareActivity = 0x7f0f0018;

    public static final int CloudSearchActivity = 0x7f0f0019;

    public static final int CloudTransferListActivity = 0x7f0f001a;

    public static final int CloudVideoPlayActivity = 0x7f0f001b;

    public static final int CourseBriefSettingActivity = 0x7f0f001c;

    public static final int CourseDetailActivity = 0x7f0f001d;

    public static final int CourseSettingActivity = 0x7f0f001e;

    public static final int CoursewareSwitchActivity = 0x7f0f001f;

    public static final int CreateCourseActivity = 0x7f0f0020;

    public static final int DeleteStudentActivity = 0x7f0f0021;

    public static final int DownloadListActivity = 0x7f0f0022;

    /**
     * The list is sorted by name, not by kind, so this Fragment-suffixed name sits between
     * Activity names. DownloadListActivity comes before it because 'A' (0x41) is below 'F' (0x46).
     */
    public static final int DownloadListFragment = 0x7f0f0023;

    public static final int EditPersonalDataActivity = 0x7f0f0024;

    public static final int EventBusActivity = 0x7f0f0025;

    public static final int ExamQuestionDetailsActivity = 0x7f0f0026;

    public static final int FileShareActivity = 0x7f0f0027;

    public static final int FileShareViewListActivity = 0x7f0f0028;

    public static final int FillInfoActivity = 0x7f0f0029;

    public static final int FinishedSelectPeopleActivity = 0x7f0f002a;

    public static final int FirstActivity = 0x7f0f002b;

    public static final int ForgotActivity = 0x7f0f002c;

    public static final int HelpCenterActivity = 0x7f0f002d;

    public static final int HomeworkAlreadyMarkActivity = 0x7f0f002e;

    public static final int HomeworkCreateActivity = 0x7f0f002f;

    public static final int HomeworkEditDescriptionActivity = 0x7f0f0030;

    public static final int HomeworkListActivity = 0x7f0f0031;

    public static final int HomeworkMarkActivity = 0x7f0f0032;

    public static final int HomeworkPublishActivity = 0x7f0f0033;

    public static final int HomeworkRemarkActivity = 0x7f0f0034;

    public static final int HomeworkStudentEditAnswerActivity = 0x7f0f0035;

    public static final int HomeworkSubmitListActivity = 0x7f0f0036;

    public static final int HomeworkTeacherDetailActivity = 0x7f0f0037;

    public static final int HttpActivity = 0x7f0f0038;

    public static final int ImageActivity = 0x7f0f0039;

    public static final int JoinTheClassActivity = 0x7f0f003a;

    public static final int JoinTheClassTipsActivity = 0x7f0f003b;

    public static final int LoginActivity = 0x7f0f003c;

    /**
     * Because these are compile-time constants, they can be used as case labels in a switch on a
     * resource id. The values rise through the list, so no two are equal, and any mix of them can
     * share one switch without a duplicate-label compile error.
     */
    public static final int MainActivity = 0x7f0f003d;

    public static final int MessageDetailActivity = 0x7f0f003e;

    public static final int MessageStudentListActivity = 0x7f0f003f;

    public static final int ModifyPhoneActivity = 0x7f0f0040;

    public static final int MyCloudDiskActivity = 0x7f0f0041;

    public static final int MyHomeworkActivity = 0x7f0f0042;

    public static final int OnlineStudentsActivity = 0x7f0f0043;

    public static final int PermissionActivity = 0x7f0f0044;

    public static final int PlatformLoginConfirmActivity = 0x7f0f0045;

    public static final int PopupActivity = 0x7f0f0046;

    public static final int PreviewPapersActivity = 0x7f0f0047;

    public static final int ProductIntroductionActivity = 0x7f0f0048;

    public static final int PublishedPapersActivity = 0x7f0f0049;

    public static final int QrCodeScanActivity = 0x7f0f004a;

    public static final int RecyclerViewTestActivity = 0x7f0f004b;

    public static final int RegisterActivity = 0x7f0f004c;

    public static final int ResetPasswordActivity = 0x7f0f004d;

    public static final int RichTextActivity = 0x7f0f004e;

    public static final int SelectClassroomActivity = 0x7f0f004f;

    public static final int SelectExamsActivity = 0x7f0f0050;

    public static final int SetPasswordActivity = 0x7f0f0051;

    public static final int SetPersonalDataActivity = 0x7f0f0052;

    public static final int SingleQuestionCollectActivity = 0x7f0f0053;

    public static final int StudentAnswerFirstActivity = 0x7f0f0054;

    public static final int StudentAnswerSheetsActivity = 0x7f0f0055;

    public static final int StudentCandidatesActivity = 0x7f0f0056;

    public static final int StudentDiscussActivity = 0x7f0f0057;

    public static final int StudentExamsListActivity = 0x7f0f0058;

    public static final int StudentExamsReportsActivity = 0x7f0f0059;

    public static final int StudentInClassActivity = 0x7f0f005a;

    public static final int StudentManageActivity = 0x7f0f005b;

    public static final int StudentQuestionDetailsActivity = 0x7f0f005c;

    public static final int StudentScoreDetailActivity = 0x7f0f005d;

    public static final int StudentScreenSnapshotListActivity = 0x7f0f005e;

    public static final int StudentSignInActivity = 0x7f0f005f;

    public static final int StudentStartExamsActivity = 0x7f0f0060;

    public static final int StudentTestingAnswerSheetsActivity = 0x7f0f0061;

    public static final int StudentTestingGoAnswerActivity = 0x7f0f0062;

    public static final int StudentTestingQuestionDetailsActivity = 0x7f0f0063;

    public static final int StudentTestingStartActivity = 0x7f0f0064;

    public static final int StudentVoteActivity = 0x7f0f0065;

    public static final int StudentsExamsGoAnswerActivity = 0x7f0f0066;

    public static final int StudentsScoreActivity = 0x7f0f0067;

    public static final int StudyRecordActivity = 0x7f0f0068;

    public static final int StudyReportActivity = 0x7f0f0069;

    public static final int StudyReportSignDetailActivity = 0x7f0f006a;

    public static final int TeachAnalyseActivity = 0x7f0f006b;

    public static final int TeachAnalyseSignActivity = 0x7f0f006c;

    public static final int TeachContentActivity = 0x7f0f006d;

    public static final int TeachGroupManageActivity = 0x7f0f006e;

    public static final int TeachRecordActivity = 0x7f0f006f;

    public static final int TeachSendSingleQuestionActivity = 0x7f0f0070;

    public static final int TeachTestingAnswerSheetActivity = 0x7f0f0071;

    public static final int TeachTestingQuestionsDetailsActivity = 0x7f0f0072;

    public static final int TeachTestingReleasePaperDetailsActivity = 0x7f0f0073;

    public static final int TeachTestingUsersResultListActivity = 0x7f0f0074;

    public static final int TeacherDirectStartLessonActivity = 0x7f0f0075;

    public static final int TeacherFinishClassActivity = 0x7f0f0076;

    public static final int TeacherInformationPushActivity = 0x7f0f0077;

    public static final int TeacherLaunchDiscussActivity = 0x7f0f0078;

    public static final int TeacherLaunchVoteActivity = 0x7f0f0079;

    public static final int TeacherOpenCoursewareActivity = 0x7f0f007a;

    public static final int TeacherSelectCourseAndClassActivity = 0x7f0f007b;

    public static final int TeacherSelectPeopleActivity = 0x7f0f007c;

    public static final int TeacherSignSettingActivity = 0x7f0f007d;

    public static final int TeacherStartClassroomActivity = 0x7f0f007e;

    public static final int TeacherTeachOrLecturesActivity = 0x7f0f007f;

    public static final int TeacherViewAnswerDetailActivity = 0x7f0f0080;

    public static final int TeacherViewDiscussDetailActivity = 0x7f0f0081;

    public static final int TeacherViewSignDetailActivity = 0x7f0f0082;

    public static final int TeacherViewVoteDetailActivity = 0x7f0f0083;

    public static final int TeachersAnswerSheetActivity = 0x7f0f0084;

    public static final int TeachingResMoveActivity = 0x7f0f0085;

    public static final int TeachingResSearchActivity = 0x7f0f0086;

    public static final int TeachingResTransferListActivity = 0x7f0f0087;

    public static final int TeachingResourcesActivity = 0x7f0f0088;

    public static final int TencentSdkActivity = 0x7f0f0089;

    public static final int TestHttpActivity = 0x7f0f008a;

    public static final int TestMainActivity = 0x7f0f008b;

    public static final int TimetableActivity = 0x7f0f008c;

    public static final int TodoActivity = 0x7f0f008d;

    public static final int TransferAddActivity = 0x7f0f008e;

    public static final int TransferListActivity = 0x7f0f008f;

    public static final int UnableToPreviewActivity = 0x7f0f0090;

    public static final int UpdateLogActivity = 0x7f0f0091;

    public static final int VideoActivity = 0x7f0f0092;

    public static final int WebSocketActivity = 0x7f0f0093;

    /**
     * This is the last of the capitalized names at 0x7f0f0094. The next field starts the
     * lower-case names at 0x7f0f0095, one higher.
     */
    public static final int WebViewActivity = 0x7f0f0094;

    /**
     * Every capitalized name sorts ahead of this one because upper-case letters (0x41 to 0x5A)
     * have lower codes than lower-case letters (0x61 to 0x7A). The abc_ names that follow run
     * without a gap from 0x7f0f0095 to 0x7f0f00af, which is 27 entries.
     */
    public static final int abc_action_bar_home_description = 0x7f0f0095;

    public static final int abc_action_bar_up_description = 0x7f0f0096;

    public static final int abc_action_menu_overflow_description = 0x7f0f0097;

    public static final int abc_action_mode_done = 0x7f0f0098;

    public static final int abc_activity_chooser_view_see_all = 0x7f0f0099;

    public static final int abc_activitychooserview_choose_application = 0x7f0f009a;

    public static final int abc_capital_off = 0x7f0f009b;

    public static final int abc_capital_on = 0x7f0f009c;

    public static final int abc_menu_alt_shortcut_label = 0x7f0f009d;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f0f009e;

    public static final int abc_menu_delete_shortcut_label = 0x7f0f009f;

    public static final int abc_menu_enter_shortcut_label = 0x7f0f00a0;

    public static final int abc_menu_function_shortcut_label = 0x7f0f00a1;

    public static final int abc_menu_meta_shortcut_label = 0x7f0f00a2;

    public static final int abc_menu_shift_shortcut_label = 0x7f0f00a3;

    public static final int abc_menu_space_shortcut_label = 0x7f0f00a4;

    public static final int abc_menu_sym_shortcut_label = 0x7f0f00a5;

    public static final int abc_prepend_shortcut_label = 0x7f0f00a6;

    public static final int abc_search_hint = 0x7f0f00a7;

    public static final int abc_searchview_description_clear = 0x7f0f00a8;

    public static final int abc_searchview_description_query = 0x7f0f00a9;

    public static final int abc_searchview_description_search = 0x7f0f00aa;

    public static final int abc_searchview_description_submit = 0x7f0f00ab;

    public static final int abc_searchview_description_voice = 0x7f0f00ac;

    public static final int abc_shareactionprovider_share_with = 0x7f0f00ad;

    public static final int abc_shareactionprovider_share_with_application = 0x7f0f00ae;

    public static final int abc_toolbar_collapse_description = 0x7f0f00af;

    /**
     * Passing this id to getString returns the text for the device's current locale and
     * configuration. Two devices can get different text for the same int, so compare or store the
     * id rather than the resolved text when the choice must not depend on language.
     */
    public static final int app_name = 0x7f0f00b0;

    public static final int appbar_scrolling_view_behavior = 0x7f0f00b1;

    /**
     * Several cancel-named constants exist under different prefixes, for example base_cancel at
     * 0x7f0f00b2, hms_cancel at 0x7f0f00ea and xpopup_cancel at 0x7f0f0602. Each is a separate
     * resource key, so swapping one for another changes which entry is read even where the names
     * look alike.
     */
    public static final int base_cancel = 0x7f0f00b2;

    public static final int base_confirm = 0x7f0f00b3;

    public static final int base_recycler_empty_tips = 0x7f0f00b4;

    public static final int base_recycler_error_tips = 0x7f0f00b5;

    /**
     * The block_canary_ names form one run without a gap, 0x7f0f00b6 to 0x7f0f00c1, which is 12
     * entries.
     */
    public static final int block_canary_block_list_title = 0x7f0f00b6;

    public static final int block_canary_class_has_blocked = 0x7f0f00b7;

    public static final int block_canary_delete = 0x7f0f00b8;

    public static final int block_canary_delete_all = 0x7f0f00b9;

    public static final int block_canary_delete_all_dialog_content = 0x7f0f00ba;

    public static final int block_canary_display_activity_label = 0x7f0f00bb;

    public static final int block_canary_no = 0x7f0f00bc;

    public static final int block_canary_notification_message = 0x7f0f00bd;

    public static final int block_canary_share_leak = 0x7f0f00be;

    public static final int block_canary_share_stack_dump = 0x7f0f00bf;

    public static final int block_canary_share_with = 0x7f0f00c0;

    public static final int block_canary_yes = 0x7f0f00c1;

    public static final int bottom_sheet_behavior = 0x7f0f00c2;

    public static final int bottomsheet_action_expand_halfway = 0x7f0f00c3;

    public static final int brvah_load_complete = 0x7f0f00c4;

    public static final int brvah_load_end = 0x7f0f00c5;

    public static final int brvah_load_failed = 0x7f0f00c6;

    public static final int brvah_loading = 0x7f0f00c7;

    public static final int character_counter_content_description = 0x7f0f00c8;

    public static final int character_counter_overflowed_content_description = 0x7f0f00c9;

    public static final int character_counter_pattern = 0x7f0f00ca;

    public static final int chip_text = 0x7f0f00cb;

    public static final int choose_photos = 0x7f0f00cc;

    public static final int clear_text_end_icon_content_description = 0x7f0f00cd;

    public static final int click_fast = 0x7f0f00ce;

    /**
     * Ordering compares character codes one position at a time. customAppName lands after
     * click_fast because 'u' follows 'l', and before cw_action_download because 'u' precedes 'w'.
     * The camel-case name does not change where it sorts.
     */
    public static final int customAppName = 0x7f0f00cf;

    public static final int cw_action_download = 0x7f0f00d0;

    public static final int cw_action_restart = 0x7f0f00d1;

    public static final int cw_action_settings = 0x7f0f00d2;

    public static final int cw_default_page_name = 0x7f0f00d3;

    public static final int cw_error_message = 0x7f0f00d4;

    public static final int cw_error_title = 0x7f0f00d5;

    public static final int cw_hello_woodpecker = 0x7f0f00d6;

    public static final int cw_share = 0x7f0f00d7;

    public static final int dialog_title = 0x7f0f00d8;

    public static final int done = 0x7f0f00d9;

    /**
     * A name that is a prefix of another sorts first. empty (0x7f0f00da) therefore comes before
     * empty_message (0x7f0f00db), and the two are distinct keys.
     */
    public static final int empty = 0x7f0f00da;

    public static final int empty_message = 0x7f0f00db;

    public static final int error_icon_content_description = 0x7f0f00dc;

    public static final int error_message = 0x7f0f00dd;

    public static final int error_page_status_code = 0x7f0f00de;

    public static final int exposed_dropdown_menu_content_description = 0x7f0f00df;

    public static final int fab_transformation_scrim_behavior = 0x7f0f00e0;

    public static final int fab_transformation_sheet_behavior = 0x7f0f00e1;

    /**
     * header_client_secret sorts before header_clientid because '_' (0x5F) is below 'i' (0x69) at
     * the first position where the names differ.
     */
    public static final int header_client_secret = 0x7f0f00e2;

    public static final int header_clientid = 0x7f0f00e3;

    public static final int hello_blank_fragment = 0x7f0f00e4;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f00e5;

    /**
     * The hms_ run is contiguous from 0x7f0f00e6 to 0x7f0f00ff, which is 26 entries.
     */
    public static final int hms_abort = 0x7f0f00e6;

    public static final int hms_abort_message = 0x7f0f00e7;

    public static final int hms_bindfaildlg_message = 0x7f0f00e8;

    public static final int hms_bindfaildlg_title = 0x7f0f00e9;

    public static final int hms_cancel = 0x7f0f00ea;

    public static final int hms_check_failure = 0x7f0f00eb;

    public static final int hms_checking = 0x7f0f00ec;

    public static final int hms_confirm = 0x7f0f00ed;

    public static final int hms_download_failure = 0x7f0f00ee;

    public static final int hms_download_no_space = 0x7f0f00ef;

    public static final int hms_download_retry = 0x7f0f00f0;

    public static final int hms_downloading_loading = 0x7f0f00f1;

    public static final int hms_install = 0x7f0f00f2;

    public static final int hms_install_message = 0x7f0f00f3;

    public static final int hms_is_spoof = 0x7f0f00f4;

    public static final int hms_push_channel = 0x7f0f00f5;

    public static final int hms_push_google = 0x7f0f00f6;

    public static final int hms_push_vmall = 0x7f0f00f7;

    public static final int hms_retry = 0x7f0f00f8;

    public static final int hms_spoof_hints = 0x7f0f00f9;

    public static final int hms_update = 0x7f0f00fa;

    public static final int hms_update_continue = 0x7f0f00fb;

    public static final int hms_update_message = 0x7f0f00fc;

    public static final int hms_update_message_new = 0x7f0f00fd;

    public static final int hms_update_nettype = 0x7f0f00fe;

    public static final int hms_update_title = 0x7f0f00ff;

    /**
     * 0x7f0f00ff plus one gives 0x7f0f0100. The low part simply carries into the next hex digit,
     * and nothing else in the value changes.
     */
    public static final int icon_content_description = 0x7f0f0100;

    public static final int ijkplayer_dummy = 0x7f0f0101;

    public static final int is_internet = 0x7f0f0102;

    public static final int item_view_role_description = 0x7f0f0103;

    public static final int jump_ad = 0x7f0f0104;

    /**
     * The leak_canary_ names run without a gap from 0x7f0f0105 to 0x7f0f0127, which is 35 entries.
     */
    public static final int leak_canary_analysis_failed = 0x7f0f0105;

    public static final int leak_canary_class_has_leaked = 0x7f0f0106;

    public static final int leak_canary_class_has_leaked_retaining = 0x7f0f0107;

    public static final int leak_canary_class_no_leak = 0x7f0f0108;

    public static final int leak_canary_could_not_save_text = 0x7f0f0109;

    public static final int leak_canary_delete = 0x7f0f010a;

    public static final int leak_canary_delete_all = 0x7f0f010b;

    public static final int leak_canary_delete_all_leaks_title = 0x7f0f010c;

    public static final int leak_canary_display_activity_label = 0x7f0f010d;

    public static final int leak_canary_download_dump = 0x7f0f010e;

    public static final int leak_canary_excluded_row = 0x7f0f010f;

    public static final int leak_canary_failure_report = 0x7f0f0110;

    public static final int leak_canary_help_detail = 0x7f0f0111;

    public static final int leak_canary_help_title = 0x7f0f0112;

    public static final int leak_canary_leak_excluded = 0x7f0f0113;

    public static final int leak_canary_leak_excluded_retaining = 0x7f0f0114;

    public static final int leak_canary_leak_list_title = 0x7f0f0115;

    public static final int leak_canary_no_leak_details = 0x7f0f0116;

    public static final int leak_canary_notification_analysing = 0x7f0f0117;

    public static final int leak_canary_notification_channel = 0x7f0f0118;

    public static final int leak_canary_notification_dumping = 0x7f0f0119;

    public static final int leak_canary_notification_foreground_text = 0x7f0f011a;

    public static final int leak_canary_notification_message = 0x7f0f011b;

    public static final int leak_canary_notification_reporting = 0x7f0f011c;

    public static final int leak_canary_permission_not_granted = 0x7f0f011d;

    public static final int leak_canary_permission_notification_text = 0x7f0f011e;

    public static final int leak_canary_permission_notification_title = 0x7f0f011f;

    public static final int leak_canary_result_failure_no_disk_space = 0x7f0f0120;

    public static final int leak_canary_result_failure_no_file = 0x7f0f0121;

    public static final int leak_canary_result_failure_title = 0x7f0f0122;

    public static final int leak_canary_share_heap_dump = 0x7f0f0123;

    public static final int leak_canary_share_leak = 0x7f0f0124;

    public static final int leak_canary_share_with = 0x7f0f0125;

    public static final int leak_canary_storage_permission_activity_label = 0x7f0f0126;

    public static final int leak_canary_toast_heap_dump = 0x7f0f0127;

    /**
     * The numbering breaks here. The previous field is 0x7f0f0127 and this one is 0x7f0f0134, 13
     * higher. The next field, learn_Add_photos, is 0x7f0f0136, two higher, not one. Adjacent
     * fields are therefore not one apart, so an id must always be taken from its named constant
     * and never computed from a neighbour plus an offset.
     */
    public static final int learn_Add_files = 0x7f0f0134;

    public static final int learn_Add_photos = 0x7f0f0136;

    public static final int learn_All_dont_choose = 0x7f0f013c;

    public static final int learn_Already_signed_in = 0x7f0f013f;

    public static final int learn_Apply_for_add_image = 0x7f0f0147;

    public static final int learn_Apply_for_location = 0x7f0f0148;

    public static final int learn_Apply_for_permission = 0x7f0f0149;

    public static final int learn_Apply_for_photo = 0x7f0f014a;

    public static final int learn_Ask_for_leave = 0x7f0f014b;

    public static final int learn_Cancel = 0x7f0f015a;

    public static final int learn_Choose_from_your_phones_photo_album = 0x7f0f0163;

    /**
     * The learn_Class_record_ names form one unbroken run from 0x7f0f01be to 0x7f0f0220, which is
     * 99 consecutive values. This is the largest gap-free stretch in the learn_ names.
     */
    public static final int learn_Class_record_PPT = 0x7f0f01be;

    public static final int learn_Class_record_PPT_page = 0x7f0f01bf;

    /**
     * This shows how prefixes and letters sort together. absence (0x1c0 in the low part) comes
     * first as the shortest. absence_count (0x1c1) comes next because '_' (0x5F) is below 't'
     * (0x74), so absent (0x1c2) is last.
     */
    public static final int learn_Class_record_absence = 0x7f0f01c0;

    public static final int learn_Class_record_absence_count = 0x7f0f01c1;

    public static final int learn_Class_record_absent = 0x7f0f01c2;

    /**
     * answer_half_right sorts ahead of answer_right because 'h' precedes 'r'. The two are separate
     * keys one apart, 0x7f0f01c3 and 0x7f0f01c4.
     */
    public static final int learn_Class_record_answer_half_right = 0x7f0f01c3;

    public static final int learn_Class_record_answer_right = 0x7f0f01c4;

    public static final int learn_Class_record_answer_situation = 0x7f0f01c5;

    public static final int learn_Class_record_answer_wrong = 0x7f0f01c6;

    public static final int learn_Class_record_arrive_count = 0x7f0f01c7;

    public static final int learn_Class_record_ask_for_leave = 0x7f0f01c8;

    public static final int learn_Class_record_attendance = 0x7f0f01c9;

    public static final int learn_Class_record_audit = 0x7f0f01ca;

    public static final int learn_Class_record_audit_count = 0x7f0f01cb;

    public static final int learn_Class_record_average_correct_rate = 0x7f0f01cc;

    public static final int learn_Class_record_average_score = 0x7f0f01cd;

    public static final int learn_Class_record_average_submit_rate = 0x7f0f01ce;

    public static final int learn_Class_record_blackboard_writing = 0x7f0f01cf;

    public static final int learn_Class_record_check_people = 0x7f0f01d0;

    public static final int learn_Class_record_class_exam_score = 0x7f0f01d1;

    public static final int learn_Class_record_class_interact_score = 0x7f0f01d2;

    public static final int learn_Class_record_class_performance = 0x7f0f01d3;

    public static final int learn_Class_record_class_score = 0x7f0f01d4;

    public static final int learn_Class_record_correct_answer = 0x7f0f01d5;

    public static final int learn_Class_record_correct_rate = 0x7f0f01d6;

    public static final int learn_Class_record_discuss = 0x7f0f01d7;

    public static final int learn_Class_record_exam = 0x7f0f01d8;

    public static final int learn_Class_record_exam_detail = 0x7f0f01d9;

    public static final int learn_Class_record_exam_score = 0x7f0f01da;

    public static final int learn_Class_record_file = 0x7f0f01db;

    public static final int learn_Class_record_fill_question = 0x7f0f01dc;

    public static final int learn_Class_record_get_score = 0x7f0f01dd;

    public static final int learn_Class_record_give_a_mark = 0x7f0f01de;

    public static final int learn_Class_record_have_answer = 0x7f0f01df;

    public static final int learn_Class_record_have_answer_topic = 0x7f0f01e0;

    public static final int learn_Class_record_have_check = 0x7f0f01e1;

    public static final int learn_Class_record_have_rob = 0x7f0f01e2;

    public static final int learn_Class_record_have_sign = 0x7f0f01e3;

    public static final int learn_Class_record_have_submit = 0x7f0f01e4;

    public static final int learn_Class_record_have_vote = 0x7f0f01e5;

    /**
     * Here interact_count precedes interaction_score because '_' is below 'i'. interaction_score
     * precedes interactive because, after the shared "interacti", 'o' precedes 'v'. These give the
     * consecutive values 0x1e6, 0x1e7 and 0x1e8.
     */
    public static final int learn_Class_record_interact_count = 0x7f0f01e6;

    public static final int learn_Class_record_interaction_score = 0x7f0f01e7;

    public static final int learn_Class_record_interactive = 0x7f0f01e8;

    public static final int learn_Class_record_mark = 0x7f0f01e9;

    public static final int learn_Class_record_multiple_choice = 0x7f0f01ea;

    public static final int learn_Class_record_name = 0x7f0f01eb;

    public static final int learn_Class_record_next_topic = 0x7f0f01ec;

    public static final int learn_Class_record_no_answer = 0x7f0f01ed;

    public static final int learn_Class_record_no_answer_topic = 0x7f0f01ee;

    /**
     * no_check (0x7f0f01ef) and no_check1 (0x7f0f01f0) are distinct keys. Code holding one id
     * cannot get the other's text by any rule in this class.
     */
    public static final int learn_Class_record_no_check = 0x7f0f01ef;

    public static final int learn_Class_record_no_check1 = 0x7f0f01f0;

    public static final int learn_Class_record_no_exam = 0x7f0f01f1;

    public static final int learn_Class_record_no_interactive = 0x7f0f01f2;

    public static final int learn_Class_record_no_performance = 0x7f0f01f3;

    public static final int learn_Class_record_no_rob = 0x7f0f01f4;

    public static final int learn_Class_record_no_score = 0x7f0f01f5;

    public static final int learn_Class_record_no_sign = 0x7f0f01f6;

    public static final int learn_Class_record_no_study_exam = 0x7f0f01f7;

    public static final int learn_Class_record_no_submit = 0x7f0f01f8;

    public static final int learn_Class_record_no_teach_content = 0x7f0f01f9;

    public static final int learn_Class_record_no_vote = 0x7f0f01fa;

    public static final int learn_Class_record_on_a_topic = 0x7f0f01fb;

    public static final int learn_Class_record_people_count = 0x7f0f01fc;

    public static final int learn_Class_record_photo = 0x7f0f01fd;

    public static final int learn_Class_record_publish_topic_count = 0x7f0f01fe;

    public static final int learn_Class_record_question = 0x7f0f01ff;

    public static final int learn_Class_record_rank = 0x7f0f0200;

    public static final int learn_Class_record_real_video = 0x7f0f0201;

    public static final int learn_Class_record_retroactive = 0x7f0f0202;

    public static final int learn_Class_record_rob_answer = 0x7f0f0203;

    public static final int learn_Class_record_score = 0x7f0f0204;

    public static final int learn_Class_record_short_answer_question = 0x7f0f0205;

    public static final int learn_Class_record_sign = 0x7f0f0206;

    public static final int learn_Class_record_signal_question_collect = 0x7f0f0207;

    public static final int learn_Class_record_single_choice = 0x7f0f0208;

    public static final int learn_Class_record_single_topic_publish_summary = 0x7f0f0209;

    public static final int learn_Class_record_single_topic_summary = 0x7f0f020a;

    public static final int learn_Class_record_student = 0x7f0f020b;

    public static final int learn_Class_record_student_have_check = 0x7f0f020c;

    public static final int learn_Class_record_student_have_rob = 0x7f0f020d;

    public static final int learn_Class_record_student_have_sign = 0x7f0f020e;

    public static final int learn_Class_record_student_no_rob = 0x7f0f020f;

    public static final int learn_Class_record_student_score = 0x7f0f0210;

    public static final int learn_Class_record_submit_exam_paper_time = 0x7f0f0211;

    public static final int learn_Class_record_submit_people = 0x7f0f0212;

    public static final int learn_Class_record_submit_rate = 0x7f0f0213;

    public static final int learn_Class_record_teach_content = 0x7f0f0214;

    public static final int learn_Class_record_teacher_no_interactive = 0x7f0f0215;

    public static final int learn_Class_record_topic_detail = 0x7f0f0216;

    public static final int learn_Class_record_total_people_count = 0x7f0f0217;

    public static final int learn_Class_record_total_score = 0x7f0f0218;

    public static final int learn_Class_record_true_or_false_question = 0x7f0f0219;

    public static final int learn_Class_record_view = 0x7f0f021a;

    public static final int learn_Class_record_view_all = 0x7f0f021b;

    public static final int learn_Class_record_view_answer_detail = 0x7f0f021c;

    public static final int learn_Class_record_view_detail = 0x7f0f021d;

    public static final int learn_Class_record_view_no_mark = 0x7f0f021e;

    public static final int learn_Class_record_view_score = 0x7f0f021f;

    public static final int learn_Class_record_vote = 0x7f0f0220;

    /**
     * learn_Class_record_vote ends the run at 0x7f0f0220, and this name follows at 0x7f0f0234, a
     * jump of 20. Every learn_Class_record_ name sorts ahead of learn_Classroom_test because '_'
     * (0x5F) is below 'r' (0x72) at the sixth character after the prefix.
     */
    public static final int learn_Classroom_test = 0x7f0f0234;

    public static final int learn_Cloud_disk = 0x7f0f0237;

    public static final int learn_Cloud_res = 0x7f0f0238;

    /**
     * Java names are case-sensitive. learn_Delete here (0x7f0f024c, decimal 2131690060) and
     * learn_delete further down (0x7f0f0544, decimal 2131690820) are unrelated constants 760
     * apart. learn_Delete_success follows at 0x7f0f0251, five higher than this field.
     */
    public static final int learn_Delete = 0x7f0f024c;

    public static final int learn_Delete_success = 0x7f0f0251;

    public static final int learn_Did_not_sign_in = 0x7f0f0254;

    public static final int learn_Download_failed = 0x7f0f0258;

    public static final int learn_Download_now = 0x7f0f0259;

    public static final int learn_Download_successful = 0x7f0f025a;

    public static final int learn_Download_to = 0x7f0f025b;

    public static final int learn_Edit_add_attachment = 0x7f0f0262;

    public static final int learn_Edit_add_image = 0x7f0f0263;

    public static final int learn_Edit_finish = 0x7f0f0265;

    public static final int learn_Edit_input_content = 0x7f0f0268;

    public static final int learn_Edit_input_content_or_add_attachment = 0x7f0f0269;

    public static final int learn_Edit_no_empty = 0x7f0f026b;

    public static final int learn_Edit_save = 0x7f0f026d;

    public static final int learn_Extra_number_of_options = 0x7f0f027d;

    public static final int learn_For_screen_tips1 = 0x7f0f028c;

    public static final int learn_For_screen_tips2 = 0x7f0f028d;

    public static final int learn_Get_from_gallery = 0x7f0f0290;

    public static final int learn_Get_the_verification_code = 0x7f0f0292;

    public static final int learn_Get_the_verification_code_again = 0x7f0f0293;

    public static final int learn_Give_up = 0x7f0f0295;

    public static final int learn_Has_been_involved_in = 0x7f0f029b;

    public static final int learn_Has_been_selected = 0x7f0f029c;

    public static final int learn_Has_been_submitted = 0x7f0f029d;

    public static final int learn_Has_ended = 0x7f0f029e;

    public static final int learn_Have_file_is_upload = 0x7f0f02a0;

    public static final int learn_Have_not_been_selected = 0x7f0f02a1;

    public static final int learn_Have_not_been_submitted_ti = 0x7f0f02a3;

    public static final int learn_I_know_the = 0x7f0f02f5;

    public static final int learn_Image_label = 0x7f0f02fa;

    public static final int learn_In_the_download = 0x7f0f02fd;

    public static final int learn_Interact_on_uploading = 0x7f0f0362;

    public static final int learn_Is_save_edit = 0x7f0f038d;

    public static final int learn_Its_empty = 0x7f0f038f;

    public static final int learn_Load_failed_click_retry = 0x7f0f0398;

    public static final int learn_Local_document = 0x7f0f0399;

    public static final int learn_Local_res = 0x7f0f039a;

    public static final int learn_Local_video = 0x7f0f039b;

    public static final int learn_Login_invalid_tips = 0x7f0f039e;

    public static final int learn_Make_a_mistake = 0x7f0f03a5;

    public static final int learn_Max_file_count = 0x7f0f03a8;

    public static final int learn_Mobile_phone_upload = 0x7f0f03aa;

    public static final int learn_Network_please_check_and_try_again = 0x7f0f03b8;

    public static final int learn_New_folder = 0x7f0f03ba;

    public static final int learn_No_download_record_at_present = 0x7f0f03c5;

    public static final int learn_No_such_file = 0x7f0f03cf;

    public static final int learn_On_the_cross = 0x7f0f03db;

    public static final int learn_Permission_refuse_tips = 0x7f0f03ea;

    public static final int learn_Phone_number = 0x7f0f03ed;

    public static final int learn_Please_select_a_file = 0x7f0f040b;

    public static final int learn_Please_submit_your_answer_after_submission = 0x7f0f040e;

    public static final int learn_Publish_right_now = 0x7f0f041b;

    public static final int learn_Refresh = 0x7f0f0425;

    public static final int learn_Save = 0x7f0f043f;

    public static final int learn_Screen_snapshot = 0x7f0f044d;

    public static final int learn_Sign_in = 0x7f0f0462;

    public static final int learn_Student = 0x7f0f0472;

    public static final int learn_Student_num = 0x7f0f0477;

    public static final int learn_Take_photos = 0x7f0f049c;

    public static final int learn_Teachers = 0x7f0f04a0;

    /**
     * learn_Teaching_res and learn_Teaching_resources are adjacent but separate keys (0x7f0f04a1
     * and 0x7f0f04a2). The shorter name sorts first because it is a prefix of the longer.
     */
    public static final int learn_Teaching_res = 0x7f0f04a1;

    public static final int learn_Teaching_resources = 0x7f0f04a2;

    public static final int learn_The_candidates = 0x7f0f04b0;

    public static final int learn_The_cloud_disk_resources = 0x7f0f04b3;

    public static final int learn_The_local_file = 0x7f0f04c1;

    public static final int learn_The_local_photo = 0x7f0f04c2;

    public static final int learn_The_request_failed = 0x7f0f04cd;

    public static final int learn_The_teacher_launched_a_new_campaign = 0x7f0f04da;

    public static final int learn_The_teacher_prompted_the_students_after_class = 0x7f0f04db;

    public static final int learn_The_teacher_released_the_new_document = 0x7f0f04dc;

    public static final int learn_The_teacher_withdrew_the_document = 0x7f0f04dd;

    public static final int learn_Time_day = 0x7f0f04f2;

    public static final int learn_To_Eshare = 0x7f0f04f6;

    public static final int learn_Transfer_list = 0x7f0f0503;

    public static final int learn_Unable_Preview_Error_tips = 0x7f0f0507;

    public static final int learn_Upload_failed = 0x7f0f050c;

    public static final int learn_Uploaded_successfully = 0x7f0f050d;

    public static final int learn_Vies_to_answer_first = 0x7f0f0512;

    public static final int learn_Was_not_involved_in = 0x7f0f0521;

    public static final int learn_Wireless_voting_screen = 0x7f0f0529;

    public static final int learn_Work_num = 0x7f0f052b;

    /**
     * The first lower-case name after the capitalized learn_ names. The capital-before-lower-case
     * order that splits the whole class also applies inside this prefix, so learn_Work_num
     * (0x7f0f052b) comes before this field (0x7f0f0539).
     */
    public static final int learn_base_month = 0x7f0f0539;

    public static final int learn_base_year = 0x7f0f053a;

    /**
     * Differs from learn_Cancel (0x7f0f015a) only in the case of one letter. The two are separate
     * ids and may resolve to different text.
     */
    public static final int learn_cancel = 0x7f0f053c;

    public static final int learn_class = 0x7f0f053e;

    public static final int learn_course = 0x7f0f0542;

    public static final int learn_data = 0x7f0f0543;

    /**
     * The lower-case twin of learn_Delete. This field is 0x7f0f0544, decimal 2131690820, and
     * cannot be swapped for learn_Delete's 0x7f0f024c without changing which resource is read.
     */
    public static final int learn_delete = 0x7f0f0544;

    public static final int learn_delete_tips1 = 0x7f0f0545;

    public static final int learn_discuss = 0x7f0f0547;

    public static final int learn_download = 0x7f0f0548;

    public static final int learn_go_to_set = 0x7f0f054b;

    public static final int learn_intent_file_type_tips = 0x7f0f054f;

    public static final int learn_interactive = 0x7f0f0550;

    /**
     * The identifier is used exactly as written, with the prefix repeated. References must spell
     * it in full. The neighbouring learn_delete_tips1 (0x7f0f0545) does not repeat the prefix, so
     * the names in this series are not uniform.
     */
    public static final int learn_learn_delete_tips2 = 0x7f0f0553;

    public static final int learn_learn_delete_tips3 = 0x7f0f0554;

    public static final int learn_learn_delete_tips4 = 0x7f0f0555;

    public static final int learn_minute = 0x7f0f055a;

    public static final int learn_people = 0x7f0f0562;

    public static final int learn_read = 0x7f0f0565;

    public static final int learn_remove = 0x7f0f0567;

    public static final int learn_retroactive = 0x7f0f0569;

    public static final int learn_score = 0x7f0f056c;

    public static final int learn_select_all = 0x7f0f0570;

    public static final int learn_start_class = 0x7f0f0573;

    public static final int learn_submit = 0x7f0f0574;

    public static final int learn_upload = 0x7f0f0581;

    public static final int learn_vote = 0x7f0f0585;

    public static final int learn_wait_attachment = 0x7f0f0586;

    /**
     * After the learn_ names come material_ (0x7f0f0588 to 0x7f0f0596) and then mtrl_ (0x7f0f0597
     * to 0x7f0f05b9). Both runs are contiguous, and the first 'mt' name follows the last 'ma' name
     * directly.
     */
    public static final int material_clock_display_divider = 0x7f0f0588;

    public static final int material_clock_toggle_content_description = 0x7f0f0589;

    public static final int material_hour_selection = 0x7f0f058a;

    public static final int material_hour_suffix = 0x7f0f058b;

    public static final int material_minute_selection = 0x7f0f058c;

    public static final int material_minute_suffix = 0x7f0f058d;

    public static final int material_slider_range_end = 0x7f0f058e;

    public static final int material_slider_range_start = 0x7f0f058f;

    public static final int material_timepicker_am = 0x7f0f0590;

    public static final int material_timepicker_clock_mode_description = 0x7f0f0591;

    public static final int material_timepicker_hour = 0x7f0f0592;

    public static final int material_timepicker_minute = 0x7f0f0593;

    public static final int material_timepicker_pm = 0x7f0f0594;

    public static final int material_timepicker_select_time = 0x7f0f0595;

    public static final int material_timepicker_text_input_mode_description = 0x7f0f0596;

    public static final int mtrl_badge_numberless_content_description = 0x7f0f0597;

    public static final int mtrl_chip_close_icon_content_description = 0x7f0f0598;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f0f0599;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0f059a;

    public static final int mtrl_picker_a11y_next_month = 0x7f0f059b;

    public static final int mtrl_picker_a11y_prev_month = 0x7f0f059c;

    public static final int mtrl_picker_announce_current_selection = 0x7f0f059d;

    public static final int mtrl_picker_cancel = 0x7f0f059e;

    public static final int mtrl_picker_confirm = 0x7f0f059f;

    public static final int mtrl_picker_date_header_selected = 0x7f0f05a0;

    public static final int mtrl_picker_date_header_title = 0x7f0f05a1;

    public static final int mtrl_picker_date_header_unselected = 0x7f0f05a2;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f0f05a3;

    public static final int mtrl_picker_invalid_format = 0x7f0f05a4;

    public static final int mtrl_picker_invalid_format_example = 0x7f0f05a5;

    public static final int mtrl_picker_invalid_format_use = 0x7f0f05a6;

    public static final int mtrl_picker_invalid_range = 0x7f0f05a7;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f0f05a8;

    public static final int mtrl_picker_out_of_range = 0x7f0f05a9;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f0f05aa;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f0f05ab;

    public static final int mtrl_picker_range_header_selected = 0x7f0f05ac;

    public static final int mtrl_picker_range_header_title = 0x7f0f05ad;

    public static final int mtrl_picker_range_header_unselected = 0x7f0f05ae;

    public static final int mtrl_picker_save = 0x7f0f05af;

    public static final int mtrl_picker_text_input_date_hint = 0x7f0f05b0;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0f05b1;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0f05b2;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f0f05b3;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f0f05b4;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f0f05b5;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0f05b6;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f0f05b7;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0f05b8;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f0f05b9;

    public static final int nav_app_bar_navigate_up_description = 0x7f0f05ba;

    public static final int nav_app_bar_open_drawer_description = 0x7f0f05bb;

    /**
     * no (0x7f0f05bd) sorts before no_net and no_url because it is their prefix.
     * network_or_service_error comes before all three because 'e' precedes 'o'.
     */
    public static final int network_or_service_error = 0x7f0f05bc;

    public static final int no = 0x7f0f05bd;

    public static final int no_net = 0x7f0f05be;

    public static final int no_url = 0x7f0f05bf;

    public static final int official_url = 0x7f0f05c0;

    public static final int password_toggle_content_description = 0x7f0f05c1;

    public static final int path_password_eye = 0x7f0f05c2;

    public static final int path_password_eye_mask_strike_through = 0x7f0f05c3;

    public static final int path_password_eye_mask_visible = 0x7f0f05c4;

    public static final int path_password_strike_through = 0x7f0f05c5;

    /**
     * The pickerview_ names are a contiguous run of eight, 0x7f0f05c6 to 0x7f0f05cd.
     */
    public static final int pickerview_cancel = 0x7f0f05c6;

    public static final int pickerview_day = 0x7f0f05c7;

    public static final int pickerview_hours = 0x7f0f05c8;

    public static final int pickerview_minutes = 0x7f0f05c9;

    public static final int pickerview_month = 0x7f0f05ca;

    public static final int pickerview_seconds = 0x7f0f05cb;

    public static final int pickerview_submit = 0x7f0f05cc;

    public static final int pickerview_year = 0x7f0f05cd;

    public static final int push_cat_body = 0x7f0f05ce;

    public static final int push_cat_head = 0x7f0f05cf;

    public static final int search_menu_title = 0x7f0f05d0;

    public static final int select = 0x7f0f05d1;

    public static final int send = 0x7f0f05d2;

    /**
     * The srl_ names run without a gap from 0x7f0f05d3 to 0x7f0f05e3, 17 entries. The footer names
     * precede the header names because 'f' precedes 'h'.
     */
    public static final int srl_component_falsify = 0x7f0f05d3;

    public static final int srl_content_empty = 0x7f0f05d4;

    public static final int srl_footer_failed = 0x7f0f05d5;

    public static final int srl_footer_finish = 0x7f0f05d6;

    public static final int srl_footer_loading = 0x7f0f05d7;

    public static final int srl_footer_nothing = 0x7f0f05d8;

    public static final int srl_footer_pulling = 0x7f0f05d9;

    public static final int srl_footer_refreshing = 0x7f0f05da;

    public static final int srl_footer_release = 0x7f0f05db;

    public static final int srl_header_failed = 0x7f0f05dc;

    public static final int srl_header_finish = 0x7f0f05dd;

    public static final int srl_header_loading = 0x7f0f05de;

    public static final int srl_header_pulling = 0x7f0f05df;

    public static final int srl_header_refreshing = 0x7f0f05e0;

    public static final int srl_header_release = 0x7f0f05e1;

    public static final int srl_header_secondary = 0x7f0f05e2;

    public static final int srl_header_update = 0x7f0f05e3;

    public static final int status_bar_notification_info_overflow = 0x7f0f05e4;

    public static final int system_default_channel = 0x7f0f05e5;

    public static final int test_url = 0x7f0f05e6;

    public static final int tips_not_wifi = 0x7f0f05e7;

    public static final int tips_not_wifi_cancel = 0x7f0f05e8;

    public static final int tips_not_wifi_confirm = 0x7f0f05e9;

    /**
     * The upsdk_ names are contiguous from 0x7f0f05ea to 0x7f0f0600, which is 23 entries.
     */
    public static final int upsdk_app_download_info_new = 0x7f0f05ea;

    public static final int upsdk_app_download_installing = 0x7f0f05eb;

    public static final int upsdk_app_size = 0x7f0f05ec;

    public static final int upsdk_app_version = 0x7f0f05ed;

    public static final int upsdk_appstore_install = 0x7f0f05ee;

    public static final int upsdk_cancel = 0x7f0f05ef;

    public static final int upsdk_checking_update_prompt = 0x7f0f05f0;

    public static final int upsdk_choice_update = 0x7f0f05f1;

    public static final int upsdk_detail = 0x7f0f05f2;

    public static final int upsdk_getting_message_fail_prompt_toast = 0x7f0f05f3;

    public static final int upsdk_mobile_dld_warn = 0x7f0f05f4;

    public static final int upsdk_no_available_network_prompt_toast = 0x7f0f05f5;

    public static final int upsdk_ota_app_name = 0x7f0f05f6;

    public static final int upsdk_ota_cancel = 0x7f0f05f7;

    public static final int upsdk_ota_force_cancel_new = 0x7f0f05f8;

    public static final int upsdk_ota_notify_updatebtn = 0x7f0f05f9;

    public static final int upsdk_ota_title = 0x7f0f05fa;

    public static final int upsdk_storage_utils = 0x7f0f05fb;

    public static final int upsdk_store_url = 0x7f0f05fc;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f0f05fd;

    public static final int upsdk_third_app_dl_install_failed = 0x7f0f05fe;

    public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f0f05ff;

    public static final int upsdk_update_check_no_new_version = 0x7f0f0600;

    public static final int wechat_appid = 0x7f0f0601;

    public static final int xpopup_cancel = 0x7f0f0602;

    public static final int xpopup_ok = 0x7f0f0603;

    public static final int xpopup_save = 0x7f0f0604;

    /**
     * The highest value in the class: 0x7f0f0605 is 2131691013 in decimal, 1541 above the first
     * field.
     */
    public static final int yes = 0x7f0f0605;

    /**
     * The only constructor is private, so code outside this class cannot write new R$string().
     * With the class also final, no subclass can add one.
     */
    private R$string() {}

}
