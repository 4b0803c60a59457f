/*
 * Supplies the ARouter path strings used to open screens across the app's modules, grouped by the
 * module segment that starts each path. A base constant holds a literal "/<module>/<ClassName>",
 * and an alias is assigned another constant, so it evaluates to the same string and opens the same
 * target. Every member is a compile-time constant, so code that reads one gets the string copied
 * into its own class file when it is compiled.
 */
package com.pelnevel.android.base.route;

/**
 * 路由路径 (ARouter paths, "/<module>/<ClassName>"). Each screen's path is held by one constant,
 * the one its {@code @Route} names; the other constants that open the same screen are set to it.
 */
public final class RouteConstants {

    /**
     * The private constructor keeps the holder from being instantiated; all members are static, so
     * an instance would carry nothing.
     */
    private RouteConstants() {
    }

    // announcement
    public static final String CLASS_LIST = "/announcement/AddPublishClassActivity";
    /**
     * ARouter takes the first path segment as the route group, so each literal starts with the
     * group named by its section comment. The second segment is the target's class name, which
     * need not match the constant name: CLASS_LIST above resolves to the AddPublishClassActivity
     * path.
     */
    public static final String ANNOUNCEMENT_LIST = "/announcement/AnnouncementListActivity";
    public static final String ADD_ANNOUNCEMENT = "/announcement/AnnouncementReleaseActivity";

    // base
    public static final String RICH_TEXT_EDIT = "/base/RichTextActivity";
    /**
     * An alias compiles to the same string as its base, so RICH_TEXT_EDIT and RICH_TEXT_EDITOR are
     * one route. Editing the base literal moves both, but callers compiled against the old value
     * keep the old inlined string until they are rebuilt.
     */
    public static final String RICH_TEXT_EDITOR = RICH_TEXT_EDIT;
    public static final String WEB_PAGE_PATH = "/base/WebViewActivity";

    // class_manage
    public static final String ADD_CLASS_MEMBER = "/class_manage/AddUsersActivity";
    public static final String CLASS_INFORMATION = "/class_manage/ClassInfoActivity";
    public static final String CLASS_MANAGEMENT = "/class_manage/ClassManageActivity";
    public static final String CLASS_PERMISSION_MANAGE = "/class_manage/ClassPermissionSettingActivity";
    /**
     * CLASS_DETAIL_PATH is the ClassQrcodeActivity path and is unrelated to CLASS_DETAIL in the
     * home_page group, which is ClassActivity; the two aliases below also resolve to the QR code
     * path.
     */
    public static final String CLASS_DETAIL_PATH = "/class_manage/ClassQrcodeActivity";
    public static final String CLASS_QRCODE = CLASS_DETAIL_PATH;
    public static final String INVITE_STUDENT = CLASS_DETAIL_PATH;
    public static final String DELETE_STUDENT = "/class_manage/DeleteStudentActivity";
    public static final String STUDENT_MANAGE = "/class_manage/StudentManageActivity";
    /**
     * STUDENT_MANAGEMENT adds no new route: it equals STUDENT_MANAGE, so either name may be used
     * in a navigation call.
     */
    public static final String STUDENT_MANAGEMENT = STUDENT_MANAGE;
    public static final String TEACH_GROUP_MANAGE = "/class_manage/TeachGroupManageActivity";

    // class_record
    public static final String CLASS_RECORD_PEOPLE_COUNT = "/class_record/ClassPeopleCountActivity";
    public static final String CLASS_RECORD_STUDENT_SCORE = "/class_record/ClassScoreActivity";
    public static final String QUESTION_EXAM_DETAIL = "/class_record/SingleQuestionCollectActivity";
    public static final String CLASS_RECORD_LEARNING = "/class_record/StudyRecordActivity";
    /**
     * The record screens have two alias sets. RECORD_DETAIL_STUDENT and STUDENT_CLASS_RECORD equal
     * CLASS_RECORD_LEARNING, while RECORD_DETAIL_TEACHER and TEACHER_CLASS_RECORD below equal
     * CLASS_RECORD_TEACHING, giving three names for each of two paths.
     */
    public static final String RECORD_DETAIL_STUDENT = CLASS_RECORD_LEARNING;
    public static final String STUDENT_CLASS_RECORD = CLASS_RECORD_LEARNING;
    public static final String CLASS_RECORD_TEACH_CONTENT = "/class_record/TeachContentActivity";
    public static final String CLASS_RECORD_TEACHING = "/class_record/TeachRecordActivity";
    public static final String RECORD_DETAIL_TEACHER = CLASS_RECORD_TEACHING;
    public static final String TEACHER_CLASS_RECORD = CLASS_RECORD_TEACHING;

