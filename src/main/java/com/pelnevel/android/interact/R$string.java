/*
 * Maps names to fixed int handles for string resources, one public static final int per name, all
 * sharing the high bits 0x7f0f. Each field is a compile-time constant, so any class that reads one
 * gets the number copied into its own bytecode when it is compiled. A caller passes the handle to
 * the platform's resource lookup, for example getString on a Context, to get the actual text.
 * Nothing here has state or methods and there is no call order to keep. The private constructor at
 * the bottom stops anyone from making an instance.
 */
package com.pelnevel.android.interact;

/**
 * Declared final and given only a private constructor, so the class can be neither subclassed nor
 * instantiated and serves only as a namespace for constants. The dollar sign is a legal Java
 * identifier character, so the name R$string compiles as a plain top-level class. Code that wants
 * a string ID refers to it as R$string.someName and the compiler replaces that reference with the
 * literal number.
 */
public final class R$string {

  /**
   * The values follow the platform's 0xPPTTEEEE resource ID layout: package byte 0x7f, type byte
   * 0x0f, and a 16-bit entry index in the low half. Here the entry is 0x0000, so the value in
   * decimal is 0x7f0f * 65536 = 32527 * 65536 = 2,131,689,472. Every field below shares the same
   * top four hex digits, and only the last four change. Because the package byte is 0x7f and not
   * 0x80 or higher, the sign bit stays clear and every value is a positive int.
   */
  public static final int AboutUsActivity = 0x7f0f0000;

  /**
   * Entry 0x0001 follows 0x0000, and this opening run climbs by exactly one per field. The field
   * names run in ASCII order, so the capitalized names come first and the lowercase ones later in
   * the file. The numbers climb with that order, which means a new field sorted into the middle
   * would shift the entry index of every name after it when the table is regenerated.
   */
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
   * The only name in this opening run that ends in Fragment rather than Activity. It still gets
   * the next entry index, 0x0023, right after DownloadListActivity at 0x0022, because ordering
   * goes purely by the name's characters. "DownloadListA" sorts before "DownloadListF" since 'A'
   * (0x41) is lower than 'F' (0x46). Its suffix has no effect on where it lands or on its type
   * byte.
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

  /**
   * Where two names share a prefix, the shorter one sorts first only when the next character
   * compares lower. "HttpActivity" gets 0x0038 and sits after every "Homework..." name because 't'
   * (0x74) is higher than 'o' (0x6f) at the second position. A maintainer looking for a field
   * should search by exact name and not rely on where it seems likely to fall alphabetically.
   */
  public static final int HttpActivity = 0x7f0f0038;

  public static final int ImageActivity = 0x7f0f0039;

  public static final int JoinTheClassActivity = 0x7f0f003a;

  public static final int JoinTheClassTipsActivity = 0x7f0f003b;

  public static final int LoginActivity = 0x7f0f003c;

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

  /**
   * Shows that the ordering is by character code, not by dictionary order.
   * "TeachersAnswerSheetActivity" (0x0084) comes after every "TeacherView..." name because
   * lowercase 's' (0x73) is higher than capital 'V' (0x56). "TeachingRes..." follows at 0x0085
   * because 'i' (0x69) is higher than 'e' (0x65) at the sixth character.
   */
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

  public static final int WebViewActivity = 0x7f0f0094;

  /**
   * Lowercase names start here with entry 0x0095, right after WebViewActivity at 0x0094. The jump
   * from capitalized to lowercase names follows from ASCII order, where 'W' (0x57) sorts below 'a'
   * (0x61). The type byte does not change, so these are looked up through the same string resource
   * table as the names above.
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
   * Entry 0x00b0 is 176 in decimal, so this handle is 2,131,689,472 + 176 = 2,131,689,648. Code
   * that refers to R$string.app_name gets that literal number compiled in. If a regenerated table
   * moves this entry and only this class is rebuilt, callers compiled earlier keep the old number
   * and may resolve a different string.
   */
  public static final int app_name = 0x7f0f00b0;

  public static final int appbar_scrolling_view_behavior = 0x7f0f00b1;

  public static final int base_cancel = 0x7f0f00b2;

  public static final int base_confirm = 0x7f0f00b3;

  /**
   * This field and the next, base_recycler_error_tips, take consecutive entries 0x00b4 and 0x00b5.
   * Like every field here, each is only a handle, and the text it stands for lives in the resource
   * table, not in Java. Editing the wording of the message therefore leaves this constant and all
   * of its callers unchanged.
   */
  public static final int base_recycler_empty_tips = 0x7f0f00b4;

