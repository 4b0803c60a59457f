/*
 * Defines compile-time integer ids for string resources, one public static final int per name,
 * each marked with androidx's @StringRes so Android lint can check where it is used. Callers pass
 * these numbers to resource methods such as Context.getString or TextView.setText, which look up
 * the text for the device's current configuration; the class holds ids only, never the text. Every
 * value begins with 0x7f0f and differs only in its low 16-bit entry index. That index grows from
 * one field to the next as the names advance in character-code order. Nothing is computed or
 * changed at run time: the class cannot be instantiated and is read only through its static
 * fields.
 */
package com.pelnevel.android.teaching_res;

import androidx.annotation.StringRes;

/**
 * The class is final and its only constructor, at the end, is private, so it can be neither
 * extended nor instantiated and serves only to group the constants. Each field is a static final
 * int set from a literal, which makes it a compile-time constant: javac copies the number into
 * every class that reads it, so a changed value reaches other compiled code only after that code
 * is rebuilt.
 */
public final class R$string {
  @StringRes
  public static final int AboutUsActivity = 0x7f0f0000;

  /**
   * Each later field raises only the entry index, here from 0x0000 to 0x0001, giving 2131689473,
   * while the 0x7f0f high half stays fixed. Because the top bit is clear, all values are positive
   * ints, and none can equal 0, the value Android uses to mean no resource.
   */
  @StringRes
  public static final int AddPublishClassActivity = 0x7f0f0001;

  @StringRes
  public static final int AddUsersActivity = 0x7f0f0002;

  @StringRes
  public static final int AnnouncementDetailsActivity = 0x7f0f0003;

  @StringRes
  public static final int AnnouncementListActivity = 0x7f0f0004;

  @StringRes
  public static final int AnnouncementReleaseActivity = 0x7f0f0005;

  @StringRes
  public static final int AnnouncementStudentListActivity = 0x7f0f0006;

  @StringRes
  public static final int ArchiveCourseActivity = 0x7f0f0007;

  @StringRes
  public static final int ArchivedClassActivity = 0x7f0f0008;

  @StringRes
  public static final int BelongsToSchoolActivity = 0x7f0f0009;

  /**
   * Entry indices are counted in hexadecimal, so after 0x7f0f0009 on the field above comes
   * 0x7f0f000a here, which is 2131689482 in decimal; a log that prints these ids in decimal will
   * not match the hex written in this source.
   */
  @StringRes
  public static final int BindPhoneNumberActivity = 0x7f0f000a;

  @StringRes
  public static final int BindingOfIdentityActivity = 0x7f0f000b;

  /**
   * Names in this leading block begin with an uppercase letter and echo screen class names, but
   * the match is only in the name: the value is an index into the string table, and resolving it
   * returns whatever text is stored under ClassActivity, not anything about a class.
   */
  @StringRes
  public static final int ClassActivity = 0x7f0f000c;

  @StringRes
  public static final int ClassExamsActivity = 0x7f0f000d;

  @StringRes
  public static final int ClassExamsDetailsActivity = 0x7f0f000e;

  @StringRes
  public static final int ClassExamsScoresActivity = 0x7f0f000f;

  @StringRes
  public static final int ClassInfoActivity = 0x7f0f0010;

  @StringRes
  public static final int ClassManageActivity = 0x7f0f0011;

  @StringRes
  public static final int ClassPeopleCountActivity = 0x7f0f0012;

  @StringRes
  public static final int ClassPermissionSettingActivity = 0x7f0f0013;

  @StringRes
  public static final int ClassQrcodeActivity = 0x7f0f0014;

  @StringRes
  public static final int ClassScoreActivity = 0x7f0f0015;

  /**
   * ClassScoreActivity got 0x15 and this field 0x16 because names are compared by character code,
   * and uppercase S (0x53) is lower than lowercase r (0x72) at the first differing position; a
   * case-insensitive ordering would have swapped the two.
   */
  @StringRes
  public static final int ClassroomTestDetailsActivity = 0x7f0f0016;

  @StringRes
  public static final int CloudDiskMoveActivity = 0x7f0f0017;

  @StringRes
  public static final int CloudDiskShareActivity = 0x7f0f0018;

  @StringRes
  public static final int CloudSearchActivity = 0x7f0f0019;

  @StringRes
  public static final int CloudTransferListActivity = 0x7f0f001a;

  @StringRes
  public static final int CloudVideoPlayActivity = 0x7f0f001b;

  @StringRes
  public static final int CourseBriefSettingActivity = 0x7f0f001c;

  @StringRes
  public static final int CourseDetailActivity = 0x7f0f001d;

  @StringRes
  public static final int CourseSettingActivity = 0x7f0f001e;

  @StringRes
  public static final int CoursewareSwitchActivity = 0x7f0f001f;

  /**
   * The index crosses from 0x1f to 0x20 between the field above and this one; it is still a plain
   * increment of one, so no bits outside the low 16 are touched and each id stays distinct.
   */
  @StringRes
  public static final int CreateCourseActivity = 0x7f0f0020;

  @StringRes
  public static final int DeleteStudentActivity = 0x7f0f0021;

  @StringRes
  public static final int DownloadListActivity = 0x7f0f0022;

  /**
   * This name ends in Fragment while its neighbours end in Activity, yet it sits among them
   * because placement depends only on characters: DownloadListA sorts before DownloadListF, giving
   * 0x22 for the field above and 0x23 here.
   */
  @StringRes
  public static final int DownloadListFragment = 0x7f0f0023;

  @StringRes
  public static final int EditPersonalDataActivity = 0x7f0f0024;

  @StringRes
  public static final int EventBusActivity = 0x7f0f0025;

  @StringRes
  public static final int ExamQuestionDetailsActivity = 0x7f0f0026;

  @StringRes
  public static final int FileShareActivity = 0x7f0f0027;

  @StringRes
  public static final int FileShareViewListActivity = 0x7f0f0028;

  @StringRes
  public static final int FillInfoActivity = 0x7f0f0029;

  @StringRes
  public static final int FinishedSelectPeopleActivity = 0x7f0f002a;

  @StringRes
  public static final int FirstActivity = 0x7f0f002b;

  @StringRes
  public static final int ForgotActivity = 0x7f0f002c;

  @StringRes
  public static final int HelpCenterActivity = 0x7f0f002d;

  /**
   * The Homework names share a prefix and so form one unbroken run, 0x2e through 0x37, ten ids in
   * all; inside it the order again follows the letters after Homework, from AlreadyMark to
   * TeacherDetail.
   */
  @StringRes
  public static final int HomeworkAlreadyMarkActivity = 0x7f0f002e;

  @StringRes
  public static final int HomeworkCreateActivity = 0x7f0f002f;

  @StringRes
  public static final int HomeworkEditDescriptionActivity = 0x7f0f0030;

  @StringRes
  public static final int HomeworkListActivity = 0x7f0f0031;

  @StringRes
  public static final int HomeworkMarkActivity = 0x7f0f0032;

  @StringRes
  public static final int HomeworkPublishActivity = 0x7f0f0033;

  @StringRes
  public static final int HomeworkRemarkActivity = 0x7f0f0034;

  @StringRes
  public static final int HomeworkStudentEditAnswerActivity = 0x7f0f0035;

  @StringRes
  public static final int HomeworkSubmitListActivity = 0x7f0f0036;

  @StringRes
  public static final int HomeworkTeacherDetailActivity = 0x7f0f0037;