    // classtest
    public static final String TEACHER_TEST_LIST = "/classtest/ClassExamsActivity";
    /**
     * EXAM_DETAIL has three aliases below, making four names for one string; a route lookup cannot
     * tell which of them a caller used.
     */
    public static final String EXAM_DETAIL = "/classtest/ClassExamsDetailsActivity";
    public static final String EXAM_ROUTE_SECONDARY = EXAM_DETAIL;
    /**
     * Because aliases are equal compile-time constants, a switch over a path string cannot list
     * two of them as case labels, for example EXAM_DETAIL and TEACHER_EXAM: javac rejects the
     * duplicate label.
     */
    public static final String EXAM_TEACHING = EXAM_DETAIL;
    public static final String TEACHER_EXAM = EXAM_DETAIL;
    public static final String EXAM_RESULT = "/classtest/ClassExamsScoresActivity";
    public static final String PAPER_EXAM_DETAIL = "/classtest/ClassroomTestDetailsActivity";
    /**
     * TESTING_PAPER_ENDED and TESTING_PAPER_PREVIEW both resolve to the
     * ClassroomTestDetailsActivity path, not to PreviewPapersActivity, which is TEST_PAPER_DETAIL.
     */
    public static final String TESTING_PAPER_ENDED = PAPER_EXAM_DETAIL;
    public static final String TESTING_PAPER_PREVIEW = PAPER_EXAM_DETAIL;
    public static final String EXAM_QUESTION_DETAILS = "/classtest/ExamQuestionDetailsActivity";
    public static final String TEST_PAPER_DETAIL = "/classtest/PreviewPapersActivity";
    public static final String CREATE_EXAM_WITH_PAPER = "/classtest/PublishedPapersActivity";
    /**
     * PAPER_PAGE equals CREATE_EXAM_WITH_PAPER, the PublishedPapersActivity path.
     */
    public static final String PAPER_PAGE = CREATE_EXAM_WITH_PAPER;
    public static final String ADD_EXAM = "/classtest/SelectExamsActivity";
    public static final String STUDENT_EXAM_RESULT = "/classtest/StudentAnswerSheetsActivity";
    public static final String STUDENT_ANSWER_SHEET = STUDENT_EXAM_RESULT;
    public static final String STUDENT_EXAM_ANSWER_SHEET = STUDENT_EXAM_RESULT;
    public static final String STUDENT_TEST_LIST = "/classtest/StudentExamsListActivity";
    public static final String USER_EXAM_REPORT = "/classtest/StudentExamsReportsActivity";
    public static final String STUDENT_CLASSROOM = "/classtest/StudentInClassActivity";
    public static final String CLASSROOM_IN_CLASS = STUDENT_CLASSROOM;
    public static final String LISTEN_LESSON_CLASSROOM = STUDENT_CLASSROOM;
    public static final String OTHER_TEACHER_CLASSROOM = STUDENT_CLASSROOM;
    public static final String STUDENT_QUESTIONS_DETAIL = "/classtest/StudentQuestionDetailsActivity";
    public static final String EXAM_LEARNING = "/classtest/StudentStartExamsActivity";
    /**
     * EXAM_LEARNING has four aliases here, five names in all. As a result, EXAM_ROUTE_PRIMARY
     * opens the StudentStartExamsActivity path while EXAM_ROUTE_SECONDARY opens the
     * ClassExamsDetailsActivity one.
     */
    public static final String EXAM_ROUTE_PRIMARY = EXAM_LEARNING;
    public static final String EXAM_START = EXAM_LEARNING;
    public static final String STUDENT_EXAM = EXAM_LEARNING;
    public static final String STUDENT_EXAM_START = EXAM_LEARNING;
    public static final String STUDENT_TESTING_ANSWER_SHEET = "/classtest/StudentTestingAnswerSheetsActivity";
    public static final String STUDENT_TESTING_PAPER_CARD = STUDENT_TESTING_ANSWER_SHEET;
    public static final String TEST_PAPER_RESULT = STUDENT_TESTING_ANSWER_SHEET;
    public static final String TEST_ANSWER = "/classtest/StudentTestingGoAnswerActivity";
    /**
     * TEST_ANSWER has three aliases. ROUTE_GO_ANSWER and ROUTE_ANSWER_REVIEW look alike but
     * resolve to different classes, StudentTestingGoAnswerActivity and
     * StudentTestingQuestionDetailsActivity.
     */
    public static final String ROUTE_GO_ANSWER = TEST_ANSWER;
    public static final String STUDENT_TESTING_ANSWER = TEST_ANSWER;
    public static final String TEST_QUESTION = TEST_ANSWER;
    public static final String CLASSROOM_QUESTION_PATH = "/classtest/StudentTestingQuestionDetailsActivity";
    public static final String ROUTE_ANSWER_REVIEW = CLASSROOM_QUESTION_PATH;
    public static final String TEST_QUESTION_RESULT = CLASSROOM_QUESTION_PATH;
    public static final String TEST_FIRST_ANSWER = "/classtest/StudentTestingStartActivity";
    public static final String TEST_PAPER = TEST_FIRST_ANSWER;
    /**
     * STUDENT_ANSWER_EXAM is a separate path from TEST_ANSWER. The class segments differ only in
     * Exams against Testing, so compare the literal when wiring a caller.
     */
    public static final String STUDENT_ANSWER_EXAM = "/classtest/StudentsExamsGoAnswerActivity";
    public static final String TESTING_QUESTION_EDIT = "/classtest/TeachSendSingleQuestionActivity";
    public static final String TESTING_ANSWER_SHEET = "/classtest/TeachTestingAnswerSheetActivity";
    public static final String CLASS_TEST_QUESTION_DETAILS = "/classtest/TeachTestingQuestionsDetailsActivity";
    /**
     * CLASS_TEST_QUESTION_DETAILS has five aliases; used as keys in a map, all six names would
     * land in one entry, since their strings are equal.
     */
    public static final String QUESTION_DETAILS = CLASS_TEST_QUESTION_DETAILS;
    public static final String TESTING_QUESTION = CLASS_TEST_QUESTION_DETAILS;
    public static final String TESTING_QUESTION_DETAILS = CLASS_TEST_QUESTION_DETAILS;
    public static final String TEST_QUESTION_DETAILS = CLASS_TEST_QUESTION_DETAILS;
    public static final String TEST_QUESTION_PATH = CLASS_TEST_QUESTION_DETAILS;
    public static final String TESTING_PAPER_EDIT = "/classtest/TeachTestingReleasePaperDetailsActivity";
    public static final String TEST_RESULT = "/classtest/TeachTestingUsersResultListActivity";
    public static final String EXAM_ANSWER_SHEET = "/classtest/TeachersAnswerSheetActivity";

