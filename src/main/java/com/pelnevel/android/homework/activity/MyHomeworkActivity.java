/*
 * Shows one student's own homework. The presenter is asked for the homework by id and current
 * user, and the loaded result fills the title, total score, deadline, description and the
 * student's answer. The layout then switches by homework status and answer status. Descriptions
 * and answers are HTML in ImageWebViews, and tapping an image opens it. Attachment lists sit in
 * RecyclerViews, and tapping an item opens the file. The description area is clipped to 600 px
 * once it lays out taller than 800 px, and the show/hide controls toggle it between that height
 * and wrap-content.
 */
package com.pelnevel.android.homework.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.adapter.DisplayAttachmentAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.utils.HtmlContentUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.webview.ImageWebView;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.homework.R2;
import com.pelnevel.android.homework.api.OneUserHomeworkView;
import com.pelnevel.android.homework.bean.OneUserHomeworkBean;
import com.pelnevel.android.homework.presenter.OneUserHomeworkPresenter;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的作业
 */
@Route(path = RouteConstants.STUDENT_HOMEWORK_DETAIL)
public class MyHomeworkActivity extends LyLearnBaseMvpActivity<OneUserHomeworkPresenter> implements OneUserHomeworkView {
    /**
     * ButterKnife fills these view fields from the R2 ids, which is why they must not be private.
     * The listeners and load handler below use them directly.
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvStatus)
    TextView tvStatus;
    @BindView(R2.id.rvDescription)
    RecyclerView rvDescription;
    @BindView(R2.id.tvAnswerContent)
    TextView tvAnswerContent;
    @BindView(R2.id.rvAnswer)
    RecyclerView rvAnswer;
    @BindView(R2.id.rvMyAnswer)
    RecyclerView rvMyAnswer;
    @BindView(R2.id.tvTotalScore)
    TextView tvTotalScore;
    @BindView(R2.id.ivNoSubmit)
    ImageView ivNoSubmit;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.llAnswer)
    LinearLayout llAnswer;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.ivHide)
    ImageView ivHide;
    @BindView(R2.id.rlHide)
    RelativeLayout rlHide;
    @BindView(R2.id.ivShow)
    ImageView ivShow;
    @BindView(R2.id.rlShow)
    RelativeLayout rlShow;
    @BindView(R2.id.llFlex)
    LinearLayout llFlex;
    @BindView(R2.id.tvNoSubmit)
    TextView tvNoSubmit;
    @BindView(R2.id.llStatus)
    LinearLayout llStatus;
    @BindView(R2.id.tvStatusTip)
    TextView tvStatusTip;
    @BindView(R2.id.tvRemark)
    TextView tvRemark;
    @BindView(R2.id.rlScore)
    RelativeLayout rlScore;
    @BindView(R2.id.webDescription)
    ImageWebView webDescription;
    @BindView(R2.id.webMyAnswer)
    ImageWebView webMyAnswer;
    @BindView(R2.id.tvMyScore)
    TextView tvMyScore;

    /**
     * Set from the launching intent. The "" default is replaced by null if the extra is absent,
     * and the value is passed unchanged to the presenter.
     */
    private String homeworkId = "";
    private DisplayAttachmentAdapter descAdapter;
    private DisplayAttachmentAdapter refAnswerAdapter;
    private DisplayAttachmentAdapter myAnswerAdapter;
    /**
     * These lists back the three adapters. Each adapter is built over the same list object, so
     * later appends need only notifyDataSetChanged. The click handlers index these lists by
     * adapter position.
     */
    private List<ServiceFileInfoBean> descFiles;
    private List<ServiceFileInfoBean> refAnswerFiles;
    private List<ServiceFileInfoBean> myAnswerFiles;
    /**
     * Stays true until the description is first expanded. The first expand reloads webDescription
     * once and clears this flag, and nothing sets it back.
     */
    private boolean descLoaded = true;
    