  @StringRes
  public static final int HttpActivity = 0x7f0f0038;

  @StringRes
  public static final int ImageActivity = 0x7f0f0039;

  @StringRes
  public static final int JoinTheClassActivity = 0x7f0f003a;

  @StringRes
  public static final int JoinTheClassTipsActivity = 0x7f0f003b;

  /**
   * As a compile-time constant this field, like every other here, may serve as a case label in a
   * switch over a resource id, for example case R$string.LoginActivity, since $ is a legal
   * identifier character; a field assigned at run time could not be used that way.
   */
  @StringRes
  public static final int LoginActivity = 0x7f0f003c;

  @StringRes
  public static final int MainActivity = 0x7f0f003d;

  @StringRes
  public static final int MessageDetailActivity = 0x7f0f003e;

  @StringRes
  public static final int MessageStudentListActivity = 0x7f0f003f;

  @StringRes
  public static final int ModifyPhoneActivity = 0x7f0f0040;

  @StringRes
  public static final int MyCloudDiskActivity = 0x7f0f0041;

  @StringRes
  public static final int MyHomeworkActivity = 0x7f0f0042;

  @StringRes
  public static final int OnlineStudentsActivity = 0x7f0f0043;

  @StringRes
  public static final int PermissionActivity = 0x7f0f0044;

  @StringRes
  public static final int PlatformLoginConfirmActivity = 0x7f0f0045;

  @StringRes
  public static final int PopupActivity = 0x7f0f0046;

  @StringRes
  public static final int PreviewPapersActivity = 0x7f0f0047;

  @StringRes
  public static final int ProductIntroductionActivity = 0x7f0f0048;

  @StringRes
  public static final int PublishedPapersActivity = 0x7f0f0049;

  @StringRes
  public static final int QrCodeScanActivity = 0x7f0f004a;

  @StringRes
  public static final int RecyclerViewTestActivity = 0x7f0f004b;

  @StringRes
  public static final int RegisterActivity = 0x7f0f004c;

  @StringRes
  public static final int ResetPasswordActivity = 0x7f0f004d;

  @StringRes
  public static final int RichTextActivity = 0x7f0f004e;

  @StringRes
  public static final int SelectClassroomActivity = 0x7f0f004f;

  @StringRes
  public static final int SelectExamsActivity = 0x7f0f0050;

  @StringRes
  public static final int SetPasswordActivity = 0x7f0f0051;

  @StringRes
  public static final int SetPersonalDataActivity = 0x7f0f0052;

  @StringRes
  public static final int SingleQuestionCollectActivity = 0x7f0f0053;

  @StringRes
  public static final int StudentAnswerFirstActivity = 0x7f0f0054;

  @StringRes
  public static final int StudentAnswerSheetsActivity = 0x7f0f0055;

  @StringRes
  public static final int StudentCandidatesActivity = 0x7f0f0056;

  @StringRes
  public static final int StudentDiscussActivity = 0x7f0f0057;

  @StringRes
  public static final int StudentExamsListActivity = 0x7f0f0058;

  @StringRes
  public static final int StudentExamsReportsActivity = 0x7f0f0059;

  @StringRes
  public static final int StudentInClassActivity = 0x7f0f005a;

  @StringRes
  public static final int StudentManageActivity = 0x7f0f005b;

  @StringRes
  public static final int StudentQuestionDetailsActivity = 0x7f0f005c;

  @StringRes
  public static final int StudentScoreDetailActivity = 0x7f0f005d;

  @StringRes
  public static final int StudentScreenSnapshotListActivity = 0x7f0f005e;

  @StringRes
  public static final int StudentSignInActivity = 0x7f0f005f;

  @StringRes
  public static final int StudentStartExamsActivity = 0x7f0f0060;

  @StringRes
  public static final int StudentTestingAnswerSheetsActivity = 0x7f0f0061;

  @StringRes
  public static final int StudentTestingGoAnswerActivity = 0x7f0f0062;

  @StringRes
  public static final int StudentTestingQuestionDetailsActivity = 0x7f0f0063;

  @StringRes
  public static final int StudentTestingStartActivity = 0x7f0f0064;

  @StringRes
  public static final int StudentVoteActivity = 0x7f0f0065;

  @StringRes
  public static final int StudentsExamsGoAnswerActivity = 0x7f0f0066;

  @StringRes
  public static final int StudentsScoreActivity = 0x7f0f0067;

  @StringRes
  public static final int StudyRecordActivity = 0x7f0f0068;

  @StringRes
  public static final int StudyReportActivity = 0x7f0f0069;

  @StringRes
  public static final int StudyReportSignDetailActivity = 0x7f0f006a;

  @StringRes
  public static final int TeachAnalyseActivity = 0x7f0f006b;

  @StringRes
  public static final int TeachAnalyseSignActivity = 0x7f0f006c;

  @StringRes
  public static final int TeachContentActivity = 0x7f0f006d;

  @StringRes
  public static final int TeachGroupManageActivity = 0x7f0f006e;

  @StringRes
  public static final int TeachRecordActivity = 0x7f0f006f;

  @StringRes
  public static final int TeachSendSingleQuestionActivity = 0x7f0f0070;

  @StringRes
  public static final int TeachTestingAnswerSheetActivity = 0x7f0f0071;

  @StringRes
  public static final int TeachTestingQuestionsDetailsActivity = 0x7f0f0072;

  @StringRes
  public static final int TeachTestingReleasePaperDetailsActivity = 0x7f0f0073;

  @StringRes
  public static final int TeachTestingUsersResultListActivity = 0x7f0f0074;

  /**
   * TeachTestingUsersResultListActivity above took 0x74 and this field 0x75: after the shared
   * Teach the next characters are uppercase T (0x54) and lowercase e (0x65), so every Teach
   * followed by a capital comes before the Teacher names.
   */
  @StringRes
  public static final int TeacherDirectStartLessonActivity = 0x7f0f0075;

  @StringRes
  public static final int TeacherFinishClassActivity = 0x7f0f0076;

  @StringRes
  public static final int TeacherInformationPushActivity = 0x7f0f0077;

  @StringRes
  public static final int TeacherLaunchDiscussActivity = 0x7f0f0078;

  @StringRes
  public static final int TeacherLaunchVoteActivity = 0x7f0f0079;

  @StringRes
  public static final int TeacherOpenCoursewareActivity = 0x7f0f007a;

  @StringRes
  public static final int TeacherSelectCourseAndClassActivity = 0x7f0f007b;

  @StringRes
  public static final int TeacherSelectPeopleActivity = 0x7f0f007c;

  @StringRes
  public static final int TeacherSignSettingActivity = 0x7f0f007d;

  @StringRes
  public static final int TeacherStartClassroomActivity = 0x7f0f007e;

  @StringRes
  public static final int TeacherTeachOrLecturesActivity = 0x7f0f007f;

  @StringRes
  public static final int TeacherViewAnswerDetailActivity = 0x7f0f0080;

  @StringRes
  public static final int TeacherViewDiscussDetailActivity = 0x7f0f0081;

  @StringRes
  public static final int TeacherViewSignDetailActivity = 0x7f0f0082;

  @StringRes
  public static final int TeacherViewVoteDetailActivity = 0x7f0f0083;

  @StringRes
  public static final int TeachersAnswerSheetActivity = 0x7f0f0084;

  @StringRes
  public static final int TeachingResMoveActivity = 0x7f0f0085;

  @StringRes
  public static final int TeachingResSearchActivity = 0x7f0f0086;