    // cloud
    public static final String CLOUD_DISK_MOVE = "/cloud/CloudDiskMoveActivity";
    /**
     * CLOUD_MOVE equals CLOUD_DISK_MOVE; the teaching_res group has its own move path,
     * MOVE_RESOURCE, which is a different string.
     */
    public static final String CLOUD_MOVE = CLOUD_DISK_MOVE;
    public static final String SHARE_RESOURCE = "/cloud/CloudDiskShareActivity";
    public static final String PATH_SEARCH = "/cloud/CloudSearchActivity";
    public static final String CLOUD_TRANSFER = "/cloud/CloudTransferListActivity";
    /**
     * PATH_TRANSFER_LIST equals CLOUD_TRANSFER; the teaching_res transfer list is a separate path
     * under DOWNLOAD_RESOURCE.
     */
    public static final String PATH_TRANSFER_LIST = CLOUD_TRANSFER;
    public static final String PLAYER = "/cloud/CloudVideoPlayActivity";
    public static final String CLOUD_DISK = "/cloud/MyCloudDiskActivity";
    /**
     * Five aliases follow CLOUD_DISK, six names for the MyCloudDiskActivity path. The path alone
     * cannot tell them apart, since the opened screen receives one string whichever name was used.
     */
    public static final String CLOUD_DISK_FOLDER = CLOUD_DISK;
    public static final String CLOUD_FOLDER = CLOUD_DISK;
    public static final String CLOUD_RES_SELECT = CLOUD_DISK;
    public static final String FILE_SELECT = CLOUD_DISK;
    public static final String MY_CLOUD = CLOUD_DISK;

