/*
 * Maps each string resource name to its int resource identifier, with one public static final int
 * per string, so code can refer to a string by a checked symbol instead of a literal number. Each
 * field carries @StringRes, which tells Android lint that the int is meant for APIs taking a
 * string resource id, such as Context.getString(int). Those APIs look up the text for the current
 * configuration at run time. The class holds no methods, no mutable state and no required call
 * order. It serves only as a namespace of constants and cannot be instantiated.
 */
package com.pelnevel.android.message;

import androidx.annotation.StringRes;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated, and
 * its fields are read as R$string.name. Each field is a static final int initialised with a
 * literal, which makes it a compile-time constant. javac copies the number into any class that
 * reads it, so a changed value here does not reach classes compiled against the old value until
 * they are recompiled. These constants can also appear as switch case labels.
 */
public final class R$string {

    @StringRes
    public static final int AboutUsActivity = 2131689472;

    /**
     * AddPublishClassActivity sorts before AddUsersActivity because 'P' comes before 'U'. The
     * fields are listed in character-code order of their names, and their values rise in that same
     * order, so a declaration's position and its number agree. Reordering or inserting a
     * declaration by hand would not renumber the others, because each number is a fixed literal.
     */
    @StringRes
    public static final int AddPublishClassActivity = 2131689473;

    @StringRes
    public static final int AddUsersActivity = 2131689474;

    @StringRes
    public static final int AnnouncementDetailsActivity = 2131689475;

    @StringRes
    public static final int AnnouncementListActivity = 2131689476;

    @StringRes
    public static final int AnnouncementReleaseActivity = 2131689477;

    @StringRes
    public static final int AnnouncementStudentListActivity = 2131689478;

    /**
     * ArchiveCourseActivity (2131689479) comes before ArchivedClassActivity (2131689480) because
     * the order is by character code, not dictionary order. 'C' is 0x43 and 'd' is 0x64, so every
     * upper-case letter sorts before every lower-case letter, whatever its place in the alphabet.
     */
    @StringRes
    public static final int ArchiveCourseActivity = 2131689479;

    @StringRes
    public static final int ArchivedClassActivity = 2131689480;

    @StringRes
    public static final int BelongsToSchoolActivity = 2131689481;

    /**
     * 'P' (0x50) sorts below 'i' (0x69). That places BindPhoneNumberActivity at 2131689482, ahead
     * of BindingOfIdentityActivity at 2131689483, even though both names begin with "Bind".
     */
    @StringRes
    public static final int BindPhoneNumberActivity = 2131689482;

    @StringRes
    public static final int BindingOfIdentityActivity = 2131689483;

    @StringRes
    public static final int ClassActivity = 2131689484;

    @StringRes
    public static final int ClassExamsActivity = 2131689485;

    @StringRes
    public static final int ClassExamsDetailsActivity = 2131689486;

    @StringRes
    public static final int ClassExamsScoresActivity = 2131689487;

    @StringRes
    public static final int ClassInfoActivity = 2131689488;

    @StringRes
    public static final int ClassManageActivity = 2131689489;

    @StringRes
    public static final int ClassPeopleCountActivity = 2131689490;

    @StringRes
    public static final int ClassPermissionSettingActivity = 2131689491;

    @StringRes
    public static final int ClassQrcodeActivity = 2131689492;

    /**
     * ClassScoreActivity comes before ClassroomTestDetailsActivity for the same reason. At the
     * sixth character, 'S' (0x53) is lower than 'r' (0x72), giving 2131689493 and 2131689494.
     */
    @StringRes
    public static final int ClassScoreActivity = 2131689493;

    @StringRes
    public static final int ClassroomTestDetailsActivity = 2131689494;

    @StringRes
    public static final int CloudDiskMoveActivity = 2131689495;

    @StringRes
    public static final int CloudDiskShareActivity = 2131689496;

    @StringRes
    public static final int CloudSearchActivity = 2131689497;

    @StringRes
    public static final int CloudTransferListActivity = 2131689498;

    @StringRes
    public static final int CloudVideoPlayActivity = 2131689499;

    @StringRes
    public static final int CourseBriefSettingActivity = 2131689500;

    @StringRes
    public static final int CourseDetailActivity = 2131689501;

    @StringRes
    public static final int CourseSettingActivity = 2131689502;

    @StringRes
    public static final int CoursewareSwitchActivity = 2131689503;

    @StringRes
    public static final int CreateCourseActivity = 2131689504;

    @StringRes
    public static final int DeleteStudentActivity = 2131689505;

    @StringRes
    public static final int DownloadListActivity = 2131689506;

    /**
     * DownloadListFragment is the only name in this opening run that does not end in Activity. It
     * is still just an int in the same sequence, 2131689507. Nothing in this class ties any field
     * to a Java class of the same name.
     */
    @StringRes
    public static final int DownloadListFragment = 2131689507;

    @StringRes
    public static final int EditPersonalDataActivity = 2131689508;

    @StringRes
    public static final int EventBusActivity = 2131689509;

    @StringRes
    public static final int ExamQuestionDetailsActivity = 2131689510;

    @StringRes
    public static final int FileShareActivity = 2131689511;

    @StringRes
    public static final int FileShareViewListActivity = 2131689512;

    @StringRes
    public static final int FillInfoActivity = 2131689513;

    @StringRes
    public static final int FinishedSelectPeopleActivity = 2131689514;

    @StringRes
    public static final int FirstActivity = 2131689515;

    @StringRes
    public static final int ForgotActivity = 2131689516;

    @StringRes
    public static final int HelpCenterActivity = 2131689517;

    @StringRes
    public static final int HomeworkAlreadyMarkActivity = 2131689518;

    @StringRes
    public static final int HomeworkCreateActivity = 2131689519;

    @StringRes
    public static final int HomeworkEditDescriptionActivity = 2131689520;

    @StringRes
    public static final int HomeworkListActivity = 2131689521;

    @StringRes
    public static final int HomeworkMarkActivity = 2131689522;

    @StringRes
    public static final int HomeworkPublishActivity = 2131689523;

    @StringRes
    public static final int HomeworkRemarkActivity = 2131689524;