  @StringRes
  public static final int TeachingResTransferListActivity = 0x7f0f0087;

  @StringRes
  public static final int TeachingResourcesActivity = 0x7f0f0088;

  @StringRes
  public static final int TencentSdkActivity = 0x7f0f0089;

  @StringRes
  public static final int TestHttpActivity = 0x7f0f008a;

  @StringRes
  public static final int TestMainActivity = 0x7f0f008b;

  @StringRes
  public static final int TimetableActivity = 0x7f0f008c;

  @StringRes
  public static final int TodoActivity = 0x7f0f008d;

  @StringRes
  public static final int TransferAddActivity = 0x7f0f008e;

  @StringRes
  public static final int TransferListActivity = 0x7f0f008f;

  @StringRes
  public static final int UnableToPreviewActivity = 0x7f0f0090;

  @StringRes
  public static final int UpdateLogActivity = 0x7f0f0091;

  @StringRes
  public static final int VideoActivity = 0x7f0f0092;

  @StringRes
  public static final int WebSocketActivity = 0x7f0f0093;

  @StringRes
  public static final int WebViewActivity = 0x7f0f0094;

  /**
   * From here on names begin in lowercase. This field follows WebViewActivity (0x94) directly at
   * 0x95, because every uppercase letter has a lower character code than every lowercase one; the
   * index sequence carries on unbroken across the change of case.
   */
  @StringRes
  public static final int abc_action_bar_home_description = 0x7f0f0095;

  @StringRes
  public static final int abc_action_bar_up_description = 0x7f0f0096;

  @StringRes
  public static final int abc_action_menu_overflow_description = 0x7f0f0097;

  @StringRes
  public static final int abc_action_mode_done = 0x7f0f0098;

  @StringRes
  public static final int abc_activity_chooser_view_see_all = 0x7f0f0099;

  @StringRes
  public static final int abc_activitychooserview_choose_application = 0x7f0f009a;

  @StringRes
  public static final int abc_capital_off = 0x7f0f009b;

  @StringRes
  public static final int abc_capital_on = 0x7f0f009c;

  @StringRes
  public static final int abc_menu_alt_shortcut_label = 0x7f0f009d;

  @StringRes
  public static final int abc_menu_ctrl_shortcut_label = 0x7f0f009e;

  @StringRes
  public static final int abc_menu_delete_shortcut_label = 0x7f0f009f;

  @StringRes
  public static final int abc_menu_enter_shortcut_label = 0x7f0f00a0;

  @StringRes
  public static final int abc_menu_function_shortcut_label = 0x7f0f00a1;

  @StringRes
  public static final int abc_menu_meta_shortcut_label = 0x7f0f00a2;

  @StringRes
  public static final int abc_menu_shift_shortcut_label = 0x7f0f00a3;

  @StringRes
  public static final int abc_menu_space_shortcut_label = 0x7f0f00a4;

  @StringRes
  public static final int abc_menu_sym_shortcut_label = 0x7f0f00a5;

  @StringRes
  public static final int abc_prepend_shortcut_label = 0x7f0f00a6;

  @StringRes
  public static final int abc_search_hint = 0x7f0f00a7;

  @StringRes
  public static final int abc_searchview_description_clear = 0x7f0f00a8;

  @StringRes
  public static final int abc_searchview_description_query = 0x7f0f00a9;

  @StringRes
  public static final int abc_searchview_description_search = 0x7f0f00aa;

  @StringRes
  public static final int abc_searchview_description_submit = 0x7f0f00ab;

  @StringRes
  public static final int abc_searchview_description_voice = 0x7f0f00ac;

  @StringRes
  public static final int abc_shareactionprovider_share_with = 0x7f0f00ad;

  @StringRes
  public static final int abc_shareactionprovider_share_with_application = 0x7f0f00ae;

  @StringRes
  public static final int abc_toolbar_collapse_description = 0x7f0f00af;

  /**
   * app_name (0xb0) comes before appbar_scrolling_view_behavior (0xb1) although both start with
   * app: the next characters are underscore, code 0x5f, and b, code 0x62, and the smaller code
   * wins. The same rule puts bottom_sheet_behavior (0xc2) ahead of
   * bottomsheet_action_expand_halfway (0xc3).
   */
  @StringRes
  public static final int app_name = 0x7f0f00b0;

  @StringRes
  public static final int appbar_scrolling_view_behavior = 0x7f0f00b1;

  @StringRes
  public static final int base_cancel = 0x7f0f00b2;

  @StringRes
  public static final int base_confirm = 0x7f0f00b3;

  @StringRes
  public static final int base_recycler_empty_tips = 0x7f0f00b4;

  @StringRes
  public static final int base_recycler_error_tips = 0x7f0f00b5;

  @StringRes
  public static final int block_canary_block_list_title = 0x7f0f00b6;

  @StringRes
  public static final int block_canary_class_has_blocked = 0x7f0f00b7;

  @StringRes
  public static final int block_canary_delete = 0x7f0f00b8;

  /**
   * When one name is another with a suffix added, the shorter one sorts first: block_canary_delete
   * took 0xb8 and block_canary_delete_all, here, 0xb9. The pairs empty and empty_message, or no
   * and no_net, further down follow the same rule.
   */
  @StringRes
  public static final int block_canary_delete_all = 0x7f0f00b9;

  @StringRes
  public static final int block_canary_delete_all_dialog_content = 0x7f0f00ba;

  @StringRes
  public static final int block_canary_display_activity_label = 0x7f0f00bb;

  @StringRes
  public static final int block_canary_no = 0x7f0f00bc;

  @StringRes
  public static final int block_canary_notification_message = 0x7f0f00bd;

  @StringRes
  public static final int block_canary_share_leak = 0x7f0f00be;

  @StringRes
  public static final int block_canary_share_stack_dump = 0x7f0f00bf;

  @StringRes
  public static final int block_canary_share_with = 0x7f0f00c0;

  @StringRes
  public static final int block_canary_yes = 0x7f0f00c1;

  @StringRes
  public static final int bottom_sheet_behavior = 0x7f0f00c2;

  @StringRes
  public static final int bottomsheet_action_expand_halfway = 0x7f0f00c3;

  @StringRes
  public static final int brvah_load_complete = 0x7f0f00c4;

  @StringRes
  public static final int brvah_load_end = 0x7f0f00c5;

  @StringRes
  public static final int brvah_load_failed = 0x7f0f00c6;

  @StringRes
  public static final int brvah_loading = 0x7f0f00c7;

  @StringRes
  public static final int character_counter_content_description = 0x7f0f00c8;

  @StringRes
  public static final int character_counter_overflowed_content_description = 0x7f0f00c9;

  @StringRes
  public static final int character_counter_pattern = 0x7f0f00ca;

  @StringRes
  public static final int chip_text = 0x7f0f00cb;

  @StringRes
  public static final int choose_photos = 0x7f0f00cc;

  @StringRes
  public static final int clear_text_end_icon_content_description = 0x7f0f00cd;

  @StringRes
  public static final int click_fast = 0x7f0f00ce;

  /**
   * This camelCase name is used exactly as declared and is placed by its characters like the rest:
   * after click_fast (0xce) because u follows l, and before the cw_ names (0xd0 onward) because u
   * precedes w, giving 0xcf.
   */
  @StringRes
  public static final int customAppName = 0x7f0f00cf;

  @StringRes
  public static final int cw_action_download = 0x7f0f00d0;