  public static final int base_recycler_error_tips = 0x7f0f00b5;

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

  /**
   * The four brvah_ fields take consecutive entries from 0x00c4 to 0x00c7. "brvah_load_complete"
   * sorts before "brvah_load_end" because 'c' comes before 'e', and "brvah_loading" comes last
   * because '_' (0x5f) sorts below 'i' (0x69). Because the order is fixed by the characters,
   * adding a name in this group would push the following indices up by one.
   */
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
   * A camel-cased name in the middle of lowercase snake_case ones. It still sorts by raw
   * characters: "cu" comes after "cl" and before "cw" because 'u' (0x75) lies between 'l' (0x6c)
   * and 'w' (0x77). The field gets 0x00cf like any other, and the class does not treat camel-case
   * names differently.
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

  public static final int empty = 0x7f0f00da;

  public static final int empty_message = 0x7f0f00db;

  public static final int error_icon_content_description = 0x7f0f00dc;

  public static final int error_message = 0x7f0f00dd;

  public static final int error_page_status_code = 0x7f0f00de;

  public static final int exposed_dropdown_menu_content_description = 0x7f0f00df;

  public static final int fab_transformation_scrim_behavior = 0x7f0f00e0;

  public static final int fab_transformation_sheet_behavior = 0x7f0f00e1;

  /**
   * Holds only the int handle 0x7f0f00e2, not any text. The name says nothing certain about the
   * contents, and resolving it goes through the same runtime lookup as every other field. Renaming
   * a field here changes every Java reference to it and must be matched in the resource table that
   * generates these names.
   */
  public static final int header_client_secret = 0x7f0f00e2;

  public static final int header_clientid = 0x7f0f00e3;

  public static final int hello_blank_fragment = 0x7f0f00e4;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f00e5;

  /**
   * The hms_ group runs from 0x00e6 to 0x00ff, filling the rest of the 0x00e0 to 0x00ff range one
   * step at a time. The next field, icon_content_description, gets 0x0100, so the low 16 bits
   * simply carry into the third hex digit. The type byte 0x0f is not affected, because the entry
   * index has room up to 0xffff.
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

  public static final int icon_content_description = 0x7f0f0100;

  /**
   * Gets 0x0101 like any other string entry. Whether anything reads this field cannot be told from
   * this class. The handle must still not be removed while references to it remain, since
   * R$string.ijkplayer_dummy would then fail to compile wherever it is used.
   */
  public static final int ijkplayer_dummy = 0x7f0f0101;

  public static final int is_internet = 0x7f0f0102;

  public static final int item_view_role_description = 0x7f0f0103;

  public static final int jump_ad = 0x7f0f0104;

  /**
   * The leak_canary_ names take entries 0x0105 to 0x0127, again climbing by one. Their order
   * follows ASCII comparison of the full names. For example, "leak_canary_class_has_leaked" comes
   * before "leak_canary_class_has_leaked_retaining" because a name that is a prefix of another
   * sorts first.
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
   * The numbering stops climbing by one here: the field above ends at 0x0127 and this one starts
   * at 0x012b. From this point on, neighbouring fields can differ by more than one. That means no
   * handle may be worked out by adding an offset to another field's value; each must be read from
   * its own field.
   */
  public static final int learn_A_list_of_students = 0x7f0f012b;

  public static final int learn_A_piece_of_my_mind = 0x7f0f012c;

  public static final int learn_A_total_of_a_few_pages = 0x7f0f012d;

  /**
   * Another step larger than one: learn_A_total_of_a_few_pages is 0x012d and this field is 0x0134,
   * a difference of 7. Order still follows names, with "learn_A_" before "learn_Ad" because '_'
   * (0x5f) is lower than 'd' (0x64). Any code that loops over a numeric range of IDs would reach
   * values that no field in this class names.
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

  public static final int learn_Auxiliary_screen = 0x7f0f014e;

  public static final int learn_Beyond_the_sign_in = 0x7f0f0155;

  public static final int learn_Beyond_the_sign_in_tips = 0x7f0f0156;

  public static final int learn_Cancel = 0x7f0f015a;

  public static final int learn_Check_in_time = 0x7f0f0160;

  public static final int learn_Choose_from_your_phones_photo_album = 0x7f0f0163;

  /**
   * This field is 0x0173 (371), and the next one, learn_Class_record_exam_score, is 0x01da (474),
   * a jump of 103. Name order is kept across the jump: "learn_Class_is..." comes before
   * "learn_Class_re..." since 'i' is lower than 'r'. Only the fields actually declared here can be
   * passed to the resource lookup.
   */
  public static final int learn_Class_is_in_progress_Click_to_enter_class = 0x7f0f0173;

