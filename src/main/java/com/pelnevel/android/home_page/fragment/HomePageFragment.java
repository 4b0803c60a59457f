/*
 * Builds the home screen. It asks the presenter for the user's home data and messages, then fills
 * in the class-status card, the to-do badge, the timetable entry, a marquee of unread messages and
 * the tabbed course lists. Data is requested by initData, by pull-to-refresh and by event-bus
 * codes, and it comes back through the HomePageView callbacks, which update the views and the
 * fields shared with the click handlers. onHomePageLoaded sets homePageData and hasOngoingClass,
 * and the take-class card reads them to choose its route. Course fragments are created lazily,
 * added once to the mainFragment container and swapped by hide and show, and currentFragment
 * tracks the visible one.
 */
package com.pelnevel.android.home_page.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.R2;
import com.pelnevel.android.home_page.contract.HomePageView;
import com.pelnevel.android.home_page.presenter.HomePagePresenter;
import com.pelnevel.android.home_page.bean.CourseBean;
import com.pelnevel.android.home_page.bean.HomePageDataBean;
import com.pelnevel.android.home_page.bean.MsgBean;
import com.pelnevel.android.home_page.widget.AddMenuPopup;
import com.pelnevel.android.home_page.widget.ConfirmUserInfoPopup;
import com.pelnevel.android.home_page.widget.InvitationCodeDialog;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.StatusBarUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view for the home page. createPresenter pairs it with a HomePagePresenter, and every
 * presenter result comes back through the HomePageView callbacks below.
 */
public class HomePageFragment extends LyLearnBaseMvpFragment<HomePagePresenter> implements HomePageView {

    @BindView(R2.id.rlTimetable)
    RelativeLayout rlTimetable;

    @BindView(R2.id.barGroup)
    RadioGroup barGroup;
    @BindView(R2.id.ivMyCloud)
    ImageView ivMyCloud;
    @BindView(R2.id.tvClass)
    TextView tvClass;
    @BindView(R2.id.tvEmptyMsg)
    TextView tvEmptyMsg;
    @BindView(R2.id.rlTodoTask)
    RelativeLayout rlTodoTask;
    @BindView(R2.id.ivClassStatus)
    ImageView ivClassStatus;
    @BindView(R2.id.rbMyTeach)
    RadioButton rbMyTeach;
    @BindView(R2.id.rbMyLearn)
    RadioButton rbMyLearn;
    @BindView(R2.id.rlTakeClass)
    RelativeLayout rlTakeClass;
    @BindView(R2.id.ivQrcode)
    ImageView ivQrcode;
    @BindView(R2.id.rlMyCloud)
    RelativeLayout rlMyCloud;
    @BindView(R2.id.ivAdd)
    ImageView ivAdd;
    @BindView(R2.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R2.id.tvTodoCount)
    TextView tvTodoCount;
    @BindView(R2.id.ivClassStatusText)
    ImageView ivClassStatusText;
    @BindView(R2.id.statusLayout)
    LinearLayout statusLayout;

    /**
     * Child fragment now shown in mainFragment. It stays null until onHomePageLoaded adds the
     * first course fragment, and switchFragment does nothing while it is null.
     */
    private Fragment currentFragment;
    private Fragment learnFragment;
    private Fragment teachFragment;
    /**
     * Captured in initView, so it is set before any presenter callback uses it in
     * onHomePageLoaded.
     */
    private FragmentManager childFragmentManager;
    //进行中的班课
    private boolean hasOngoingClass;
    /**
     * Read only in onHomePageLoaded. While true, a current classroom with a classId opens a
     * WebSocket connection.
     */
    private boolean autoEnterClass = true;//自动进入进行中的班课
    /**
     * Last non-null successful payload. It stays null until the first such load and keeps the old
     * value when a load fails or returns null.
     */
    private HomePageDataBean homePageData;
    /**
     * Unread messages from this week, at most six, rebuilt on each onMessagesLoaded and handed to
     * the marquee.
     */
    private List<MsgBean.Records> msgRecords = new ArrayList<>();
    /**
     * Set when the teach tab is shown. It is passed, together with isShowStudyCourse, to the
     * course list screen from the add menu.
     */
    private boolean isShowTeachCourse;
    private boolean isShowStudyCourse;
    /**
     * Kept in a field so onClassJoined can dismiss the invitation-code dialog after a successful
     * join.
     */
    private InvitationCodeDialog joinClassPopup;
    /**
     * These lists are cleared and refilled in place on every successful load, never replaced. The
     * same instances are passed to CourseFragment.newInstance, and existing fragments are then
     * told to refresh through updateEmptyState.
     */
    private List<CourseBean> teachCourses = new ArrayList<>();
    private List<CourseBean> learnCourses = new ArrayList<>();