  @StringRes
  public static final int cw_action_restart = 0x7f0f00d1;

  @StringRes
  public static final int cw_action_settings = 0x7f0f00d2;

  @StringRes
  public static final int cw_default_page_name = 0x7f0f00d3;

  @StringRes
  public static final int cw_error_message = 0x7f0f00d4;

  @StringRes
  public static final int cw_error_title = 0x7f0f00d5;

  @StringRes
  public static final int cw_hello_woodpecker = 0x7f0f00d6;

  @StringRes
  public static final int cw_share = 0x7f0f00d7;

  @StringRes
  public static final int dialog_title = 0x7f0f00d8;

  @StringRes
  public static final int done = 0x7f0f00d9;

  @StringRes
  public static final int empty = 0x7f0f00da;

  @StringRes
  public static final int empty_message = 0x7f0f00db;

  @StringRes
  public static final int error_icon_content_description = 0x7f0f00dc;

  @StringRes
  public static final int error_message = 0x7f0f00dd;

  @StringRes
  public static final int error_page_status_code = 0x7f0f00de;

  @StringRes
  public static final int exposed_dropdown_menu_content_description = 0x7f0f00df;

  @StringRes
  public static final int fab_transformation_scrim_behavior = 0x7f0f00e0;

  @StringRes
  public static final int fab_transformation_sheet_behavior = 0x7f0f00e1;

  @StringRes
  public static final int header_client_secret = 0x7f0f00e2;

  @StringRes
  public static final int header_clientid = 0x7f0f00e3;

  @StringRes
  public static final int hello_blank_fragment = 0x7f0f00e4;

  @StringRes
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f00e5;

  /**
   * The hms_ names fill 0xe6 through 0xff with no gaps, twenty-six consecutive ids; within them
   * hms_update (0xfa) precedes hms_update_continue (0xfb) by the shorter-prefix rule.
   */
  @StringRes
  public static final int hms_abort = 0x7f0f00e6;

  @StringRes
  public static final int hms_abort_message = 0x7f0f00e7;

  @StringRes
  public static final int hms_bindfaildlg_message = 0x7f0f00e8;

  @StringRes
  public static final int hms_bindfaildlg_title = 0x7f0f00e9;

  @StringRes
  public static final int hms_cancel = 0x7f0f00ea;

  @StringRes
  public static final int hms_check_failure = 0x7f0f00eb;

  @StringRes
  public static final int hms_checking = 0x7f0f00ec;

  @StringRes
  public static final int hms_confirm = 0x7f0f00ed;

  @StringRes
  public static final int hms_download_failure = 0x7f0f00ee;

  @StringRes
  public static final int hms_download_no_space = 0x7f0f00ef;

  @StringRes
  public static final int hms_download_retry = 0x7f0f00f0;

  @StringRes
  public static final int hms_downloading_loading = 0x7f0f00f1;

  @StringRes
  public static final int hms_install = 0x7f0f00f2;

  @StringRes
  public static final int hms_install_message = 0x7f0f00f3;

  @StringRes
  public static final int hms_is_spoof = 0x7f0f00f4;

  @StringRes
  public static final int hms_push_channel = 0x7f0f00f5;

  @StringRes
  public static final int hms_push_google = 0x7f0f00f6;

  @StringRes
  public static final int hms_push_vmall = 0x7f0f00f7;

  @StringRes
  public static final int hms_retry = 0x7f0f00f8;

  @StringRes
  public static final int hms_spoof_hints = 0x7f0f00f9;

  @StringRes
  public static final int hms_update = 0x7f0f00fa;

  @StringRes
  public static final int hms_update_continue = 0x7f0f00fb;

  @StringRes
  public static final int hms_update_message = 0x7f0f00fc;

  @StringRes
  public static final int hms_update_message_new = 0x7f0f00fd;

  @StringRes
  public static final int hms_update_nettype = 0x7f0f00fe;

  @StringRes
  public static final int hms_update_title = 0x7f0f00ff;

  /**
   * Here the index passes from 0xff on the field above to 0x100. The entry part is 16 bits wide,
   * up to 0xffff, so the carry into a third hex digit leaves the package and type bytes alone;
   * 0x7f0f0100 equals 2131689472 + 256 = 2131689728.
   */
  @StringRes
  public static final int icon_content_description = 0x7f0f0100;

  @StringRes
  public static final int ijkplayer_dummy = 0x7f0f0101;

  @StringRes
  public static final int is_internet = 0x7f0f0102;

  @StringRes
  public static final int item_view_role_description = 0x7f0f0103;

  @StringRes
  public static final int jump_ad = 0x7f0f0104;

  /**
   * The leak_canary_ names that start here run contiguously from 0x105 to 0x127, thirty-five ids,
   * and sort before learn_ because k (0x6b) precedes r (0x72) at the fourth character.
   */
  @StringRes
  public static final int leak_canary_analysis_failed = 0x7f0f0105;

  @StringRes
  public static final int leak_canary_class_has_leaked = 0x7f0f0106;

  @StringRes
  public static final int leak_canary_class_has_leaked_retaining = 0x7f0f0107;

  @StringRes
  public static final int leak_canary_class_no_leak = 0x7f0f0108;

  @StringRes
  public static final int leak_canary_could_not_save_text = 0x7f0f0109;

  @StringRes
  public static final int leak_canary_delete = 0x7f0f010a;

  @StringRes
  public static final int leak_canary_delete_all = 0x7f0f010b;

  @StringRes
  public static final int leak_canary_delete_all_leaks_title = 0x7f0f010c;

  @StringRes
  public static final int leak_canary_display_activity_label = 0x7f0f010d;

  @StringRes
  public static final int leak_canary_download_dump = 0x7f0f010e;

  @StringRes
  public static final int leak_canary_excluded_row = 0x7f0f010f;

  @StringRes
  public static final int leak_canary_failure_report = 0x7f0f0110;

  @StringRes
  public static final int leak_canary_help_detail = 0x7f0f0111;

  @StringRes
  public static final int leak_canary_help_title = 0x7f0f0112;

  @StringRes
  public static final int leak_canary_leak_excluded = 0x7f0f0113;

  @StringRes
  public static final int leak_canary_leak_excluded_retaining = 0x7f0f0114;

  @StringRes
  public static final int leak_canary_leak_list_title = 0x7f0f0115;

  @StringRes
  public static final int leak_canary_no_leak_details = 0x7f0f0116;

  @StringRes
  public static final int leak_canary_notification_analysing = 0x7f0f0117;

  @StringRes
  public static final int leak_canary_notification_channel = 0x7f0f0118;

  @StringRes
  public static final int leak_canary_notification_dumping = 0x7f0f0119;

  @StringRes
  public static final int leak_canary_notification_foreground_text = 0x7f0f011a;

  @StringRes
  public static final int leak_canary_notification_message = 0x7f0f011b;

  @StringRes
  public static final int leak_canary_notification_reporting = 0x7f0f011c;

  @StringRes
  public static final int leak_canary_permission_not_granted = 0x7f0f011d;

  @StringRes
  public static final int leak_canary_permission_notification_text = 0x7f0f011e;

  @StringRes
  public static final int leak_canary_permission_notification_title = 0x7f0f011f;

  @StringRes
  public static final int leak_canary_result_failure_no_disk_space = 0x7f0f0120;

  @StringRes
  public static final int leak_canary_result_failure_no_file = 0x7f0f0121;