  public static final int learn_Class_record_exam_score = 0x7f0f01da;

  /**
   * Gets 0x022c (556), which is 82 above the field before it at 0x01da (474).
   * "learn_Class_record..." sorts before "learn_Classroom..." because '_' (0x5f) is lower than 'r'
   * (0x72) at the eleventh character. The run of Classroom names that follows is consecutive
   * again, from 0x022c to 0x0232.
   */
  public static final int learn_Classroom_create = 0x7f0f022c;

  public static final int learn_Classroom_qrcode_save_to_album = 0x7f0f022d;

  public static final int learn_Classroom_qrcode_save_to_album_failed = 0x7f0f022e;

  public static final int learn_Classroom_qrcode_save_to_album_permission_failed = 0x7f0f022f;

  public static final int learn_Classroom_qrcode_save_to_album_success = 0x7f0f0230;

  public static final int learn_Classroom_qrcode_save_to_album_tip = 0x7f0f0231;

  public static final int learn_Classroom_qrcode_tip = 0x7f0f0232;

  public static final int learn_Classroom_test = 0x7f0f0234;

  public static final int learn_Click_Add_the_CourseWare_tips = 0x7f0f0235;

  public static final int learn_Click_to_switch_or_open_courseware = 0x7f0f0236;

  public static final int learn_Cloud_disk = 0x7f0f0237;

  public static final int learn_Cloud_res = 0x7f0f0238;

  /**
   * The entry index rises from 0x0238 to 0x0241 here, a gap of 9. Within each run, related names
   * such as the two "learn_Congratulations..." fields stay next to each other only because their
   * shared prefix keeps them together in ASCII order, not because of any grouping in the class.
   */
  public static final int learn_Congratulations_on_being_chosen = 0x7f0f0241;

  public static final int learn_Congratulations_on_your_successful_answer = 0x7f0f0242;

  public static final int learn_Delete = 0x7f0f024c;

  public static final int learn_Delete_picture_confirm_tips = 0x7f0f024f;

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

  public static final int learn_Filming_upload = 0x7f0f0284;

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

  public static final int learn_Have_a_class = 0x7f0f029f;

  public static final int learn_Have_file_is_upload = 0x7f0f02a0;

  public static final int learn_Have_not_been_selected = 0x7f0f02a1;

  public static final int learn_Have_not_been_submitted_ti = 0x7f0f02a3;

  /**
   * Another jump of 82: learn_Have_not_been_submitted_ti is 0x02a3 (675) and this field is 0x02f5
   * (757). "learn_I_" sorts after all the "learn_H..." names because 'I' (0x49) is higher than 'H'
   * (0x48). The name "learn_I_know_the" is used as it stands.
   */
  public static final int learn_I_know_the = 0x7f0f02f5;

  public static final int learn_Im_sorry_not_to_be_selected_this_time = 0x7f0f02f9;

  public static final int learn_Image_label = 0x7f0f02fa;

  public static final int learn_In_the_download = 0x7f0f02fd;

  public static final int learn_Information_push = 0x7f0f0300;

  /**
   * The learn_Interact_ group starts here at 0x0305 and runs without gaps up to
   * learn_Interact_yes_or_no at 0x038a, so neighbours in this stretch differ by exactly one.
   * "learn_Interact_unSubmit" still falls by its characters, after "total_score" and before
   * "upload_res", because 'n' (0x6e) is lower than 'p' (0x70) at the second letter after the
   * prefix.
   */
  public static final int learn_Interact_absence = 0x7f0f0305;

  public static final int learn_Interact_agree_or_disagree = 0x7f0f0306;

  public static final int learn_Interact_and_so_on = 0x7f0f0307;

  public static final int learn_Interact_answer = 0x7f0f0308;

  public static final int learn_Interact_answer_name_list = 0x7f0f0309;

  public static final int learn_Interact_as_a_student = 0x7f0f030a;

  public static final int learn_Interact_as_a_teacher = 0x7f0f030b;

  public static final int learn_Interact_ask_for_leave = 0x7f0f030c;