    /**
     * 打开参考答案附件
     */
    private void openRefAnswerFile(BaseQuickAdapter adapter, View view, int position) {
        ServiceFileInfoBean info = refAnswerFiles.get(position);
        FileOpenUtils.openFileInDir(this, StringUtils.nullToEmpty(info.fileLink), StringUtils.nullToEmpty(info.mimeType), StringUtils.nullToEmpty(info.originalName));
    }

    /**
     * 打开作业描述附件
     */
    private void openDescFile(OneUserHomeworkBean mData, BaseQuickAdapter adapter, View view, int position) {
        ServiceFileInfoBean info = descFiles.get(position);
        if (mData != null) {
            FileOpenUtils.openFileInDir(this, StringUtils.nullToEmpty(info.fileLink), StringUtils.nullToEmpty(info.mimeType), StringUtils.nullToEmpty(info.originalName));
        }
    }

    /**
     * 打开我的答案附件
     */
    private void openMyAnswerFile(OneUserHomeworkBean mData, BaseQuickAdapter adapter, View view, int position) {
        ServiceFileInfoBean serviceFileInfoBean = myAnswerFiles.get(position);
        if (mData != null) {
            FileOpenUtils.openFileInDir(this, StringUtils.nullToEmpty(serviceFileInfoBean.fileLink), StringUtils.nullToEmpty(serviceFileInfoBean.mimeType), StringUtils.nullToEmpty(serviceFileInfoBean.originalName));
        }
    }

    /**
     * 打开作业描述图片
     */
    private void openDescImage(String url) {
        FileOpenUtils.openFileInDir(this, StringUtils.nullToEmpty(url), "image", "");
    }

    /**
     * 打开我的答案图片
     */
    private void openMyAnswerImage(String url) {
        FileOpenUtils.openFileInDir(this, StringUtils.nullToEmpty(url), "image", "");
    }

