/*
 * Runs the teacher's marking screen for one homework. It shows one student's answer (name, avatar,
 * submit time, HTML answer and attachments), takes a score and a remark, and submits them through
 * TeacherHomeworkPresenter. initData starts two loads: one for an answer and one for the
 * homework's totals. Their results arrive through the callbacks below, which fill the views and
 * update homeworkUserId, the id that later submits and next-answer loads use. After a successful
 * submit it waits one second, then loads the next answer and refreshes the marked/committed
 * progress; an event-bus message carrying an answer can also replace the shown answer directly.
 */
package com.pelnevel.android.homework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.base.adapter.DisplayAttachmentAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.DecimalInputFilter;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.utils.HtmlContentUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.webview.ImageWebView;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.base.widget.StateTextView;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.homework.R2;
import com.pelnevel.android.homework.api.HomeworkAnswerView;
import com.pelnevel.android.homework.presenter.TeacherHomeworkPresenter;
import com.pelnevel.android.homework.bean.HomeworkTeacherDetailBean;
import com.pelnevel.android.homework.bean.OneUserAnswerBean;
import com.pelnevel.android.homework.bean.OneUserHomeworkBean;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.BrandUtil;
import com.pelnevel.android.ly_android_library.utils.ContentHeightAdjuster;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opened through the HOMEWORK_MARKING route; checkIntent reads the extras it is given.
 */
@Route(path = RouteConstants.HOMEWORK_MARKING)
public class HomeworkMarkActivity  extends LyLearnBaseMvpActivity<TeacherHomeworkPresenter> implements HomeworkAnswerView {

    @BindView(R2.id.statusBarView)
    View statusBarView;

    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    @BindView(R2.id.progressBar)
    ProgressBar progressBar;

    @BindView(R2.id.tvName)
    TextView tvName;

    @BindView(R2.id.tvTime)
    TextView tvTime;

    @BindView(R2.id.rvAnswer)
    RecyclerView rvAnswer;

    @BindView(R2.id.etScore)
    ClearableEditText etScore;

    @BindView(R2.id.etRemark)
    EditText etRemark;

    @BindView(R2.id.tvSubmit)
    StateTextView tvSubmit;

    @BindView(R2.id.tvMarkCount)
    TextView tvMarkCount;

    @BindView(R2.id.tvTotalScore)
    TextView tvTotalScore;

    @BindView(R2.id.tvHaveSubmit)
    TextView tvHaveSubmit;

    @BindView(R2.id.webAnswer)
    ImageWebView webAnswer;

    @BindView(R2.id.ivAvatar)
    LyCustomUserAvatar ivAvatar;

    //当前批阅的作答id
    private String homeworkUserId = "";
    //作业id
    private String homeworkId = "";
    //附件列表
    private DisplayAttachmentAdapter attachmentAdapter;
    /**
     * Cleared and refilled in place by every answer callback, each time followed by
     * notifyDataSetChanged; the item click handler reads positions from this same list.
     */
    private List<ServiceFileInfoBean> attachmentList = new ArrayList<>();
    private String homeworkName = "";
    /**
     * Upper bound for the entered score; it stays 0 until onTeacherDetailLoaded sets it.
     */
    private double totalScore = 0;

