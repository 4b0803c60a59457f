/*
 * Maps each string-resource name to a fixed int ID, the kind of value Android resource lookups
 * such as Context.getString take in order to return the text stored for that name. The class has
 * no methods or mutable state, so there is no call order to respect: code reads a field and hands
 * its value to a resource API. Every value shares the high 16 bits 0x7f0f and differs only in the
 * low 16 bits. The names appear in ASCII order, uppercase before lowercase, and the values rise
 * with that order. The text itself is not stored here, only the number that selects it at runtime.
 */
package com.pelnevel.android.classtest;

/**
 * Holds only static final int fields, and no instance state exists to share between callers. The
 * class is final and its only constructor is private, so code reaches the IDs through the class
 * name, for example R$string.app_name, rather than through an object. Because each field is a
 * constant expression, it can appear as a case label in a switch over resource IDs. A compiled
 * caller keeps its own copy of the number, so changing a value here only reaches callers that are
 * recompiled.
 */
public final class R$string {
	/**
	 * The ID packs three fields into one int under the Android resource-ID layout: the top byte is
	 * the package (0x7f), the next byte is the resource type (0x0f), and the low 16 bits are the
	 * entry index. In 0x7f0f0000 the entry is 0, the first in the list. In decimal this value is
	 * 2131689472. With a top byte of 0x7f the sign bit is clear, so every ID here is a positive
	 * int, and signed comparisons keep the same order as the hex values.
	 */
	public static final int AboutUsActivity=0x7f0f0000;
	public static final int AddPublishClassActivity=0x7f0f0001;
	public static final int AddUsersActivity=0x7f0f0002;
	public static final int AnnouncementDetailsActivity=0x7f0f0003;
	public static final int AnnouncementListActivity=0x7f0f0004;
	public static final int AnnouncementReleaseActivity=0x7f0f0005;
	public static final int AnnouncementStudentListActivity=0x7f0f0006;
	public static final int ArchiveCourseActivity=0x7f0f0007;
	public static final int ArchivedClassActivity=0x7f0f0008;
	public static final int BelongsToSchoolActivity=0x7f0f0009;
	public static final int BindPhoneNumberActivity=0x7f0f000a;
	public static final int BindingOfIdentityActivity=0x7f0f000b;
	public static final int ClassActivity=0x7f0f000c;
	public static final int ClassExamsActivity=0x7f0f000d;
	public static final int ClassExamsDetailsActivity=0x7f0f000e;
	public static final int ClassExamsScoresActivity=0x7f0f000f;
	public static final int ClassInfoActivity=0x7f0f0010;
	public static final int ClassManageActivity=0x7f0f0011;
	public static final int ClassPeopleCountActivity=0x7f0f0012;
	public static final int ClassPermissionSettingActivity=0x7f0f0013;
	public static final int ClassQrcodeActivity=0x7f0f0014;
	public static final int ClassScoreActivity=0x7f0f0015;
	public static final int ClassroomTestDetailsActivity=0x7f0f0016;
	public static final int CloudDiskMoveActivity=0x7f0f0017;
	public static final int CloudDiskShareActivity=0x7f0f0018;
	public static final int CloudSearchActivity=0x7f0f0019;
	public static final int CloudTransferListActivity=0x7f0f001a;
	public static final int CloudVideoPlayActivity=0x7f0f001b;
	public static final int CourseBriefSettingActivity=0x7f0f001c;
	public static final int CourseDetailActivity=0x7f0f001d;
	public static final int CourseSettingActivity=0x7f0f001e;
	public static final int CoursewareSwitchActivity=0x7f0f001f;
	public static final int CreateCourseActivity=0x7f0f0020;
	public static final int DeleteStudentActivity=0x7f0f0021;
	public static final int DownloadListActivity=0x7f0f0022;
	/**
	 * The value is a string ID, not a reference to an Activity or Fragment class of the same name.
	 * Because every field is a plain int, the compiler accepts this value anywhere an int is
	 * expected, including a layout or view-ID parameter. The mix-up only shows at runtime, when
	 * the lookup is made for the wrong resource type. Only string APIs should receive it.
	 */
	public static final int DownloadListFragment=0x7f0f0023;
	public static final int EditPersonalDataActivity=0x7f0f0024;
	public static final int EventBusActivity=0x7f0f0025;
	public static final int ExamQuestionDetailsActivity=0x7f0f0026;
	public static final int FileShareActivity=0x7f0f0027;
	public static final int FileShareViewListActivity=0x7f0f0028;
	public static final int FillInfoActivity=0x7f0f0029;
	public static final int FinishedSelectPeopleActivity=0x7f0f002a;
	public static final int FirstActivity=0x7f0f002b;
	public static final int ForgotActivity=0x7f0f002c;
	public static final int HelpCenterActivity=0x7f0f002d;
	public static final int HomeworkAlreadyMarkActivity=0x7f0f002e;
	public static final int HomeworkCreateActivity=0x7f0f002f;
	public static final int HomeworkEditDescriptionActivity=0x7f0f0030;
	public static final int HomeworkListActivity=0x7f0f0031;
	public static final int HomeworkMarkActivity=0x7f0f0032;
	public static final int HomeworkPublishActivity=0x7f0f0033;
	public static final int HomeworkRemarkActivity=0x7f0f0034;
	public static final int HomeworkStudentEditAnswerActivity=0x7f0f0035;
	public static final int HomeworkSubmitListActivity=0x7f0f0036;
	public static final int HomeworkTeacherDetailActivity=0x7f0f0037;
	/**
	 * HttpActivity and TestHttpActivity (0x7f0f008a) are separate entries with their own IDs. A
	 * lookup needs the exact field name, because sharing part of a name does not link two entries.
	 */
	public static final int HttpActivity=0x7f0f0038;
	public static final int ImageActivity=0x7f0f0039;
	public static final int JoinTheClassActivity=0x7f0f003a;
	public static final int JoinTheClassTipsActivity=0x7f0f003b;
	public static final int LoginActivity=0x7f0f003c;
	public static final int MainActivity=0x7f0f003d;
	public static final int MessageDetailActivity=0x7f0f003e;
	public static final int MessageStudentListActivity=0x7f0f003f;
	public static final int ModifyPhoneActivity=0x7f0f0040;
	public static final int MyCloudDiskActivity=0x7f0f0041;
	public static final int MyHomeworkActivity=0x7f0f0042;
	public static final int OnlineStudentsActivity=0x7f0f0043;
	public static final int PermissionActivity=0x7f0f0044;
	public static final int PlatformLoginConfirmActivity=0x7f0f0045;
	public static final int PopupActivity=0x7f0f0046;
	public static final int PreviewPapersActivity=0x7f0f0047;
	public static final int ProductIntroductionActivity=0x7f0f0048;
	public static final int PublishedPapersActivity=0x7f0f0049;
	public static final int QrCodeScanActivity=0x7f0f004a;
	public static final int RecyclerViewTestActivity=0x7f0f004b;
	public static final int RegisterActivity=0x7f0f004c;
	public static final int ResetPasswordActivity=0x7f0f004d;
	public static final int RichTextActivity=0x7f0f004e;
	public static final int SelectClassroomActivity=0x7f0f004f;
	public static final int SelectExamsActivity=0x7f0f0050;
	public static final int SetPasswordActivity=0x7f0f0051;
	public static final int SetPersonalDataActivity=0x7f0f0052;
	public static final int SingleQuestionCollectActivity=0x7f0f0053;
	public static final int StudentAnswerFirstActivity=0x7f0f0054;
	public static final int StudentAnswerSheetsActivity=0x7f0f0055;
	public static final int StudentCandidatesActivity=0x7f0f0056;
	public static final int StudentDiscussActivity=0x7f0f0057;
	public static final int StudentExamsListActivity=0x7f0f0058;
	public static final int StudentExamsReportsActivity=0x7f0f0059;
	public static final int StudentInClassActivity=0x7f0f005a;
	public static final int StudentManageActivity=0x7f0f005b;
	public static final int StudentQuestionDetailsActivity=0x7f0f005c;
	public static final int StudentScoreDetailActivity=0x7f0f005d;
	public static final int StudentScreenSnapshotListActivity=0x7f0f005e;
	public static final int StudentSignInActivity=0x7f0f005f;
	public static final int StudentStartExamsActivity=0x7f0f0060;
	public static final int StudentTestingAnswerSheetsActivity=0x7f0f0061;
	public static final int StudentTestingGoAnswerActivity=0x7f0f0062;
	public static final int StudentTestingQuestionDetailsActivity=0x7f0f0063;
	public static final int StudentTestingStartActivity=0x7f0f0064;
	public static final int StudentVoteActivity=0x7f0f0065;
	public static final int StudentsExamsGoAnswerActivity=0x7f0f0066;
	public static final int StudentsScoreActivity=0x7f0f0067;
	public static final int StudyRecordActivity=0x7f0f0068;
	public static final int StudyReportActivity=0x7f0f0069;
	public static final int StudyReportSignDetailActivity=0x7f0f006a;
	public static final int TeachAnalyseActivity=0x7f0f006b;
	public static final int TeachAnalyseSignActivity=0x7f0f006c;
	public static final int TeachContentActivity=0x7f0f006d;
	public static final int TeachGroupManageActivity=0x7f0f006e;
	public static final int TeachRecordActivity=0x7f0f006f;
	public static final int TeachSendSingleQuestionActivity=0x7f0f0070;
	public static final int TeachTestingAnswerSheetActivity=0x7f0f0071;
	public static final int TeachTestingQuestionsDetailsActivity=0x7f0f0072;
	public static final int TeachTestingReleasePaperDetailsActivity=0x7f0f0073;
	public static final int TeachTestingUsersResultListActivity=0x7f0f0074;
	public static final int TeacherDirectStartLessonActivity=0x7f0f0075;
	public static final int TeacherFinishClassActivity=0x7f0f0076;
	public static final int TeacherInformationPushActivity=0x7f0f0077;
	public static final int TeacherLaunchDiscussActivity=0x7f0f0078;
	public static final int TeacherLaunchVoteActivity=0x7f0f0079;
	public static final int TeacherOpenCoursewareActivity=0x7f0f007a;
	public static final int TeacherSelectCourseAndClassActivity=0x7f0f007b;
	public static final int TeacherSelectPeopleActivity=0x7f0f007c;
	public static final int TeacherSignSettingActivity=0x7f0f007d;
	public static final int TeacherStartClassroomActivity=0x7f0f007e;
	public static final int TeacherTeachOrLecturesActivity=0x7f0f007f;
	public static final int TeacherViewAnswerDetailActivity=0x7f0f0080;
	public static final int TeacherViewDiscussDetailActivity=0x7f0f0081;
	public static final int TeacherViewSignDetailActivity=0x7f0f0082;
	public static final int TeacherViewVoteDetailActivity=0x7f0f0083;
	public static final int TeachersAnswerSheetActivity=0x7f0f0084;
	public static final int TeachingResMoveActivity=0x7f0f0085;
	public static final int TeachingResSearchActivity=0x7f0f0086;
	public static final int TeachingResTransferListActivity=0x7f0f0087;
	public static final int TeachingResourcesActivity=0x7f0f0088;
	public static final int TencentSdkActivity=0x7f0f0089;
	public static final int TestHttpActivity=0x7f0f008a;
	public static final int TestMainActivity=0x7f0f008b;
	public static final int TimetableActivity=0x7f0f008c;
	public static final int TodoActivity=0x7f0f008d;
	public static final int TransferAddActivity=0x7f0f008e;
	public static final int TransferListActivity=0x7f0f008f;
	public static final int UnableToPreviewActivity=0x7f0f0090;
	public static final int UpdateLogActivity=0x7f0f0091;
	public static final int VideoActivity=0x7f0f0092;
	public static final int WebSocketActivity=0x7f0f0093;
	public static final int WebViewActivity=0x7f0f0094;
	/**
	 * The first lowercase name follows the last uppercase one, WebViewActivity at 0x7f0f0094, with
	 * no gap (0x0094 to 0x0095). This matches ASCII ordering, in which 'W' (0x57) sorts before 'a'
	 * (0x61). Every name that starts with a capital letter therefore sits at the front of the
	 * list.
	 */
	public static final int abc_action_bar_home_description=0x7f0f0095;
	public static final int abc_action_bar_up_description=0x7f0f0096;
	public static final int abc_action_menu_overflow_description=0x7f0f0097;
	public static final int abc_action_mode_done=0x7f0f0098;
	public static final int abc_activity_chooser_view_see_all=0x7f0f0099;
	public static final int abc_activitychooserview_choose_application=0x7f0f009a;
	public static final int abc_capital_off=0x7f0f009b;
	public static final int abc_capital_on=0x7f0f009c;
	public static final int abc_menu_alt_shortcut_label=0x7f0f009d;
	public static final int abc_menu_ctrl_shortcut_label=0x7f0f009e;
	public static final int abc_menu_delete_shortcut_label=0x7f0f009f;
	public static final int abc_menu_enter_shortcut_label=0x7f0f00a0;
	public static final int abc_menu_function_shortcut_label=0x7f0f00a1;
	public static final int abc_menu_meta_shortcut_label=0x7f0f00a2;
	public static final int abc_menu_shift_shortcut_label=0x7f0f00a3;
	public static final int abc_menu_space_shortcut_label=0x7f0f00a4;
	public static final int abc_menu_sym_shortcut_label=0x7f0f00a5;
	public static final int abc_prepend_shortcut_label=0x7f0f00a6;
	public static final int abc_search_hint=0x7f0f00a7;
	public static final int abc_searchview_description_clear=0x7f0f00a8;
	public static final int abc_searchview_description_query=0x7f0f00a9;
	public static final int abc_searchview_description_search=0x7f0f00aa;
	public static final int abc_searchview_description_submit=0x7f0f00ab;
	public static final int abc_searchview_description_voice=0x7f0f00ac;
	public static final int abc_shareactionprovider_share_with=0x7f0f00ad;
	public static final int abc_shareactionprovider_share_with_application=0x7f0f00ae;
	public static final int abc_toolbar_collapse_description=0x7f0f00af;
	/**
	 * The entry index here is 0xb0, which is 176 in decimal, so its full value is 0x7f0f0000 +
	 * 176. This is an identifier only: code that needs the displayed text must pass it to a
	 * resource lookup. Comparing it with another int says nothing about whether two strings have
	 * the same text.
	 */
	public static final int app_name=0x7f0f00b0;
	/**
	 * Here an underscore follows "app", while app_name on the line above continues with "_name".
	 * Because '_' (0x5F) sorts before 'b' (0x62), app_name comes first and gets the lower value,
	 * 0x00b0 against 0x00b1.
	 */
	public static final int appbar_scrolling_view_behavior=0x7f0f00b1;
	public static final int base_cancel=0x7f0f00b2;
	public static final int base_confirm=0x7f0f00b3;
	public static final int base_recycler_empty_tips=0x7f0f00b4;
	public static final int base_recycler_error_tips=0x7f0f00b5;
	public static final int block_canary_block_list_title=0x7f0f00b6;
	public static final int block_canary_class_has_blocked=0x7f0f00b7;
	public static final int block_canary_delete=0x7f0f00b8;
	public static final int block_canary_delete_all=0x7f0f00b9;
	public static final int block_canary_delete_all_dialog_content=0x7f0f00ba;
	public static final int block_canary_display_activity_label=0x7f0f00bb;
	public static final int block_canary_no=0x7f0f00bc;
	public static final int block_canary_notification_message=0x7f0f00bd;
	public static final int block_canary_share_leak=0x7f0f00be;
	public static final int block_canary_share_stack_dump=0x7f0f00bf;
	public static final int block_canary_share_with=0x7f0f00c0;
	public static final int block_canary_yes=0x7f0f00c1;
	public static final int bottom_sheet_behavior=0x7f0f00c2;
	public static final int bottomsheet_action_expand_halfway=0x7f0f00c3;
	public static final int brvah_load_complete=0x7f0f00c4;
	public static final int brvah_load_end=0x7f0f00c5;
	public static final int brvah_load_failed=0x7f0f00c6;
	public static final int brvah_loading=0x7f0f00c7;
	public static final int character_counter_content_description=0x7f0f00c8;
	public static final int character_counter_overflowed_content_description=0x7f0f00c9;
	public static final int character_counter_pattern=0x7f0f00ca;
	public static final int chip_text=0x7f0f00cb;
	public static final int choose_photos=0x7f0f00cc;
	public static final int clear_text_end_icon_content_description=0x7f0f00cd;
	public static final int click_fast=0x7f0f00ce;
	/**
	 * The only camelCase name among the snake_case ones is still a separate entry from app_name.
	 * Any lookup by name string, such as Resources.getIdentifier, must match it exactly, including
	 * case. In ASCII order it falls after click_fast because 'u' sorts after 'l' at the second
	 * letter.
	 */
	public static final int customAppName=0x7f0f00cf;
	public static final int cw_action_download=0x7f0f00d0;
	public static final int cw_action_restart=0x7f0f00d1;
	public static final int cw_action_settings=0x7f0f00d2;
	public static final int cw_default_page_name=0x7f0f00d3;
	public static final int cw_error_message=0x7f0f00d4;
	public static final int cw_error_title=0x7f0f00d5;
	public static final int cw_hello_woodpecker=0x7f0f00d6;
	public static final int cw_share=0x7f0f00d7;
	public static final int dialog_title=0x7f0f00d8;
	public static final int done=0x7f0f00d9;
	public static final int empty=0x7f0f00da;
	public static final int empty_message=0x7f0f00db;
	public static final int error_icon_content_description=0x7f0f00dc;
	public static final int error_message=0x7f0f00dd;
	public static final int error_page_status_code=0x7f0f00de;
	public static final int exposed_dropdown_menu_content_description=0x7f0f00df;
	public static final int fab_transformation_scrim_behavior=0x7f0f00e0;
	public static final int fab_transformation_sheet_behavior=0x7f0f00e1;
	/**
	 * This field, like the one that follows, holds only a resource index and not the text. Reading
	 * the text needs a runtime lookup with this value. Changing the text in the resources leaves
	 * this number as it is, so callers that only compare IDs see no change.
	 */
	public static final int header_client_secret=0x7f0f00e2;
	public static final int header_clientid=0x7f0f00e3;
	public static final int hello_blank_fragment=0x7f0f00e4;
	public static final int hide_bottom_view_on_scroll_behavior=0x7f0f00e5;
	public static final int hms_abort=0x7f0f00e6;
	public static final int hms_abort_message=0x7f0f00e7;
	public static final int hms_bindfaildlg_message=0x7f0f00e8;
	public static final int hms_bindfaildlg_title=0x7f0f00e9;
	public static final int hms_cancel=0x7f0f00ea;
	public static final int hms_check_failure=0x7f0f00eb;
	public static final int hms_checking=0x7f0f00ec;
	public static final int hms_confirm=0x7f0f00ed;
	public static final int hms_download_failure=0x7f0f00ee;
	public static final int hms_download_no_space=0x7f0f00ef;
	public static final int hms_download_retry=0x7f0f00f0;
	public static final int hms_downloading_loading=0x7f0f00f1;
	public static final int hms_install=0x7f0f00f2;
	public static final int hms_install_message=0x7f0f00f3;
	public static final int hms_is_spoof=0x7f0f00f4;
	public static final int hms_push_channel=0x7f0f00f5;
	public static final int hms_push_google=0x7f0f00f6;
	public static final int hms_push_vmall=0x7f0f00f7;
	public static final int hms_retry=0x7f0f00f8;
	public static final int hms_spoof_hints=0x7f0f00f9;
	public static final int hms_update=0x7f0f00fa;
	public static final int hms_update_continue=0x7f0f00fb;
	public static final int hms_update_message=0x7f0f00fc;
	public static final int hms_update_message_new=0x7f0f00fd;
	public static final int hms_update_nettype=0x7f0f00fe;
	public static final int hms_update_title=0x7f0f00ff;
	public static final int icon_content_description=0x7f0f0100;
	public static final int ijkplayer_dummy=0x7f0f0101;
	public static final int is_internet=0x7f0f0102;
	public static final int item_view_role_description=0x7f0f0103;
	public static final int jump_ad=0x7f0f0104;
	/**
	 * The leak_canary_ group fills a contiguous run from 0x0105 to 0x0127, which is 35 entries
	 * with one field each and no skipped index. Within the group, names that share a prefix order
	 * by the next character. For example, leak_canary_class_has_leaked (0x0106) precedes
	 * leak_canary_class_has_leaked_retaining (0x0107), because the shorter name sorts first.
	 */
	public static final int leak_canary_analysis_failed=0x7f0f0105;
	public static final int leak_canary_class_has_leaked=0x7f0f0106;
	public static final int leak_canary_class_has_leaked_retaining=0x7f0f0107;
	public static final int leak_canary_class_no_leak=0x7f0f0108;
	public static final int leak_canary_could_not_save_text=0x7f0f0109;
	public static final int leak_canary_delete=0x7f0f010a;
	public static final int leak_canary_delete_all=0x7f0f010b;
	public static final int leak_canary_delete_all_leaks_title=0x7f0f010c;
	public static final int leak_canary_display_activity_label=0x7f0f010d;
	public static final int leak_canary_download_dump=0x7f0f010e;
	public static final int leak_canary_excluded_row=0x7f0f010f;
	public static final int leak_canary_failure_report=0x7f0f0110;
	public static final int leak_canary_help_detail=0x7f0f0111;
	public static final int leak_canary_help_title=0x7f0f0112;
	public static final int leak_canary_leak_excluded=0x7f0f0113;
	public static final int leak_canary_leak_excluded_retaining=0x7f0f0114;
	public static final int leak_canary_leak_list_title=0x7f0f0115;
	public static final int leak_canary_no_leak_details=0x7f0f0116;
	public static final int leak_canary_notification_analysing=0x7f0f0117;
	public static final int leak_canary_notification_channel=0x7f0f0118;
	public static final int leak_canary_notification_dumping=0x7f0f0119;
	public static final int leak_canary_notification_foreground_text=0x7f0f011a;
	public static final int leak_canary_notification_message=0x7f0f011b;
	public static final int leak_canary_notification_reporting=0x7f0f011c;
	public static final int leak_canary_permission_not_granted=0x7f0f011d;
	public static final int leak_canary_permission_notification_text=0x7f0f011e;
	public static final int leak_canary_permission_notification_title=0x7f0f011f;
	public static final int leak_canary_result_failure_no_disk_space=0x7f0f0120;
	public static final int leak_canary_result_failure_no_file=0x7f0f0121;
	public static final int leak_canary_result_failure_title=0x7f0f0122;
	public static final int leak_canary_share_heap_dump=0x7f0f0123;
	public static final int leak_canary_share_leak=0x7f0f0124;
	public static final int leak_canary_share_with=0x7f0f0125;
	public static final int leak_canary_storage_permission_activity_label=0x7f0f0126;
	public static final int leak_canary_toast_heap_dump=0x7f0f0127;
	/**
	 * The numbering skips here, from 0x0127 on the line above to 0x012a, so indices 0x0128 and
	 * 0x0129 have no field in this class. Because of such gaps, an ID can never be computed by
	 * adding an offset to a neighbouring one. Each name must be read from its own field.
	 */
	public static final int learn_A_half_of=0x7f0f012a;
	public static final int learn_Add_files=0x7f0f0134;
	public static final int learn_Add_photos=0x7f0f0136;
	public static final int learn_After_class=0x7f0f0137;
	public static final int learn_After_you_quit=0x7f0f0138;
	public static final int learn_All_dont_choose=0x7f0f013c;
	public static final int learn_All_right=0x7f0f013d;
	public static final int learn_All_wrong=0x7f0f013e;
	public static final int learn_Already_signed_in=0x7f0f013f;
	public static final int learn_Always_visible=0x7f0f0140;
	public static final int learn_Announce_after_handing_in_the_paper=0x7f0f0142;
	public static final int learn_Announcement_after_completion=0x7f0f0143;
	public static final int learn_Answer_correctly=0x7f0f0146;
	public static final int learn_Apply_for_add_image=0x7f0f0147;
	public static final int learn_Apply_for_location=0x7f0f0148;
	public static final int learn_Apply_for_permission=0x7f0f0149;
	public static final int learn_Apply_for_photo=0x7f0f014a;
	public static final int learn_Ask_for_leave=0x7f0f014b;
	public static final int learn_Automatic_paper_submission_tips=0x7f0f014d;
	public static final int learn_Before_class=0x7f0f0150;
	/**
	 * learn_Cancel (0x015a) and learn_cancel (0x053c) are distinct entries because names are
	 * case-sensitive. Taking one for the other compiles and still returns a string, just not the
	 * one meant. Under ASCII ordering the uppercase form sits about 1000 entries earlier.
	 */
	public static final int learn_Cancel=0x7f0f015a;
	public static final int learn_Cancel_the_answer_tips=0x7f0f015b;
	public static final int learn_Cancel_the_answer_tips1=0x7f0f015c;
	public static final int learn_Cancel_the_release=0x7f0f015d;
	public static final int learn_Check_out_the_answers=0x7f0f0161;
	public static final int learn_Check_the_details=0x7f0f0162;
	public static final int learn_Choose_from_your_phones_photo_album=0x7f0f0163;
	/**
	 * The jump here is large: from 0x0163 on the line above to 0x022b, a difference of 0xC8, or
	 * 200. So 199 indices between them have no field in this class. The value alone cannot tell
	 * you the position in this list, because the position and the entry index drift apart after
	 * each gap.
	 */
	public static final int learn_Classroom_Test_Details=0x7f0f022b;
	public static final int learn_Classroom_test=0x7f0f0234;
	public static final int learn_Cloud_disk=0x7f0f0237;
	public static final int learn_Cloud_res=0x7f0f0238;
	public static final int learn_Continue_to_answer_the_questions=0x7f0f0243;
	public static final int learn_Correct_answer=0x7f0f0245;
	public static final int learn_Creation_time=0x7f0f024b;
	public static final int learn_Delete=0x7f0f024c;
	public static final int learn_Delete_exams_tips=0x7f0f024d;
	public static final int learn_Delete_success=0x7f0f0251;
	public static final int learn_Did_not_answer=0x7f0f0252;
	/**
	 * Adding a suffix makes a different entry. learn_Did_not_answer_zuo follows
	 * learn_Did_not_answer at the very next index, 0x0253 after 0x0252, because the longer name
	 * sorts right after its prefix. Code must choose the one it needs; neither falls back to the
	 * other.
	 */
	public static final int learn_Did_not_answer_zuo=0x7f0f0253;
	public static final int learn_Did_not_sign_in=0x7f0f0254;
	public static final int learn_Didnt_you_hand=0x7f0f0255;
	public static final int learn_Do_not_view_the_title_tips=0x7f0f0256;
	public static final int learn_Download_failed=0x7f0f0258;
	public static final int learn_Download_now=0x7f0f0259;
	public static final int learn_Download_successful=0x7f0f025a;
	public static final int learn_Download_to=0x7f0f025b;
	public static final int learn_Edit_add_attachment=0x7f0f0262;
	public static final int learn_Edit_add_image=0x7f0f0263;
	public static final int learn_Edit_finish=0x7f0f0265;
	public static final int learn_Edit_input_content=0x7f0f0268;
	public static final int learn_Edit_input_content_or_add_attachment=0x7f0f0269;
	public static final int learn_Edit_no_empty=0x7f0f026b;
	public static final int learn_Edit_save=0x7f0f026d;
	public static final int learn_End_the_answer_tips=0x7f0f026e;
	public static final int learn_End_the_answer_tips1=0x7f0f026f;
	public static final int learn_Exit_or_not_tips=0x7f0f027c;
	public static final int learn_Extra_number_of_options=0x7f0f027d;
	public static final int learn_Fill_in_the_blanks_and_submit_tips=0x7f0f0280;
	public static final int learn_Fills_up_the_topic=0x7f0f0283;
	public static final int learn_For_screen_tips1=0x7f0f028c;
	public static final int learn_For_screen_tips2=0x7f0f028d;
	public static final int learn_Get_from_gallery=0x7f0f0290;
	public static final int learn_Get_the_verification_code=0x7f0f0292;
	public static final int learn_Get_the_verification_code_again=0x7f0f0293;
	public static final int learn_Give_up=0x7f0f0295;
	public static final int learn_Grade_rate=0x7f0f0296;
	public static final int learn_Has_a=0x7f0f0297;
	public static final int learn_Has_been_answered=0x7f0f0298;
	public static final int learn_Has_been_completed=0x7f0f0299;
	public static final int learn_Has_been_forwarded_to=0x7f0f029a;
	public static final int learn_Has_been_involved_in=0x7f0f029b;
	public static final int learn_Has_been_selected=0x7f0f029c;
	public static final int learn_Has_been_submitted=0x7f0f029d;
	public static final int learn_Has_ended=0x7f0f029e;
	public static final int learn_Have_file_is_upload=0x7f0f02a0;
	public static final int learn_Have_not_been_selected=0x7f0f02a1;
	public static final int learn_Have_not_been_submitted=0x7f0f02a2;
	public static final int learn_Have_not_been_submitted_ti=0x7f0f02a3;
	public static final int learn_Have_the_answer=0x7f0f02a5;
	public static final int learn_He_examines=0x7f0f02a6;
	/**
	 * Another gap, from 0x02a6 to 0x02f5, is 79 indices wide. A long stretch in the learn_I...
	 * names then runs 0x02fd to 0x0362 before learn_Interact_on_uploading. The same rule applies:
	 * derive nothing from distances between values.
	 */
	public static final int learn_I_know_the=0x7f0f02f5;
	public static final int learn_Image_label=0x7f0f02fa;
	public static final int learn_Immediately_release=0x7f0f02fb;
	public static final int learn_In_the_download=0x7f0f02fd;
	public static final int learn_Interact_on_uploading=0x7f0f0362;
	public static final int learn_Is_save_edit=0x7f0f038d;
	public static final int learn_Its_empty=0x7f0f038f;
	public static final int learn_Load_failed_click_retry=0x7f0f0398;
	public static final int learn_Local_document=0x7f0f0399;
	public static final int learn_Local_res=0x7f0f039a;
	public static final int learn_Local_video=0x7f0f039b;
	public static final int learn_Login_invalid_tips=0x7f0f039e;
	public static final int learn_Make_a_mistake=0x7f0f03a5;
	public static final int learn_Max_file_count=0x7f0f03a8;
	public static final int learn_Mobile_phone_upload=0x7f0f03aa;
	public static final int learn_Multiple_choice=0x7f0f03b2;
	public static final int learn_My_answer1=0x7f0f03b4;
	public static final int learn_Network_please_check_and_try_again=0x7f0f03b8;
	public static final int learn_New_folder=0x7f0f03ba;
	public static final int learn_Next_question=0x7f0f03bc;
	public static final int learn_No_batch=0x7f0f03c1;
	public static final int learn_No_class_records_are_available=0x7f0f03c2;
	public static final int learn_No_download_record_at_present=0x7f0f03c5;
	public static final int learn_No_one_has_submitted_it_yet=0x7f0f03cc;
	public static final int learn_No_such_file=0x7f0f03cf;
	public static final int learn_No_test_record_at_present=0x7f0f03d1;
	public static final int learn_Not_the_answer=0x7f0f03d4;
	public static final int learn_Not_to_pay=0x7f0f03d5;
	public static final int learn_Not_visible_after_handing_in_the_paper=0x7f0f03d6;
	public static final int learn_On_a_topic=0x7f0f03d8;
	public static final int learn_On_going=0x7f0f03da;
	public static final int learn_On_the_cross=0x7f0f03db;
	public static final int learn_One_last_hint=0x7f0f03dd;
	public static final int learn_Only_see_not_batch=0x7f0f03df;
	public static final int learn_Papers_have_been=0x7f0f03e5;
	public static final int learn_Permission_refuse_tips=0x7f0f03ea;
	public static final int learn_Phone_number=0x7f0f03ed;
	public static final int learn_Please_check_it_carefully=0x7f0f03ee;
	public static final int learn_Please_enter_the_answer=0x7f0f03f5;
	public static final int learn_Please_enter_the_score=0x7f0f03f8;
	public static final int learn_Please_enter_to_Search=0x7f0f03fc;
	public static final int learn_Please_select_a=0x7f0f040a;
	public static final int learn_Please_select_a_file=0x7f0f040b;
	public static final int learn_Please_submit_your_answer_after_submission=0x7f0f040e;
	public static final int learn_Problem_one_tip=0x7f0f0414;
	public static final int learn_Publish_right_now=0x7f0f041b;
	public static final int learn_Published_papers=0x7f0f041d;
	public static final int learn_Published_results_tips1=0x7f0f041e;
	public static final int learn_Published_results_tips2=0x7f0f041f;
	public static final int learn_Refer_to_the_answer=0x7f0f0424;
	public static final int learn_Refresh=0x7f0f0425;
	public static final int learn_Release_papers_time_tips=0x7f0f0428;
	/**
	 * The numbered tips form a contiguous run from 0x0428 (unsuffixed) through 0x042f (tips7). The
	 * names order as characters, not as numbers: the unsuffixed name comes first because a shorter
	 * prefix sorts before any continuation, then tips1 to tips7 follow in digit order. Each digit
	 * is a separate entry, so choosing a message by number means naming the field explicitly.
	 */
	public static final int learn_Release_papers_time_tips1=0x7f0f0429;
	public static final int learn_Release_papers_time_tips2=0x7f0f042a;
	public static final int learn_Release_papers_time_tips3=0x7f0f042b;
	public static final int learn_Release_papers_time_tips4=0x7f0f042c;
	public static final int learn_Release_papers_time_tips5=0x7f0f042d;
	public static final int learn_Release_papers_time_tips6=0x7f0f042e;
	public static final int learn_Release_papers_time_tips7=0x7f0f042f;
	public static final int learn_Release_question_tips1=0x7f0f0431;
	public static final int learn_Release_question_tips2=0x7f0f0432;
	public static final int learn_Release_the_class=0x7f0f0434;
	public static final int learn_Result_list=0x7f0f043b;
	public static final int learn_Save=0x7f0f043f;
	public static final int learn_Screen_snapshot=0x7f0f044d;
	public static final int learn_Select_the_test_volume=0x7f0f0454;
	public static final int learn_Send_a_success=0x7f0f0455;
	public static final int learn_Send_test_paper=0x7f0f0456;
	public static final int learn_Send_the_topic=0x7f0f0457;
	public static final int learn_Short_answer_questions=0x7f0f045f;
	public static final int learn_Sign_in=0x7f0f0462;
	public static final int learn_Single_topic_selection=0x7f0f046d;
	public static final int learn_Starting_to_work=0x7f0f0470;
	public static final int learn_Student=0x7f0f0472;
	/**
	 * learn_Student_answer_sheet_tips1 at 0x0473 and learn_Student_num at 0x0477 leave 0x0474 to
	 * 0x0476 without fields here. Between them, 'a' sorts before 'n' after the shared
	 * "learn_Student_" prefix. The separate learn_Students_... names come after both, because at
	 * that position 's' sorts after '_'.
	 */
	public static final int learn_Student_answer_sheet_tips1=0x7f0f0473;
	public static final int learn_Student_num=0x7f0f0477;
	public static final int learn_Students_are_prompted_to_answer_the_questions_tips1=0x7f0f0479;
	public static final int learn_Students_are_prompted_to_answer_the_questions_tips2=0x7f0f047a;
	public static final int learn_Submit_the_answer=0x7f0f0491;
	public static final int learn_Submit_the_number=0x7f0f0492;
	public static final int learn_Submit_the_rate=0x7f0f0493;
	public static final int learn_Submit_time_classtest=0x7f0f0495;
	public static final int learn_Switch_the_classroom=0x7f0f049a;
	public static final int learn_Take_photos=0x7f0f049c;
	public static final int learn_Teachers=0x7f0f04a0;
	public static final int learn_Teaching_res=0x7f0f04a1;
	public static final int learn_Teaching_resources=0x7f0f04a2;
	public static final int learn_Test_Paper_View_Restrictions=0x7f0f04a3;
	public static final int learn_Test_paper_library=0x7f0f04a4;
	public static final int learn_Test_records=0x7f0f04a5;
	public static final int learn_Test_scores=0x7f0f04a6;
	public static final int learn_The_answer=0x7f0f04a9;
	public static final int learn_The_answer_is=0x7f0f04ab;
	public static final int learn_The_answer_to_parse=0x7f0f04ac;
	public static final int learn_The_candidates=0x7f0f04b0;
	public static final int learn_The_cloud_disk_resources=0x7f0f04b3;
	public static final int learn_The_correct_answer=0x7f0f04b4;
	public static final int learn_The_end_of_the_test=0x7f0f04b9;
	public static final int learn_The_end_of_time=0x7f0f04ba;
	public static final int learn_The_examination_paper_of=0x7f0f04bb;
	public static final int learn_The_examination_paper_preview=0x7f0f04bc;
	public static final int learn_The_local_file=0x7f0f04c1;
	public static final int learn_The_local_photo=0x7f0f04c2;
	public static final int learn_The_name=0x7f0f04c8;
	public static final int learn_The_next_step=0x7f0f04ca;
	public static final int learn_The_request_failed=0x7f0f04cd;
	/**
	 * A long name changes nothing about the value, which is still one int index (0x04ce). Renaming
	 * the field would change every reference in the source, while the compiled constant in callers
	 * stays whatever was inlined at their build.
	 */
	public static final int learn_The_score_cannot_exceed_the_total_number_of_questions=0x7f0f04ce;
	public static final int learn_The_start_time=0x7f0f04d5;
	public static final int learn_The_teacher_has_not_released_the_class_materials_yet=0x7f0f04d7;
	public static final int learn_The_teacher_launched_a_new_campaign=0x7f0f04da;
	public static final int learn_The_teacher_prompted_the_students_after_class=0x7f0f04db;
	public static final int learn_The_teacher_released_the_new_document=0x7f0f04dc;
	public static final int learn_The_teacher_withdrew_the_document=0x7f0f04dd;
	public static final int learn_The_test_USES=0x7f0f04e0;
	public static final int learn_The_test_of_time=0x7f0f04e1;
	public static final int learn_The_test_shows_that=0x7f0f04e2;
	public static final int learn_The_test_time=0x7f0f04e3;
	public static final int learn_The_title_details=0x7f0f04e4;
	public static final int learn_The_title_number=0x7f0f04e5;
	public static final int learn_The_topic_quantity=0x7f0f04e6;
	public static final int learn_Their_papers=0x7f0f04e7;
	public static final int learn_Their_papers_tips3=0x7f0f04e8;
	public static final int learn_Their_papers_tips4=0x7f0f04e9;
	public static final int learn_Their_papers_tips5=0x7f0f04ea;
	public static final int learn_There_are_no_unmarked_students_at_present=0x7f0f04ec;
	public static final int learn_There_is_no_test_paper=0x7f0f04ee;
	public static final int learn_There_is_no_test_paper_tips=0x7f0f04ef;
	public static final int learn_Time_day=0x7f0f04f2;
	public static final int learn_Time_of_answer_announcement=0x7f0f04f3;
	public static final int learn_Time_you_hand_it_in=0x7f0f04f5;
	public static final int learn_To_Eshare=0x7f0f04f6;
	public static final int learn_To_read=0x7f0f04f7;
	public static final int learn_To_view=0x7f0f04fa;
	public static final int learn_Total_score=0x7f0f0502;
	public static final int learn_Transfer_list=0x7f0f0503;
	public static final int learn_True_or_false=0x7f0f0504;
	public static final int learn_Unable_Preview_Error_tips=0x7f0f0507;
	public static final int learn_Unlimited_length=0x7f0f0509;
	public static final int learn_Upload_failed=0x7f0f050c;
	public static final int learn_Uploaded_successfully=0x7f0f050d;
	public static final int learn_Users_test_report=0x7f0f0510;
	public static final int learn_Vies_to_answer_first=0x7f0f0512;
	public static final int learn_View_by_Options=0x7f0f0513;
	public static final int learn_View_by_results=0x7f0f0516;
	public static final int learn_View_the_results=0x7f0f0517;
	public static final int learn_Was_not_involved_in=0x7f0f0521;
	public static final int learn_Wireless_voting_screen=0x7f0f0529;
	public static final int learn_Work_num=0x7f0f052b;
	public static final int learn_Wrong_answer=0x7f0f052c;
	public static final int learn_You_didnt_submit_the_test=0x7f0f052d;
	/**
	 * The first lowercase name in the learn_ group follows the last uppercase one,
	 * learn_You_didnt_submit_the_test (0x052d). That is because 'Y' (0x59) sorts before 'a'
	 * (0x61). Indices 0x052e to 0x0537 have no field in this class.
	 */
	public static final int learn_average=0x7f0f0538;
	public static final int learn_base_month=0x7f0f0539;
	public static final int learn_base_year=0x7f0f053a;
	public static final int learn_cancel=0x7f0f053c;
	public static final int learn_class=0x7f0f053e;
	public static final int learn_correct=0x7f0f0540;
	public static final int learn_correcting=0x7f0f0541;
	public static final int learn_course=0x7f0f0542;
	public static final int learn_data=0x7f0f0543;
	/**
	 * learn_delete (0x0544) and learn_Delete (0x024c) differ only in case, yet they are separate
	 * entries 0x2f8 (760) indices apart. The same holds for the learn_cancel/learn_Cancel pair. A
	 * change made to one never affects the other.
	 */
	public static final int learn_delete=0x7f0f0544;
	public static final int learn_delete_tips1=0x7f0f0545;
	public static final int learn_discuss=0x7f0f0547;
	public static final int learn_download=0x7f0f0548;
	public static final int learn_go_to_set=0x7f0f054b;
	public static final int learn_intent_file_type_tips=0x7f0f054f;
	public static final int learn_interactive=0x7f0f0550;
	/**
	 * Names are used exactly as written. The field name repeats its leading segment, and that
	 * exact spelling is what callers must reference. Its ID runs on from learn_delete_tips1 at
	 * 0x0545 only after a one-index gap at 0x0546 and the interleaved learn_discuss,
	 * learn_download and others.
	 */
	public static final int learn_learn_delete_tips2=0x7f0f0553;
	public static final int learn_learn_delete_tips3=0x7f0f0554;
	public static final int learn_learn_delete_tips4=0x7f0f0555;
	public static final int learn_minute=0x7f0f055a;
	public static final int learn_parsing=0x7f0f0561;
	public static final int learn_people=0x7f0f0562;
	public static final int learn_ranking=0x7f0f0564;
	public static final int learn_read=0x7f0f0565;
	public static final int learn_release=0x7f0f0566;
	public static final int learn_remove=0x7f0f0567;
	public static final int learn_retroactive=0x7f0f0569;
	public static final int learn_return=0x7f0f056a;
	public static final int learn_score=0x7f0f056c;
	public static final int learn_score_de=0x7f0f056d;
	public static final int learn_score_ping=0x7f0f056e;
	public static final int learn_select_all=0x7f0f0570;
	public static final int learn_sheet=0x7f0f0572;
	public static final int learn_start_class=0x7f0f0573;
	public static final int learn_submit=0x7f0f0574;
	public static final int learn_test=0x7f0f0575;
	public static final int learn_total_questions_number=0x7f0f057e;
	public static final int learn_upload=0x7f0f0581;
	public static final int learn_vote=0x7f0f0585;
	public static final int learn_wait_attachment=0x7f0f0586;
	public static final int learn_wrong=0x7f0f0587;
	/**
	 * The material_ group starts at 0x0588, immediately after learn_wrong at 0x0587. It then runs
	 * contiguously into the mtrl_ names, which rise up to 0x05b9 without a skipped index.
	 */
	public static final int material_clock_display_divider=0x7f0f0588;
	public static final int material_clock_toggle_content_description=0x7f0f0589;
	public static final int material_hour_selection=0x7f0f058a;
	public static final int material_hour_suffix=0x7f0f058b;
	public static final int material_minute_selection=0x7f0f058c;
	public static final int material_minute_suffix=0x7f0f058d;
	public static final int material_slider_range_end=0x7f0f058e;
	public static final int material_slider_range_start=0x7f0f058f;
	public static final int material_timepicker_am=0x7f0f0590;
	public static final int material_timepicker_clock_mode_description=0x7f0f0591;
	public static final int material_timepicker_hour=0x7f0f0592;
	public static final int material_timepicker_minute=0x7f0f0593;
	public static final int material_timepicker_pm=0x7f0f0594;
	public static final int material_timepicker_select_time=0x7f0f0595;
	public static final int material_timepicker_text_input_mode_description=0x7f0f0596;
	public static final int mtrl_badge_numberless_content_description=0x7f0f0597;
	public static final int mtrl_chip_close_icon_content_description=0x7f0f0598;
	public static final int mtrl_exceed_max_badge_number_content_description=0x7f0f0599;
	public static final int mtrl_exceed_max_badge_number_suffix=0x7f0f059a;
	public static final int mtrl_picker_a11y_next_month=0x7f0f059b;
	public static final int mtrl_picker_a11y_prev_month=0x7f0f059c;
	public static final int mtrl_picker_announce_current_selection=0x7f0f059d;
	public static final int mtrl_picker_cancel=0x7f0f059e;
	public static final int mtrl_picker_confirm=0x7f0f059f;
	public static final int mtrl_picker_date_header_selected=0x7f0f05a0;
	public static final int mtrl_picker_date_header_title=0x7f0f05a1;
	public static final int mtrl_picker_date_header_unselected=0x7f0f05a2;
	public static final int mtrl_picker_day_of_week_column_header=0x7f0f05a3;
	public static final int mtrl_picker_invalid_format=0x7f0f05a4;
	public static final int mtrl_picker_invalid_format_example=0x7f0f05a5;
	public static final int mtrl_picker_invalid_format_use=0x7f0f05a6;
	public static final int mtrl_picker_invalid_range=0x7f0f05a7;
	public static final int mtrl_picker_navigate_to_year_description=0x7f0f05a8;
	public static final int mtrl_picker_out_of_range=0x7f0f05a9;
	public static final int mtrl_picker_range_header_only_end_selected=0x7f0f05aa;
	public static final int mtrl_picker_range_header_only_start_selected=0x7f0f05ab;
	public static final int mtrl_picker_range_header_selected=0x7f0f05ac;
	public static final int mtrl_picker_range_header_title=0x7f0f05ad;
	public static final int mtrl_picker_range_header_unselected=0x7f0f05ae;
	public static final int mtrl_picker_save=0x7f0f05af;
	public static final int mtrl_picker_text_input_date_hint=0x7f0f05b0;
	public static final int mtrl_picker_text_input_date_range_end_hint=0x7f0f05b1;
	public static final int mtrl_picker_text_input_date_range_start_hint=0x7f0f05b2;
	public static final int mtrl_picker_text_input_day_abbr=0x7f0f05b3;
	public static final int mtrl_picker_text_input_month_abbr=0x7f0f05b4;
	public static final int mtrl_picker_text_input_year_abbr=0x7f0f05b5;
	public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f0f05b6;
	public static final int mtrl_picker_toggle_to_day_selection=0x7f0f05b7;
	public static final int mtrl_picker_toggle_to_text_input_mode=0x7f0f05b8;
	public static final int mtrl_picker_toggle_to_year_selection=0x7f0f05b9;
	public static final int nav_app_bar_navigate_up_description=0x7f0f05ba;
	public static final int nav_app_bar_open_drawer_description=0x7f0f05bb;
	public static final int network_or_service_error=0x7f0f05bc;
	/**
	 * This single-word entry, like yes at the end of the list, is still sorted among multi-word
	 * names. It sits after network_or_service_error because after the shared "n" the character 'o'
	 * sorts after 'e'. A different name, such as no_net at the next index, is a separate entry.
	 */
	public static final int no=0x7f0f05bd;
	public static final int no_net=0x7f0f05be;
	public static final int no_url=0x7f0f05bf;
	/**
	 * Like every field here, this is an index into string resources and not a URL. Code that needs
	 * the address must resolve the ID at runtime. Two IDs that compare unequal may still resolve
	 * to identical text.
	 */
	public static final int official_url=0x7f0f05c0;
	public static final int password_toggle_content_description=0x7f0f05c1;
	public static final int path_password_eye=0x7f0f05c2;
	public static final int path_password_eye_mask_strike_through=0x7f0f05c3;
	public static final int path_password_eye_mask_visible=0x7f0f05c4;
	public static final int path_password_strike_through=0x7f0f05c5;
	public static final int pickerview_cancel=0x7f0f05c6;
	public static final int pickerview_day=0x7f0f05c7;
	public static final int pickerview_hours=0x7f0f05c8;
	public static final int pickerview_minutes=0x7f0f05c9;
	public static final int pickerview_month=0x7f0f05ca;
	public static final int pickerview_seconds=0x7f0f05cb;
	public static final int pickerview_submit=0x7f0f05cc;
	public static final int pickerview_year=0x7f0f05cd;
	public static final int push_cat_body=0x7f0f05ce;
	public static final int push_cat_head=0x7f0f05cf;
	public static final int search_menu_title=0x7f0f05d0;
	public static final int select=0x7f0f05d1;
	public static final int send=0x7f0f05d2;
	/**
	 * The srl_ names run 0x05d3 to 0x05e3 with no gap. srl_component_falsify sorts after send
	 * because 'r' follows 'e' in the second letter.
	 */
	public static final int srl_component_falsify=0x7f0f05d3;
	public static final int srl_content_empty=0x7f0f05d4;
	public static final int srl_footer_failed=0x7f0f05d5;
	public static final int srl_footer_finish=0x7f0f05d6;
	public static final int srl_footer_loading=0x7f0f05d7;
	public static final int srl_footer_nothing=0x7f0f05d8;
	public static final int srl_footer_pulling=0x7f0f05d9;
	public static final int srl_footer_refreshing=0x7f0f05da;
	public static final int srl_footer_release=0x7f0f05db;
	public static final int srl_header_failed=0x7f0f05dc;
	public static final int srl_header_finish=0x7f0f05dd;
	public static final int srl_header_loading=0x7f0f05de;
	public static final int srl_header_pulling=0x7f0f05df;
	public static final int srl_header_refreshing=0x7f0f05e0;
	public static final int srl_header_release=0x7f0f05e1;
	public static final int srl_header_secondary=0x7f0f05e2;
	public static final int srl_header_update=0x7f0f05e3;
	public static final int status_bar_notification_info_overflow=0x7f0f05e4;
	public static final int system_default_channel=0x7f0f05e5;
	public static final int test_url=0x7f0f05e6;
	public static final int tips_not_wifi=0x7f0f05e7;
	public static final int tips_not_wifi_cancel=0x7f0f05e8;
	public static final int tips_not_wifi_confirm=0x7f0f05e9;
	public static final int upsdk_app_download_info_new=0x7f0f05ea;
	public static final int upsdk_app_download_installing=0x7f0f05eb;
	public static final int upsdk_app_size=0x7f0f05ec;
	public static final int upsdk_app_version=0x7f0f05ed;
	public static final int upsdk_appstore_install=0x7f0f05ee;
	public static final int upsdk_cancel=0x7f0f05ef;
	public static final int upsdk_checking_update_prompt=0x7f0f05f0;
	public static final int upsdk_choice_update=0x7f0f05f1;
	public static final int upsdk_detail=0x7f0f05f2;
	public static final int upsdk_getting_message_fail_prompt_toast=0x7f0f05f3;
	public static final int upsdk_mobile_dld_warn=0x7f0f05f4;
	public static final int upsdk_no_available_network_prompt_toast=0x7f0f05f5;
	public static final int upsdk_ota_app_name=0x7f0f05f6;
	public static final int upsdk_ota_cancel=0x7f0f05f7;
	public static final int upsdk_ota_force_cancel_new=0x7f0f05f8;
	public static final int upsdk_ota_notify_updatebtn=0x7f0f05f9;
	public static final int upsdk_ota_title=0x7f0f05fa;
	public static final int upsdk_storage_utils=0x7f0f05fb;
	public static final int upsdk_store_url=0x7f0f05fc;
	public static final int upsdk_third_app_dl_cancel_download_prompt_ex=0x7f0f05fd;
	public static final int upsdk_third_app_dl_install_failed=0x7f0f05fe;
	public static final int upsdk_third_app_dl_sure_cancel_download=0x7f0f05ff;
	public static final int upsdk_update_check_no_new_version=0x7f0f0600;
	public static final int wechat_appid=0x7f0f0601;
	public static final int xpopup_cancel=0x7f0f0602;
	public static final int xpopup_ok=0x7f0f0603;
	public static final int xpopup_save=0x7f0f0604;
	/**
	 * This is the last and highest value. Entry 0x0605 is 1541 in decimal, so the indices span 0
	 * to 1541, which is 1542 slots. The class declares 693 fields in all, one per line, because of
	 * the gaps noted above. As a full int the value is 2131691013.
	 */
	public static final int yes=0x7f0f0605;

	/**
	 * The private constructor keeps code outside the class from creating an instance. Any instance
	 * would carry no state anyway, since every member is static.
	 */
	private R$string(){
	}
}