  public static final int learn_Interact_attendance = 0x7f0f030d;

  public static final int learn_Interact_audit = 0x7f0f030e;

  public static final int learn_Interact_batch_score = 0x7f0f030f;

  public static final int learn_Interact_begin_immediately = 0x7f0f0310;

  public static final int learn_Interact_begin_time = 0x7f0f0311;

  public static final int learn_Interact_begin_time_not_late_now_time = 0x7f0f0312;

  public static final int learn_Interact_cancel_sign = 0x7f0f0313;

  public static final int learn_Interact_cancel_sign_success = 0x7f0f0314;

  public static final int learn_Interact_check_finish = 0x7f0f0315;

  public static final int learn_Interact_check_people = 0x7f0f0316;

  public static final int learn_Interact_check_people_tip = 0x7f0f0317;

  public static final int learn_Interact_checked_student = 0x7f0f0318;

  public static final int learn_Interact_classroom_qrcode = 0x7f0f0319;

  public static final int learn_Interact_classroom_score = 0x7f0f031a;

  public static final int learn_Interact_click_score = 0x7f0f031b;

  public static final int learn_Interact_continue_check = 0x7f0f031c;

  public static final int learn_Interact_create_class = 0x7f0f031d;

  public static final int learn_Interact_create_class_hint = 0x7f0f031e;

  public static final int learn_Interact_create_fail = 0x7f0f031f;

  public static final int learn_Interact_direct_start_class = 0x7f0f0320;

  public static final int learn_Interact_direct_start_class_tip = 0x7f0f0321;

  public static final int learn_Interact_discuss = 0x7f0f0322;

  public static final int learn_Interact_finish = 0x7f0f0323;

  public static final int learn_Interact_finish_class = 0x7f0f0324;

  public static final int learn_Interact_finish_class_classfile = 0x7f0f0325;

  public static final int learn_Interact_finish_class_exit = 0x7f0f0326;

  public static final int learn_Interact_finish_class_memoir = 0x7f0f0327;

  public static final int learn_Interact_finish_class_select_upload_file = 0x7f0f0328;

  public static final int learn_Interact_finish_class_skateboard = 0x7f0f0329;

  public static final int learn_Interact_finish_class_snapshot = 0x7f0f032a;

  public static final int learn_Interact_finish_class_success = 0x7f0f032b;

  public static final int learn_Interact_finish_class_tip1 = 0x7f0f032c;

  public static final int learn_Interact_finish_class_tip2 = 0x7f0f032d;

  public static final int learn_Interact_finish_class_tip5 = 0x7f0f032e;

  public static final int learn_Interact_finish_class_upload_exit = 0x7f0f032f;

  public static final int learn_Interact_finish_discuss_tip = 0x7f0f0330;

  public static final int learn_Interact_finish_sign = 0x7f0f0331;

  public static final int learn_Interact_finish_sign_tip = 0x7f0f0332;

  public static final int learn_Interact_finish_success = 0x7f0f0333;

  public static final int learn_Interact_finish_vote_tip = 0x7f0f0334;

  public static final int learn_Interact_give_lesson = 0x7f0f0335;

  public static final int learn_Interact_has_answer = 0x7f0f0336;

  public static final int learn_Interact_has_check_people = 0x7f0f0337;

  public static final int learn_Interact_has_checked_people = 0x7f0f0338;

  public static final int learn_Interact_has_checked_people_list = 0x7f0f0339;

  public static final int learn_Interact_has_checked_people_list_empty = 0x7f0f033a;

  public static final int learn_Interact_has_discuss = 0x7f0f033b;

  public static final int learn_Interact_has_know_name_list = 0x7f0f033c;

  public static final int learn_Interact_has_sign = 0x7f0f033d;

  public static final int learn_Interact_has_submit = 0x7f0f033e;

  public static final int learn_Interact_has_vote = 0x7f0f033f;

  public static final int learn_Interact_input_answer_number = 0x7f0f0340;

  public static final int learn_Interact_input_answer_number_bigger_than_zero = 0x7f0f0341;

  public static final int learn_Interact_input_discuss_content = 0x7f0f0342;

  public static final int learn_Interact_input_vote_content = 0x7f0f0343;

  public static final int learn_Interact_interact = 0x7f0f0344;

  public static final int learn_Interact_interaction_score = 0x7f0f0345;

  public static final int learn_Interact_launch_again = 0x7f0f0346;

  public static final int learn_Interact_launch_answer = 0x7f0f0347;