  @StringRes
  public static final int leak_canary_result_failure_title = 0x7f0f0122;

  @StringRes
  public static final int leak_canary_share_heap_dump = 0x7f0f0123;

  @StringRes
  public static final int leak_canary_share_leak = 0x7f0f0124;

  @StringRes
  public static final int leak_canary_share_with = 0x7f0f0125;

  @StringRes
  public static final int leak_canary_storage_permission_activity_label = 0x7f0f0126;

  @StringRes
  public static final int leak_canary_toast_heap_dump = 0x7f0f0127;

  /**
   * The sequence jumps here: the field above ends at 0x7f0f0127 and this one is 0x7f0f0134, so the
   * twelve indices 0x128 through 0x133 have no constant in this class. Many such jumps follow in
   * the learn_ block, so an id must always be taken from its field; adding one to a known id does
   * not yield the next name's id.
   */
  @StringRes
  public static final int learn_Add_files = 0x7f0f0134;

  /**
   * One index, 0x135, lies between learn_Add_files (0x134) and this field (0x136); the ordering
   * still holds, since Add_f sorts before Add_p.
   */
  @StringRes
  public static final int learn_Add_photos = 0x7f0f0136;

  @StringRes
  public static final int learn_All_categories = 0x7f0f013b;

  @StringRes
  public static final int learn_All_dont_choose = 0x7f0f013c;

  @StringRes
  public static final int learn_Already_signed_in = 0x7f0f013f;

  @StringRes
  public static final int learn_Apply_for_add_image = 0x7f0f0147;

  @StringRes
  public static final int learn_Apply_for_location = 0x7f0f0148;

  @StringRes
  public static final int learn_Apply_for_permission = 0x7f0f0149;

  @StringRes
  public static final int learn_Apply_for_photo = 0x7f0f014a;

  @StringRes
  public static final int learn_Ask_for_leave = 0x7f0f014b;

  /**
   * learn_Cancel, here at 0x15a, and learn_cancel, further down at 0x53c, differ only in the case
   * of one letter yet are separate resources with separate ids, because resource names are
   * case-sensitive; the same is true of learn_Delete (0x24c) and learn_delete (0x544). Swapping
   * one for the other reads a different entry.
   */
  @StringRes
  public static final int learn_Cancel = 0x7f0f015a;

  @StringRes
  public static final int learn_Choose_from_your_phones_photo_album = 0x7f0f0163;

  /**
   * A wide jump: learn_Choose_from_your_phones_photo_album above is 0x163 and this field 0x234, so
   * 0x234 - 0x163 - 1 = 208 indices between them have no field here.
   */
  @StringRes
  public static final int learn_Classroom_test = 0x7f0f0234;

  @StringRes
  public static final int learn_Cloud_disk = 0x7f0f0237;

  @StringRes
  public static final int learn_Cloud_res = 0x7f0f0238;

  @StringRes
  public static final int learn_Confirm_to_add = 0x7f0f023f;

  @StringRes
  public static final int learn_Delete = 0x7f0f024c;

  @StringRes
  public static final int learn_Delete_success = 0x7f0f0251;

  @StringRes
  public static final int learn_Did_not_sign_in = 0x7f0f0254;

  @StringRes
  public static final int learn_Do_you_want_to_delete = 0x7f0f0257;

  @StringRes
  public static final int learn_Download_failed = 0x7f0f0258;

  @StringRes
  public static final int learn_Download_now = 0x7f0f0259;

  @StringRes
  public static final int learn_Download_successful = 0x7f0f025a;

  @StringRes
  public static final int learn_Download_to = 0x7f0f025b;

  @StringRes
  public static final int learn_Edit_add_attachment = 0x7f0f0262;

  @StringRes
  public static final int learn_Edit_add_image = 0x7f0f0263;

  @StringRes
  public static final int learn_Edit_finish = 0x7f0f0265;

  @StringRes
  public static final int learn_Edit_input_content = 0x7f0f0268;

  /**
   * learn_Edit_input_content (0x268) and this longer name (0x269) are neighbours by the
   * shorter-prefix rule, while 0x26a, between this field and learn_Edit_no_empty (0x26b), has no
   * constant.
   */
  @StringRes
  public static final int learn_Edit_input_content_or_add_attachment = 0x7f0f0269;

  @StringRes
  public static final int learn_Edit_no_empty = 0x7f0f026b;

  @StringRes
  public static final int learn_Edit_save = 0x7f0f026d;

  @StringRes
  public static final int learn_Extra_number_of_options = 0x7f0f027d;

  @StringRes
  public static final int learn_File_moved_successfully = 0x7f0f027e;

  @StringRes
  public static final int learn_File_movement_failed = 0x7f0f027f;

  @StringRes
  public static final int learn_Folder_cannot_be_selected_tips = 0x7f0f0289;

  @StringRes
  public static final int learn_Folders_with_files_cannot_be_deleted = 0x7f0f028b;

  @StringRes
  public static final int learn_For_screen_tips1 = 0x7f0f028c;

  @StringRes
  public static final int learn_For_screen_tips2 = 0x7f0f028d;

  @StringRes
  public static final int learn_Get_from_gallery = 0x7f0f0290;

  @StringRes
  public static final int learn_Get_the_verification_code = 0x7f0f0292;

  /**
   * learn_Get_the_verification_code (0x292) and this name with _again appended (0x293) are
   * consecutive, even though the learn_ block around them is full of gaps; nothing should depend
   * on such adjacency, since the next field, learn_Give_up, jumps to 0x295.
   */
  @StringRes
  public static final int learn_Get_the_verification_code_again = 0x7f0f0293;

  @StringRes
  public static final int learn_Give_up = 0x7f0f0295;

  @StringRes
  public static final int learn_Has_been_involved_in = 0x7f0f029b;

  @StringRes
  public static final int learn_Has_been_selected = 0x7f0f029c;

  @StringRes
  public static final int learn_Has_been_submitted = 0x7f0f029d;

  @StringRes
  public static final int learn_Has_ended = 0x7f0f029e;

  @StringRes
  public static final int learn_Have_file_is_upload = 0x7f0f02a0;

  @StringRes
  public static final int learn_Have_not_been_selected = 0x7f0f02a1;

  @StringRes
  public static final int learn_Have_not_been_submitted_ti = 0x7f0f02a3;

  /**
   * After learn_Have_not_been_submitted_ti at 0x2a3 the next field is this one at 0x2f5, 757 - 675
   * - 1 = 81 indices later. Only the field names in this class reach the constants, so code that
   * needs one of these ids must use the field.
   */
  @StringRes
  public static final int learn_I_know_the = 0x7f0f02f5;

  @StringRes
  public static final int learn_Image_label = 0x7f0f02fa;

  @StringRes
  public static final int learn_In_the_download = 0x7f0f02fd;

  /**
   * Another run of skipped indices: learn_In_the_download is 0x2fd and this field 0x362, a gap of
   * 866 - 765 - 1 = 100. The next jump, to learn_Is_save_edit at 0x38d, skips 42 more.
   */
  @StringRes
  public static final int learn_Interact_on_uploading = 0x7f0f0362;

  @StringRes
  public static final int learn_Is_save_edit = 0x7f0f038d;

  @StringRes
  public static final int learn_Its_empty = 0x7f0f038f;

  @StringRes
  public static final int learn_Learning_resources = 0x7f0f0396;

  @StringRes
  public static final int learn_Load_failed_click_retry = 0x7f0f0398;