    @StringRes
    public static final int HomeworkStudentEditAnswerActivity = 2131689525;

    @StringRes
    public static final int HomeworkSubmitListActivity = 2131689526;

    @StringRes
    public static final int HomeworkTeacherDetailActivity = 2131689527;

    @StringRes
    public static final int HttpActivity = 2131689528;

    @StringRes
    public static final int ImageActivity = 2131689529;

    @StringRes
    public static final int JoinTheClassActivity = 2131689530;

    @StringRes
    public static final int JoinTheClassTipsActivity = 2131689531;

    @StringRes
    public static final int LoginActivity = 2131689532;

    @StringRes
    public static final int MainActivity = 2131689533;

    @StringRes
    public static final int MessageDetailActivity = 2131689534;

    @StringRes
    public static final int MessageStudentListActivity = 2131689535;

    @StringRes
    public static final int ModifyPhoneActivity = 2131689536;

    @StringRes
    public static final int MyCloudDiskActivity = 2131689537;

    @StringRes
    public static final int MyHomeworkActivity = 2131689538;

    @StringRes
    public static final int OnlineStudentsActivity = 2131689539;

    @StringRes
    public static final int PermissionActivity = 2131689540;

    @StringRes
    public static final int PlatformLoginConfirmActivity = 2131689541;

    @StringRes
    public static final int PopupActivity = 2131689542;

    @StringRes
    public static final int PreviewPapersActivity = 2131689543;

    @StringRes
    public static final int ProductIntroductionActivity = 2131689544;

    @StringRes
    public static final int PublishedPapersActivity = 2131689545;

    @StringRes
    public static final int QrCodeScanActivity = 2131689546;

    @StringRes
    public static final int RecyclerViewTestActivity = 2131689547;

    @StringRes
    public static final int RegisterActivity = 2131689548;

    @StringRes
    public static final int ResetPasswordActivity = 2131689549;

    @StringRes
    public static final int RichTextActivity = 2131689550;

    @StringRes
    public static final int SelectClassroomActivity = 2131689551;

    @StringRes
    public static final int SelectExamsActivity = 2131689552;

    @StringRes
    public static final int SetPasswordActivity = 2131689553;

    @StringRes
    public static final int SetPersonalDataActivity = 2131689554;

    @StringRes
    public static final int SingleQuestionCollectActivity = 2131689555;

    @StringRes
    public static final int StudentAnswerFirstActivity = 2131689556;

    @StringRes
    public static final int StudentAnswerSheetsActivity = 2131689557;

    @StringRes
    public static final int StudentCandidatesActivity = 2131689558;

    @StringRes
    public static final int StudentDiscussActivity = 2131689559;

    @StringRes
    public static final int StudentExamsListActivity = 2131689560;

    @StringRes
    public static final int StudentExamsReportsActivity = 2131689561;

    @StringRes
    public static final int StudentInClassActivity = 2131689562;

    @StringRes
    public static final int StudentManageActivity = 2131689563;

    @StringRes
    public static final int StudentQuestionDetailsActivity = 2131689564;

    @StringRes
    public static final int StudentScoreDetailActivity = 2131689565;

    @StringRes
    public static final int StudentScreenSnapshotListActivity = 2131689566;

    @StringRes
    public static final int StudentSignInActivity = 2131689567;

    @StringRes
    public static final int StudentStartExamsActivity = 2131689568;

    @StringRes
    public static final int StudentTestingAnswerSheetsActivity = 2131689569;

    @StringRes
    public static final int StudentTestingGoAnswerActivity = 2131689570;

    @StringRes
    public static final int StudentTestingQuestionDetailsActivity = 2131689571;

    @StringRes
    public static final int StudentTestingStartActivity = 2131689572;

    @StringRes
    public static final int StudentVoteActivity = 2131689573;

    @StringRes
    public static final int StudentsExamsGoAnswerActivity = 2131689574;

    @StringRes
    public static final int StudentsScoreActivity = 2131689575;

    @StringRes
    public static final int StudyRecordActivity = 2131689576;

    @StringRes
    public static final int StudyReportActivity = 2131689577;

    @StringRes
    public static final int StudyReportSignDetailActivity = 2131689578;

    @StringRes
    public static final int TeachAnalyseActivity = 2131689579;

    @StringRes
    public static final int TeachAnalyseSignActivity = 2131689580;

    @StringRes
    public static final int TeachContentActivity = 2131689581;

    @StringRes
    public static final int TeachGroupManageActivity = 2131689582;

    @StringRes
    public static final int TeachRecordActivity = 2131689583;

    @StringRes
    public static final int TeachSendSingleQuestionActivity = 2131689584;

    @StringRes
    public static final int TeachTestingAnswerSheetActivity = 2131689585;

    @StringRes
    public static final int TeachTestingQuestionsDetailsActivity = 2131689586;

    @StringRes
    public static final int TeachTestingReleasePaperDetailsActivity = 2131689587;

    @StringRes
    public static final int TeachTestingUsersResultListActivity = 2131689588;

    @StringRes
    public static final int TeacherDirectStartLessonActivity = 2131689589;

    @StringRes
    public static final int TeacherFinishClassActivity = 2131689590;

    @StringRes
    public static final int TeacherInformationPushActivity = 2131689591;

    @StringRes
    public static final int TeacherLaunchDiscussActivity = 2131689592;

    @StringRes
    public static final int TeacherLaunchVoteActivity = 2131689593;

    @StringRes
    public static final int TeacherOpenCoursewareActivity = 2131689594;

    @StringRes
    public static final int TeacherSelectCourseAndClassActivity = 2131689595;

    @StringRes
    public static final int TeacherSelectPeopleActivity = 2131689596;

    @StringRes
    public static final int TeacherSignSettingActivity = 2131689597;

    @StringRes
    public static final int TeacherStartClassroomActivity = 2131689598;

    @StringRes
    public static final int TeacherTeachOrLecturesActivity = 2131689599;

    @StringRes
    public static final int TeacherViewAnswerDetailActivity = 2131689600;

    @StringRes
    public static final int TeacherViewDiscussDetailActivity = 2131689601;

    @StringRes
    public static final int TeacherViewSignDetailActivity = 2131689602;

