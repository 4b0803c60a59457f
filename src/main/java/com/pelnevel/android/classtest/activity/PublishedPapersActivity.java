/*
 * Publishes an exam paper to one or more classes of a course. checkIntent reads the paper, course
 * and class ids from the launching intent. initData asks the presenter for the user's course
 * classes, and onCourseClassList fills the class list and pre-checks the class that was passed in.
 * Tapping the start, end, exam-length or answer-time row builds a fresh time picker in
 * showTimePicker, and applyPickedTime checks each chosen value against the times already set
 * before storing it. The confirm button reruns those checks through validateTimes, turns the
 * fields and the checked classes into a JSON body, and onExamPosted closes the screen on success.
 */
package com.pelnevel.android.classtest.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.b.b;
import com.bigkoo.pickerview.f.c_2;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.EditPopup;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.adapter.PublishedPapersClassAdapter;
import com.pelnevel.android.classtest.bean.CourseClassBean;
import com.pelnevel.android.classtest.contract.CourseClassView;
import com.pelnevel.android.classtest.presenter.CourseClassPresenter;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.PopupUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import e.a.a.a;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

/**
 * describe： 发布试卷
 */
@Route(path = RouteConstants.CREATE_EXAM_WITH_PAPER)
public class PublishedPapersActivity extends LyLearnBaseMvpActivity<CourseClassPresenter> implements CourseClassView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.tvPapersName)
    TextView tvPapersName;
    @BindView(R2.id.tvRestrictions)
    TextView tvRestrictions;
    @BindView(R2.id.tvTestTime)
    TextView tvTestTime;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.rl_confirm)
    RelativeLayout rlConfirm;
    /**
     * Holds the classes of the matching course, filled in onCourseClassList; confirm reads back
     * the isChecked flag of every row to build classIds.
     */
    private PublishedPapersClassAdapter classAdapter;
    private String paperId;
    private String courseId;
    private String classId;
    private String courseName;
    /**
     * 0交卷后公布，1结束后公布，3指定时间公布，默认1
     */
    private int answerPublish = 1;
    /**
     * 0 定时发布 1立即发布 默认1
     */
    private int releaseType = 1;
    /**
     * 0课前，1课后练习，默认1
     */
    private int purpose = 1;
    /**
     * 0限制查看,1不限制查看，默认1
     */
    private int paperCheckLimit = 1;
    /**
     * 试卷名称
     */
    private String paperName;
    /**
     * 开始时间，定时必传
     */
    private String beginTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 考试时长(考试时长必填)
     */
    private String examTime;
    /**
     * 答案发布时间 公布答案后必传
     */
    private String answerPublishTime;
    @BindView(R2.id.tvUse)
    TextView tvUse;
    @BindView(R2.id.tvStartTime)
    TextView tvStartTime;

    @BindView(R2.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R2.id.tvAnswerTime)
    TextView tvAnswerTime;

    /**
     * Refers to the most recently built picker; showTimePicker replaces it on every call, and the
     * picker button handlers act on whatever it currently holds.
     */
    private c_2 pickerView;
    /**
     * Both reads and writes of examTime go through this pattern, so parsing "02时15分" yields a Date
     * whose hour is 2 and minute is 15.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH时mm分");

    /**
     * The picker callback in showTimePicker applies a choice only while this is true, and the
     * minute wheel is swapped for minuteOptions only then.
     */
    private boolean minuteStepEnabled = true;
    /**
     * Five-minute steps; the minute wheel shows these twelve values, and index i on the wheel
     * stands for minuteOptions[i].
     */
    private Integer[] minuteOptions = {0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_published_papers;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Extras are read before the views are set up, so that initView can put paperName on
        // screen and initData can filter by courseName.
        paperId = intent.getStringExtra("paperId");
        courseId = intent.getStringExtra("courseId");
        classId = intent.getStringExtra("classId");
        courseName = intent.getStringExtra("courseName");
        paperName = intent.getStringExtra("paperName");
        // A missing paperId or courseId returns false; classId, courseName and paperName may be
        // absent.
        return !TextUtils.isEmpty(paperId) && !TextUtils.isEmpty(courseId);
    }

    @Override
    public void initListener() {
        tvUse.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                List<String> list = new ArrayList<>();
                list.add(getString(R.string.learn_Before_class));
                list.add(getString(R.string.learn_After_class));
                // The list position is stored directly as purpose: 0 for before class, 1 for after
                // class, matching the field's documented codes.
                PopupUtils.showListPopup(PublishedPapersActivity.this, "", list, (position, item) -> {
                    purpose = position;
                    tvUse.setText(item);
                });
            }
        });
        tvRestrictions.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                List<String> list = new ArrayList<>();
                list.add(getString(R.string.learn_Always_visible));
                list.add(getString(R.string.learn_Not_visible_after_handing_in_the_paper));
                PopupUtils.showListPopup(PublishedPapersActivity.this, "", list, (position, item) -> {
                    // The list order is inverted relative to the stored code: the first item
                    // (always visible) stores 1, the second stores 0.
                    if (position == 0) {
                        paperCheckLimit = 1;
                    } else {
                        paperCheckLimit = 0;
                    }
                    tvRestrictions.setText(item);
                });
            }
        });
        tvStartTime.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                showTimePicker(1);
            }
        });
        tvEndTime.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                showTimePicker(2);
            }
        });
        tvTestTime.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // An end time is required first because applyPickedTime parses endTime when it
                // checks a chosen exam length.
                if (TextUtils.isEmpty(endTime)) {
                    showMessage(getString(R.string.learn_Release_papers_time_tips3));
                    return;
                }
                showTimePicker(3);
            }
        });

        tvAnswerTime.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                showTimePicker(4);
            }
        });


        rlConfirm.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // validateTimes returns true after it has already shown the reason, so nothing
                // more is needed here.
                if (validateTimes()) {
                    return;
                }
                JsonArray classIds = new JsonArray();
                List<CourseClassBean.ClassesBean> checkList = classAdapter.getData();
                for (CourseClassBean.ClassesBean bean : checkList) {
                    if (bean.isChecked) {
                        classIds.add(bean.classId);
                    }
                }
                // At least one class must be checked; with none, the request is not sent.
                if (classIds.size() == 0) {
                    showMessage(getString(R.string.learn_Release_papers_time_tips5));
                    return;
                }
                //发布试卷
                Map<String, Object> map = new HashMap<>();
                map.put("purpose", purpose);
                map.put("paperId", paperId);
                map.put("examName", paperName);
                map.put("courseId", courseId);
                // A scheduled release sends the picked beginTime and no "type" key; an immediate
                // release sends type 1 plus the current time, formatted like the other times, as
                // beginTime.
                if (releaseType != 1) {
                    map.put("beginTime", beginTime);
                } else {
                    map.put("type", releaseType);
                    map.put("beginTime", DateUtil.formatYmdHms.format(System.currentTimeMillis()));
                }
                map.put("endTime", endTime);
                map.put("examTime", examTime);
                map.put("paperCheckLimit", paperCheckLimit);
                // answerPublish is sent as a string, while purpose and paperCheckLimit go out as
                // numbers.
                map.put("answerPublish", answerPublish + "");
                // answerPublishTime is added only for the timed mode, since the other two modes
                // clear it.
                if (answerPublish == 3) {
                    map.put("answerPublishTime", answerPublishTime);
                }
                map.put("classIds", classIds);
                // The full-screen status bar set here is undone by resetStatusBar in onExamPosted.
                setFullScreenStatusBar();
                presenter.submitData(RequestBodyUtils.toJsonBody(map));
            }
        });
        tvPapersName.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                //仅能输入60字
                Activity activity = PublishedPapersActivity.this;
                // The callback stores the confirmed text in paperName and on the label; the
                // popup's input field is set up afterwards.
                EditPopup popup = com.pelnevel.android.base.utils.PopupUtils.showEditPopup(activity, activity.getString(R.string.learn_The_examination_paper_of), name -> {
                    paperName = name;
                    tvPapersName.setText(paperName);
                });
                // Setting up the field is posted to the popup, so it runs after the popup is
                // shown: the input is capped at 60 characters, prefilled with the current
                // paperName, and the cursor goes to its end (0 when the name is empty).
                popup.post(() -> {
                    //初始化
                    EditText etInput = popup.findViewById(R.id.etInput);
                    etInput.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(60),
                    });
                    ((EditText) popup.findViewById(R.id.etInput)).setText(paperName);
                    ((EditText) popup.findViewById(R.id.etInput)).setSelection(TextUtils.isEmpty(paperName) ? 0 : paperName.length());
                });
            }
        });
    }

    @Override
    public void onExamPosted(boolean b, String msg) {
        // Restores the status bar changed before submitData, whether or not the post succeeded.
        resetStatusBar();
        if (b) {
            // On success, event code 2101 goes out with an empty payload before the screen
            // finishes; on failure the screen stays open and shows the server message.
            EventBusUtils.postEvent(2101, new Object());
            finishActivity(false);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void initView() {
        // The status-bar view and immersion setup come first so that the toolbar sits below the
        // status bar.
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Published_papers));
        toolBar.setOnBackClickListener(this);
        classAdapter = new PublishedPapersClassAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(classAdapter);

        // Kept invisible until onCourseClassList receives a successful, non-null result.
        llContent.setVisibility(View.INVISIBLE);
        /**试卷名称*/
        tvPapersName.setText(TextUtils.isEmpty(paperName) ? "" : paperName);

        // The labels mirror the field defaults; answerPublish 3 leaves the answer label unchanged,
        // as no time has been picked yet.
        if (purpose == 0) {
            tvUse.setText(getString(R.string.learn_Before_class));
        } else if (purpose == 1) {
            tvUse.setText(getString(R.string.learn_After_class));
        } else {
            tvUse.setText("");
        }
        if (paperCheckLimit == 0) {
            tvRestrictions.setText(getString(R.string.learn_Not_visible_after_handing_in_the_paper));
        } else if (paperCheckLimit == 1) {
            tvRestrictions.setText(getString(R.string.learn_Always_visible));
        } else {
            tvRestrictions.setText("");
        }
        if (releaseType == 1) {
            tvStartTime.setText(getString(R.string.learn_Immediately_release));
        }

        if (answerPublish == 0) {
            tvAnswerTime.setText(getString(R.string.learn_Announce_after_handing_in_the_paper));
        } else if (answerPublish == 1) {
            tvAnswerTime.setText(getString(R.string.learn_Announcement_after_completion));
        }
    }

    @Override
    protected CourseClassPresenter createPresenter() {
        return new CourseClassPresenter(this);
    }

    @Override
    public void onCourseClassList(boolean isSuccess, String msg, List<CourseClassBean> courseClassBeans) {
        // Pairs with setFullScreenStatusBar in initData and runs on both success and failure.
        resetStatusBar();
        if (isSuccess) {
            if (courseClassBeans != null) {
                llContent.setVisibility(View.VISIBLE);
                for (CourseClassBean courseClassBean : courseClassBeans) {
                    // Only the first course whose courseId matches is used, and the loop stops
                    // there; if none matches, the class list stays empty.
                    if (courseClassBean.courseId.equals(courseId)) {
                        // When a classId came with the intent, the first class with that id is
                        // pre-checked before the list goes to the adapter, so it starts selected.
                        if (!TextUtils.isEmpty(classId) && courseClassBean.classes != null) {
                            for (CourseClassBean.ClassesBean classesBean : courseClassBean.classes) {
                                if (classesBean.classId.equals(classId)) {
                                    classesBean.isChecked = true;
                                    break;
                                }
                            }
                        }
                        classAdapter.setList(courseClassBean.classes);
                        break;
                    }
                }
            }
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void initData() {
        // The full-screen status bar stays on until onCourseClassList resets it.
        setFullScreenStatusBar();
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(courseName)) {
            map.put("courseName", courseName);
        }
        // The request is always made for the logged-in user, with courseName as an extra filter
        // only when it was given; the answer arrives in onCourseClassList.
        presenter.loadCourseClasses(UserSessionUtils.getUserInfo().getUserId(), map);
    }

    /**
     * pickType selects what is being picked: 1 start time, 2 end time, 3 exam length, 4 answer
     * publish time. The same code is passed on to customizePickerLayout and applyPickedTime.
     */
    private void showTimePicker(int pickType) {
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();//终止时间
        // The range runs from now to two years ahead, with the seconds of the start, end and
        // default times set to 0.
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 2);
        Calendar selectedDate = Calendar.getInstance();//默认选中时间
        boolean[] type = new boolean[]{true, true, true, true, true, false};
        startDate.set(Calendar.SECOND, 0);
        endDate.set(Calendar.SECOND, 0);
        selectedDate.set(Calendar.SECOND, 0);
        // Rounds the default minute up to the next value in minuteOptions that is strictly
        // greater. At 10:23 the default becomes 10:25; at 10:20 it becomes 10:25; at 10:55 or
        // 10:57 nothing greater is found, so the hour moves to 11 and the minute becomes 0.
        if (minuteStepEnabled) {
            int minutes = selectedDate.get(Calendar.MINUTE);
            for (int minute : minuteOptions) {
                if (minute > minutes) {
                    minutes = minute;
                    break;
                }
            }

            if (minutes > selectedDate.get(Calendar.MINUTE) && minutes % 5 == 0) {
                selectedDate.set(Calendar.MINUTE, minutes);
            } else {
                selectedDate.set(Calendar.HOUR_OF_DAY, selectedDate.get(Calendar.HOUR_OF_DAY) + 1);
                selectedDate.set(Calendar.MINUTE, 0);
            }
        }
        // The end-time picker starts one day after the rounded default, for example 10:25
        // tomorrow.
        if (pickType == 2) {// 结束时间
            selectedDate.set(Calendar.DAY_OF_MONTH, selectedDate.get(Calendar.DAY_OF_MONTH) + 1);
        } else if (pickType == 3) {
            selectedDate.set(Calendar.HOUR_OF_DAY, 1);
            selectedDate.set(Calendar.DAY_OF_MONTH, selectedDate.get(Calendar.DAY_OF_MONTH) + 1);
            selectedDate.set(Calendar.MINUTE, 0);
            type = new boolean[]{false, false, false, true, true, false};
        }
        b builder = new b(this, (date, v) -> {
            // The wheel index is mapped back to a minute before the value is checked and stored in
            // applyPickedTime; when minuteStepEnabled is false, nothing is applied.
            if (minuteStepEnabled) {
                // 分钟滚轮返回的是选项下标，这里换算成实际分钟
                if (date.getMinutes() <= minuteOptions.length) {
                    date.setMinutes(minuteOptions[date.getMinutes()]);
                } else {
                    date.setMinutes(minuteOptions[0]);
                }
                applyPickedTime(date, pickType);
            }
        });
        // Each call lays out the same custom picker view, and customizePickerLayout shows the
        // extra buttons for this pickType.
        builder.h(R.layout.pickerview_custom_time_release_exams, layoutView -> customizePickerLayout(pickType, layoutView));
        builder.m(type);
        builder.d(selectedDate);
        builder.k(startDate, endDate);
        builder.j(false);
        builder.e((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        pickerView = builder.a();
        // The minute wheel is given minuteOptions as its values. After the rounding above, the
        // default minute is always one of these values, so the wheel starts at its index, for
        // example index 5 for minute 25.
        if (minuteStepEnabled) {
            final WheelView wheelView = (WheelView) pickerView.i(R.id.min);
            wheelView.setAdapter(new MinuteWheelAdapter(minuteOptions));
            if (Arrays.asList(minuteOptions).contains(selectedDate.get(Calendar.MINUTE))) {
                wheelView.setCurrentItem(Arrays.asList(minuteOptions).indexOf(selectedDate.get(Calendar.MINUTE)));
            }
        }
        // The new picker is attached to the activity's content view, through the builder's e(...)
        // call above.
        pickerView.w();
    }

    /**
     * 返回true表示时间设置有误，已提示用户
     */
    private boolean validateTimes() {
        // endTime and examTime must both be chosen; the unlimited examTime is "00时00分", which is
        // not empty and so passes this check.
        if (TextUtils.isEmpty(endTime)) {
            showMessage(getString(R.string.learn_Release_papers_time_tips3));
            return true;
        }
        if (TextUtils.isEmpty(examTime)) {
            showMessage(getString(R.string.learn_Release_papers_time_tips4));
            return true;
        }
        // Checks run in a fixed order, and the first one that fails shows its message and returns
        // true; if a parse throws, the error is only logged and false is returned.
        try {
            //定时发布时，开始时间不能早于或等于当前时间
            if (releaseType != 1 && !TextUtils.isEmpty(beginTime)) {
                if (DateUtil.formatYmdHms.parse(beginTime).getTime() <= System.currentTimeMillis()) {
                    showMessage(getString(R.string.learn_Release_papers_time_tips6));
                    return true;
                }
            }
            //立即发布时，结束时间须比当前时间晚至少一分钟
            if (releaseType == 1) {
                // With an immediate release, the end must be at least 60 000 ms from now, so an
                // end 30 seconds away is rejected.
                if (DateUtil.formatYmdHms.parse(endTime).getTime() < (System.currentTimeMillis() + 60000)) {
                    showMessage(getString(R.string.learn_Release_papers_time_tips));
                    return true;
                }
            }
            //结束时间不能早于开始时间
            if (releaseType != 1 && !TextUtils.isEmpty(beginTime)) {
                // With a scheduled release, the end must be at least one minute after the start.
                if (DateUtil.formatYmdHms.parse(endTime).getTime() < (DateUtil.formatYmdHms.parse(beginTime).getTime() + 60000)) {
                    showMessage(getString(R.string.learn_Release_papers_time_tips));
                    return true;
                }
            }
            //若填写考试时长，则结束时间必须大于当前时间+考试时长
            if (!"00时00分".equals(examTime)) {
                Calendar examCalendar = Calendar.getInstance();
                examCalendar.setTime(timeFormat.parse(examTime));
                // For "01时30分" the length is (1*60 + 30)*60*1000 = 5 400 000 ms. With a start of
                // 10:00 and an end of 11:30 the difference equals the length, so the <= test
                // rejects it.
                long length = ((examCalendar.get(Calendar.HOUR_OF_DAY) * 60) + examCalendar.get(Calendar.MINUTE)) * 60 * 1000;
                //立即发布
                if (releaseType == 1) {
                    if (DateUtil.formatYmdHms.parse(endTime).getTime() - System.currentTimeMillis() <= length) {
                        showMessage(getString(R.string.learn_Release_papers_time_tips2));
                        return true;
                    }
                } else {
                    // This branch is reached only for a scheduled release, where beginTime is
                    // always set.
                    if (DateUtil.formatYmdHms.parse(endTime).getTime() - DateUtil.formatYmdHms.parse(beginTime).getTime() <= length) {
                        showMessage(getString(R.string.learn_Release_papers_time_tips2));
                        return true;

                    }
                }
            }
            //对于立即发布，公布答案不能早于当前时间
            if (releaseType == 1 && answerPublish == 3 && !TextUtils.isEmpty(answerPublishTime)) {
                if (DateUtil.formatYmdHms.parse(answerPublishTime).getTime() - System.currentTimeMillis() < 0) {
                    showMessage(getString(R.string.learn_Release_papers_time_tips7));
                    return true;
                }
            }
            //对于定时发布，公布答案时间不能早于开始时间
            if (!TextUtils.isEmpty(beginTime) && answerPublish == 3 && !TextUtils.isEmpty(answerPublishTime)) {
                if (DateUtil.formatYmdHms.parse(answerPublishTime).getTime() - DateUtil.formatYmdHms.parse(beginTime).getTime() < 0) {
                    showMessage(getString(R.string.learn_Release_papers_time_tips7));
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtils.logDebug("checkData", "e=" + e.getMessage());
        }
        return false;
    }

    /**
     * Checks a picked value against the times already stored and stores it only if every check
     * passes; a failing check shows a message and leaves the fields unchanged. A parse error shows
     * "error".
     */
    private void applyPickedTime(Date date, int pickType) {
        if (date != null) {
            try {
                if (pickType == 1) {//开始时间
                    if (date.getTime() <= System.currentTimeMillis()) {
                        //开始时间不能早于或等于当前时间
                        showMessage(getString(R.string.learn_Release_papers_time_tips6));
                        return;
                    }
                    if (!TextUtils.isEmpty(endTime)) {
                        // For example, with an end time of 12:00, a start of 11:59:30 fails
                        // because 11:59:30 + 60 s is later than 12:00.
                        if (date.getTime() + 60000 > DateUtil.formatYmdHms.parse(endTime).getTime()) {
                            //开始时间须比结束时间早至少一分钟
                            showMessage(getString(R.string.learn_Release_papers_time_tips1));
                            return;
                        }
                        if (!TextUtils.isEmpty(examTime) && !"00时00分".equals(examTime)) {
                            Date examDate = timeFormat.parse(examTime);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(examDate);
                            // The limit is computed the same way as in validateTimes, but this
                            // check uses <, so an end minus start exactly equal to the exam length
                            // is accepted here.
                            long length = ((calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(Calendar.MINUTE)) * 60 * 1000;
                            //选择开始时间后，结束时间－开始时间>=考试时长
                            if (DateUtil.formatYmdHms.parse(endTime).getTime() - date.getTime() < length) {
                                showMessage(getString(R.string.learn_Release_papers_time_tips2));
                                return;
                            }
                        }
                    }
                    releaseType = 0;
                    beginTime = DateUtil.formatYmdHms.format(date);
                    tvStartTime.setText(DateUtil.formatYmdHm.format(date));
                } else if (pickType == 2) {//结束时间
                    // When a start time exists, the end is measured against it; otherwise it is
                    // measured against the current time, because the release is immediate.
                    if (!TextUtils.isEmpty(beginTime)) {
                        if (date.getTime() < DateUtil.formatYmdHms.parse(beginTime).getTime() + 60000) {
                            //结束时间须比开始时间晚至少一分钟
                            showMessage(getString(R.string.learn_Release_papers_time_tips));
                            return;
                        }
                        if (!TextUtils.isEmpty(examTime) && !"00时00分".equals(examTime)) {
                            Date examDate = timeFormat.parse(examTime);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(examDate);
                            long length = ((calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(Calendar.MINUTE)) * 60 * 1000;
                            //选择结束时间后，结束时间－开始时间>=考试时长
                            if (date.getTime() - DateUtil.formatYmdHms.parse(beginTime).getTime() < length) {
                                showMessage(getString(R.string.learn_Release_papers_time_tips2));
                                return;
                            }
                        }
                    } else {
                        if (date.getTime() < (System.currentTimeMillis() + 60000)) {
                            //结束时间须比当前时间晚至少一分钟
                            showMessage(getString(R.string.learn_Release_papers_time_tips));
                            return;
                        }
                        if (!TextUtils.isEmpty(examTime) && !"00时00分".equals(examTime)) {
                            Date examDate = timeFormat.parse(examTime);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(examDate);
                            long length = ((calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(Calendar.MINUTE)) * 60 * 1000;
                            //选择结束时间，结束时间-当前时间>=考试时长
                            if (date.getTime() - System.currentTimeMillis() < length) {
                                showMessage(getString(R.string.learn_Release_papers_time_tips2));
                                return;
                            }
                        }
                    }
                    endTime = DateUtil.formatYmdHms.format(date);
                    tvEndTime.setText(DateUtil.formatYmdHm.format(date));
                } else if (pickType == 3) {//考试时长
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // A zero hour and zero minute mean no limit and store "00时00分"; any other
                    // value must fit before the end time. For example, 2 h 15 min gives 7 200 000
                    // + 900 000 = 8 100 000 ms.
                    if (calendar.get(Calendar.HOUR_OF_DAY) > 0 || calendar.get(Calendar.MINUTE) > 0) {
                        long length = 0;
                        if (calendar.get(Calendar.HOUR_OF_DAY) > 0) {
                            length += calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000;
                        }
                        if (calendar.get(Calendar.MINUTE) > 0) {
                            length += calendar.get(Calendar.MINUTE) * 60 * 1000;
                        }
                        // endTime is set at this point because tvTestTime's click handler refuses
                        // to open the picker without it; with an empty beginTime the span is
                        // measured from now.
                        if (TextUtils.isEmpty(beginTime)) {
                            //选择考试时长，结束时间－当前时间>考试时长
                            if (DateUtil.formatYmdHms.parse(endTime).getTime() - System.currentTimeMillis() <= length) {
                                showMessage(getString(R.string.learn_Release_papers_time_tips2));
                                return;
                            }
                        } else {
                            //选择考试时长后，结束时间－开始时间>考试时长
                            if (DateUtil.formatYmdHms.parse(endTime).getTime() - DateUtil.formatYmdHms.parse(beginTime).getTime() <= length) {
                                showMessage(getString(R.string.learn_Release_papers_time_tips2));
                                return;
                            }
                        }
                        examTime = timeFormat.format(date);
                        // examTime keeps the "HH时mm分" form used by the checks, while the label
                        // uses DateUtil.formatHm.
                        tvTestTime.setText(DateUtil.formatHm.format(date));
                    } else {
                        examTime = "00时00分";
                        tvTestTime.setText(getString(R.string.learn_Unlimited_length));
                    }
                } else if (pickType == 4) {//公布答案时间
                    // With an immediate release the answer time must not lie in the past; with a
                    // scheduled one it must not come before beginTime. Passing both sets
                    // answerPublish to 3.
                    if (releaseType == 1) {
                        if (date.getTime() - System.currentTimeMillis() < 0) {
                            //立即发布时，公布答案时间不能早于当前时间
                            showMessage(getString(R.string.learn_Release_papers_time_tips7));
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(beginTime)) {
                        if ((date.getTime() - DateUtil.formatYmdHms.parse(beginTime).getTime() < 0)) {
                            showMessage(getString(R.string.learn_Release_papers_time_tips7));
                            return;
                        }
                    }
                    answerPublish = 3;
                    answerPublishTime = DateUtil.formatYmdHms.format(date);
                    tvAnswerTime.setText(DateUtil.formatYmdHm.format(date));
                }
            } catch (Exception e) {
                showMessage("error");
            }
        }
    }

    /**
     * Feeds minuteOptions to the minute wheel: a() returns the number of values and getItem
     * returns the minute at a given index. The array passed in is kept as is.
     */
    public class MinuteWheelAdapter implements a {
        private Integer[] items;

        public MinuteWheelAdapter(Integer[] items) {
            this.items = items;
        }

        @Override
        public int a() {
            return items.length;
        }

        @Override
        public Object getItem(int index) {
            return items[index];
        }
    }

    /**
     * Hides the bottom bar and all three extra options, then shows only the ones for this
     * pickType: the immediate-release button for start times, the unlimited button for exam
     * length, and the two answer-mode buttons for the answer time. The end-time picker shows none
     * of them.
     */
    private void customizePickerLayout(int pickType, View layoutView) {
        TextView tvRelease = layoutView.findViewById(R.id.tvRelease);
        TextView tvUnlimited = layoutView.findViewById(R.id.tvUnlimited);
        LinearLayout llPapers = layoutView.findViewById(R.id.ll_published);
        LinearLayout llBottom = layoutView.findViewById(R.id.ll_bottom);
        llBottom.setVisibility(View.GONE);
        tvRelease.setVisibility(View.GONE);
        tvUnlimited.setVisibility(View.GONE);
        llPapers.setVisibility(View.GONE);
        if (pickType == 1) {
            llBottom.setVisibility(View.VISIBLE);
            tvRelease.setVisibility(View.VISIBLE);
        } else if (pickType == 3) {
            llBottom.setVisibility(View.VISIBLE);
            tvUnlimited.setVisibility(View.VISIBLE);
        } else if (pickType == 4) {
            llBottom.setVisibility(View.VISIBLE);
            llPapers.setVisibility(View.VISIBLE);
        }
        // Handlers are attached even to hidden views; they act on the pickerView field, which at
        // this point holds the picker being built.
        layoutView.findViewById(R.id.tvCancel).setOnClickListener(this::onPickerCancelClick);
        layoutView.findViewById(R.id.tvConfirm).setOnClickListener(this::onPickerConfirmClick);
        tvRelease.setOnClickListener(this::onImmediateClick);
        tvUnlimited.setOnClickListener(this::onUnlimitedClick);
        layoutView.findViewById(R.id.tvPapers).setOnClickListener(this::onAnswerAfterSubmitClick);
        layoutView.findViewById(R.id.tvEnd).setOnClickListener(this::onAnswerAfterCompletionClick);
    }

    /**
     * Closes the picker with no value applied.
     */
    private void onPickerCancelClick(View view) {
        pickerView.f();
    }

    /**
     * C() is called before f(), so the callback given in showTimePicker, which runs
     * applyPickedTime, can fire before the picker is closed.
     */
    private void onPickerConfirmClick(View view) {
        pickerView.C();
        pickerView.f();
    }

    private void onImmediateClick(View view) {
        // Switching back to immediate release clears beginTime, which turns off every start-time
        // check in validateTimes and applyPickedTime.
        beginTime = "";
        releaseType = 1;
        tvStartTime.setText(getString(R.string.learn_Immediately_release));
        pickerView.f();
    }

    private void onUnlimitedClick(View view) {
        // Uses the same "00时00分" marker that applyPickedTime stores for a zero length, so every
        // length check skips it.
        examTime = "00时00分";
        tvTestTime.setText(getString(R.string.learn_Unlimited_length));
        pickerView.f();
    }

    private void onAnswerAfterSubmitClick(View view) {
        // Clearing answerPublishTime keeps it out of the timed-answer checks, which also require
        // answerPublish == 3.
        answerPublish = 0;
        answerPublishTime = "";
        tvAnswerTime.setText(getString(R.string.learn_Announce_after_handing_in_the_paper));
        pickerView.f();
    }

    private void onAnswerAfterCompletionClick(View view) {
        answerPublish = 1;
        answerPublishTime = "";
        tvAnswerTime.setText(getString(R.string.learn_Announcement_after_completion));
        pickerView.f();
    }
}