  @StringRes
  public static final int learn_Local_document = 0x7f0f0399;

  @StringRes
  public static final int learn_Local_res = 0x7f0f039a;

  @StringRes
  public static final int learn_Local_video = 0x7f0f039b;

  @StringRes
  public static final int learn_Login_invalid_tips = 0x7f0f039e;

  @StringRes
  public static final int learn_Make_a_mistake = 0x7f0f03a5;

  @StringRes
  public static final int learn_Max_file_count = 0x7f0f03a8;

  @StringRes
  public static final int learn_Mobile_phone_upload = 0x7f0f03aa;

  @StringRes
  public static final int learn_My_cloud_disk = 0x7f0f03b6;

  @StringRes
  public static final int learn_Network_please_check_and_try_again = 0x7f0f03b8;

  @StringRes
  public static final int learn_New_folder = 0x7f0f03ba;

  @StringRes
  public static final int learn_No_download_record_at_present = 0x7f0f03c5;

  @StringRes
  public static final int learn_No_file = 0x7f0f03c6;

  @StringRes
  public static final int learn_No_file_tips = 0x7f0f03c7;

  @StringRes
  public static final int learn_No_such_file = 0x7f0f03cf;

  @StringRes
  public static final int learn_No_teaching_resources_are_available = 0x7f0f03d0;

  @StringRes
  public static final int learn_Not_release = 0x7f0f03d3;

  @StringRes
  public static final int learn_On_the_cross = 0x7f0f03db;

  @StringRes
  public static final int learn_Permission_refuse_tips = 0x7f0f03ea;

  @StringRes
  public static final int learn_Phone_number = 0x7f0f03ed;

  @StringRes
  public static final int learn_Please_enter_file_name_search = 0x7f0f03f3;

  @StringRes
  public static final int learn_Please_enter_name = 0x7f0f03f4;

  @StringRes
  public static final int learn_Please_log_on_to_the_cloud_platform = 0x7f0f0407;

  @StringRes
  public static final int learn_Please_select_a_file = 0x7f0f040b;

  @StringRes
  public static final int learn_Please_submit_your_answer_after_submission = 0x7f0f040e;

  @StringRes
  public static final int learn_Preview_is_not_supported_for_this_file = 0x7f0f040f;

  @StringRes
  public static final int learn_Publish_right_now = 0x7f0f041b;

  @StringRes
  public static final int learn_QR_code_sharing = 0x7f0f0420;

  @StringRes
  public static final int learn_Refresh = 0x7f0f0425;

  @StringRes
  public static final int learn_Release_tips = 0x7f0f0436;

  @StringRes
  public static final int learn_Relevant_documents = 0x7f0f0437;

  @StringRes
  public static final int learn_Save = 0x7f0f043f;

  @StringRes
  public static final int learn_Screen_snapshot = 0x7f0f044d;

  @StringRes
  public static final int learn_Search_history = 0x7f0f044e;

  @StringRes
  public static final int learn_Select_the_target_folder = 0x7f0f0453;

  @StringRes
  public static final int learn_Share_to_WeChat_friends = 0x7f0f045d;

  @StringRes
  public static final int learn_Sign_in = 0x7f0f0462;

  @StringRes
  public static final int learn_Student = 0x7f0f0472;

  @StringRes
  public static final int learn_Student_num = 0x7f0f0477;

  @StringRes
  public static final int learn_Take_photos = 0x7f0f049c;

  @StringRes
  public static final int learn_Teachers = 0x7f0f04a0;

  @StringRes
  public static final int learn_Teaching_res = 0x7f0f04a1;

  /**
   * learn_Teaching_res (0x4a1) and learn_Teaching_resources (0x4a2) are distinct names with
   * adjacent ids; code that wants one of the two texts must name the field exactly, since the
   * shorter name is not an alias for the longer.
   */
  @StringRes
  public static final int learn_Teaching_resources = 0x7f0f04a2;

  @StringRes
  public static final int learn_The_candidates = 0x7f0f04b0;

  @StringRes
  public static final int learn_The_cloud_disk_resources = 0x7f0f04b3;

  @StringRes
  public static final int learn_The_document = 0x7f0f04b8;

  @StringRes
  public static final int learn_The_file_name_cannot_be_empty = 0x7f0f04be;

  @StringRes
  public static final int learn_The_local_file = 0x7f0f04c1;

  @StringRes
  public static final int learn_The_local_photo = 0x7f0f04c2;

  @StringRes
  public static final int learn_The_name_of_the_sort = 0x7f0f04c9;

  @StringRes
  public static final int learn_The_picture = 0x7f0f04cb;

  @StringRes
  public static final int learn_The_request_failed = 0x7f0f04cd;

  @StringRes
  public static final int learn_The_search_results_are_empty = 0x7f0f04cf;

  @StringRes
  public static final int learn_The_selected = 0x7f0f04d0;

  @StringRes
  public static final int learn_The_sorting_way = 0x7f0f04d4;

  @StringRes
  public static final int learn_The_teacher_hasnt_released_the_learning_resources_yet = 0x7f0f04d8;

  @StringRes
  public static final int learn_The_teacher_launched_a_new_campaign = 0x7f0f04da;

  @StringRes
  public static final int learn_The_teacher_prompted_the_students_after_class = 0x7f0f04db;

  @StringRes
  public static final int learn_The_teacher_released_the_new_document = 0x7f0f04dc;

  @StringRes
  public static final int learn_The_teacher_withdrew_the_document = 0x7f0f04dd;

  @StringRes
  public static final int learn_Time_day = 0x7f0f04f2;

  /**
   * learn_Time_day is 0x4f2 and this field 0x4f4; the single index 0x4f3 between them has no
   * constant, so the two do not differ by one as their places in the source might suggest.
   */
  @StringRes
  public static final int learn_Time_sequence = 0x7f0f04f4;

  @StringRes
  public static final int learn_To_Eshare = 0x7f0f04f6;

  @StringRes
  public static final int learn_Transfer_list = 0x7f0f0503;

  @StringRes
  public static final int learn_Unable_Preview_Error_tips = 0x7f0f0507;

  @StringRes
  public static final int learn_Upload_failed = 0x7f0f050c;

  @StringRes
  public static final int learn_Uploaded_successfully = 0x7f0f050d;

  @StringRes
  public static final int learn_Using_tips = 0x7f0f0511;

  @StringRes
  public static final int learn_Vies_to_answer_first = 0x7f0f0512;

  @StringRes
  public static final int learn_Was_not_involved_in = 0x7f0f0521;

  @StringRes
  public static final int learn_Wireless_voting_screen = 0x7f0f0529;

  @StringRes
  public static final int learn_Work_num = 0x7f0f052b;

  /**
   * The uppercase learn_ names end with learn_Work_num at 0x52b and the lowercase ones start here
   * at 0x535; within one prefix the case of the next letter decides placement, just as at the
   * boundary between WebViewActivity and the abc_ names.
   */
  @StringRes
  public static final int learn_all = 0x7f0f0535;

  @StringRes
  public static final int learn_audio = 0x7f0f0537;

  @StringRes
  public static final int learn_base_month = 0x7f0f0539;

  @StringRes
  public static final int learn_base_year = 0x7f0f053a;

  /**
   * Several fields carry cancel-like names, such as learn_Cancel, base_cancel, hms_cancel,
   * pickerview_cancel, upsdk_cancel and xpopup_cancel, each with its own id; picking one over
   * another changes which stored entry is read, whatever the texts happen to be.
   */
  @StringRes
  public static final int learn_cancel = 0x7f0f053c;