  public static final int learn_Interact_launch_check = 0x7f0f0348;

  public static final int learn_Interact_launch_check_tip = 0x7f0f0349;

  public static final int learn_Interact_launch_discuss = 0x7f0f034a;

  public static final int learn_Interact_launch_fail = 0x7f0f034b;

  public static final int learn_Interact_launch_sign = 0x7f0f034c;

  public static final int learn_Interact_launch_success = 0x7f0f034d;

  public static final int learn_Interact_launch_vote = 0x7f0f034e;

  public static final int learn_Interact_listen_lesson = 0x7f0f034f;

  public static final int learn_Interact_location_sign = 0x7f0f0350;

  public static final int learn_Interact_location_sign_tip = 0x7f0f0351;

  public static final int learn_Interact_mark = 0x7f0f0352;

  public static final int learn_Interact_material = 0x7f0f0353;

  public static final int learn_Interact_more = 0x7f0f0354;

  public static final int learn_Interact_no_interact_record = 0x7f0f0355;

  public static final int learn_Interact_no_one_answer = 0x7f0f0356;

  public static final int learn_Interact_no_one_has_answer = 0x7f0f0357;

  public static final int learn_Interact_no_one_select = 0x7f0f0358;

  public static final int learn_Interact_no_online_students = 0x7f0f0359;

  public static final int learn_Interact_no_push_material_tip1 = 0x7f0f035a;

  public static final int learn_Interact_no_push_material_tip2 = 0x7f0f035b;

  public static final int learn_Interact_no_sign = 0x7f0f035c;

  public static final int learn_Interact_no_student = 0x7f0f035d;

  public static final int learn_Interact_no_student_sign = 0x7f0f035e;

  public static final int learn_Interact_no_student_to_check = 0x7f0f035f;

  public static final int learn_Interact_not_start = 0x7f0f0360;

  public static final int learn_Interact_on_going = 0x7f0f0361;

  public static final int learn_Interact_on_uploading = 0x7f0f0362;

  public static final int learn_Interact_online_student = 0x7f0f0363;

  public static final int learn_Interact_online_students = 0x7f0f0364;

  public static final int learn_Interact_open_location_sign = 0x7f0f0365;

  public static final int learn_Interact_open_location_sign_tip = 0x7f0f0366;

  public static final int learn_Interact_random_check_people = 0x7f0f0367;

  public static final int learn_Interact_rank = 0x7f0f0368;

  public static final int learn_Interact_recall = 0x7f0f0369;

  public static final int learn_Interact_recall_tip = 0x7f0f036a;

  public static final int learn_Interact_retroactive = 0x7f0f036b;

  public static final int learn_Interact_right_or_wrong = 0x7f0f036c;

  public static final int learn_Interact_save_sign_success = 0x7f0f036d;

  public static final int learn_Interact_scan_code_listen_class = 0x7f0f036e;

  public static final int learn_Interact_scan_code_listen_class_tip = 0x7f0f036f;

  public static final int learn_Interact_scan_code_start_class = 0x7f0f0370;

  public static final int learn_Interact_scan_code_start_class_tip = 0x7f0f0371;

  public static final int learn_Interact_select_class = 0x7f0f0372;

  public static final int learn_Interact_select_course = 0x7f0f0373;

  public static final int learn_Interact_select_course_and_class = 0x7f0f0374;

  public static final int learn_Interact_set_ask_for_leave = 0x7f0f0375;

  public static final int learn_Interact_set_choice_count = 0x7f0f0376;

  public static final int learn_Interact_set_has_sign = 0x7f0f0377;

  public static final int learn_Interact_set_judge = 0x7f0f0378;

  public static final int learn_Interact_set_no_sign = 0x7f0f0379;

  public static final int learn_Interact_sign = 0x7f0f037a;

  public static final int learn_Interact_sign_setting = 0x7f0f037b;

  public static final int learn_Interact_sign_time = 0x7f0f037c;

  public static final int learn_Interact_sign_unlimited_time = 0x7f0f037d;

  public static final int learn_Interact_start_class = 0x7f0f037e;

  public static final int learn_Interact_student = 0x7f0f037f;

  public static final int learn_Interact_students_score = 0x7f0f0380;

  public static final int learn_Interact_teacher_mark_name = 0x7f0f0381;

  public static final int learn_Interact_test = 0x7f0f0382;

  public static final int learn_Interact_total_score = 0x7f0f0383;