    // home_page
    public static final String COURSE_LIST = "/home_page/ArchiveCourseActivity";
    public static final String ARCHIVED_CLASS = "/home_page/ArchivedClassActivity";
    public static final String CLASS_DETAIL = "/home_page/ClassActivity";
    public static final String COURSE_BRIEF = "/home_page/CourseBriefSettingActivity";
    public static final String COURSE_SETTING = "/home_page/CourseSettingActivity";
    public static final String ADD_COURSE = "/home_page/CreateCourseActivity";
    /**
     * ADD_MENU_CREATE equals ADD_COURSE, the CreateCourseActivity path.
     */
    public static final String ADD_MENU_CREATE = ADD_COURSE;
    public static final String JOIN_CLASS = "/home_page/JoinTheClassActivity";
    public static final String CLASS_NOT_EXIST = "/home_page/JoinTheClassTipsActivity";
    public static final String QR_CODE_CONTENT = "/home_page/PlatformLoginConfirmActivity";
    public static final String SCAN_QR_CODE = "/home_page/QrCodeScanActivity";
    /**
     * CLASSROOM_MODE_ONE, SCAN_CODE_LESSON and SIGN_IN_ROUTE all resolve to the QrCodeScanActivity
     * path. SIGN_IN_ROUTE is not an alias of SIGN_IN in the interact group, which is the
     * StudentSignInActivity path.
     */
    public static final String CLASSROOM_MODE_ONE = SCAN_QR_CODE;
    public static final String SCAN_CODE_LESSON = SCAN_QR_CODE;
    public static final String SIGN_IN_ROUTE = SCAN_QR_CODE;

    // homework
    public static final String STUDENT_LIST = "/homework/HomeworkAlreadyMarkActivity";
    public static final String ADD_HOMEWORK = "/homework/HomeworkCreateActivity";
    public static final String HOMEWORK_LIST = "/homework/HomeworkListActivity";
    public static final String HOMEWORK_MARKING = "/homework/HomeworkMarkActivity";
    /**
     * TEACHER_HOMEWORK_ACTION equals HOMEWORK_MARKING, the HomeworkMarkActivity path, which
     * differs from HOMEWORK_MARKED_USERS (HomeworkRemarkActivity).
     */
    public static final String TEACHER_HOMEWORK_ACTION = HOMEWORK_MARKING;
    public static final String HOMEWORK_PUBLISH_SETTING = "/homework/HomeworkPublishActivity";
    public static final String HOMEWORK_MARKED_USERS = "/homework/HomeworkRemarkActivity";
    public static final String SUBMIT_HOMEWORK = "/homework/HomeworkStudentEditAnswerActivity";
    public static final String HOMEWORK_ANSWER = SUBMIT_HOMEWORK;
    /**
     * HOMEWORK_ROUTE_PRIMARY is an alias of SUBMIT_HOMEWORK, while HOMEWORK_ROUTE_SECONDARY below
     * is an alias of HOMEWORK_DETAIL. The pair therefore opens the
     * HomeworkStudentEditAnswerActivity and HomeworkTeacherDetailActivity paths respectively.
     */
    public static final String HOMEWORK_ROUTE_PRIMARY = SUBMIT_HOMEWORK;
    public static final String HOMEWORK_START = SUBMIT_HOMEWORK;
    public static final String HOMEWORK_SUBMITTED_LIST = "/homework/HomeworkSubmitListActivity";
    public static final String HOMEWORK_DETAIL = "/homework/HomeworkTeacherDetailActivity";
    public static final String HOMEWORK_ROUTE_SECONDARY = HOMEWORK_DETAIL;
    public static final String HOMEWORK_TEACHING = HOMEWORK_DETAIL;
    public static final String TEACHER_HOMEWORK = HOMEWORK_DETAIL;
    public static final String TEACHER_HOMEWORK_DETAIL = HOMEWORK_DETAIL;
    public static final String STUDENT_HOMEWORK_DETAIL = "/homework/MyHomeworkActivity";
    /**
     * HOMEWORK_LEARNING, HOMEWORK_RESULT and STUDENT_HOMEWORK equal STUDENT_HOMEWORK_DETAIL, the
     * MyHomeworkActivity path, not the teacher detail path above.
     */
    public static final String HOMEWORK_LEARNING = STUDENT_HOMEWORK_DETAIL;
    public static final String HOMEWORK_RESULT = STUDENT_HOMEWORK_DETAIL;
    public static final String STUDENT_HOMEWORK = STUDENT_HOMEWORK_DETAIL;