    @StringRes
    public static final int TeacherViewVoteDetailActivity = 2131689603;

    @StringRes
    public static final int TeachersAnswerSheetActivity = 2131689604;

    @StringRes
    public static final int TeachingResMoveActivity = 2131689605;

    @StringRes
    public static final int TeachingResSearchActivity = 2131689606;

    @StringRes
    public static final int TeachingResTransferListActivity = 2131689607;

    @StringRes
    public static final int TeachingResourcesActivity = 2131689608;

    @StringRes
    public static final int TencentSdkActivity = 2131689609;

    @StringRes
    public static final int TestHttpActivity = 2131689610;

    @StringRes
    public static final int TestMainActivity = 2131689611;

    @StringRes
    public static final int TimetableActivity = 2131689612;

    @StringRes
    public static final int TodoActivity = 2131689613;

    @StringRes
    public static final int TransferAddActivity = 2131689614;

    @StringRes
    public static final int TransferListActivity = 2131689615;

    @StringRes
    public static final int UnableToPreviewActivity = 2131689616;

    @StringRes
    public static final int UpdateLogActivity = 2131689617;

    @StringRes
    public static final int VideoActivity = 2131689618;

    @StringRes
    public static final int WebSocketActivity = 2131689619;

    /**
     * WebViewActivity closes the opening run of 149 fields. Worked check: 2131689472 for
     * AboutUsActivity plus 148 steps of one gives 2131689620, the value here, so that run has no
     * gaps.
     */
    @StringRes
    public static final int WebViewActivity = 2131689620;

    /**
     * Lower-case names start here because 'a' (0x61) sorts after every upper-case letter,
     * including the 'W' of WebViewActivity. The numbering continues without a break at 2131689621.
     * The 27 abc_ fields occupy 2131689621 through 2131689647.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2131689621;

    @StringRes
    public static final int abc_action_bar_up_description = 2131689622;

    @StringRes
    public static final int abc_action_menu_overflow_description = 2131689623;

    @StringRes
    public static final int abc_action_mode_done = 2131689624;

    /**
     * abc_activity_chooser_view_see_all (2131689625) comes before
     * abc_activitychooserview_choose_application (2131689626) because the underscore, 0x5F, sorts
     * below 'c', 0x63. Underscores therefore sort early when you predict where a new name will
     * land among existing ones.
     */
    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2131689625;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 2131689626;

    @StringRes
    public static final int abc_capital_off = 2131689627;

    @StringRes
    public static final int abc_capital_on = 2131689628;

    /**
     * The nine abc_menu_*_shortcut_label fields, from alt to sym, hold the consecutive values
     * 2131689629 to 2131689637. abc_prepend_shortcut_label follows at 2131689638 because "prepend"
     * sorts after "menu".
     */
    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2131689629;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2131689630;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2131689631;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2131689632;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 2131689633;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2131689634;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2131689635;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 2131689636;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2131689637;

    @StringRes
    public static final int abc_prepend_shortcut_label = 2131689638;

    @StringRes
    public static final int abc_search_hint = 2131689639;

    @StringRes
    public static final int abc_searchview_description_clear = 2131689640;

    @StringRes
    public static final int abc_searchview_description_query = 2131689641;

    @StringRes
    public static final int abc_searchview_description_search = 2131689642;

    @StringRes
    public static final int abc_searchview_description_submit = 2131689643;

    @StringRes
    public static final int abc_searchview_description_voice = 2131689644;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 2131689645;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2131689646;

    @StringRes
    public static final int abc_toolbar_collapse_description = 2131689647;

    /**
     * app_name (2131689648) sorts before appbar_scrolling_view_behavior (2131689649) because the
     * underscore after "app" is lower than 'b'.
     */
    @StringRes
    public static final int app_name = 2131689648;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 2131689649;

    @StringRes
    public static final int base_cancel = 2131689650;

    @StringRes
    public static final int base_confirm = 2131689651;

    @StringRes
    public static final int base_recycler_empty_tips = 2131689652;

    @StringRes
    public static final int base_recycler_error_tips = 2131689653;

    /**
     * The twelve block_canary_ fields run from 2131689654 to 2131689665 with no gap. Their order
     * inside the group follows the word after the prefix, so block_canary_delete precedes
     * block_canary_delete_all, which precedes block_canary_delete_all_dialog_content.
     */
    @StringRes
    public static final int block_canary_block_list_title = 2131689654;

    @StringRes
    public static final int block_canary_class_has_blocked = 2131689655;

    @StringRes
    public static final int block_canary_delete = 2131689656;

    @StringRes
    public static final int block_canary_delete_all = 2131689657;

    @StringRes
    public static final int block_canary_delete_all_dialog_content = 2131689658;

    @StringRes
    public static final int block_canary_display_activity_label = 2131689659;

    @StringRes
    public static final int block_canary_no = 2131689660;

    @StringRes
    public static final int block_canary_notification_message = 2131689661;

    @StringRes
    public static final int block_canary_share_leak = 2131689662;

    @StringRes
    public static final int block_canary_share_stack_dump = 2131689663;

    @StringRes
    public static final int block_canary_share_with = 2131689664;

    @StringRes
    public static final int block_canary_yes = 2131689665;

    /**
     * bottom_sheet_behavior comes before bottomsheet_action_expand_halfway by the underscore rule.
     * Both come before the brvah_ group because 'o' sorts below 'r' at the second letter.
     */
    @StringRes
    public static final int bottom_sheet_behavior = 2131689666;

    @StringRes
    public static final int bottomsheet_action_expand_halfway = 2131689667;

    @StringRes
    public static final int brvah_load_complete = 2131689668;

    @StringRes
    public static final int brvah_load_end = 2131689669;

    @StringRes
    public static final int brvah_load_failed = 2131689670;

    @StringRes
    public static final int brvah_loading = 2131689671;

    @StringRes
    public static final int character_counter_content_description = 2131689672;

    @StringRes
    public static final int character_counter_overflowed_content_description = 2131689673;

    @StringRes
    public static final int character_counter_pattern = 2131689674;

    @StringRes
    public static final int chip_text = 2131689675;