    @Override
    protected HomePagePresenter createPresenter() {
        return new HomePagePresenter(this);
    }

    /**
     * The bundle is empty because checkArguments accepts any arguments.
     */
    public static HomePageFragment newInstance() {
        HomePageFragment fragment = new HomePageFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        LogUtils.logError("创建fragment", "-------");
        ViewGroup.LayoutParams layoutParams = statusLayout.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getContext());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        statusLayout.setLayoutParams(layoutParams);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        initChildFragmentManager();
    }

    private void initChildFragmentManager() {
        childFragmentManager = getChildFragmentManager();
    }

    @Override
    public void initData() {
        showLoading();
        presenter.loadHomePageData(UserSessionUtils.getUserInfo().getUserId());
        presenter.loadMessages("", 1, 10);
    }

    @Override
    public void initListener() {
        // A refresh reloads both requests and clears and stops the marquee so old items don't keep
        // flipping while the new list loads. Only onHomePageLoaded ends the refresh animation.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadHomePageData(UserSessionUtils.getUserInfo().getUserId());
                presenter.loadMessages("", 1, 10);
                marqueeView.removeAllViews();
                marqueeView.clearAnimation();
                marqueeView.stopFlipping();
            }
        });
        barGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));
        // Throttled clicks open the add menu anchored on ivAdd. The menu's type picks the action:
        // 0 goes to the create route, 1 opens the invitation-code dialog, 2 opens the course list
        // with the two tab flags, and any other value only closes the menu.
        ivAdd.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(getActivity());
                builder.q(true);
                builder.s(-25);
                builder.t(-10);
                builder.j(ivAdd);
                builder.n(Boolean.FALSE);
                BasePopupView menuView = new AddMenuPopup(getActivity());
                builder.g(menuView);
                AddMenuPopup menuPopup = (AddMenuPopup) menuView.show();
                menuPopup.setOnSelectMenuListener(new AddMenuPopup.OnMenuSelectListener() {
                    @Override
                    public void onMenuSelected(int type) {
                        menuPopup.dismiss();
                        if (type == 0) {
                            navigateByPath(RouteConstants.ADD_MENU_CREATE);
                        } else if (1 == type) {
                            joinClassPopup = new InvitationCodeDialog(getActivity());
                            joinClassPopup.show();
                            // The entered code goes to presenter.joinClass. The result arrives in
                            // onClassJoined, which reloads the home data and closes this dialog on
                            // success.
                            joinClassPopup.setCodeFinishListener(s -> {
                                joinClass(s);
                            });
                        } else if (2 == type) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isShowTeachCourse", isShowTeachCourse);
                            bundle.putBoolean("isShowStudyCourse", isShowStudyCourse);
                            openActivity(getActivity(), RouteConstants.COURSE_LIST, bundle);
                        }
                    }

                    private void joinClass(String s) {
                        presenter.joinClass(s, UserSessionUtils.getUserInfo().getUserId(), "0");
                    }
                });
            }
        });

        rlMyCloud.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                navigateByPath(RouteConstants.MY_CLOUD);
            }
        });

        marqueeView.setOnItemClickListener((position, textView) -> onMarqueeItemClick(position, textView));

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        });
        rlTodoTask.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                navigateByPath(RouteConstants.TODO_TASK);
            }
        });
        // Routes the class card from the last loaded home data. The checks run in order: a
        // not-joined entry with classMode "0", then the current classroom, then a teacher's
        // classMode "1" entry, then scanning a QR code. For example, a teacher with no ongoing
        // class goes straight to START_CLASS.
        rlTakeClass.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (hasOngoingClass) {//有进行中的班课直接进入班课
                    // This check comes first. Any not-joined entry with classMode "0" opens the
                    // not-joined screen, even when a current classroom is also present.
                    if (homePageData.notJoinClassroomList != null && !homePageData.notJoinClassroomList.isEmpty()) {
                        for (HomePageDataBean.NotJoinClassroomList item : homePageData.notJoinClassroomList) {
                            if ("0".equals(item.classMode)) {
                                navigateByPath(RouteConstants.NOT_JOINED_CLASSROOM);
                                return;
                            }
                        }
                    }
                    if (homePageData.userCurrentClassroom != null && !TextUtils.isEmpty(homePageData.userCurrentClassroom.classId)) {
                        // Compares the session user's id with the classroom's owner to tell the
                        // teacher who started the class from another teacher.
                        if (UserSessionUtils.getUserInfo().getUserId().equals(homePageData.userCurrentClassroom.userId)) {//是当前老师
                            // Status "1" opens the class-over screen with only uuid and classMode.
                            // Any other status reopens the teaching classroom with the full set of
                            // course and class fields.
                            if ("1".equals(homePageData.userCurrentClassroom.status)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("uuid", homePageData.userCurrentClassroom.uuid);
                                bundle.putString("classMode", homePageData.userCurrentClassroom.classMode);
                                openActivity(hostActivity, RouteConstants.CLASS_OVER, bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("uuid", homePageData.userCurrentClassroom.uuid);
                                bundle.putString("courseId", homePageData.userCurrentClassroom.courseId);
                                bundle.putString("courseName", homePageData.userCurrentClassroom.courseName);
                                bundle.putString("classId", homePageData.userCurrentClassroom.classId);
                                bundle.putString("className", homePageData.userCurrentClassroom.className);
                                bundle.putString("classMode", homePageData.userCurrentClassroom.classMode);
                                openActivity(hostActivity, RouteConstants.TEACHING_CLASSROOM, bundle);
                            }
                        } else {//其他老师已开启班课
                            Bundle bundle = new Bundle();
                            bundle.putString("classMode", homePageData.userCurrentClassroom.classMode);
                            bundle.putString("uuid", homePageData.userCurrentClassroom.uuid);
                            bundle.putString("courseName", homePageData.userCurrentClassroom.courseName);
                            bundle.putString("className", homePageData.userCurrentClassroom.className);
                            openActivity(hostActivity, RouteConstants.OTHER_TEACHER_CLASSROOM, bundle);
                        }
                    } else {
                        // Reached when there is an ongoing class but no current classroom with a
                        // classId. Teachers look for a not-joined entry, and everyone else goes to
                        // the QR scanner.
                        if (UserSessionUtils.isTeacher()) {//老师
                            if (homePageData.notJoinClassroomList != null && !homePageData.notJoinClassroomList.isEmpty()) {
                                // Only the first entry with classMode "1" is used because of the
                                // break. If no entry matches, or the list is empty, the tap does
                                // nothing. Here the entry's id is sent as uuid.
                                for (HomePageDataBean.NotJoinClassroomList list : homePageData.notJoinClassroomList) {
                                    if ("1".equals(list.classMode)) {
                                        if (UserSessionUtils.getUserInfo().getUserId().equals(list.userId)) {//是当前老师
                                            if ("1".equals(list.status)) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("uuid", list.id);
                                                bundle.putString("classMode", list.classMode);
                                                openActivity(hostActivity, RouteConstants.CLASS_OVER, bundle);
                                            } else {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("uuid", list.id);
                                                bundle.putString("courseId", list.courseId);
                                                bundle.putString("courseName", list.courseName);
                                                bundle.putString("classId", list.classId);
                                                bundle.putString("className", list.className);
                                                bundle.putString("classMode", list.classMode);
                                                openActivity(hostActivity, RouteConstants.TEACHING_CLASSROOM, bundle);
                                            }
                                        } else {
                                            navigateByPath(RouteConstants.START_CLASS);
                                        }
                                        break;
                                    }

                                }
                            }
                        } else {
                            navigateByPath(RouteConstants.SCAN_QR_CODE);//扫描二维码
                        }
                    }
                } else {//没有进行中的班课,学生老师都可以进入上课
                    if (UserSessionUtils.isTeacher()) {
                        navigateByPath(RouteConstants.START_CLASS);//老师进入上课
                    } else {
                        navigateByPath(RouteConstants.SCAN_QR_CODE);//扫描二维码
                    }
                }
            }
        });
        ivQrcode.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                navigateByPath(RouteConstants.SCAN_QR_CODE);//扫描二维码
            }
        });
        rlTimetable.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                navigateByPath(RouteConstants.TIMETABLE);
            }
        });
    }

    /**
     * Tints the status-bar spacer by scroll offset in pixels. Offsets up to 100 keep the D0FFFA
     * tint and anything past that turns it white, so 100 stays tinted and 101 is white.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY <= 100) {
            statusLayout.setBackgroundColor(ResourceUtils.getColor2(R.color.color_D0FFFA));
        } else {
            statusLayout.setBackgroundColor(ResourceUtils.getColor2(R.color.color_FFFFFF));
        }
    }

    /**
     * The checked tab's text is set to 18 and the other's to 17, and the matching fragment is
     * shown. switchFragment returns early when the target is already current.
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbMyTeach) {
            switchFragment(teachFragment);
            rbMyTeach.setTextSize(18);
            rbMyLearn.setTextSize(17);
        } else if (checkedId == R.id.rbMyLearn) {
            rbMyTeach.setTextSize(17);
            rbMyLearn.setTextSize(18);
            switchFragment(learnFragment);
        }
    }

    /**
     * The position indexes the list last given to the marquee, msgRecords. Type "1" opens the
     * system message detail and passes readStatus along without marking it read here. Type "2"
     * routes by msgBussType, using identityEnum "1" or "2" for the teacher screen and "0" for the
     * student screen.
     */
    private void onMarqueeItemClick(int position, TextView textView) {
        MsgBean.Records records = (MsgBean.Records) marqueeView.getMessages().get(position);
        if ("1".equals(records.msgType)) {
            //跳转系统消息
            Bundle bundle = new Bundle();
            bundle.putString("msgDetailId", records.msgDetailId);
            bundle.putString("messageId", records.messageId);
            bundle.putString("msgType", records.msgType);
            bundle.putInt("readStatus", records.readStatus);
            openActivity(getActivity(), RouteConstants.SYSTEM_MESSAGE_DETAIL, bundle);
        } else if ("2".equals(records.msgType)) {
            //跳转业务消息
            Bundle bundle = new Bundle();
            // In every business case the message is marked read when readStatus isn't 1, even if
            // identityEnum matched no route. Types with no case open nothing.
            switch (records.msgBussType) {
                case "1":
                    // The record title is the record's time in the formatMd pattern followed
                    // directly by the classroom name, with no separator.
                    String courseTime = DateUtils.formatDate(DateUtil.formatMd, records.time);
                    String signTitle = courseTime + records.classroomName;
                    bundle.putString("uuid", records.msgDetailId);
                    bundle.putString("classRecordTitle", signTitle);
                    if ("1".equals(records.identityEnum) || "2".equals(records.identityEnum)) {//教师
                        openActivity(hostActivity, RouteConstants.TEACHER_CLASS_RECORD, bundle);
                    } else if ("0".equals(records.identityEnum)) {//学生
                        openActivity(hostActivity, RouteConstants.STUDENT_CLASS_RECORD, bundle);
                    }
                    if (records.readStatus != 1) {//不等于已读调用接口标为已读
                        // The result comes back through onMessagesMarkedRead.
                        presenter.markMessagesRead(records.messageId, records.msgDetailId);
                    }
                    break;
                case "2"://练习
                    bundle.putString("homeworkId", records.msgDetailId);//作业/练习id
                    if ("1".equals(records.identityEnum) || "2".equals(records.identityEnum)) {//教师练习
                        openActivity(hostActivity, RouteConstants.TEACHER_HOMEWORK, bundle);
                    } else if ("0".equals(records.identityEnum)) {//学生练习
                        openActivity(hostActivity, RouteConstants.STUDENT_HOMEWORK, bundle);
                    }
                    if (records.readStatus != 1) {//不等于已读调用接口标为已读
                        presenter.markMessagesRead(records.messageId, records.msgDetailId);
                    }
                    break;
                case "3"://考试
                    bundle.putString("examId", records.msgDetailId);
                    bundle.putString("examName", records.examName);
                    if ("1".equals(records.identityEnum) || "2".equals(records.identityEnum)) {//教师考试
                        openActivity(hostActivity, RouteConstants.TEACHER_EXAM, bundle);
                    } else if ("0".equals(records.identityEnum)) {//学生考试
                        openActivity(hostActivity, RouteConstants.STUDENT_EXAM, bundle);
                    }
                    if (records.readStatus != 1) {//不等于已读调用接口标为已读
                        presenter.markMessagesRead(records.messageId, records.msgDetailId);
                    }
                    break;
                case "4"://课程
                    // Both roles open the same course class detail screen, and only the isTeaching
                    // flag differs.
                    bundle.putString("parentId", records.courseId);//课程id
                    bundle.putString("classId", records.classId);//班课id
                    if ("1".equals(records.identityEnum) || "2".equals(records.identityEnum)) {//教师
                        bundle.putBoolean("isTeaching", true);
                        openActivity(hostActivity, RouteConstants.COURSE_CLASS_DETAIL, bundle);
                    } else if ("0".equals(records.identityEnum)) {//学生
                        bundle.putBoolean("isTeaching", false);
                        openActivity(hostActivity, RouteConstants.COURSE_CLASS_DETAIL, bundle);
                    }
                    if (records.readStatus != 1) {//不等于已读调用接口标为已读
                        presenter.markMessagesRead(records.messageId, records.msgDetailId);
                    }
                    break;
            }

        }
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        int code = event.getCode();
        // onMessagesMarkedRead posts this code, so marking read reloads the message marquee. The old
        // items are cleared and flipping stopped before the reload fills it again.
        if (code == 2203) {
            marqueeView.removeAllViews();
            marqueeView.clearAnimation();
            marqueeView.stopFlipping();
            presenter.loadMessages("", 1, 10);
        } else if (code == 2202 || code == 8010 || code == 8009 || code == 5002 || code == 5003 || code == 7001 || code == 8001 || code == 6002 || code == 5004 || code == 5005 || code == 8004) {
            presenter.loadHomePageData(UserSessionUtils.getUserInfo().getUserId());
        } else if (code == 121217) {
            // The payload is cast to BaseWebSocketMsgBean, and only the CLASS_FINISH type acts.
            // The WebSocket client is reset before the reload so the class card is rebuilt from
            // fresh data.
            if (event.getData() != null && "CLASS_FINISH".equals(((BaseWebSocketMsgBean) event.getData()).type)) {
                WebSocketClient.getInstance().resetState();
                //刷新首页数据
                presenter.loadHomePageData(UserSessionUtils.getUserInfo().getUserId());
            }
        }
    }

    @Override
    public void onHomePageLoaded(boolean success, String errorCode, String errorMessage, HomePageDataBean data) {
        hideLoading();
        if (success) {
            // The initial load isn't a refresh, so the refresh is finished only while one is
            // running.
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(true);
            }
            // With null data the refresh has already ended, but no view or field changes, and
            // homePageData keeps its previous value.
            if (data == null) {
                return;
            }
            homePageData = data;
            if (data.isBinding) {
                rlTimetable.setVisibility(View.VISIBLE);
            } else {
                rlTimetable.setVisibility(View.GONE);
            }
            teachCourses.clear();
            learnCourses.clear();
            teachCourses.addAll(data.teachCourses);
            learnCourses.addAll(data.learnCourses);
            // A userType of "0" stores true and any other value, including null, stores false. The
            // role checks below run after this update.
            if ("0".equals(data.userType)) {
                UserSessionUtils.setUserType(true);
            } else {
                UserSessionUtils.setUserType(false);
            }
            // The start-class state is shown when both flags are false. It is also shown later
            // when a flag is set but neither a not-joined list nor a current classroom with a
            // classId is present.
            if (!data.hasExistenceJoinClassroom && !data.hasOngoingClassroom) {
                hasOngoingClass = false;
                ImageLoaderProxy.getInstance().loadLocalImage(getActivity(), R.drawable.icon_start_class, ivClassStatus);
                ivClassStatusText.setImageResource(R.drawable.icon_text_start_class);
                if (UserSessionUtils.isStudent()) {
                    tvClass.setText(ResourceUtils.getString2(R.string.learn_Home_page_choose_class_to_get_lesson));
                } else {
                    tvClass.setText(ResourceUtils.getString2(R.string.learn_Home_page_choose_class_to_give_lesson));
                }
            } else {
                // A non-empty not-joined list wins over the current classroom. The card shows the
                // first entry's course name, so for entries A and B the text ends with A's
                // courseName, or with nothing when it is null.
                if (data.notJoinClassroomList != null && !data.notJoinClassroomList.isEmpty()) {
                    hasOngoingClass = true;
                    ivClassStatusText.setImageResource(R.drawable.icon_text_go_in_class);
                    tvClass.setText(ResourceUtils.getString2(R.string.learn_Home_page_now_class) + ":" + StringUtils.nullToEmpty(data.notJoinClassroomList.get(0).courseName));
                    ImageLoaderProxy.getInstance().loadLocalImage(getActivity(), R.drawable.going_on_class, ivClassStatus);
                } else {
                    if (data.userCurrentClassroom != null && !TextUtils.isEmpty(data.userCurrentClassroom.classId)) {
                        hasOngoingClass = true;
                        if (autoEnterClass) {
                            // Connects to the current classroom with its uuid and userId on every
                            // successful load that reaches this branch while autoEnterClass is
                            // true.
                            WebSocketClient.getInstance().connect(data.userCurrentClassroom.uuid, data.userCurrentClassroom.userId);
                        }
                        ivClassStatusText.setImageResource(R.drawable.icon_text_go_in_class);
                        tvClass.setText(ResourceUtils.getString2(R.string.learn_Home_page_now_class) + ":" + StringUtils.nullToEmpty(data.userCurrentClassroom.courseName));
                        ImageLoaderProxy.getInstance().loadLocalImage(getActivity(), R.drawable.going_on_class, ivClassStatus);
                    } else {
                        hasOngoingClass = false;
                        ImageLoaderProxy.getInstance().loadLocalImage(getActivity(), R.drawable.icon_start_class, ivClassStatus);
                        ivClassStatusText.setImageResource(R.drawable.icon_text_start_class);
                        if (UserSessionUtils.isStudent()) {
                            tvClass.setText(ResourceUtils.getString2(R.string.learn_Home_page_choose_class_to_get_lesson));
                        } else {
                            tvClass.setText(ResourceUtils.getString2(R.string.learn_Home_page_choose_class_to_give_lesson));
                        }
                    }
                }
            }
            // Zero or a negative count hides the badge. Counts from 1 to 99 are shown as they are,
            // and 100 or more shows "99+".
            if (data.todoNum > 0) {
                tvTodoCount.setVisibility(View.VISIBLE);
                if (data.todoNum <= 99) {
                    tvTodoCount.setText(data.todoNum + "");
                } else {
                    tvTodoCount.setText("99+");
                }
            } else {
                tvTodoCount.setVisibility(View.GONE);
            }
            // courseIdentity decides which tabs exist. Teachers get the teach tab plus an optional
            // learn tab, and others get the learn tab plus an optional teach tab for assistant
            // courses. When it is null, both tabs are hidden and the fragments are left alone.
            if (data.courseIdentity != null) {
                if (UserSessionUtils.isTeacher()) {
                    isShowTeachCourse = true;
                    rbMyTeach.setVisibility(View.VISIBLE);
                    // Order matters: the fragment is added and made current before the tab is
                    // checked. The check fires onTabChecked, and switchFragment then returns early
                    // because the target is already current, so the fragment is never added twice.
                    // The fragment it replaces is hidden here, as switchFragment does.
                    if (teachFragment == null) {
                        teachFragment = CourseFragment.newInstance("0", "0", teachCourses);
                        if (currentFragment != null) {
                            childFragmentManager.beginTransaction().hide(currentFragment).commitAllowingStateLoss();
                        }
                        childFragmentManager.beginTransaction().add(R.id.mainFragment, teachFragment).commitAllowingStateLoss();
                        currentFragment = teachFragment;
                        rbMyTeach.setChecked(true);
                    } else {
                        //更新教课
                        ((CourseFragment) teachFragment).updateEmptyState();
                    }
                    //是否展示我的学课
                    if (data.courseIdentity.hasStudyCourse) {
                        rbMyLearn.setVisibility(View.VISIBLE);
                        isShowStudyCourse = true;
                        if (learnFragment == null) {
                            // Created here but not added. switchFragment adds it the first time
                            // its tab is checked.
                            learnFragment = CourseFragment.newInstance("1", "0", learnCourses);
                        } else {
                            //更新学课
                            ((CourseFragment) learnFragment).updateEmptyState();
                        }
                    } else {
                        rbMyLearn.setVisibility(View.GONE);
                        isShowStudyCourse = false;
                        // Without a study course only the teach tab is left, so it is checked
                        // again.
                        rbMyTeach.setChecked(true);
                    }
                } else {
                    rbMyLearn.setVisibility(View.VISIBLE);
                    isShowStudyCourse = true;
                    // Mirrors the teacher branch: the learn fragment is added once and made
                    // current before its tab is checked, so the listener's switchFragment returns
                    // early.
                    if (learnFragment == null) {
                        learnFragment = CourseFragment.newInstance("1", "0", learnCourses);
                        if (currentFragment != null) {
                            childFragmentManager.beginTransaction().hide(currentFragment).commitAllowingStateLoss();
                        }
                        childFragmentManager.beginTransaction().add(R.id.mainFragment, learnFragment).commitAllowingStateLoss();
                        currentFragment = learnFragment;
                        rbMyLearn.setChecked(true);
                    } else {
                        //更新学课
                        ((CourseFragment) learnFragment).updateEmptyState();
                    }
                    //是否展示我的助教课
                    if (data.courseIdentity.hasAssistantCourse) {
                        rbMyTeach.setVisibility(View.VISIBLE);
                        isShowTeachCourse = true;
                        // When a student also has an assistant course, the teach fragment is added
                        // after the learn fragment and becomes the current, checked tab; the learn
                        // fragment is hidden.
                        if (teachFragment == null) {
                            teachFragment = CourseFragment.newInstance("0", "0", teachCourses);
                            // The learn fragment was made current just above, so it is hidden in
                            // the same transaction that adds the teach fragment.
                            childFragmentManager.beginTransaction().hide(currentFragment).add(R.id.mainFragment, teachFragment).commitAllowingStateLoss();
                            currentFragment = teachFragment;
                            rbMyTeach.setChecked(true);
                        } else {
                            //更新助教课
                            ((CourseFragment) teachFragment).updateEmptyState();
                        }
                    } else {
                        rbMyTeach.setVisibility(View.GONE);
                        isShowTeachCourse = false;
                        rbMyLearn.setChecked(true);
                    }
                }
            } else {
                rbMyTeach.setVisibility(View.GONE);
                rbMyLearn.setVisibility(View.GONE);
            }
            //展示信息确认弹窗
            if (data.needConfirmBindingInfo) {
                com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(hostActivity);
                builder.q(true);
                builder.n(Boolean.TRUE);
                builder.l(Boolean.FALSE);
                builder.m(false);
                BasePopupView confirmView = new ConfirmUserInfoPopup(hostActivity, StringUtils.nullToEmpty(data.userName),
                        StringUtils.nullToEmpty(data.schoolName), StringUtils.nullToEmpty(data.campusCard));
                builder.g(confirmView);
                final ConfirmUserInfoPopup confirmPopup = (ConfirmUserInfoPopup) confirmView.show();
                confirmPopup.setOnConfirmListener(new ConfirmUserInfoPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.loadDetail(UserSessionUtils.getUserInfo().getUserId());
                        confirmPopup.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        presenter.unbindSchool(UserSessionUtils.getUserInfo().getUserId());
                        confirmPopup.dismiss();
                    }
                });
            }
        } else {
            showMessage(errorMessage);
            // After a failed load the take-class card routes by role alone, but homePageData keeps
            // the last successful payload.
            hasOngoingClass = false;
            tvTodoCount.setVisibility(View.GONE);
            rbMyTeach.setVisibility(View.GONE);
            rbMyLearn.setVisibility(View.GONE);
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
            }
        }
    }

    @Override
    public void onSchoolUnbound(boolean success, String errorCode, String errorMessage) {
        if (success) {
            showToast(getString(R.string.learn_Home_page_deBinding_success));
        } else {
            showMessage(errorMessage);
        }
    }

    @Override
    public void onMessagesLoaded(boolean success, String errorCode, String errorMessage, MsgBean bean) {
        if (success) {
            msgRecords.clear();
            if (bean != null && bean.records != null && !bean.records.isEmpty()) {
                for (MsgBean.Records item : bean.records) {//最多展示6条未读
                    if (item.readStatus == 0 && DateUtils.isSameWeek(DateUtil.getCurrentTime(DateUtil.formatYmdHms), item.time)) {
                        msgRecords.add(item);
                    }
                    // Checked after each add, so the loop stops as soon as the sixth match is
                    // taken.
                    if (msgRecords.size() == 6) {
                        break;
                    }
                }
            }
            if (!msgRecords.isEmpty()) {
                marqueeView.setVisibility(View.VISIBLE);
                tvEmptyMsg.setVisibility(View.GONE);
                // A single item is shown without flipping or animation resources. Two or more
                // items flip with the top-in and bottom-out animations.
                if (msgRecords.size() == 1) {
                    marqueeView.stopFlipping();
                    marqueeView.startWithList(msgRecords);
                } else {
                    marqueeView.startWithList(msgRecords, R.anim.anim_top_in, R.anim.anim_bottom_out);
                }
            } else {
                showEmptyMessage();
            }
        } else {
            showEmptyMessage();
        }
    }

    @Override
    public void onClassJoined(boolean success, String errorCode, String errorMessage) {
        hideLoading();
        if (success) {
            showToast(ResourceUtils.getString2(R.string.learn_Home_page_join_success));
            presenter.loadHomePageData(UserSessionUtils.getUserInfo().getUserId());
            if (joinClassPopup != null) {
                joinClassPopup.dismiss();
            }
        } else {
            showMessage(errorMessage);
        }
    }

    @Override
    public void onBindingInfoResult(boolean success, String errorCode, String errorMessage) {
        if (success) {
            showToast(getString(R.string.learn_Home_page_binding_success));
        } else {
            showMessage(errorMessage);
        }
    }

    @Override
    public void onMessagesMarkedRead(boolean success, String message, String msgDetailId) {
        if (success) {
            // msgDetailId is posted as data, and the 2203 handler does not read it.
            EventBusUtils.postEvent(2203, msgDetailId);
        }
    }

    /**
     * Disables and stops the marquee and swaps it for the empty-message text.
     */
    private void showEmptyMessage() {
        marqueeView.setEnabled(false);
        marqueeView.stopFlipping();
        marqueeView.setVisibility(View.GONE);
        tvEmptyMsg.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until a first fragment is current or when the target is already current. A
     * target that isn't added yet is added to mainFragment while the current one is hidden, and an
     * added target is simply shown. commitAllowingStateLoss lets this run after the state is
     * saved, and the change may then be lost on restore.
     */
    private void switchFragment(Fragment targetFragment) {
        if (currentFragment == null || currentFragment == targetFragment) {
            return;
        }
        if (!targetFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().hide(currentFragment).
                    add(R.id.mainFragment, targetFragment).commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction().hide(currentFragment).
                    show(targetFragment).commitAllowingStateLoss();
        }
        currentFragment = targetFragment;
    }

}