    // interact
    public static final String COURSEWARE_SELECT = "/interact/CoursewareSwitchActivity";
    public static final String SELECT_PEOPLE_FINISH = "/interact/FinishedSelectPeopleActivity";
    /**
     * SELECT_PEOPLE_RESULT and TEACH_SELECT_RECORD equal SELECT_PEOPLE_FINISH; SELECT_PEOPLE
     * further down is a different path, TeacherSelectPeopleActivity.
     */
    public static final String SELECT_PEOPLE_RESULT = SELECT_PEOPLE_FINISH;
    public static final String TEACH_SELECT_RECORD = SELECT_PEOPLE_FINISH;
    public static final String ONLINE_STUDENT = "/interact/OnlineStudentsActivity";
    public static final String SWITCH_CLASSROOM = "/interact/SelectClassroomActivity";
    /**
     * NOT_JOINED_CLASSROOM equals SWITCH_CLASSROOM, so both open SelectClassroomActivity.
     */
    public static final String NOT_JOINED_CLASSROOM = SWITCH_CLASSROOM;
    public static final String ANSWER = "/interact/StudentAnswerFirstActivity";
    public static final String CLASSROOM_ANSWER = ANSWER;
    public static final String STUDY_ANSWER_RECORD = ANSWER;
    public static final String CLASSROOM_SELECT = "/interact/StudentCandidatesActivity";
    public static final String SELECT = CLASSROOM_SELECT;
    public static final String STUDY_SELECT_RECORD = CLASSROOM_SELECT;
    public static final String CLASSROOM_DISCUSS = "/interact/StudentDiscussActivity";
    public static final String DISCUSS = CLASSROOM_DISCUSS;
    public static final String STUDY_DISCUSS_RECORD = CLASSROOM_DISCUSS;
    public static final String SNAPSHOT = "/interact/StudentScreenSnapshotListActivity";
    public static final String CLASSROOM_SIGN = "/interact/StudentSignInActivity";
    /**
     * SIGN, SIGN_IN and STUDY_SIGN_RECORD equal CLASSROOM_SIGN; the teacher-side SIGN_DETAIL and
     * SIGN_NOT_STARTED paths below are separate strings.
     */
    public static final String SIGN = CLASSROOM_SIGN;
    public static final String SIGN_IN = CLASSROOM_SIGN;
    public static final String STUDY_SIGN_RECORD = CLASSROOM_SIGN;
    public static final String CLASSROOM_VOTE = "/interact/StudentVoteActivity";
    public static final String STUDY_VOTE_RECORD = CLASSROOM_VOTE;
    public static final String VOTE = CLASSROOM_VOTE;
    public static final String CLASSROOM_SCORE = "/interact/StudentsScoreActivity";
    public static final String START_CLASS = "/interact/TeacherDirectStartLessonActivity";
    /**
     * ADD_CLASSROOM equals START_CLASS, the TeacherDirectStartLessonActivity path, whereas
     * DIRECT_START_LESSON below equals TEACHER_PREPARE_CLASS; the similar names point to different
     * screens.
     */
    public static final String ADD_CLASSROOM = START_CLASS;
    public static final String CLASS_OVER = "/interact/TeacherFinishClassActivity";
    public static final String FINISH_CLASS = CLASS_OVER;
    public static final String COURSE_DATA = "/interact/TeacherInformationPushActivity";
    public static final String LAUNCH_DISCUSS = "/interact/TeacherLaunchDiscussActivity";
    public static final String LAUNCH_VOTE = "/interact/TeacherLaunchVoteActivity";
    public static final String COURSEWARE_LIST = "/interact/TeacherOpenCoursewareActivity";
    public static final String TEACHER_PREPARE_CLASS = "/interact/TeacherSelectCourseAndClassActivity";
    public static final String DIRECT_START_LESSON = TEACHER_PREPARE_CLASS;
    public static final String SELECT_PEOPLE = "/interact/TeacherSelectPeopleActivity";
    public static final String SIGN_NOT_STARTED = "/interact/TeacherSignSettingActivity";
    /**
     * SIGN_SETTING equals SIGN_NOT_STARTED, the TeacherSignSettingActivity path.
     */
    public static final String SIGN_SETTING = SIGN_NOT_STARTED;
    public static final String TEACHER_CLASSROOM = "/interact/TeacherStartClassroomActivity";
    public static final String TEACHING_CLASSROOM = TEACHER_CLASSROOM;
    public static final String TEACH_CLASSROOM = TEACHER_CLASSROOM;
    public static final String ANSWER_DETAIL = "/interact/TeacherViewAnswerDetailActivity";
    /**
     * TEACH_ANSWER_RECORD, TEACH_DISCUSS_RECORD, TEACH_SIGN_RECORD and TEACH_VOTE_RECORD each
     * equal the matching *_DETAIL path, while TEACH_SELECT_RECORD equals SELECT_PEOPLE_FINISH. The
     * STUDY_*_RECORD constants above equal the Student* paths.
     */
    public static final String TEACHER_ANSWER = ANSWER_DETAIL;
    public static final String TEACH_ANSWER_RECORD = ANSWER_DETAIL;
    public static final String DISCUSS_DETAIL = "/interact/TeacherViewDiscussDetailActivity";
    public static final String TEACH_DISCUSS_RECORD = DISCUSS_DETAIL;
    public static final String SIGN_DETAIL = "/interact/TeacherViewSignDetailActivity";
    public static final String TEACHER_SIGN_DETAIL = SIGN_DETAIL;
    public static final String TEACH_SIGN_RECORD = SIGN_DETAIL;
    public static final String VOTE_DETAIL = "/interact/TeacherViewVoteDetailActivity";
    public static final String TEACH_VOTE_RECORD = VOTE_DETAIL;