    @StringRes
    public static final int choose_photos = 2131689676;

    @StringRes
    public static final int clear_text_end_icon_content_description = 2131689677;

    @StringRes
    public static final int click_fast = 2131689678;

    @StringRes
    public static final int customAppName = 2131689679;

    /**
     * The eight cw_ fields take 2131689680 to 2131689687. customAppName sits just before them
     * because, at the second letter, 'u' (0x75) is below 'w' (0x77). The upper-case 'A' later in
     * that name plays no part in the comparison.
     */
    @StringRes
    public static final int cw_action_download = 2131689680;

    @StringRes
    public static final int cw_action_restart = 2131689681;

    @StringRes
    public static final int cw_action_settings = 2131689682;

    @StringRes
    public static final int cw_default_page_name = 2131689683;

    @StringRes
    public static final int cw_error_message = 2131689684;

    @StringRes
    public static final int cw_error_title = 2131689685;

    @StringRes
    public static final int cw_hello_woodpecker = 2131689686;

    @StringRes
    public static final int cw_share = 2131689687;

    @StringRes
    public static final int dialog_title = 2131689688;

    @StringRes
    public static final int done = 2131689689;

    /**
     * empty (2131689690) sits directly before empty_message (2131689691). When one name is a
     * prefix of another, the shorter one sorts first, and the same holds later for no, no_net and
     * no_url.
     */
    @StringRes
    public static final int empty = 2131689690;

    @StringRes
    public static final int empty_message = 2131689691;

    @StringRes
    public static final int error_icon_content_description = 2131689692;

    @StringRes
    public static final int error_message = 2131689693;

    @StringRes
    public static final int error_page_status_code = 2131689694;

    @StringRes
    public static final int exposed_dropdown_menu_content_description = 2131689695;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 2131689696;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 2131689697;

    @StringRes
    public static final int header_client_secret = 2131689698;

    @StringRes
    public static final int header_clientid = 2131689699;

    @StringRes
    public static final int hello_blank_fragment = 2131689700;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2131689701;

    /**
     * The 26 hms_ fields occupy 2131689702 through 2131689727. Within them, hms_update_message,
     * hms_update_message_new and hms_update_nettype show both ordering rules at once. A prefix
     * sorts before its extension, and "message" sorts before "nettype".
     */
    @StringRes
    public static final int hms_abort = 2131689702;

    @StringRes
    public static final int hms_abort_message = 2131689703;

    @StringRes
    public static final int hms_bindfaildlg_message = 2131689704;

    @StringRes
    public static final int hms_bindfaildlg_title = 2131689705;

    @StringRes
    public static final int hms_cancel = 2131689706;

    @StringRes
    public static final int hms_check_failure = 2131689707;

    @StringRes
    public static final int hms_checking = 2131689708;

    @StringRes
    public static final int hms_confirm = 2131689709;

    @StringRes
    public static final int hms_download_failure = 2131689710;

    @StringRes
    public static final int hms_download_no_space = 2131689711;

    @StringRes
    public static final int hms_download_retry = 2131689712;

    @StringRes
    public static final int hms_downloading_loading = 2131689713;

    @StringRes
    public static final int hms_install = 2131689714;

    @StringRes
    public static final int hms_install_message = 2131689715;

    @StringRes
    public static final int hms_is_spoof = 2131689716;

    @StringRes
    public static final int hms_push_channel = 2131689717;

    @StringRes
    public static final int hms_push_google = 2131689718;

    @StringRes
    public static final int hms_push_vmall = 2131689719;

    @StringRes
    public static final int hms_retry = 2131689720;

    @StringRes
    public static final int hms_spoof_hints = 2131689721;

    @StringRes
    public static final int hms_update = 2131689722;

    @StringRes
    public static final int hms_update_continue = 2131689723;

    @StringRes
    public static final int hms_update_message = 2131689724;

    @StringRes
    public static final int hms_update_message_new = 2131689725;

    @StringRes
    public static final int hms_update_nettype = 2131689726;

    @StringRes
    public static final int hms_update_title = 2131689727;

    /**
     * icon_content_description (2131689728) and error_icon_content_description (2131689692) are
     * unrelated ids 36 apart. Names that share a suffix are not grouped together, because the
     * order is decided from the first character onward.
     */
    @StringRes
    public static final int icon_content_description = 2131689728;

    @StringRes
    public static final int ijkplayer_dummy = 2131689729;

    @StringRes
    public static final int is_internet = 2131689730;

    @StringRes
    public static final int item_view_role_description = 2131689731;

    @StringRes
    public static final int jump_ad = 2131689732;

    /**
     * The 35 leak_canary_ fields run from 2131689733 to 2131689767, still with no gap. Everything
     * from AboutUsActivity through leak_canary_toast_heap_dump is therefore one unbroken sequence
     * of 296 values.
     */
    @StringRes
    public static final int leak_canary_analysis_failed = 2131689733;

    @StringRes
    public static final int leak_canary_class_has_leaked = 2131689734;

    @StringRes
    public static final int leak_canary_class_has_leaked_retaining = 2131689735;

    @StringRes
    public static final int leak_canary_class_no_leak = 2131689736;

    @StringRes
    public static final int leak_canary_could_not_save_text = 2131689737;

    @StringRes
    public static final int leak_canary_delete = 2131689738;

    @StringRes
    public static final int leak_canary_delete_all = 2131689739;

    @StringRes
    public static final int leak_canary_delete_all_leaks_title = 2131689740;

    @StringRes
    public static final int leak_canary_display_activity_label = 2131689741;

    @StringRes
    public static final int leak_canary_download_dump = 2131689742;

    @StringRes
    public static final int leak_canary_excluded_row = 2131689743;

    @StringRes
    public static final int leak_canary_failure_report = 2131689744;

    @StringRes
    public static final int leak_canary_help_detail = 2131689745;

    @StringRes
    public static final int leak_canary_help_title = 2131689746;

    @StringRes
    public static final int leak_canary_leak_excluded = 2131689747;

    @StringRes
    public static final int leak_canary_leak_excluded_retaining = 2131689748;

    @StringRes
    public static final int leak_canary_leak_list_title = 2131689749;