    /**
     * Created in initView and used only in onRestart.
     */
    private ContentHeightAdjuster loader;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_mark;
    }

    @Override
    public boolean checkIntent(@NonNull Intent intent) {
        // Can be null when the extra is absent; initData checks it with TextUtils.isEmpty, which
        // treats null and "" alike.
        homeworkUserId = intent.getStringExtra("homeworkUserId");
        homeworkId = intent.getStringExtra("homeworkId");
        intent.getIntExtra("homeworkUserStatus",0);
        homeworkName = intent.getStringExtra("homeworkName");
        // Always accepts the intent, so the screen opens even with no extras.
        return true;
    }

    @Override
    public void initView() {
        setStatusBarDarkFont();
        loader = new ContentHeightAdjuster(this);
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setOnBackClickListener(this);
        tvSubmit.setDefaultBg(getDrawable(R.drawable.btn_25radius_00c759));
        tvSubmit.setDefaultDrawalbe(getDrawable(R.drawable.shape_25radiu_00c759_login_n));
        // Ties the submit button to the score field.
        tvSubmit.setUpWithEditText(etScore);

        rvAnswer.setLayoutManager(new LinearLayoutManager(this));
        attachmentAdapter = new DisplayAttachmentAdapter(attachmentList);
        rvAnswer.setAdapter(attachmentAdapter);

        DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
        InputFilter[] filters = {decimalInputFilter};
        // setFilters replaces any filters already on etScore, so DecimalInputFilter is the only
        // one left.
        etScore.setFilters(filters);
    }

    @Override
    public void initData() {
        toolBar.setTitleText(StringUtils.nullToEmpty(homeworkName));
        // With no answer id, it asks for an answer using an empty reference id; with one, it loads
        // that specific answer for review.
        if(TextUtils.isEmpty(homeworkUserId)){
            presenter.loadOneUserHomework(homeworkId, "");
        }else{
            presenter.loadOneUserHomeworkReview(homeworkId, homeworkUserId);
        }

        // Runs alongside the answer load and supplies totalScore plus the progress counts.
        presenter.loadTeacherHomeworkDetail(homeworkId);
    }

    @Override
    public void initListener() {
        tvSubmit.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                //检查输入内容
                if (TextUtils.isEmpty(etScore.getText().toString().trim())) {
                    showMessage(getString(R.string.learn_Enter_score));
                    return;
                }
                // The comparison is strict. With totalScore 100, "100" passes and "100.5" is
                // rejected. Until the totals arrive totalScore is 0, so only a score of 0 passes.
                if(Double.valueOf(etScore.getText().toString().trim())>totalScore){
                    showMessage(getString(R.string.learn_Not_high_than_total_score));
                    return;
                }

                // Paired with resetStatusBar, which each result callback calls first.
                setStatusBarDarkFont();
                //教师提交作业
                Map<String, Object> map = new HashMap<>();
                // The score is sent as the trimmed text, not as a parsed number.
                map.put("score", etScore.getText().toString().trim());
                // The marked answer is identified by homeworkUserId, which always holds the answer
                // currently on screen.
                map.put("bussId", homeworkUserId);
                map.put("homeworkId", homeworkId);
                map.put("remark", etRemark.getText().toString().trim());
                presenter.submitTeacherHomework(RequestBodyUtils.toJsonBody(map));
            }
        });

        attachmentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes attachmentList, the list backing the adapter.
                ServiceFileInfoBean item = attachmentList.get(position);
                if(item!=null){
                    FileOpenUtils.openFileInDir(HomeworkMarkActivity.this, StringUtils.nullToEmpty(item.fileLink),StringUtils.nullToEmpty(item.mimeType),StringUtils.nullToEmpty(item.originalName));
                }
            }

        });

        tvHaveSubmit.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                Bundle bundle = new Bundle();
                // Passes this homework's id and name to the submitted-answers list screen.
                bundle.putString("homeworkId", homeworkId);
                bundle.putString("homeworkName", homeworkName);
                navigateByPathWithArgs(RouteConstants.HOMEWORK_SUBMITTED_LIST,bundle);
            }
        });

        // Images tapped inside the answer page open through openImage.
        webAnswer.setImageClickListener((imageUrl) -> {
            openImage(imageUrl);
        });

    }

    private void openImage(String imageUrl){
        FileOpenUtils.openFileInDir(this, StringUtils.nullToEmpty(imageUrl),"image/*","");
    }
    @Override
    protected TeacherHomeworkPresenter createPresenter() {
        return new TeacherHomeworkPresenter(this);
    }

    //批阅完成一个，加载下一个
    @Override
    public void onOneUserHomeworkUpdated(boolean isSuccess, String errorCode, String errorMessage, OneUserHomeworkBean t) {
        // Handles the next-answer load that follows a submit; the stored id is replaced only when
        // a non-empty bussId comes back.
        resetStatusBar();
        if(isSuccess){
            // A missing result or an empty bussId means there is no further answer, so the current
            // views stay and a message is shown.
            if(t!=null && !TextUtils.isEmpty(t.bussId)){
                etScore.setText("");
                etRemark.setText("");

                //学生的名字
                tvName.setText(StringUtils.nullToEmpty(t.answerName));
                // The next submit and the next "load next" use this new id.
                homeworkUserId = StringUtils.nullToEmpty(t.bussId);
                //学生的头像，名字
                ivAvatar.showImage(t.headUrl,t.answerName);
                //提交时间
                tvTime.setText(StringUtils.nullToEmpty(getString(R.string.learn_Submit_time)+StringUtils.nullToEmpty(t.committedTime)));
                //答案
                webAnswer.loadDataWithBaseURL(null, HtmlContentUtils.wrapHtml(t.answer), "text/html", "utf-8", null);
                //附件
                attachmentList.clear();
                // A null file list leaves the attachment list empty after the clear.
                if(t.fileList!=null){
                    attachmentList.addAll(t.fileList);
                }
                attachmentAdapter.notifyDataSetChanged();
            }else{
                showMessage(getString(R.string.learn_No_next));
            }

        }else{
            showMessage(errorMessage);
        }

    }

    @Override
    public void onCommitResult(boolean isSuccess, String errorCode, String errorMessage) {
        resetStatusBar();
        if(isSuccess){
            // Saved; the delayed step below refreshes the screen.
            showMessageFor(getString(R.string.learn_Save_success),1);
            // After one second it posts two event-bus codes (3006, and 7001 carrying homeworkId),
            // then loads the next answer and the totals.
            RxUtils.startTimer(1000, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(@NonNull Long aLong) {
                    EventBusUtils.postEvent(3006, "");
                    EventBusUtils.postEvent(7001, homeworkId);
                    //加载下一个；并更新进度
                    presenter.loadOneUserHomework(homeworkId, homeworkUserId);
                    presenter.loadTeacherHomeworkDetail(homeworkId);
                }
            });

        }else{
            showMessage(errorMessage);
        }

    }

    @Override
    public void onOneUserHomeworkLoaded(boolean isSuccess, String errorCode, String errorMessage, OneUserHomeworkBean t) {
        // Handles the initial load; unlike the post-submit path, it converts committedTime from
        // DateUtil.formatYmdHms to formatYmdHm before showing it.
        resetStatusBar();
        if(isSuccess){
            // A null result returns silently and leaves whatever is already displayed.
            if(t==null){
                return;
            }
            //学生的名字
            tvName.setText(StringUtils.nullToEmpty(t.answerName));
            // Always overwrites the id, even with "" when bussId is null.
            homeworkUserId = StringUtils.nullToEmpty(t.bussId);
            //学生的头像，名字
            ivAvatar.showImage(t.headUrl,t.answerName);
            //提交时间
            tvTime.setText(getString(R.string.learn_Submit_time)+DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms,DateUtil.formatYmdHm, StringUtils.nullToEmpty(t.committedTime)));
            //答案
            webAnswer.loadDataWithBaseURL(null, HtmlContentUtils.wrapHtml(t.answer), "text/html", "utf-8", null);
            //附件
            attachmentList.clear();
            if(t.fileList!=null){
                attachmentList.addAll(t.fileList);
            }

            attachmentAdapter.notifyDataSetChanged();
        }else{
            showMessage(errorMessage);
        }

    }

    @Override
    public void onTeacherDetailLoaded(boolean isSuccess, String errorCode, String errorMessage, HomeworkTeacherDetailBean t) {
        int markedNum = 0;
        int committedNum = 0;
        if(isSuccess){
            // A null result exits before totalScore is touched, so the previous bound stays.
            if(t==null){
                return;
            }
            markedNum = t.markedNum;
            committedNum = t.committedNum;
        }else{
            showMessage(errorMessage);
            return;
        }

        // Reached only when t is non-null, because both other branches return.
        totalScore = Double.valueOf(t.totalScore);
        // Shown as "/" plus the formatted total, next to the score field.
        tvTotalScore.setText("/"+NumberFormatUtils.formatNumber(totalScore));
        // Example: markedNum 3 and committedNum 10 give a bar at 3 of 10 and the text "3/10".
        progressBar.setMax(committedNum);
        progressBar.setProgress(markedNum);
        tvMarkCount.setText(markedNum + "/" + committedNum);
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Only code 3008 with non-null data is handled, and the data is cast to OneUserAnswerBean.
        if(eventBusBean.getCode()==3008 && eventBusBean.getData()!=null){
            OneUserAnswerBean oneUserAnswerBean = (OneUserAnswerBean) eventBusBean.getData();
            homeworkUserId = oneUserAnswerBean.bussId;
            //学生的名字
            tvName.setText(StringUtils.nullToEmpty(oneUserAnswerBean.answerName));
            // Switches the submit target to the answer from the event.
            homeworkUserId = StringUtils.nullToEmpty(oneUserAnswerBean.bussId);
            //学生的头像，名字
            ivAvatar.showImage(oneUserAnswerBean.headUrl,oneUserAnswerBean.answerName);
            //提交时间
            tvTime.setText(StringUtils.nullToEmpty(getString(R.string.learn_Submit_time)+StringUtils.nullToEmpty(oneUserAnswerBean.committedTime)));
            //答案
            webAnswer.loadDataWithBaseURL(null, HtmlContentUtils.wrapHtml(oneUserAnswerBean.answer), "text/html", "utf-8", null);
            //附件
            attachmentList.clear();
            // This bean names its attachment list files, where OneUserHomeworkBean uses fileList.
            if(oneUserAnswerBean.files!=null){
                attachmentList.addAll(oneUserAnswerBean.files);
            }
            attachmentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onRestart() {
        // On devices matched by BrandUtil, the content height is recalculated each time the
        // activity restarts.
        super.onRestart();
        //部分机型需要重新调整内容高度
        if(BrandUtil.isHuawei()){
            loader.adjustContentHeight(this);
        }
    }

}