  public static final int learn_Interact_unSubmit = 0x7f0f0384;

  public static final int learn_Interact_upload_res = 0x7f0f0385;

  public static final int learn_Interact_view_on_option = 0x7f0f0386;

  public static final int learn_Interact_view_on_result = 0x7f0f0387;

  public static final int learn_Interact_vote = 0x7f0f0388;

  public static final int learn_Interact_ware_list_empty = 0x7f0f0389;

  public static final int learn_Interact_yes_or_no = 0x7f0f038a;

  /**
   * Gap of three after the learn_Interact_ run: 0x038a, then 0x038d. "learn_Is" comes after
   * "learn_In..." because 's' (0x73) is higher than 'n' (0x6e). From here the capitalized learn_
   * names carry on with uneven steps until the lowercase learn_ names start further down.
   */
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

  public static final int learn_My_choice = 0x7f0f03b5;

  public static final int learn_Network_please_check_and_try_again = 0x7f0f03b8;

  public static final int learn_New_folder = 0x7f0f03ba;

  public static final int learn_No_CourseWare = 0x7f0f03be;

  public static final int learn_No_contest = 0x7f0f03c3;

  public static final int learn_No_download_record_at_present = 0x7f0f03c5;

  public static final int learn_No_full_screen_PPT_is_available = 0x7f0f03c8;

  public static final int learn_No_such_file = 0x7f0f03cf;

  public static final int learn_Obtain_a_large_screen_snapshot_tips = 0x7f0f03d7;

  public static final int learn_On_the_cross = 0x7f0f03db;

  public static final int learn_Open_courseware = 0x7f0f03e0;

  public static final int learn_Open_courseware_successfully = 0x7f0f03e1;

  public static final int learn_PPT_notes = 0x7f0f03e2;

  public static final int learn_PPT_preview = 0x7f0f03e3;

  public static final int learn_PPT_thumbnail = 0x7f0f03e4;

  public static final int learn_Permission_refuse_tips = 0x7f0f03ea;

  public static final int learn_Phone_number = 0x7f0f03ed;

  public static final int learn_Please_input_your_thoughts = 0x7f0f0406;

  public static final int learn_Please_select_a_file = 0x7f0f040b;

  public static final int learn_Please_select_class = 0x7f0f040c;

  public static final int learn_Please_select_course = 0x7f0f040d;

  public static final int learn_Please_submit_your_answer_after_submission = 0x7f0f040e;

  public static final int learn_Publish_right_now = 0x7f0f041b;

  public static final int learn_Record_video = 0x7f0f0423;

  public static final int learn_Refresh = 0x7f0f0425;

  public static final int learn_Save = 0x7f0f043f;

  public static final int learn_Save_success = 0x7f0f0442;

  public static final int learn_Save_to_the_cloud_disk = 0x7f0f0444;

  public static final int learn_Screen_snapshot = 0x7f0f044d;

  public static final int learn_Select_local_photo = 0x7f0f0450;

  public static final int learn_Select_native_video = 0x7f0f0451;

  public static final int learn_Sign_in = 0x7f0f0462;

  public static final int learn_Sign_in_failed = 0x7f0f0463;

  public static final int learn_Sign_in_successfully = 0x7f0f0464;

  public static final int learn_Stay_vies_to_answer_first = 0x7f0f0471;

  public static final int learn_Student = 0x7f0f0472;

  public static final int learn_Student_num = 0x7f0f0477;

  public static final int learn_Students_are_prompted_to_discuss_tips1 = 0x7f0f047b;

  public static final int learn_Students_are_prompted_to_sign_in_tips1 = 0x7f0f047c;

  public static final int learn_Students_are_prompted_to_vote_tips1 = 0x7f0f047d;

  public static final int learn_Students_are_prompted_to_vote_tips2 = 0x7f0f047e;

  public static final int learn_Submitted_successfully = 0x7f0f0497;

  public static final int learn_Switch_classroom = 0x7f0f0499;

  public static final int learn_Take_photos = 0x7f0f049c;

  public static final int learn_Taking_pictures = 0x7f0f049d;

  public static final int learn_Teachers = 0x7f0f04a0;

  public static final int learn_Teaching_res = 0x7f0f04a1;

  public static final int learn_Teaching_resources = 0x7f0f04a2;

  public static final int learn_The_answer_failed = 0x7f0f04aa;

  public static final int learn_The_answer_was_successful = 0x7f0f04ad;

  public static final int learn_The_candidates = 0x7f0f04b0;