    @StringRes
    public static final int leak_canary_no_leak_details = 2131689750;

    @StringRes
    public static final int leak_canary_notification_analysing = 2131689751;

    @StringRes
    public static final int leak_canary_notification_channel = 2131689752;

    @StringRes
    public static final int leak_canary_notification_dumping = 2131689753;

    @StringRes
    public static final int leak_canary_notification_foreground_text = 2131689754;

    @StringRes
    public static final int leak_canary_notification_message = 2131689755;

    @StringRes
    public static final int leak_canary_notification_reporting = 2131689756;

    @StringRes
    public static final int leak_canary_permission_not_granted = 2131689757;

    @StringRes
    public static final int leak_canary_permission_notification_text = 2131689758;

    @StringRes
    public static final int leak_canary_permission_notification_title = 2131689759;

    @StringRes
    public static final int leak_canary_result_failure_no_disk_space = 2131689760;

    @StringRes
    public static final int leak_canary_result_failure_no_file = 2131689761;

    @StringRes
    public static final int leak_canary_result_failure_title = 2131689762;

    @StringRes
    public static final int leak_canary_share_heap_dump = 2131689763;

    @StringRes
    public static final int leak_canary_share_leak = 2131689764;

    @StringRes
    public static final int leak_canary_share_with = 2131689765;

    @StringRes
    public static final int leak_canary_storage_permission_activity_label = 2131689766;

    @StringRes
    public static final int leak_canary_toast_heap_dump = 2131689767;

    /**
     * The learn_ group breaks the one-step pattern. It begins at 2131689769, skipping 2131689768.
     * Its 131 fields are spread over the 1,118 values from 2131689769 to 2131690886, so
     * neighbouring declarations are often many numbers apart. Never derive one id from another by
     * adding an offset; refer to each id by its own field.
     */
    @StringRes
    public static final int learn_A_few_attachments = 2131689769;

    /**
     * Worked gap: learn_A_few_attachments is 2131689769 and learn_Add_files is 2131689780, eleven
     * apart, though the two are adjacent declarations. learn_Add_photos then follows at
     * 2131689782, two further on.
     */
    @StringRes
    public static final int learn_Add_files = 2131689780;

    @StringRes
    public static final int learn_Add_photos = 2131689782;

    @StringRes
    public static final int learn_All_dont_choose = 2131689788;

    @StringRes
    public static final int learn_Already_signed_in = 2131689791;

    @StringRes
    public static final int learn_Announcement_of_the_details = 2131689796;

    @StringRes
    public static final int learn_Apply_for_add_image = 2131689799;

    @StringRes
    public static final int learn_Apply_for_location = 2131689800;

    @StringRes
    public static final int learn_Apply_for_permission = 2131689801;

    @StringRes
    public static final int learn_Apply_for_photo = 2131689802;

    @StringRes
    public static final int learn_Ask_for_leave = 2131689803;

    /**
     * learn_Cancel (2131689818) and learn_cancel (2131690812) are two separate fields because Java
     * names are case-sensitive. They differ by 994, and a mix-up compiles cleanly because both are
     * valid string ids.
     */
    @StringRes
    public static final int learn_Cancel = 2131689818;

    @StringRes
    public static final int learn_Choose_from_your_phones_photo_album = 2131689827;

    /**
     * The largest step between neighbouring declarations falls here.
     * learn_Choose_from_your_phones_photo_album is 2131689827 and learn_Classroom_test is
     * 2131690036, a jump of 209. "Choose" still sorts before "Classroom" because 'h' comes before
     * 'l'.
     */
    @StringRes
    public static final int learn_Classroom_test = 2131690036;

    @StringRes
    public static final int learn_Cloud_disk = 2131690039;

    @StringRes
    public static final int learn_Cloud_res = 2131690040;

    /**
     * learn_Delete (2131690060) and learn_Delete_success (2131690065) follow the prefix rule but
     * sit five apart. learn_delete, with a lower-case d, is a different field at 2131690820.
     */
    @StringRes
    public static final int learn_Delete = 2131690060;

    @StringRes
    public static final int learn_Delete_success = 2131690065;

    @StringRes
    public static final int learn_Did_not_sign_in = 2131690068;

    @StringRes
    public static final int learn_Download_failed = 2131690072;

    @StringRes
    public static final int learn_Download_now = 2131690073;

    @StringRes
    public static final int learn_Download_successful = 2131690074;

    @StringRes
    public static final int learn_Download_to = 2131690075;

    @StringRes
    public static final int learn_Edit_add_attachment = 2131690082;

    @StringRes
    public static final int learn_Edit_add_image = 2131690083;

    @StringRes
    public static final int learn_Edit_finish = 2131690085;

    /**
     * learn_Edit_input_content (2131690088) is a prefix of
     * learn_Edit_input_content_or_add_attachment (2131690089), so it sorts first. Here the two
     * values happen to be adjacent, unlike many pairs in this group.
     */
    @StringRes
    public static final int learn_Edit_input_content = 2131690088;

    @StringRes
    public static final int learn_Edit_input_content_or_add_attachment = 2131690089;

    @StringRes
    public static final int learn_Edit_no_empty = 2131690091;

    @StringRes
    public static final int learn_Edit_save = 2131690093;

    @StringRes
    public static final int learn_Extra_number_of_options = 2131690109;

    /**
     * The numeric suffixes in learn_For_screen_tips1 and learn_For_screen_tips2 compare as
     * characters, '1' before '2', giving 2131690124 and 2131690125. A name ending in tips10 would
     * sort between these two, not after tips2.
     */
    @StringRes
    public static final int learn_For_screen_tips1 = 2131690124;

    @StringRes
    public static final int learn_For_screen_tips2 = 2131690125;

    @StringRes
    public static final int learn_Get_from_gallery = 2131690128;

    @StringRes
    public static final int learn_Get_the_verification_code = 2131690130;

    @StringRes
    public static final int learn_Get_the_verification_code_again = 2131690131;

    @StringRes
    public static final int learn_Give_up = 2131690133;

    @StringRes
    public static final int learn_Has_been_involved_in = 2131690139;

