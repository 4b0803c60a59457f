/*
 * Shows one student's homework answer at a time so it can be scored and remarked, then steps to
 * the next or previous entry in a list of answers. The intent supplies the homework id, the total
 * score and the answer list, and initData picks the entry whose bussId matches the starting user
 * id. Next and Last both check the score, store the remark in the current entry and submit score
 * and remark through the presenter. onSubmitResult then writes the score back and moves
 * currentIndex in the direction recorded in goNext. Event code 3008 changes the user id to look
 * for, and 3009 replaces the list and searches it again, so 3008 has to arrive first to select a
 * different student.
 */
package com.pelnevel.android.homework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelnevel.android.base.adapter.DisplayAttachmentAdapter;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.utils.DecimalInputFilter;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.utils.HtmlContentUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.webview.ImageWebView;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.homework.R2;
import com.pelnevel.android.homework.api.HomeworkSubmitView;
import com.pelnevel.android.homework.presenter.HomeworkSubmitPresenter;
import com.pelnevel.android.homework.bean.OneUserAnswerBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.BrandUtil;
import com.pelnevel.android.ly_android_library.utils.ContentHeightAdjuster;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reached through the router path, and implements the submit view so the presenter can report each
 * save back through onSubmitResult.
 */
@Route(path = RouteConstants.HOMEWORK_MARKED_USERS)
public class HomeworkRemarkActivity extends LyLearnBaseMvpActivity<HomeworkSubmitPresenter>
        implements HomeworkSubmitView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.tvStudentList)
    TextView tvStudentList;
    @BindView(R2.id.rvAnswer)
    RecyclerView rvAnswer;
    @BindView(R2.id.etScore)
    ClearableEditText etScore;
    @BindView(R2.id.tvTotalScore)
    TextView tvTotalScore;
    @BindView(R2.id.etRemark)
    EditText etRemark;
    @BindView(R2.id.tvLast)
    TextView tvLast;
    @BindView(R2.id.tvNext)
    TextView tvNext;
    @BindView(R2.id.webAnswer)
    ImageWebView webAnswer;
    @BindView(R2.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R2.id.ivAvatar)
    LyCustomUserAvatar ivAvatar;
    /**
     * Used only as the toolbar title, with null turned into an empty string.
     */
    private String homeworkName = "";

    /** 当前查看的用户ID */
    private String homeworkUserId = "";

    /** 作业ID */
    private String homeworkId = "";

    /**
     * The answers being stepped through; currentIndex is an index into this list, which is
     * replaced by the intent extra and again by event 3009.
     */
    private List<OneUserAnswerBean> userAnswerList = new ArrayList<>();

    /**
     * Backing list of attachmentAdapter; showAnswer clears and refills this same instance, so it
     * must not be reassigned or the adapter would keep showing the old list.
     */
    private List<ServiceFileInfoBean> attachmentFiles = new ArrayList<>();
    private DisplayAttachmentAdapter attachmentAdapter;

    /**
     * Upper bound for an entered score and the number shown after the slash; it is 0 when the
     * intent has no score extra.
     */
    private double totalScore = 0.00d;

    /**
     * Set by the Next (true) or Last (false) button before submitting; onSubmitResult reads it to
     * choose which way to move.
     */
    private boolean goNext = false;
    /**
     * Kept equal to userAnswerList.get(currentIndex) by initData, event 3009 and onSubmitResult.
     */
    private OneUserAnswerBean currentAnswer;
    private int currentIndex;

    /**
     * Opens an image tapped inside the answer web view, passing the type "image" and an empty file
     * name.
     */
    private void previewImage(String url) {
        FileOpenUtils.openFileInDir(
                HomeworkRemarkActivity.this
                , StringUtils.nullToEmpty(url)
                , "image"
                , ""
        );
    }

    /**
     * Fills every field from one entry and also sets homeworkUserId to its bussId, so a later list
     * replacement from event 3009 finds the same student again.
     */
    private void showAnswer(OneUserAnswerBean bean) {
        tvName.setText(StringUtils.nullToEmpty(bean.answerName));
        homeworkUserId = StringUtils.nullToEmpty(bean.bussId);

        ivAvatar.showImage(bean.headUrl, bean.answerName);

        // 显示时间
        tvTime.setText(getString(R.string.learn_Submit_time) +
                DateUtil.convertSpecialFormatTime(
                        DateUtil.formatYmdHms,
                        DateUtil.formatYmdHm,
                        StringUtils.nullToEmpty(bean.committedTime)));
        // 答案
        webAnswer.loadDataWithBaseURL(null, HtmlContentUtils.wrapHtml(bean.answer), "text/html", "utf-8", null);
        // 总分
        tvTotalScore.setText("/" + NumberFormatUtils.formatNumber(totalScore));
        // 评分
        etScore.setText(NumberFormatUtils.formatNumber(bean.score));
        // 评语
        etRemark.setText(StringUtils.nullToEmpty(bean.remark));

        // Clears focus in both input fields so neither stays focused after switching to another
        // student.
        etScore.clearFocus();
        etRemark.clearFocus();
        /* 附件 */
        attachmentFiles.clear();
        // A null or empty file list leaves attachmentFiles empty, so the adapter shows no
        // attachments.
        if (bean.files != null && !bean.files.isEmpty()) {
            attachmentFiles.addAll(bean.files);
        }
        attachmentAdapter.notifyDataSetChanged();

        // 回到顶部
        nestedScrollView.scrollTo(0, 0);
    }

    /**
     * Created in initView and used only in onRestart on Huawei devices.
     */
    private ContentHeightAdjuster activityHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_remark;
    }

    /**
     * Reads all intent extras and returns true unconditionally, so the screen opens whatever the
     * extras contain.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        homeworkId = intent.getStringExtra("homeworkId");
        homeworkUserId = intent.getStringExtra("homeworkUserId");
        homeworkName = intent.getStringExtra("homeworkName");
        totalScore = intent.getDoubleExtra("homeworkScore", 0.00d);
        // Unchecked cast; the extra is expected to hold a serialized list of OneUserAnswerBean.
        userAnswerList = (List<OneUserAnswerBean>) intent.getSerializableExtra("homeworkUserList");
        return true;
    }

    @Override
    protected HomeworkSubmitPresenter createPresenter() {
        return new HomeworkSubmitPresenter(this);
    }

    /**
     * Creates attachmentAdapter, which showAnswer notifies, so this has to run before any answer
     * is shown.
     */
    @Override
    public void initView() {
        activityHelper = new ContentHeightAdjuster(this);
        this.immersionBar.statusBarView(statusBarView);
        this.immersionBar.init();
        toolBar.setOnBackClickListener(this);

        // 附件
        rvAnswer.setLayoutManager(new LinearLayoutManager(this));
        attachmentAdapter = new DisplayAttachmentAdapter(attachmentFiles);
        rvAnswer.setAdapter(attachmentAdapter);

        // 限制评分输入类型
        InputFilter[] filters = {new DecimalInputFilter()};
        // Limits what can be typed into the score field to what DecimalInputFilter accepts.
        etScore.setFilters(filters);
        // 设置评语光标位置
        etRemark.setSelection(etRemark.getText().toString().trim().length());
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Only on Huawei devices, the content height is adjusted again when the activity restarts.
        if (BrandUtil.isHuawei()) {
            LogUtils.logError("华为手机", "------");
            activityHelper.adjustContentHeight(this);
        }
    }

    @Override
    public void initData() {
        toolBar.setTitleText(StringUtils.nullToEmpty(homeworkName));

        // Linear search without a break: if several entries share the id, the last one is shown
        // and kept as current; if none match, nothing is shown.
        for (int i = 0; i < userAnswerList.size(); i++) {
            if (homeworkUserId.equals(userAnswerList.get(i).bussId)) {
                currentAnswer = userAnswerList.get(i);
                currentIndex = i;
                showAnswer(currentAnswer);
            }
        }
    }

    @Override
    public void initListener() {
        attachmentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter position indexes attachmentFiles directly because that list is the
                // adapter's data.
                ServiceFileInfoBean model = attachmentFiles.get(position);
                if (model != null) {
                    FileOpenUtils.openFileInDir(
                            HomeworkRemarkActivity.this
                            , StringUtils.nullToEmpty(model.fileLink)
                            , StringUtils.nullToEmpty(model.mimeType)
                            , StringUtils.nullToEmpty(model.originalName)
                    );
                }
            }
        });

        tvNext.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Set before the checks, so the flag reflects the last button pressed even when
                // validation fails.
                goNext = true;

                // 检查评分
                if (TextUtils.isEmpty(etScore.getText().toString().trim())) {
                    showMessage(getString(R.string.learn_Enter_score));
                    return;
                }
                // 评分上限
                if (Double.valueOf(etScore.getText().toString().trim()) > totalScore) {
                    showMessage(getString(R.string.learn_Not_high_than_total_score));
                    return;
                }

                // Paired with resetStatusBar at the start of onSubmitResult.
                setStatusBarDarkFont();
                LogUtils.logError("保存位置", "" + currentIndex);
                // The remark is stored in the entry before the request, while the score is stored
                // only after a successful save.
                currentAnswer.remark = etRemark.getText().toString().trim();
                Map<String, String> params = new HashMap<>();
                // The score is sent as the trimmed text exactly as typed, not reformatted.
                params.put("score", etScore.getText().toString().trim());
                params.put("bussId", currentAnswer.bussId);
                params.put("homeworkId", homeworkId);
                params.put("remark", currentAnswer.remark);

                presenter.uploadHomeworkBody(RequestBodyUtils.toJsonBody(params));
            }
        });

        // Same checks and request as Next, differing only in clearing goNext, so the result
        // handler moves backwards.
        tvLast.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                goNext = false;

                // 检查评分
                if (TextUtils.isEmpty(etScore.getText().toString().trim())) {
                    showMessage(getString(R.string.learn_Enter_score));
                    return;
                }
                // 评分上限
                if (Double.valueOf(etScore.getText().toString().trim()) > totalScore) {
                    showMessage(getString(R.string.learn_Not_high_than_total_score));
                    return;
                }

                setStatusBarDarkFont();
                currentAnswer.remark = etRemark.getText().toString().trim();
                Map<String, String> params = new HashMap<>();
                params.put("score", etScore.getText().toString().trim());
                params.put("bussId", currentAnswer.bussId);
                params.put("homeworkId", homeworkId);
                params.put("remark", currentAnswer.remark);

                presenter.uploadHomeworkBody(RequestBodyUtils.toJsonBody(params));
            }
        });

        tvStudentList.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The student list screen receives only the homework id.
                Bundle bundle = new Bundle();
                bundle.putString("homeworkId", homeworkId);
                navigateByPathWithArgs(RouteConstants.STUDENT_LIST, bundle);
            }
        });

        webAnswer.setImageClickListener(imageUrl -> previewImage(imageUrl));
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        switch (event.getCode()) {
            case 3008:
                if (event.getData() != null) {
                    // Only records the id to look for; the display changes when a 3009 list
                    // arrives.
                    homeworkUserId = ((OneUserAnswerBean) event.getData()).bussId;
                }
                break;
            case 3009:
                if (event.getData() != null) {
                    // Replaces the list and repeats the initData search with the current
                    // homeworkUserId.
                    userAnswerList = (List<OneUserAnswerBean>) event.getData();

                    for (int i = 0; i < userAnswerList.size(); i++) {
                        if (homeworkUserId.equals(userAnswerList.get(i).bussId)) {
                            currentAnswer = userAnswerList.get(i);
                            currentIndex = i;
                            showAnswer(currentAnswer);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * On failure only the status bar is reset, so the same student stays shown with its index
     * unchanged.
     */
    @Override
    public void onSubmitResult(boolean success, String message, String serverTime) {
        resetStatusBar();
        if (success) {
            currentAnswer.remark = etRemark.getText().toString().trim();
            // The score is parsed again from the field text, which is assumed to match what was
            // just submitted.
            currentAnswer.score = Double.valueOf(etScore.getText().toString().trim());
            // Notifies other listeners with code 3006 and an empty payload.
            EventBusUtils.postEvent(3006, "");
            showMessage(getString(R.string.learn_Save_success));

            if (goNext) {
                // At the last entry the screen stays put and "no next" appears 1000 ms later,
                // after the save message; with 3 entries, index 2 stays, while index 1 moves to 2.
                if (currentIndex >= userAnswerList.size() - 1) {
                    RxUtils.startTimer(1000L, new ApiSubscriber<Long>() {
                        @Override
                        public void onSuccess(@NonNull Long baseResponse) {
                            showMessage(getString(R.string.learn_No_next));
                        }
                    });
                } else {
                    ++currentIndex;
                    currentAnswer = userAnswerList.get(currentIndex);
                    LogUtils.logError("显示位置", "" + currentIndex);
                    showAnswer(currentAnswer);
                }
            } else {
                // At index 0 there is no previous entry, so the message appears after 1000 ms;
                // otherwise the index drops by one, e.g. 2 to 1.
                if (currentIndex <= 0) {
                    RxUtils.startTimer(1000L, new ApiSubscriber<Long>() {
                        @Override
                        public void onSuccess(@NonNull Long baseResponse) {
                            showMessage(getString(R.string.learn_No_Last));
                        }
                    });
                } else {
                    --currentIndex;
                    currentAnswer = userAnswerList.get(currentIndex);
                    showAnswer(currentAnswer);
                }
            }
        }
    }
}