    /**
     * htm文本加载
     */
    private void loadHtmlContent(ImageWebView processedWeb, String content) {
        processedWeb.loadDataWithBaseURL(null, HtmlContentUtils.wrapHtml(content), "text/html", "utf-8", null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_homework;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        homeworkId = intent.getStringExtra("homeworkId");
        return true;
    }

    @Override
    public void onOneUserHomeworkLoaded(boolean isOK, String errorCode, String msg, OneUserHomeworkBean data) {
        resetStatusBar();
        LogUtils.logJson("OneUserHomeworkBean",data);
        if (isOK) {
            if (data == null) {
                return;
            }
            //我的答案
            loadHtmlContent(webMyAnswer, StringUtils.nullToEmpty(data.answer));
            //作业名称
            tvName.setText(StringUtils.nullToEmpty(data.homeworkName));
            //总分值
            tvTotalScore.setText("(" + NumberFormatUtils.formatNumber(data.totalScore) + getString(R.string.learn_Score) + ")");
            //作业结束时间
            tvTime.setText(getString(R.string.learn_End_time) + DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms, DateUtil.formatYmdHm, StringUtils.nullToEmpty(data.endTime)));
            //作业描述
            loadHtmlContent(webDescription, StringUtils.nullToEmpty(data.description));
            //0-结束；1-进行中
            switch (data.status) {
                case 0:
                    tvStatus.setText(getString(R.string.learn_On_finish));
                    tvStatus.setTextColor(getResources().getColor(R.color.color_89899C));
                    llStatus.setBackground(getResources().getDrawable(R.drawable.on_finish_bg));
                    // answerStatus 1 hides the score and reference-answer areas and shows the
                    // first tip. Any other value shows both areas.
                    if (1 == data.answerStatus) {
                        tvStatusTip.setVisibility(View.VISIBLE);
                        tvStatusTip.setText(getString(R.string.learn_Homework_status_tip1));
                        rlScore.setVisibility(View.GONE);
                        llAnswer.setVisibility(View.GONE);
                    } else {
                        tvStatusTip.setVisibility(View.GONE);
                        rlScore.setVisibility(View.VISIBLE);
                        llAnswer.setVisibility(View.VISIBLE);
                    }

                    // This overrides the llAnswer visibility set just above. Its final visibility
                    // depends only on whether reference files or reference text exist. For
                    // example, with answerStatus 1, refAnswer "x" and no files, llAnswer is set
                    // GONE and then VISIBLE here.
                    if (data.refAnFileList == null || data.refAnFileList.isEmpty()) {
                        if (TextUtils.isEmpty(data.refAnswer)) {
                            llAnswer.setVisibility(View.GONE);
                        } else {
                            llAnswer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llAnswer.setVisibility(View.VISIBLE);
                    }

                    //参考答案
                    if (TextUtils.isEmpty(data.refAnswer)) {
                        tvAnswerContent.setVisibility(View.GONE);
                    } else {
                        tvAnswerContent.setVisibility(View.VISIBLE);
                    }

                    // Reference files are appended to refAnswerFiles. The adapter is created over
                    // that list on the first load that has files, and is only refreshed after
                    // that. The click listener is set again on each such load.
                    if (data.refAnFileList != null && !data.refAnFileList.isEmpty()) {
                        if (refAnswerFiles == null) {
                            refAnswerFiles = new ArrayList<>();
                        }
                        refAnswerFiles.addAll(data.refAnFileList);
                        if (refAnswerAdapter == null) {
                            refAnswerAdapter = new DisplayAttachmentAdapter(refAnswerFiles);
                            rvAnswer.setAdapter(refAnswerAdapter);
                        } else {
                            refAnswerAdapter.notifyDataSetChanged();
                        }
                        refAnswerAdapter.setOnItemClickListener((adapter, view, position) -> openRefAnswerFile(adapter, view, position));
                    }

                    //老师评语
                    if (!TextUtils.isEmpty(data.remark)) {
                        tvRemark.setVisibility(View.VISIBLE);
                        tvRemark.setText(StringUtils.nullToEmpty(data.remark));
                    } else {
                        tvRemark.setVisibility(View.GONE);
                    }

                    //我的得分
                    tvMyScore.setText(NumberFormatUtils.formatNumber(data.score) + "分");
                    //参考答案
                    tvAnswerContent.setText(StringUtils.nullToEmpty(data.refAnswer));
                    //未提交答案
                    if (0 == data.answerStatus) {
                        rvMyAnswer.setVisibility(View.GONE);
                        webMyAnswer.setVisibility(View.GONE);
                        tvNoSubmit.setVisibility(View.VISIBLE);
                        tvStatus.setText(getString(R.string.learn_On_finish));
                        tvStatus.setTextColor(getResources().getColor(R.color.color_89899C));
                        llStatus.setBackground(getResources().getDrawable(R.drawable.on_finish_bg));
                        tvMyScore.setText(getString(R.string.learn_Zero));
                        tvMyScore.setTextColor(getResources().getColor(R.color.color_FF6666));
                        tvRemark.setVisibility(View.GONE);
                        ivNoSubmit.setVisibility(View.VISIBLE);
                    }
                    break;
                // While in progress, the score and reference answer are hidden whatever the
                // answerStatus. tvStatus text is set only for answerStatus 1 or 2; both use the
                // same submitted label but different tips.
                case 1:
                    tvStatus.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    llStatus.setBackground(getResources().getDrawable(R.drawable.on_going_bg));
                    tvStatusTip.setVisibility(View.VISIBLE);
                    rlScore.setVisibility(View.GONE);
                    llAnswer.setVisibility(View.GONE);
                    //进行中
                    if (1 == data.answerStatus) {
                        tvStatus.setText(getString(R.string.learn_Homework_have_submit));
                        tvStatusTip.setText(getString(R.string.learn_Homework_status_tip1));
                    } else if (2 == data.answerStatus) {
                        tvStatus.setText(getString(R.string.learn_Homework_have_submit));
                        tvStatusTip.setText(getString(R.string.learn_Homework_status_tip2));
                    }
                    break;
            }

            //作业描述资料
            if (data.descFileList != null && !data.descFileList.isEmpty()) {
                if (descFiles == null) {
                    descFiles = new ArrayList<>();
                }
                descFiles.addAll(data.descFileList);
                if (descAdapter == null) {
                    descAdapter = new DisplayAttachmentAdapter(descFiles);
                    rvDescription.setAdapter(descAdapter);
                } else {
                    descAdapter.notifyDataSetChanged();
                }
                descAdapter.setOnItemClickListener((adapter, view, position) -> openDescFile(data, adapter, view, position));
            }

            //我的答案资料
            if (data.fileList != null && !data.fileList.isEmpty()) {
                if (myAnswerFiles == null) {
                    myAnswerFiles = new ArrayList<>();
                }
                myAnswerFiles.addAll(data.fileList);
                if (myAnswerAdapter == null) {
                    myAnswerAdapter = new DisplayAttachmentAdapter(myAnswerFiles);
                    rvMyAnswer.setAdapter(myAnswerAdapter);
                } else {
                    myAnswerAdapter.notifyDataSetChanged();
                }
                myAnswerAdapter.setOnItemClickListener((adapter, view, position) -> openMyAnswerFile(data, adapter, view, position));
            }
        } else {
            showMessage(msg);
        }
    }

    @Override
    protected OneUserHomeworkPresenter createPresenter() {
        // The presenter receives this activity as its view.
        return new OneUserHomeworkPresenter(this);
    }

    @Override
    public void initListener() {
        // Expanding sets llFlex to wrap-content and swaps the show control for the hide control.
        ivShow.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llFlex.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                llFlex.setLayoutParams(params);
                rlShow.setVisibility(View.GONE);
                rlHide.setVisibility(View.VISIBLE);
                if(descLoaded){
                    webDescription.reload();
                    descLoaded = false;
                }
            }
        });

        ivHide.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llFlex.getLayoutParams();
                // 600 is a height in pixels, the same collapsed height the layout listener below
                // applies.
                params.height = 600;
                llFlex.setLayoutParams(params);
                rlShow.setVisibility(View.VISIBLE);
                rlHide.setVisibility(View.GONE);
            }
        });

        // Runs on each layout pass until llFlex first measures taller than 800 px. It then shows
        // the expand control and collapses llFlex to 600 px. For example, content measuring 1200
        // px collapses to 600 px. At 700 px nothing changes, and the listener stays registered.
        llFlex.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = llFlex.getHeight();
                if (height > 800) {
                    // Removing the listener here stops a later expand to wrap-content from being
                    // collapsed again on the next layout pass.
                    llFlex.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    rlShow.setVisibility(View.VISIBLE);
                    //高度重置
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llFlex.getLayoutParams();
                    params.height = 600;
                    llFlex.setLayoutParams(params);
                }
            }
        });

        // A tapped image in either web view passes its URL to the matching opener.
        webDescription.setImageClickListener(hookUrl -> openDescImage(hookUrl));

        webMyAnswer.setImageClickListener(hookUrl -> openMyAnswerImage(hookUrl));
    }

    @Override
    public void initView() {
        //初始化沉浸式
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setOnBackClickListener(this);
        // Each list needs a vertical LinearLayoutManager before the adapters set in
        // onOneUserHomeworkLoaded can show items.
        rvDescription.setLayoutManager(new LinearLayoutManager(this));
        rvAnswer.setLayoutManager(new LinearLayoutManager(this));
        rvMyAnswer.setLayoutManager(new LinearLayoutManager(this));
        // Text in both web views renders at 90 percent of its normal size.
        webDescription.getSettings().setTextZoom(90);
        webMyAnswer.getSettings().setTextZoom(90);
        setStatusBarDarkFont();
    }

    @Override
    public void initData() {
        // Sends homeworkId from checkIntent together with the signed-in user's id from
        // UserSessionUtils. The onOneUserHomeworkLoaded callback handles the result.
        presenter.loadOneUserHomework(homeworkId,UserSessionUtils.getUserInfo().getUserId());
        toolBar.setTitleText(getString(R.string.learn_My_homework));
    }
}