    @StringRes
    public static final int learn_Has_been_selected = 2131690140;

    @StringRes
    public static final int learn_Has_been_submitted = 2131690141;

    @StringRes
    public static final int learn_Has_ended = 2131690142;

    @StringRes
    public static final int learn_Have_file_is_upload = 2131690144;

    @StringRes
    public static final int learn_Have_not_been_selected = 2131690145;

    @StringRes
    public static final int learn_Have_not_been_submitted_ti = 2131690147;

    /**
     * learn_I_havent_heard_from_you_yet (2131690228) and learn_I_know_the (2131690229) both come
     * before learn_Image_label (2131690234). The underscore after "I" is lower than 'm'.
     */
    @StringRes
    public static final int learn_I_havent_heard_from_you_yet = 2131690228;

    @StringRes
    public static final int learn_I_know_the = 2131690229;

    @StringRes
    public static final int learn_Image_label = 2131690234;

    /**
     * From learn_In_the_download at 2131690237 to learn_Interact_on_uploading at 2131690338, the
     * value jumps by 101 between adjacent declarations. "In_" sorts before "Int" because the
     * underscore is below 't'.
     */
    @StringRes
    public static final int learn_In_the_download = 2131690237;

    @StringRes
    public static final int learn_Interact_on_uploading = 2131690338;

    @StringRes
    public static final int learn_Is_save_edit = 2131690381;

    @StringRes
    public static final int learn_Its_empty = 2131690383;

    @StringRes
    public static final int learn_Load_failed_click_retry = 2131690392;

    @StringRes
    public static final int learn_Local_document = 2131690393;

    @StringRes
    public static final int learn_Local_res = 2131690394;

    @StringRes
    public static final int learn_Local_video = 2131690395;

    @StringRes
    public static final int learn_Login_invalid_tips = 2131690398;

    @StringRes
    public static final int learn_Make_a_mistake = 2131690405;

    @StringRes
    public static final int learn_Max_file_count = 2131690408;

    @StringRes
    public static final int learn_Mobile_phone_upload = 2131690410;

    @StringRes
    public static final int learn_Network_please_check_and_try_again = 2131690424;

    @StringRes
    public static final int learn_New_folder = 2131690426;

    @StringRes
    public static final int learn_No_download_record_at_present = 2131690437;

    @StringRes
    public static final int learn_No_such_file = 2131690447;

    @StringRes
    public static final int learn_On_the_cross = 2131690459;

    @StringRes
    public static final int learn_Permission_refuse_tips = 2131690474;

    @StringRes
    public static final int learn_Phone_number = 2131690477;

    @StringRes
    public static final int learn_Please_select_a_file = 2131690507;

    @StringRes
    public static final int learn_Please_submit_your_answer_after_submission = 2131690510;

    @StringRes
    public static final int learn_Publish_right_now = 2131690523;

    @StringRes
    public static final int learn_Refresh = 2131690533;

    @StringRes
    public static final int learn_Save = 2131690559;

    @StringRes
    public static final int learn_Screen_snapshot = 2131690573;

    @StringRes
    public static final int learn_Sign_in = 2131690594;

    @StringRes
    public static final int learn_Student = 2131690610;

    @StringRes
    public static final int learn_Student_list = 2131690613;

    @StringRes
    public static final int learn_Student_num = 2131690615;

    @StringRes
    public static final int learn_Take_photos = 2131690652;

    @StringRes
    public static final int learn_Teachers = 2131690656;

    /**
     * learn_Teaching_res (2131690657) and learn_Teaching_resources (2131690658) are distinct ids,
     * with the shorter name first by the prefix rule. Choosing between them selects different
     * resources even though one name contains the other.
     */
    @StringRes
    public static final int learn_Teaching_res = 2131690657;

    @StringRes
    public static final int learn_Teaching_resources = 2131690658;

    @StringRes
    public static final int learn_The_candidates = 2131690672;

    @StringRes
    public static final int learn_The_cloud_disk_resources = 2131690675;

    @StringRes
    public static final int learn_The_local_file = 2131690689;

    @StringRes
    public static final int learn_The_local_photo = 2131690690;

    @StringRes
    public static final int learn_The_message = 2131690694;

    @StringRes
    public static final int learn_The_message_details = 2131690695;

    @StringRes
    public static final int learn_The_request_failed = 2131690701;

    @StringRes
    public static final int learn_The_teacher_launched_a_new_campaign = 2131690714;

    @StringRes
    public static final int learn_The_teacher_prompted_the_students_after_class = 2131690715;

    @StringRes
    public static final int learn_The_teacher_released_the_new_document = 2131690716;

    @StringRes
    public static final int learn_The_teacher_withdrew_the_document = 2131690717;

    @StringRes
    public static final int learn_Time_day = 2131690738;

    @StringRes
    public static final int learn_To_Eshare = 2131690742;

    @StringRes
    public static final int learn_Transfer_list = 2131690755;

    @StringRes
    public static final int learn_Unable_Preview_Error_tips = 2131690759;

    @StringRes
    public static final int learn_Upload_failed = 2131690764;

    @StringRes
    public static final int learn_Uploaded_successfully = 2131690765;

    @StringRes
    public static final int learn_Vies_to_answer_first = 2131690770;

    @StringRes
    public static final int learn_Was_not_involved_in = 2131690785;

    @StringRes
    public static final int learn_Wireless_voting_screen = 2131690793;

    @StringRes
    public static final int learn_Work_num = 2131690795;

    /**
     * Inside the learn_ group the case split repeats. learn_Work_num (2131690795) is the last
     * upper-case entry, and learn_base_month follows at 2131690809, because 'W' (0x57) is below
     * 'b' (0x62).
     */
    @StringRes
    public static final int learn_base_month = 2131690809;

    @StringRes
    public static final int learn_base_year = 2131690810;

    @StringRes
    public static final int learn_cancel = 2131690812;

    @StringRes
    public static final int learn_class = 2131690814;

    @StringRes
    public static final int learn_course = 2131690818;

    @StringRes
    public static final int learn_data = 2131690819;

    @StringRes
    public static final int learn_delete = 2131690820;