  public static final int learn_The_cloud_disk_resources = 0x7f0f04b3;

  public static final int learn_The_courseware = 0x7f0f04b5;

  public static final int learn_The_courseware_to_switch = 0x7f0f04b6;

  public static final int learn_The_home_screen = 0x7f0f04bf;

  public static final int learn_The_local_file = 0x7f0f04c1;

  public static final int learn_The_local_photo = 0x7f0f04c2;

  public static final int learn_The_radio = 0x7f0f04cc;

  public static final int learn_The_request_failed = 0x7f0f04cd;

  public static final int learn_The_selected_list = 0x7f0f04d1;

  public static final int learn_The_sign_in_activity_is_over = 0x7f0f04d2;

  public static final int learn_The_snapshots = 0x7f0f04d3;

  public static final int learn_The_teacher_has_finished_the_discussion = 0x7f0f04d6;

  public static final int learn_The_teacher_initiated_the_response_activity = 0x7f0f04d9;

  public static final int learn_The_teacher_launched_a_new_campaign = 0x7f0f04da;

  public static final int learn_The_teacher_prompted_the_students_after_class = 0x7f0f04db;

  public static final int learn_The_teacher_released_the_new_document = 0x7f0f04dc;

  public static final int learn_The_teacher_withdrew_the_document = 0x7f0f04dd;

  public static final int learn_There_are_no_remarks_on_the_current_page = 0x7f0f04eb;

  public static final int learn_Time_day = 0x7f0f04f2;

  public static final int learn_To_Eshare = 0x7f0f04f6;

  public static final int learn_To_sign_in = 0x7f0f04f9;

  public static final int learn_Transfer_list = 0x7f0f0503;

  public static final int learn_Unable_Preview_Error_tips = 0x7f0f0507;

  public static final int learn_Upload_failed = 0x7f0f050c;

  public static final int learn_Uploaded_successfully = 0x7f0f050d;

  public static final int learn_Vies_to_answer_first = 0x7f0f0512;

  public static final int learn_View_by_Results = 0x7f0f0514;

  public static final int learn_View_by_option = 0x7f0f0515;

  public static final int learn_Vote_option_against = 0x7f0f0518;

  public static final int learn_Vote_option_approval = 0x7f0f0519;

  public static final int learn_Vote_option_correct = 0x7f0f051a;

  public static final int learn_Vote_option_error = 0x7f0f051b;

  public static final int learn_Vote_option_is = 0x7f0f051c;

  public static final int learn_Vote_option_no = 0x7f0f051d;

  public static final int learn_Vote_select_from_album = 0x7f0f051e;

  public static final int learn_Wait_for_students_to_answer = 0x7f0f0520;

  public static final int learn_Was_not_involved_in = 0x7f0f0521;

  public static final int learn_Were_choosing_at_random = 0x7f0f0526;

  public static final int learn_What_page = 0x7f0f0527;

  public static final int learn_Wireless_voting_screen = 0x7f0f0529;

  public static final int learn_Work_num = 0x7f0f052b;

  public static final int learn_You_didnt_submit_your_answer = 0x7f0f052e;

  public static final int learn_You_have_been_asked_to_leave_by_the_teacher = 0x7f0f052f;

  public static final int learn_You_have_been_set_as_a_replacement_by_the_teacher = 0x7f0f0530;

  public static final int learn_You_have_been_set_as_unsigned_by_the_teacher = 0x7f0f0531;

  /**
   * The first learn_ name whose next letter is lowercase. It sorts after every "learn_Y..." name
   * because lowercase 'b' (0x62) is higher than every capital letter. Its entry is 0x0539, well
   * above learn_You_have_been_set_as_unsigned_by_the_teacher at 0x0531, so the uneven steps carry
   * on across the change of case.
   */
  public static final int learn_base_month = 0x7f0f0539;

  public static final int learn_base_year = 0x7f0f053a;

  public static final int learn_cancel = 0x7f0f053c;

  public static final int learn_class = 0x7f0f053e;

  public static final int learn_course = 0x7f0f0542;

  public static final int learn_data = 0x7f0f0543;

  public static final int learn_delete = 0x7f0f0544;

  public static final int learn_delete_tips1 = 0x7f0f0545;

  public static final int learn_discuss = 0x7f0f0547;

  public static final int learn_download = 0x7f0f0548;

  public static final int learn_go_to_set = 0x7f0f054b;