  @StringRes
  public static final int learn_class = 0x7f0f053e;

  @StringRes
  public static final int learn_course = 0x7f0f0542;

  @StringRes
  public static final int learn_data = 0x7f0f0543;

  @StringRes
  public static final int learn_delete = 0x7f0f0544;

  @StringRes
  public static final int learn_delete_tips1 = 0x7f0f0545;

  @StringRes
  public static final int learn_determine = 0x7f0f0546;

  @StringRes
  public static final int learn_discuss = 0x7f0f0547;

  @StringRes
  public static final int learn_download = 0x7f0f0548;

  @StringRes
  public static final int learn_go_to_set = 0x7f0f054b;

  @StringRes
  public static final int learn_installation_wps_tips = 0x7f0f054e;

  @StringRes
  public static final int learn_intent_file_type_tips = 0x7f0f054f;

  @StringRes
  public static final int learn_interactive = 0x7f0f0550;

  /**
   * The doubled learn_learn_ prefix is part of the name and must be spelled that way; it places
   * these fields among the learn_l names, after learn_interactive at 0x550 and before learn_minute
   * at 0x55a, with 0x553 to 0x555 for tips2 to tips4.
   */
  @StringRes
  public static final int learn_learn_delete_tips2 = 0x7f0f0553;

  @StringRes
  public static final int learn_learn_delete_tips3 = 0x7f0f0554;

  @StringRes
  public static final int learn_learn_delete_tips4 = 0x7f0f0555;

  @StringRes
  public static final int learn_minute = 0x7f0f055a;

  @StringRes
  public static final int learn_move = 0x7f0f055b;

  @StringRes
  public static final int learn_moving = 0x7f0f055c;

  @StringRes
  public static final int learn_other = 0x7f0f0560;

  @StringRes
  public static final int learn_people = 0x7f0f0562;

  @StringRes
  public static final int learn_read = 0x7f0f0565;

  @StringRes
  public static final int learn_release = 0x7f0f0566;

  @StringRes
  public static final int learn_remove = 0x7f0f0567;

  @StringRes
  public static final int learn_rename = 0x7f0f0568;

  @StringRes
  public static final int learn_retroactive = 0x7f0f0569;

  @StringRes
  public static final int learn_score = 0x7f0f056c;

  @StringRes
  public static final int learn_select_all = 0x7f0f0570;

  @StringRes
  public static final int learn_share = 0x7f0f0571;

  @StringRes
  public static final int learn_start_class = 0x7f0f0573;

  @StringRes
  public static final int learn_submit = 0x7f0f0574;

  @StringRes
  public static final int learn_upload = 0x7f0f0581;

  @StringRes
  public static final int learn_video = 0x7f0f0584;

  @StringRes
  public static final int learn_vote = 0x7f0f0585;

  @StringRes
  public static final int learn_wait_attachment = 0x7f0f0586;

  /**
   * From this field to the last one the indices run without a gap, from 0x588 up to 0x605; the
   * only skipped index near here is 0x587, between learn_wait_attachment (0x586) and this field.
   */
  @StringRes
  public static final int material_clock_display_divider = 0x7f0f0588;

  @StringRes
  public static final int material_clock_toggle_content_description = 0x7f0f0589;

  @StringRes
  public static final int material_hour_selection = 0x7f0f058a;

  @StringRes
  public static final int material_hour_suffix = 0x7f0f058b;

  @StringRes
  public static final int material_minute_selection = 0x7f0f058c;

  @StringRes
  public static final int material_minute_suffix = 0x7f0f058d;

  @StringRes
  public static final int material_slider_range_end = 0x7f0f058e;

  @StringRes
  public static final int material_slider_range_start = 0x7f0f058f;

  @StringRes
  public static final int material_timepicker_am = 0x7f0f0590;

  @StringRes
  public static final int material_timepicker_clock_mode_description = 0x7f0f0591;

  @StringRes
  public static final int material_timepicker_hour = 0x7f0f0592;

  @StringRes
  public static final int material_timepicker_minute = 0x7f0f0593;

  @StringRes
  public static final int material_timepicker_pm = 0x7f0f0594;

  @StringRes
  public static final int material_timepicker_select_time = 0x7f0f0595;

  @StringRes
  public static final int material_timepicker_text_input_mode_description = 0x7f0f0596;

  /**
   * mtrl_ sorts after material_ because, after the shared m, t (0x74) is above a (0x61); the
   * material_ run ends at 0x596 and this field continues at 0x597.
   */
  @StringRes
  public static final int mtrl_badge_numberless_content_description = 0x7f0f0597;

  @StringRes
  public static final int mtrl_chip_close_icon_content_description = 0x7f0f0598;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f0f0599;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0f059a;

  @StringRes
  public static final int mtrl_picker_a11y_next_month = 0x7f0f059b;

  @StringRes
  public static final int mtrl_picker_a11y_prev_month = 0x7f0f059c;

  @StringRes
  public static final int mtrl_picker_announce_current_selection = 0x7f0f059d;

  @StringRes
  public static final int mtrl_picker_cancel = 0x7f0f059e;

  @StringRes
  public static final int mtrl_picker_confirm = 0x7f0f059f;

  @StringRes
  public static final int mtrl_picker_date_header_selected = 0x7f0f05a0;

  @StringRes
  public static final int mtrl_picker_date_header_title = 0x7f0f05a1;

  @StringRes
  public static final int mtrl_picker_date_header_unselected = 0x7f0f05a2;

  @StringRes
  public static final int mtrl_picker_day_of_week_column_header = 0x7f0f05a3;

  @StringRes
  public static final int mtrl_picker_invalid_format = 0x7f0f05a4;

  @StringRes
  public static final int mtrl_picker_invalid_format_example = 0x7f0f05a5;

  @StringRes
  public static final int mtrl_picker_invalid_format_use = 0x7f0f05a6;

  @StringRes
  public static final int mtrl_picker_invalid_range = 0x7f0f05a7;

  @StringRes
  public static final int mtrl_picker_navigate_to_year_description = 0x7f0f05a8;

  @StringRes
  public static final int mtrl_picker_out_of_range = 0x7f0f05a9;

  @StringRes
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f0f05aa;

  @StringRes
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f0f05ab;

  @StringRes
  public static final int mtrl_picker_range_header_selected = 0x7f0f05ac;

  @StringRes
  public static final int mtrl_picker_range_header_title = 0x7f0f05ad;

  @StringRes
  public static final int mtrl_picker_range_header_unselected = 0x7f0f05ae;

  @StringRes
  public static final int mtrl_picker_save = 0x7f0f05af;

  @StringRes
  public static final int mtrl_picker_text_input_date_hint = 0x7f0f05b0;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0f05b1;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0f05b2;

  @StringRes
  public static final int mtrl_picker_text_input_day_abbr = 0x7f0f05b3;

  @StringRes
  public static final int mtrl_picker_text_input_month_abbr = 0x7f0f05b4;

  @StringRes
  public static final int mtrl_picker_text_input_year_abbr = 0x7f0f05b5;

  @StringRes
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0f05b6;

  @StringRes
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f0f05b7;

  @StringRes
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0f05b8;

  @StringRes
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f0f05b9;

  @StringRes
  public static final int nav_app_bar_navigate_up_description = 0x7f0f05ba;

  @StringRes
  public static final int nav_app_bar_open_drawer_description = 0x7f0f05bb;