    // ly_learn_app
    public static final String BIND_ACCOUNT_PATH = "/ly_learn_app/BindPhoneNumberActivity";
    public static final String SET_PASSWORD_PATH = "/ly_learn_app/FillInfoActivity";
    public static final String FORGOT_PASSWORD_PATH = "/ly_learn_app/ForgotActivity";
    public static final String LOGIN = "/ly_learn_app/LoginActivity";
    public static final String MAIN_PAGE_PATH = "/ly_learn_app/MainActivity";
    /**
     * HOME, MAIN and Main_PAGE equal MAIN_PAGE_PATH. Main_PAGE is its own identifier despite the
     * casing, so renaming it means updating every caller that names it.
     */
    public static final String HOME = MAIN_PAGE_PATH;
    public static final String MAIN = MAIN_PAGE_PATH;
    public static final String Main_PAGE = MAIN_PAGE_PATH;
    public static final String REGISTER_PATH = "/ly_learn_app/RegisterActivity";
    /**
     * WECHAT_BIND equals REGISTER_PATH, the RegisterActivity path, while BIND_ACCOUNT_PATH above
     * is the BindPhoneNumberActivity path.
     */
    public static final String WECHAT_BIND = REGISTER_PATH;
    public static final String RESET_PASSWORD_PATH = "/ly_learn_app/ResetPasswordActivity";

