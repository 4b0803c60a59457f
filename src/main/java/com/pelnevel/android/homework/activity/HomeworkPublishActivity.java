/*
 * Collects the publish settings for one homework (purpose, begin and end time, target classes) and
 * sends them with the homework content to the presenter, either as a new homework or as an edit of
 * an unpublished one. checkIntent reads the content and the edit-mode data from Intent extras.
 * initView and initData fill the views and request the class list, whose result is handled by
 * onClassListLoaded. The listeners then keep beginTime, endTime, purpose and selectedClassIds
 * current. These fields drive both updatePublishButton and the checks made on the publish click.
 * initView must run before initListener, because initListener registers on the adapter that
 * initView creates.
 */
package com.pelnevel.android.homework.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import com.bigkoo.pickerview.b.b;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.d.g;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.c.f_2;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.AttachmentBean;
import com.pelnevel.android.base.bean.ClassListBean;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.homework.R2;
import com.pelnevel.android.homework.api.ClassListView;
import com.pelnevel.android.homework.adapter.AddClassAdapter;
import com.pelnevel.android.homework.presenter.ClassPresenter;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opened through ARouter by this path; the caller passes the homework fields as the Intent extras
 * read in checkIntent.
 */
@Route(path = RouteConstants.HOMEWORK_PUBLISH_SETTING)
public class HomeworkPublishActivity extends LyLearnBaseMvpActivity<ClassPresenter> implements ClassListView {