    /**
     * learn_delete_tips1 (2131690821) directly follows learn_delete (2131690820) by the prefix
     * rule. The later tips2 to tips4 entries do not sit beside it.
     */
    @StringRes
    public static final int learn_delete_tips1 = 2131690821;

    @StringRes
    public static final int learn_discuss = 2131690823;

    @StringRes
    public static final int learn_download = 2131690824;

    @StringRes
    public static final int learn_go_to_set = 2131690827;

    @StringRes
    public static final int learn_intent_file_type_tips = 2131690831;

    @StringRes
    public static final int learn_interactive = 2131690832;

    /**
     * learn_learn_delete_tips2, tips3 and tips4 take 2131690835 to 2131690837. Their names sort
     * under "learn_learn_", so they land after learn_interactive rather than beside
     * learn_delete_tips1 at 2131690821.
     */
    @StringRes
    public static final int learn_learn_delete_tips2 = 2131690835;

    @StringRes
    public static final int learn_learn_delete_tips3 = 2131690836;

    @StringRes
    public static final int learn_learn_delete_tips4 = 2131690837;

    @StringRes
    public static final int learn_minute = 2131690842;

    @StringRes
    public static final int learn_people = 2131690850;

    @StringRes
    public static final int learn_read = 2131690853;

    @StringRes
    public static final int learn_remove = 2131690855;

    @StringRes
    public static final int learn_retroactive = 2131690857;

    @StringRes
    public static final int learn_score = 2131690860;

    @StringRes
    public static final int learn_search = 2131690863;

    @StringRes
    public static final int learn_select_all = 2131690864;

    @StringRes
    public static final int learn_start_class = 2131690867;

    @StringRes
    public static final int learn_submit = 2131690868;

    @StringRes
    public static final int learn_unread = 2131690880;

    @StringRes
    public static final int learn_upload = 2131690881;

    @StringRes
    public static final int learn_vote = 2131690885;

    /**
     * learn_wait_attachment closes the learn_ group at 2131690886. The next field,
     * material_clock_display_divider, is 2131690888, so 2131690887 is skipped.
     */
    @StringRes
    public static final int learn_wait_attachment = 2131690886;

    /**
     * From material_clock_display_divider to yes, the 126 fields again rise by one: 2131690888
     * plus 125 gives 2131691013, the value of yes. The material_ fields alone are 15 in number,
     * taking 2131690888 to 2131690902.
     */
    @StringRes
    public static final int material_clock_display_divider = 2131690888;

    @StringRes
    public static final int material_clock_toggle_content_description = 2131690889;

    @StringRes
    public static final int material_hour_selection = 2131690890;

    @StringRes
    public static final int material_hour_suffix = 2131690891;

    @StringRes
    public static final int material_minute_selection = 2131690892;

    @StringRes
    public static final int material_minute_suffix = 2131690893;

    @StringRes
    public static final int material_slider_range_end = 2131690894;

    @StringRes
    public static final int material_slider_range_start = 2131690895;

    @StringRes
    public static final int material_timepicker_am = 2131690896;

    @StringRes
    public static final int material_timepicker_clock_mode_description = 2131690897;

    @StringRes
    public static final int material_timepicker_hour = 2131690898;

    @StringRes
    public static final int material_timepicker_minute = 2131690899;

    @StringRes
    public static final int material_timepicker_pm = 2131690900;

    @StringRes
    public static final int material_timepicker_select_time = 2131690901;

    @StringRes
    public static final int material_timepicker_text_input_mode_description = 2131690902;

    /**
     * The mtrl_ fields sort after material_ because 't' follows 'a' at the second letter. The
     * mtrl_picker_ fields alone hold 31 consecutive ids, 2131690907 to 2131690937.
     */
    @StringRes
    public static final int mtrl_badge_numberless_content_description = 2131690903;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 2131690904;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 2131690905;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 2131690906;

    @StringRes
    public static final int mtrl_picker_a11y_next_month = 2131690907;

    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 2131690908;

    @StringRes
    public static final int mtrl_picker_announce_current_selection = 2131690909;

    @StringRes
    public static final int mtrl_picker_cancel = 2131690910;

    @StringRes
    public static final int mtrl_picker_confirm = 2131690911;

    @StringRes
    public static final int mtrl_picker_date_header_selected = 2131690912;

    @StringRes
    public static final int mtrl_picker_date_header_title = 2131690913;

    @StringRes
    public static final int mtrl_picker_date_header_unselected = 2131690914;

    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 2131690915;

    @StringRes
    public static final int mtrl_picker_invalid_format = 2131690916;

    @StringRes
    public static final int mtrl_picker_invalid_format_example = 2131690917;

    @StringRes
    public static final int mtrl_picker_invalid_format_use = 2131690918;

    @StringRes
    public static final int mtrl_picker_invalid_range = 2131690919;

    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 2131690920;

    @StringRes
    public static final int mtrl_picker_out_of_range = 2131690921;

    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 2131690922;

    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 2131690923;

    @StringRes
    public static final int mtrl_picker_range_header_selected = 2131690924;

    @StringRes
    public static final int mtrl_picker_range_header_title = 2131690925;

    @StringRes
    public static final int mtrl_picker_range_header_unselected = 2131690926;

    @StringRes
    public static final int mtrl_picker_save = 2131690927;

    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 2131690928;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131690929;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131690930;

    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 2131690931;

    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 2131690932;

    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 2131690933;

    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131690934;

    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 2131690935;

    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131690936;

    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 2131690937;

    @StringRes
    public static final int nav_app_bar_navigate_up_description = 2131690938;

    @StringRes
    public static final int nav_app_bar_open_drawer_description = 2131690939;

    @StringRes
    public static final int network_or_service_error = 2131690940;

    /**
     * no (2131690941) comes before no_net and no_url by the prefix rule. Short names such as no,
     * yes, select, send and done are fields like any other here and carry no extra meaning in this
     * class.
     */
    @StringRes
    public static final int no = 2131690941;

    @StringRes
    public static final int no_net = 2131690942;

    @StringRes
    public static final int no_url = 2131690943;

    @StringRes
    public static final int official_url = 2131690944;

    @StringRes
    public static final int password_toggle_content_description = 2131690945;