    // message
    public static final String MESSAGE_DETAIL = "/message/MessageDetailActivity";
    /**
     * NOTICE_DETAILS and SYSTEM_MESSAGE_DETAIL equal MESSAGE_DETAIL, so both open
     * MessageDetailActivity.
     */
    public static final String NOTICE_DETAILS = MESSAGE_DETAIL;
    public static final String SYSTEM_MESSAGE_DETAIL = MESSAGE_DETAIL;

    // mine
    public static final String MINE_ABOUT = "/mine/AboutUsActivity";
    public static final String SELECT_SCHOOL = "/mine/BelongsToSchoolActivity";
    public static final String MINE_BIND = "/mine/BindingOfIdentityActivity";
    public static final String MINE_EDIT_DATA = "/mine/EditPersonalDataActivity";
    public static final String MINE_HELP = "/mine/HelpCenterActivity";
    public static final String CHANGE_PHONE = "/mine/ModifyPhoneActivity";
    public static final String EDIT_PERSONAL_ITEM = "/mine/SetPersonalDataActivity";

    // share_file
    public static final String RESOURCE_SHARE = "/share_file/FileShareActivity";

    // teach_analyse
    public static final String USER_SCORE_DETAIL = "/teach_analyse/StudentScoreDetailActivity";
    public static final String ACADEMIC_REPORT = "/teach_analyse/StudyReportActivity";
    public static final String STUDY_REPORT_SIGN_DETAIL = "/teach_analyse/StudyReportSignDetailActivity";
    public static final String TEACHING_ANALYSIS = "/teach_analyse/TeachAnalyseActivity";
    public static final String LEARN_ANALYSE_DETAIL = "/teach_analyse/TeachAnalyseSignActivity";

    // teaching_res
    public static final String MOVE_RESOURCE = "/teaching_res/TeachingResMoveActivity";
    /**
     * TEACHING_RES_MOVE equals MOVE_RESOURCE, the teaching_res move path, separate from
     * CLOUD_DISK_MOVE.
     */
    public static final String TEACHING_RES_MOVE = MOVE_RESOURCE;
    public static final String TEACHING_RES_SEARCH = "/teaching_res/TeachingResSearchActivity";
    public static final String DOWNLOAD_RESOURCE = "/teaching_res/TeachingResTransferListActivity";
    /**
     * TEACHING_RES_TOOLBAR_ACTION and UPLOAD_RESOURCE both equal DOWNLOAD_RESOURCE, so the
     * constants named for download and upload open one path, TeachingResTransferListActivity.
     */
    public static final String TEACHING_RES_TOOLBAR_ACTION = DOWNLOAD_RESOURCE;
    public static final String UPLOAD_RESOURCE = DOWNLOAD_RESOURCE;
    public static final String COURSE_CLASS = "/teaching_res/TeachingResourcesActivity";
    /**
     * Six aliases follow COURSE_CLASS, giving seven names for the TeachingResourcesActivity path,
     * the largest alias set here.
     */
    public static final String COURSE_CLASS_DETAIL = COURSE_CLASS;
    public static final String COURSE_FILE_SELECT = COURSE_CLASS;
    public static final String COURSE_RESOURCE = COURSE_CLASS;
    public static final String TEACHING_RESOURCES = COURSE_CLASS;
    public static final String TEACHING_RES_FOLDER = COURSE_CLASS;
    public static final String TEACHING_RES_SELECT = COURSE_CLASS;

    // timetable
    public static final String COURSE_DETAIL = "/timetable/CourseDetailActivity";
    /**
     * TIMETABLE and COURSE_DETAIL sit in the timetable group and have no aliases.
     */
    public static final String TIMETABLE = "/timetable/TimetableActivity";

    // todo
    public static final String TODO_TASK = "/todo/TodoActivity";
}