  @StringRes
  public static final int network_or_service_error = 0x7f0f05bc;

  /**
   * The short name no is an ordinary entry like any other: it takes 0x5bd after
   * network_or_service_error (0x5bc), because e precedes o at the second character, and comes
   * before no_net (0x5be) by the shorter-prefix rule.
   */
  @StringRes
  public static final int no = 0x7f0f05bd;

  @StringRes
  public static final int no_net = 0x7f0f05be;

  @StringRes
  public static final int no_url = 0x7f0f05bf;

  @StringRes
  public static final int official_url = 0x7f0f05c0;

  @StringRes
  public static final int password_toggle_content_description = 0x7f0f05c1;

  @StringRes
  public static final int path_password_eye = 0x7f0f05c2;

  @StringRes
  public static final int path_password_eye_mask_strike_through = 0x7f0f05c3;

  @StringRes
  public static final int path_password_eye_mask_visible = 0x7f0f05c4;

  @StringRes
  public static final int path_password_strike_through = 0x7f0f05c5;

  @StringRes
  public static final int pickerview_cancel = 0x7f0f05c6;

  @StringRes
  public static final int pickerview_day = 0x7f0f05c7;

  @StringRes
  public static final int pickerview_hours = 0x7f0f05c8;

  @StringRes
  public static final int pickerview_minutes = 0x7f0f05c9;

  @StringRes
  public static final int pickerview_month = 0x7f0f05ca;

  @StringRes
  public static final int pickerview_seconds = 0x7f0f05cb;

  @StringRes
  public static final int pickerview_submit = 0x7f0f05cc;

  @StringRes
  public static final int pickerview_year = 0x7f0f05cd;

  /**
   * push_cat_body (0x5ce) precedes push_cat_head (0x5cf) only because b precedes h; the order of
   * ids says nothing about how the two entries are used together.
   */
  @StringRes
  public static final int push_cat_body = 0x7f0f05ce;

  @StringRes
  public static final int push_cat_head = 0x7f0f05cf;

  @StringRes
  public static final int search_menu_title = 0x7f0f05d0;

  @StringRes
  public static final int select = 0x7f0f05d1;

  @StringRes
  public static final int send = 0x7f0f05d2;

  /**
   * The srl_ names occupy 0x5d3 through 0x5e3; the footer entries (0x5d5 to 0x5db) come before the
   * header entries (0x5dc to 0x5e3) only because f precedes h.
   */
  @StringRes
  public static final int srl_component_falsify = 0x7f0f05d3;

  @StringRes
  public static final int srl_content_empty = 0x7f0f05d4;

  @StringRes
  public static final int srl_footer_failed = 0x7f0f05d5;

  @StringRes
  public static final int srl_footer_finish = 0x7f0f05d6;

  @StringRes
  public static final int srl_footer_loading = 0x7f0f05d7;

  @StringRes
  public static final int srl_footer_nothing = 0x7f0f05d8;

  @StringRes
  public static final int srl_footer_pulling = 0x7f0f05d9;

  @StringRes
  public static final int srl_footer_refreshing = 0x7f0f05da;

  @StringRes
  public static final int srl_footer_release = 0x7f0f05db;

  @StringRes
  public static final int srl_header_failed = 0x7f0f05dc;

  @StringRes
  public static final int srl_header_finish = 0x7f0f05dd;

  @StringRes
  public static final int srl_header_loading = 0x7f0f05de;

  @StringRes
  public static final int srl_header_pulling = 0x7f0f05df;

  @StringRes
  public static final int srl_header_refreshing = 0x7f0f05e0;

  @StringRes
  public static final int srl_header_release = 0x7f0f05e1;

  @StringRes
  public static final int srl_header_secondary = 0x7f0f05e2;

  @StringRes
  public static final int srl_header_update = 0x7f0f05e3;

  @StringRes
  public static final int status_bar_notification_info_overflow = 0x7f0f05e4;

  @StringRes
  public static final int system_default_channel = 0x7f0f05e5;

  @StringRes
  public static final int test_url = 0x7f0f05e6;

  @StringRes
  public static final int tips_not_wifi = 0x7f0f05e7;

  @StringRes
  public static final int tips_not_wifi_cancel = 0x7f0f05e8;

  @StringRes
  public static final int tips_not_wifi_confirm = 0x7f0f05e9;

  /**
   * The upsdk_ names take twenty-three consecutive ids, 0x5ea to 0x600; upsdk_app_version (0x5ed)
   * comes before upsdk_appstore_install (0x5ee) because underscore precedes s.
   */
  @StringRes
  public static final int upsdk_app_download_info_new = 0x7f0f05ea;

  @StringRes
  public static final int upsdk_app_download_installing = 0x7f0f05eb;

  @StringRes
  public static final int upsdk_app_size = 0x7f0f05ec;

  @StringRes
  public static final int upsdk_app_version = 0x7f0f05ed;

  @StringRes
  public static final int upsdk_appstore_install = 0x7f0f05ee;

  @StringRes
  public static final int upsdk_cancel = 0x7f0f05ef;

  @StringRes
  public static final int upsdk_checking_update_prompt = 0x7f0f05f0;

  @StringRes
  public static final int upsdk_choice_update = 0x7f0f05f1;

  @StringRes
  public static final int upsdk_detail = 0x7f0f05f2;

  @StringRes
  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f0f05f3;

  @StringRes
  public static final int upsdk_mobile_dld_warn = 0x7f0f05f4;

  @StringRes
  public static final int upsdk_no_available_network_prompt_toast = 0x7f0f05f5;

  @StringRes
  public static final int upsdk_ota_app_name = 0x7f0f05f6;

  @StringRes
  public static final int upsdk_ota_cancel = 0x7f0f05f7;

  @StringRes
  public static final int upsdk_ota_force_cancel_new = 0x7f0f05f8;

  @StringRes
  public static final int upsdk_ota_notify_updatebtn = 0x7f0f05f9;

  @StringRes
  public static final int upsdk_ota_title = 0x7f0f05fa;

  @StringRes
  public static final int upsdk_storage_utils = 0x7f0f05fb;

  @StringRes
  public static final int upsdk_store_url = 0x7f0f05fc;

  @StringRes
  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f0f05fd;

  @StringRes
  public static final int upsdk_third_app_dl_install_failed = 0x7f0f05fe;

  @StringRes
  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f0f05ff;

  /**
   * The index rolls from 0x5ff on the field above to 0x600 here; as at 0xff to 0x100 earlier, only
   * the low 16 bits change, giving 0x7f0f0600, or 2131689472 + 1536 = 2131691008.
   */
  @StringRes
  public static final int upsdk_update_check_no_new_version = 0x7f0f0600;

  @StringRes
  public static final int wechat_appid = 0x7f0f0601;

  @StringRes
  public static final int xpopup_cancel = 0x7f0f0602;

  @StringRes
  public static final int xpopup_ok = 0x7f0f0603;

  @StringRes
  public static final int xpopup_save = 0x7f0f0604;

  /**
   * yes holds the highest id in the class, 0x7f0f0605 = 2131691013, so every value here lies
   * between 2131689472 and 2131691013 inclusive; a number outside that range did not come from
   * this class.
   */
  @StringRes
  public static final int yes = 0x7f0f0605;

  /**
   * Being private and empty, this constructor blocks instantiation from other classes; nothing in
   * this class calls it, and since every field is static no instance is needed to read them.
   */
  private R$string() {}
}