    /**
     * The four path_password_ fields are ordered eye, eye_mask_strike_through, eye_mask_visible
     * and strike_through, taking 2131690946 to 2131690949. Only the int lives here; whatever the
     * resource holds is read at run time through that id.
     */
    @StringRes
    public static final int path_password_eye = 2131690946;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 2131690947;

    @StringRes
    public static final int path_password_eye_mask_visible = 2131690948;

    @StringRes
    public static final int path_password_strike_through = 2131690949;

    /**
     * The eight pickerview_ fields take 2131690950 to 2131690957. They are ordered by their suffix
     * text (cancel, day, hours, minutes, month, seconds, submit, year), not by the size of any
     * time unit.
     */
    @StringRes
    public static final int pickerview_cancel = 2131690950;

    @StringRes
    public static final int pickerview_day = 2131690951;

    @StringRes
    public static final int pickerview_hours = 2131690952;

    @StringRes
    public static final int pickerview_minutes = 2131690953;

    @StringRes
    public static final int pickerview_month = 2131690954;

    @StringRes
    public static final int pickerview_seconds = 2131690955;

    @StringRes
    public static final int pickerview_submit = 2131690956;

    @StringRes
    public static final int pickerview_year = 2131690957;

    @StringRes
    public static final int push_cat_body = 2131690958;

    @StringRes
    public static final int push_cat_head = 2131690959;

    @StringRes
    public static final int search_menu_title = 2131690960;

    @StringRes
    public static final int select = 2131690961;

    @StringRes
    public static final int send = 2131690962;

    /**
     * The srl_ group holds 17 consecutive ids, 2131690963 to 2131690979. Two single entries come
     * first, then seven srl_footer_ entries, then eight srl_header_ entries, since "footer" sorts
     * before "header".
     */
    @StringRes
    public static final int srl_component_falsify = 2131690963;

    @StringRes
    public static final int srl_content_empty = 2131690964;

    @StringRes
    public static final int srl_footer_failed = 2131690965;

    @StringRes
    public static final int srl_footer_finish = 2131690966;

    @StringRes
    public static final int srl_footer_loading = 2131690967;

    @StringRes
    public static final int srl_footer_nothing = 2131690968;

    @StringRes
    public static final int srl_footer_pulling = 2131690969;

    @StringRes
    public static final int srl_footer_refreshing = 2131690970;

    @StringRes
    public static final int srl_footer_release = 2131690971;

    @StringRes
    public static final int srl_header_failed = 2131690972;

    @StringRes
    public static final int srl_header_finish = 2131690973;

    @StringRes
    public static final int srl_header_loading = 2131690974;

    @StringRes
    public static final int srl_header_pulling = 2131690975;

    @StringRes
    public static final int srl_header_refreshing = 2131690976;

    @StringRes
    public static final int srl_header_release = 2131690977;

    @StringRes
    public static final int srl_header_secondary = 2131690978;

    @StringRes
    public static final int srl_header_update = 2131690979;

    @StringRes
    public static final int status_bar_notification_info_overflow = 2131690980;

    @StringRes
    public static final int system_default_channel = 2131690981;

    @StringRes
    public static final int test_url = 2131690982;

    @StringRes
    public static final int tips_not_wifi = 2131690983;

    @StringRes
    public static final int tips_not_wifi_cancel = 2131690984;

    @StringRes
    public static final int tips_not_wifi_confirm = 2131690985;

    /**
     * The 23 upsdk_ fields run from 2131690986 to 2131691008. upsdk_app_version precedes
     * upsdk_appstore_install because the underscore after "app" is below 's'. upsdk_storage_utils
     * precedes upsdk_store_url because 'a' is below 'e'.
     */
    @StringRes
    public static final int upsdk_app_download_info_new = 2131690986;

    @StringRes
    public static final int upsdk_app_download_installing = 2131690987;

    @StringRes
    public static final int upsdk_app_size = 2131690988;

    @StringRes
    public static final int upsdk_app_version = 2131690989;

    @StringRes
    public static final int upsdk_appstore_install = 2131690990;

    @StringRes
    public static final int upsdk_cancel = 2131690991;

    @StringRes
    public static final int upsdk_checking_update_prompt = 2131690992;

    @StringRes
    public static final int upsdk_choice_update = 2131690993;

    @StringRes
    public static final int upsdk_detail = 2131690994;

    @StringRes
    public static final int upsdk_getting_message_fail_prompt_toast = 2131690995;

    @StringRes
    public static final int upsdk_mobile_dld_warn = 2131690996;

    @StringRes
    public static final int upsdk_no_available_network_prompt_toast = 2131690997;

    @StringRes
    public static final int upsdk_ota_app_name = 2131690998;

    @StringRes
    public static final int upsdk_ota_cancel = 2131690999;

    @StringRes
    public static final int upsdk_ota_force_cancel_new = 2131691000;

    @StringRes
    public static final int upsdk_ota_notify_updatebtn = 2131691001;

    @StringRes
    public static final int upsdk_ota_title = 2131691002;

    @StringRes
    public static final int upsdk_storage_utils = 2131691003;

    @StringRes
    public static final int upsdk_store_url = 2131691004;

    @StringRes
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131691005;

    @StringRes
    public static final int upsdk_third_app_dl_install_failed = 2131691006;

    @StringRes
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131691007;

    @StringRes
    public static final int upsdk_update_check_no_new_version = 2131691008;

    @StringRes
    public static final int wechat_appid = 2131691009;

    @StringRes
    public static final int xpopup_cancel = 2131691010;

    @StringRes
    public static final int xpopup_ok = 2131691011;

    @StringRes
    public static final int xpopup_save = 2131691012;

    /**
     * yes holds the highest value in the class, 2131691013. Each value must equal the id the
     * packaged resources assign to that string, because Resources looks up text by this int alone.
     * A changed number would resolve to a different string or make Resources throw
     * Resources.NotFoundException.
     */
    @StringRes
    public static final int yes = 2131691013;

    /**
     * This private constructor is the only constructor, and nothing in the class calls it, so no
     * instance ever exists. The fields are reached through the class name alone.
     */
    private R$string() {
    }
}