    /**
     * pageIndex never changes here, so only the first page of up to 100 classes is ever requested.
     */
    private static int PAGE_SIZE = 100;

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvPurpose)
    TextView tvPurpose;
    @BindView(R2.id.tvBeginTime)
    TextView tvBeginTime;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.tvEndTime)
    TextView tvEndTime;

    @BindView(R2.id.tvPublish)
    TextView tvPublish;

    private boolean isEditNoPublish; // 是否是编辑未发布的作业
    private String courseId = "";
    private int pageIndex = 1;
    private List<ClassListBean.Records> classRecords = new ArrayList<>();
    private String homeworkName = "";
    private String homeworkId = "";
    private String richText = "";
    private List<AttachmentBean> descriptionAttachments = new ArrayList<>();
    private String referenceAnswer = "";
    private List<AttachmentBean> answerAttachments = new ArrayList<>();
    private String classId = "";
    private String purpose = "1";// 发布目的（0：课前  1：课后）
    private String beginTime = "";
    private String endTime = "";
    /**
     * True only while the begin time comes from setBeginTimeNow; picking a begin date in the
     * picker sets it back to false.
     */
    private boolean publishImmediately;
    private double totalScore;
    private String homeworkType = "";
    /**
     * Ids of the checked classes, sent as classIds; the publish button needs at least one.
     */
    List<String> selectedClassIds = new ArrayList<>();
    /**
     * Used only in edit mode, to preselect classes once the class list arrives.
     */
    private List<String> classIds = new ArrayList<>();

    /**
     * Replaced on every showTimePicker call; the custom layout's button handlers reach the picker
     * through this field.
     */
    private com.bigkoo.pickerview.f.c_2 timePicker;
    /**
     * beginDate and endDate hold only dates picked in the picker, for cross-checking the two
     * times; times that arrive as extras leave them null, so those times are not compared.
     */
    private Date beginDate;
    private Date endDate;

    private AddClassAdapter classAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_publish;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // getStringExtra returns null for a missing extra, which replaces the "" defaults, so
        // later checks use TextUtils.isEmpty rather than equals("").
        homeworkName = intent.getStringExtra("homeworkName");
        homeworkId = intent.getStringExtra("homeworkId");
        richText = intent.getStringExtra("richText");
        // Both attachment lists are iterated on the publish click, so the caller is expected to
        // pass them.
        descriptionAttachments = (List<AttachmentBean>) intent.getSerializableExtra("homeworkDescriptionAttachment");
        referenceAnswer = intent.getStringExtra("editText");
        answerAttachments = (List<AttachmentBean>) intent.getSerializableExtra("homeworkAnswerAttachment");
        totalScore = intent.getDoubleExtra("homeworkScore", 0);
        courseId = intent.getStringExtra("courseId");
        classId = intent.getStringExtra("classId");
        beginTime = intent.getStringExtra("homeworkBeginTime");
        endTime = intent.getStringExtra("homeworkEndTime");
        homeworkType = intent.getStringExtra("homeworkType");

        // Outside edit mode, purpose keeps "1" and classIds stays empty; instead the single class
        // from the classId extra is preselected.
        isEditNoPublish = intent.getBooleanExtra("homeworkIsEditNoPublish", false);
        if (isEditNoPublish) {
            purpose = intent.getStringExtra("purpose");
            classIds = (List<String>) intent.getSerializableExtra("classIds");
        }
        return true;
    }

    @Override
    public void initView() {
        //沉浸式状态栏
        ImmersionBar immersionBar = this.immersionBar;
        // Registers statusBarView with ImmersionBar before init() applies the immersive status
        // bar.
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        //设置toolbar左箭头点击事件监听
        toolBar.setOnBackClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created here because initListener attaches the selection listener to this adapter.
        classAdapter = new AddClassAdapter();
        recyclerView.setAdapter(classAdapter);

        // In new-homework mode the label keeps its layout text while purpose defaults to "1".
        if (isEditNoPublish) {
            if ("0".equals(purpose)) {
                tvPurpose.setText(getString(R.string.learn_Before_class));
            } else {
                tvPurpose.setText(getString(R.string.learn_After_class));
            }
        }
    }

    @Override
    protected ClassPresenter createPresenter() {
        return new ClassPresenter(this);
    }

    @Override
    public void initData() {
        toolBar.setTitleText(getString(R.string.learn_Publish_homework));
        // Starts unselected; updatePublishButton selects it only once both times and at least one
        // class are set.
        tvPublish.setSelected(false);
        tvName.setText(StringUtils.nullToEmpty(homeworkName));
        // The response arrives in onClassListLoaded.
        presenter.loadClassList("", courseId, "0", pageIndex, PAGE_SIZE);

        // Stored times carry seconds and are shown only to the minute; beginTime itself is kept
        // unchanged for the request.
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms, DateUtil.formatYmdHm, beginTime));
            tvBeginTime.setTextColor(getResources().getColor(R.color.color_A7A7B2));
            updatePublishButton();
        } else {
            // No incoming begin time means publish now: the label shows that, beginTime is set to
            // the current time and publishImmediately becomes true.
            setBeginTimeNow();
        }

        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms, DateUtil.formatYmdHm, endTime));
            tvEndTime.setTextColor(getResources().getColor(R.color.color_A7A7B2));
            updatePublishButton();
        }
    }

    @Override
    public void onClassListLoaded(boolean isSuccess, String code, String msg, ClassListBean bean) {
        // A failure shows the server message; a success with no bean or no records changes
        // nothing, so the list stays empty.
        if (isSuccess) {
            if (bean != null && bean.records != null) {
                classRecords = bean.records;
                // New homework: only the first record whose id equals the classId extra is checked
                // and added, then the loop stops.
                if (!isEditNoPublish) {
                    for (ClassListBean.Records record : classRecords) {
                        if (classId.equals(record.classId)) {
                            record.isSelect = true;
                            selectedClassIds.add(classId);
                            break;
                        }
                    }
                } else {
                    // Edit mode rebuilds the selection from classIds, so an id that is not among
                    // the loaded records is not selected or sent.
                    selectedClassIds.clear();
                    for (ClassListBean.Records record : classRecords) {
                        if (classIds.contains(record.classId)) {
                            record.isSelect = true;
                            selectedClassIds.add(record.classId);
                        }
                    }
                }
                // The records already carry their isSelect flags, so the adapter shows the
                // preselection at once.
                classAdapter.setList(classRecords);
                // Re-evaluated now that selectedClassIds may have entries.
                updatePublishButton();
            }
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onPublishResult(boolean isSuccess, String code, String msg) {
        // Paired with the setFullScreenStatusBar call made just before the request.
        resetStatusBar();
        if (isSuccess) {
            showMessageFor(getString(R.string.learn_Publish_success), 2);
            // When the timer fires, event 3002 is posted through EventBusUtils and then the screen
            // closes.
            RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(Long aLong) {
                    EventBusUtils.postEvent(3002, "");
                    HomeworkPublishActivity.this.finish();
                }
            });
        } else {
            // Re-enables the button that the click disabled, so the user can retry.
            tvPublish.setClickable(true);
            showMessage(msg);
        }
    }

    @Override
    public void onEditResult(boolean isSuccess, String code, String msg) {
        // Handled exactly like onPublishResult.
        resetStatusBar();
        if (isSuccess) {
            showMessageFor(getString(R.string.learn_Publish_success), 2);
            RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(Long aLong) {
                    EventBusUtils.postEvent(3002, "");
                    HomeworkPublishActivity.this.finish();
                }
            });
        } else {
            tvPublish.setClickable(true);
            showMessage(msg);
        }
    }

    @Override
    public void initListener() {
        // Keeps selectedClassIds in step with each check or uncheck in the list.
        classAdapter.setOnSelectListener((selected, classId) -> {
            updateSelectedClass(selected, classId);
        });

        // The selected state of tvPublish is only visual: clicks still arrive and repeat the same
        // checks. The first missing item (begin time, end time, then class) shows its message and
        // stops before anything else changes.
        tvPublish.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (TextUtils.isEmpty(beginTime)) {
                    showMessage(getString(R.string.learn_Please_edit_begin_time));
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    showMessage(getString(R.string.learn_Please_edit_Finish_time));
                    return;
                }
                if (selectedClassIds.isEmpty()) {
                    showMessage(getString(R.string.learn_Please_select_class));
                    return;
                }

                setFullScreenStatusBar();

                // Only attachments whose uploadStatus is UPLOAD_SUCCESS contribute ids; any others
                // are left out of the request.
                List<String> desIds = new ArrayList<>();
                for (AttachmentBean attachment : descriptionAttachments) {
                    if (AttachmentBean.UPLOAD_SUCCESS == attachment.uploadStatus) {
                        desIds.add(attachment.id);
                    }
                }
                List<String> ansIds = new ArrayList<>();
                for (AttachmentBean attachment : answerAttachments) {
                    if (AttachmentBean.UPLOAD_SUCCESS == attachment.uploadStatus) {
                        ansIds.add(attachment.id);
                    }
                }

                // beginTime is sent even when publishImmediately is true; in that case it holds
                // the time setBeginTimeNow ran, not the send time.
                Map<String, Object> params = new HashMap<>();
                params.put("homeworkName", homeworkName);
                params.put("courseId", courseId);
                params.put("publishImmediately", publishImmediately);
                params.put("beginTime", beginTime);
                params.put("endTime", endTime);
                params.put("classIds", selectedClassIds);
                params.put("type", homeworkType);
                params.put("description", richText);
                params.put("resubmit", true);
                params.put("homeworkPurpose", purpose);
                params.put("descIds", desIds);
                params.put("refAnswer", referenceAnswer);
                params.put("refAsIds", ansIds);
                params.put("totalScore", totalScore);
                params.put("clientType", "2");

                // Stays disabled after a success, since the screen then finishes; a failure
                // callback turns it back on.
                tvPublish.setClickable(false);

                // Edit mode adds homeworkId and calls editHomework. A new homework goes through
                // publishHomework without an id.
                if (isEditNoPublish) {
                    params.put("homeworkId", homeworkId);
                    presenter.editHomework(RequestBodyUtils.toJsonBody(params));
                } else {
                    presenter.publishHomework(RequestBodyUtils.toJsonBody(params));
                }
            }
        });

        tvPurpose.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                List<String> list = new ArrayList<>();
                list.add(getString(R.string.learn_Before_class));
                list.add(getString(R.string.learn_After_class));
                // The popup position maps straight to purpose: 0 gives "0" (before class) and 1
                // gives "1" (after class); any other position changes nothing.
                PopupUtils.showListPopup(HomeworkPublishActivity.this, "", list, new f_2() {
                    @Override
                    public void a(int pos, String text) {
                        if (pos == 0) {
                            purpose = "0";
                            tvPurpose.setText(getString(R.string.learn_Before_class));
                        } else if (pos == 1) {
                            purpose = "1";
                            tvPurpose.setText(getString(R.string.learn_After_class));
                        }
                    }
                });
            }
        });

        // Both time labels open the same picker; the flag selects which time the picked date
        // updates.
        tvBeginTime.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                showTimePicker(true);
            }
        });

        tvEndTime.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                showTimePicker(false);
            }
        });
    }

    /**
     * Builds a new picker on each call. The date callback validates the picked date against the
     * other time, stores it, and refreshes the publish button.
     */
    private void showTimePicker(boolean isBegin) {
        b builder = new b(HomeworkPublishActivity.this, new g() {

            @Override
            public void a(Date date, View v) {
                if (isBegin) {
                    // Equal times are rejected too: with endDate at 10:00, a begin of 10:00 shows
                    // the message and nothing is stored.
                    if (endDate != null && endDate.getTime() <= date.getTime()) {
                        showMessage(getString(R.string.learn_Begin_time_not_late_end_time));
                        return;
                    }
                    // Choosing a concrete begin date turns off publish-now; the label shows
                    // minutes while beginTime keeps the seconds format for the request.
                    beginDate = date;
                    publishImmediately = false;
                    tvBeginTime.setTextColor(getResources().getColor(R.color.color_A7A7B2));
                    tvBeginTime.setText(DateUtil.formatDate(DateUtil.formatYmdHm, date));
                    beginTime = DateUtil.formatDate(DateUtil.formatYmdHms, date);
                } else {
                    // An end date must be strictly after beginDate and no earlier than the current
                    // time. When beginDate is null (begin from extras or "right now"), only the
                    // check against now applies.
                    if (beginDate != null && date.getTime() <= beginDate.getTime()) {
                        showMessage(getString(R.string.learn_End_time_not_early_begin_time));
                        return;
                    }
                    if (date.getTime() < DateUtil.getCurrentTimeMillis()) {
                        showMessage(getString(R.string.learn_End_time_not_early_now_time));
                        return;
                    }
                    endDate = date;
                    tvEndTime.setTextColor(getResources().getColor(R.color.color_A7A7B2));
                    tvEndTime.setText(DateUtil.formatDate(DateUtil.formatYmdHm, date));
                    endTime = DateUtil.formatDate(DateUtil.formatYmdHms, date);
                }
                // Reached only for accepted dates; rejected ones return early and leave all fields
                // as they were.
                updatePublishButton();
            }
        });
        builder.h(R.layout.pickview_custome_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = v.findViewById(R.id.tvFinish);
                TextView tvCancel = v.findViewById(R.id.tvCancel);
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                TextView tvRightNow = v.findViewById(R.id.tvRightNow);
                // The "right now" button is offered only when picking the begin time.
                if (isBegin) {
                    tvTitle.setText(getString(R.string.learn_begin_time));
                    tvRightNow.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setText(getString(R.string.learn_Finish_time));
                    tvRightNow.setVisibility(View.GONE);
                }
                tvFinish.setOnClickListener(v1 -> {
                    timePicker.C();
                    timePicker.f();
                });
                tvRightNow.setOnClickListener(v1 -> {
                    timePicker.f();
                    // Switches back to publish-now; clearing beginDate stops later end-time picks
                    // from being checked against the previously picked begin date.
                    setBeginTimeNow();
                    beginDate = null;//重置开始时间
                    updatePublishButton();
                });
                tvCancel.setOnClickListener(v1 -> timePicker.f());
            }
        });
        builder.c(18);
        builder.d(Calendar.getInstance());
        builder.k(Calendar.getInstance(), null);
        builder.m(new boolean[]{true, true, true, true, true, false});
        builder.g("年", "月", "日", "时", "分", "秒");
        builder.i(2.0f);
        builder.l(0, 0, 0, 0, 0, 0);
        builder.b(false);
        builder.e((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        builder.f(getResources().getColor(R.color.color_00C759));
        timePicker = builder.a();
        timePicker.w();
    }

    /**
     * Callers handle the publish button themselves, because this method does not call
     * updatePublishButton.
     */
    private void setBeginTimeNow() {
        tvBeginTime.setText(getString(R.string.learn_Publish_right_now));
        beginTime = DateUtil.getCurrentTime(DateUtil.formatYmdHms);
        publishImmediately = true;
    }

    private void updateSelectedClass(boolean selected, String classId) {
        if (selected) {
            // The contains check keeps a repeated select from adding the same id twice; remove
            // drops one occurrence, and does nothing if the id is absent.
            if (!selectedClassIds.contains(classId)) {
                selectedClassIds.add(classId);
            }
        } else {
            selectedClassIds.remove(classId);
        }
        updatePublishButton();
    }

    /**
     * Public so callers outside these listeners can re-sync the button; selected exactly when both
     * times are non-empty and at least one class is checked.
     */
    public void updatePublishButton() {
        if (TextUtils.isEmpty(beginTime) ||
                TextUtils.isEmpty(endTime) ||
                selectedClassIds.isEmpty()) {
            tvPublish.setSelected(false);
        } else {
            tvPublish.setSelected(true);
        }
    }

}