  public static final int learn_intent_file_type_tips = 0x7f0f054f;

  public static final int learn_interactive = 0x7f0f0550;

  public static final int learn_judge = 0x7f0f0552;

  /**
   * The doubled "learn_learn_" prefix sorts after "learn_judge" because 'l' comes after 'j'. That
   * is why these three fields sit here and not beside learn_delete_tips1 at 0x0545. Callers must
   * use the names exactly as written, since the compiler matches field names character for
   * character.
   */
  public static final int learn_learn_delete_tips2 = 0x7f0f0553;

  public static final int learn_learn_delete_tips3 = 0x7f0f0554;

  public static final int learn_learn_delete_tips4 = 0x7f0f0555;

  public static final int learn_minute = 0x7f0f055a;

  public static final int learn_multi_select = 0x7f0f055d;

  public static final int learn_no_class = 0x7f0f055e;

  public static final int learn_no_course = 0x7f0f055f;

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
   * The index steps from 0x0586 to 0x0588 and then climbs by one again through the material_ and
   * mtrl_ names. "material_" sorts before "mtrl_" because 'a' (0x61) is lower than 't' (0x74) at
   * the second character, so the two prefixes form two separate runs that follow each other.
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

  public static final int network_or_service_error = 0x7f0f05bc;

  /**
   * A one-word name gets an entry like any other: "no" (0x05bd) falls between
   * "network_or_service_error" and "no_net" because a name that is a prefix of another sorts
   * first. Short names like this are easy to confuse with locals or parameters, so callers
   * normally write the full R$string.no.
   */
  public static final int no = 0x7f0f05bd;

  public static final int no_net = 0x7f0f05be;

  public static final int no_url = 0x7f0f05bf;

  /**
   * Gets 0x05c0. The field holds only an int handle, whatever its name suggests, so code that
   * wants the text behind it has to resolve it at runtime. Passing this int straight to a string
   * parameter, for example through String.valueOf, would produce the decimal number 2,131,691,008
   * instead of the resource text.
   */
  public static final int official_url = 0x7f0f05c0;

  public static final int password_toggle_content_description = 0x7f0f05c1;

  public static final int path_password_eye = 0x7f0f05c2;

  public static final int path_password_eye_mask_strike_through = 0x7f0f05c3;

  public static final int path_password_eye_mask_visible = 0x7f0f05c4;

  public static final int path_password_strike_through = 0x7f0f05c5;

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
   * The srl_ names take 0x05d3 to 0x05e3 in order. The footer names come before the header names
   * because 'f' (0x66) is lower than 'h' (0x68). Within each set, shorter names such as
   * "srl_header_release" come before longer ones only when the next character compares lower. Here
   * "release" is followed by "secondary" and then "update".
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

  /**
   * Entry 0x05e6, next to the "tips_not_wifi" names at 0x05e7 to 0x05e9. "test_url" comes before
   * "tips..." because 'e' (0x65) is lower than 'i' (0x69) at the second character. As with
   * official_url, only the handle is stored here, and the text it points to is chosen at runtime
   * by the resource lookup.
   */
  public static final int test_url = 0x7f0f05e6;

  public static final int tips_not_wifi = 0x7f0f05e7;

  public static final int tips_not_wifi_cancel = 0x7f0f05e8;

  public static final int tips_not_wifi_confirm = 0x7f0f05e9;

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

  /**
   * Entry 0x0601 is 1537, so the handle is 2,131,689,472 + 1537 = 2,131,691,009. Only the integer
   * is declared here; whatever value the name refers to lives in the resource table and must be
   * resolved through the lookup before use.
   */
  public static final int wechat_appid = 0x7f0f0601;

  public static final int xpopup_cancel = 0x7f0f0602;

  public static final int xpopup_ok = 0x7f0f0603;

  public static final int xpopup_save = 0x7f0f0604;

  /**
   * The last and highest value, 0x0605 (1541), which is 2,131,691,013 in decimal. It is still far
   * below the 0xffff limit of the 16-bit entry index, so the type byte 0x0f stays the same
   * throughout. "yes" sorts last because no other shown name starts with a letter later than 'y'.
   */
  public static final int yes = 0x7f0f0605;

  /**
   * Private and empty, so the class can never be instantiated, not even by subclasses, since it is
   * also final. All access goes through the static fields. Because these are constant variables in
   * Java's sense, reading them does not load this class at runtime: the numbers are already inside
   * the caller.
   */
  private R$string() {}
}
