/*
 * Lets a student read a homework's details, write an answer and submit it. initData asks the
 * presenter for the detail. onHomeworkDetailLoaded then fills the header, the description web view
 * and attachment list, and a countdown when the deadline is near. The answer text and attachments
 * come back through onEventBus after the rich text editor is opened from rlAnswer. The manual
 * submit and the countdown's confirm both send answerText and the uploaded answerFiles ids through
 * presenter.submitHomeworkDetail. onHomeworkActionResult then posts events, opens the student
 * detail page and closes this screen.
 */
package com.pelnevel.android.homework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.pelnevel.android.base.adapter.AddAttachmentAdapter;
import com.pelnevel.android.base.adapter.DisplayAttachmentAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.AttachmentBean;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.HtmlContentUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.webview.ImageWebView;
import com.pelnevel.android.base.webview.UnTouchWebView;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.homework.api.HomeworkDetailView;
import com.pelnevel.android.homework.presenter.HomeworkDetailPresenter;
import com.pelnevel.android.homework.bean.HomeworkDetailBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学生编辑作业答案
 */
@Route(path = RouteConstants.SUBMIT_HOMEWORK)
public class HomeworkStudentEditAnswerActivity extends LyLearnBaseMvpActivity<HomeworkDetailPresenter> implements HomeworkDetailView {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.webDescription)
    ImageWebView webDescription;
    @BindView(R.id.rvDescription)
    RecyclerView rvDescription;
    @BindView(R.id.ivHide)
    ImageView ivHide;
    @BindView(R.id.rlHide)
    RelativeLayout rlHide;
    @BindView(R.id.ivShow)
    ImageView ivShow;
    @BindView(R.id.rlShow)
    RelativeLayout rlShow;
    @BindView(R.id.llFlex)
    LinearLayout llFlex;
    @BindView(R.id.rvAnswer)
    RecyclerView rvAnswer;
    @BindView(R.id.webAnswer)
    UnTouchWebView webAnswer;
    @BindView(R.id.tvAnswerHind)
    TextView tvAnswerHind;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.answerTitle)
    TextView answerTitle;
    @BindView(R.id.rlAnswer)
    RelativeLayout rlAnswer;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    /**
     * Set in checkIntent and sent with the detail request, the submit body, the success events and
     * the next page's bundle, so all of them refer to one homework.
     */
    private String homeworkId = "";

    /**
     * Description attachments from the server; descriptionAdapter is built over this list and
     * openDescFile looks up adapter positions in it.
     */
    private List<ServiceFileInfoBean> descFiles = new ArrayList<>();
    private DisplayAttachmentAdapter descriptionAdapter;

    /**
     * Student attachments, replaced as a whole by event 3004; only entries whose uploadStatus
     * equals AttachmentBean.UPLOAD_SUCCESS are sent on submit.
     */
    private List<AttachmentBean> answerFiles = new ArrayList<>();
    private AddAttachmentAdapter answerAdapter;
    /**
     * HTML answer taken from event 3001; while it is empty and answerFiles is empty, both submit
     * paths stop with a message.
     */
    private String answerText = "";
    /**
     * Both values are epoch milliseconds parsed with DateUtil.formatYmdHms; their difference
     * decides whether a countdown runs and how long it lasts.
     */
    private long startTime;
    private long endTime;
    /**
     * Created only when the deadline is between 1 second and 1 hour away, and cancelled in
     * onDestroy so its ticks and finish dialog stop with the screen.
     */
    private CountDownTimer countDownTimer;
    /**
     * true ：首次展开时需要重新加载描述
     */
    private boolean descNeedsReload = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_student_edit_answer;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // getStringExtra returns null when the extra is absent, replacing the "" default; the
        // method returns true whatever the intent holds.
        homeworkId = intent.getStringExtra("homeworkId");
        return true;
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView).init();
        toolBar.setOnBackClickListener(this);
        rvDescription.setLayoutManager(new LinearLayoutManager(this));
        rvAnswer.setLayoutManager(new LinearLayoutManager(this));

        // Both web views render text at 90 percent zoom.
        webDescription.getSettings().setTextZoom(90);
        webAnswer.getSettings().setTextZoom(90);

        // answerText starts as "", so the hint shows here; case 3001 in onEventBus sets this
        // visibility again for each new answer.
        if (TextUtils.isEmpty(answerText)) {
            tvAnswerHind.setVisibility(View.VISIBLE);
        } else {
            tvAnswerHind.setVisibility(View.GONE);
        }
        setStatusBarDarkFont();
    }

    @Override
    public void initListener() {
        // Expanding sets llFlex to MATCH_PARENT and swaps the expand control for the collapse
        // control; the description is reloaded only on the first expand, tracked by
        // descNeedsReload.
        ivShow.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llFlex.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                llFlex.setLayoutParams(layoutParams);

                rlShow.setVisibility(View.GONE);
                rlHide.setVisibility(View.VISIBLE);

                if (descNeedsReload) {
                    webDescription.reload();
                    descNeedsReload = false;
                }
            }
        });
        // Collapsing restores the same 600 px height the layout listener below applies, and swaps
        // the controls back without reloading.
        ivHide.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llFlex.getLayoutParams();
                layoutParams.height = 600;
                llFlex.setLayoutParams(layoutParams);
                rlShow.setVisibility(View.VISIBLE);
                rlHide.setVisibility(View.GONE);
            }
        });
        // Checks each layout pass until llFlex is first measured taller than 800 px, then
        // unregisters itself, clamps the box to 600 px and shows the expand control. Content 1200
        // px tall is cut to 600 with ivShow offered; content 500 px tall never triggers it, so the
        // listener stays registered and no expand control appears.
        llFlex.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = llFlex.getHeight();
                if (height > 800) {
                    llFlex.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    rlShow.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llFlex.getLayoutParams();
                    layoutParams.height = 600;
                    llFlex.setLayoutParams(layoutParams);
                }
            }
        });
        // Opens the rich text editor with the current answer and attachments; answerFiles is
        // always an ArrayList, so the Serializable cast holds. Cases 3001 and 3004 of onEventBus
        // are where new text and attachments are taken in.
        rlAnswer.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.learn_Submit_homework));
                bundle.putString("jumpType", "richText");
                bundle.putString("richText", answerText);
                bundle.putSerializable("attachment", (Serializable) answerFiles);
                navigateByPathWithArgs(RouteConstants.RICH_TEXT_EDIT, bundle);
            }
        });
        tvSubmit.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Text or at least one attachment is needed before the dialog; an attachment
                // counts here even if its upload did not succeed, and it is then left out of
                // homeworkFileIds.
                if (TextUtils.isEmpty(answerText) && answerFiles.isEmpty()) {
                    showMessage(getString(R.string.learn_Edit_Homework_answer_content_or_add_attachment));
                    return;
                }
                PopupUtils.showConfirm(HomeworkStudentEditAnswerActivity.this, getString(R.string.learn_Is_sure_submit)
                        , "", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Set before the request; resetStatusBar at the top of
                                // onHomeworkActionResult runs on both success and failure.
                                setFullScreenStatusBar();

                                // Keeps only successfully uploaded files, e.g. three attachments
                                // with one still uploading send two ids.
                                List<String> fileIds = new ArrayList<>();
                                for (AttachmentBean answerFile : answerFiles) {
                                    if (AttachmentBean.UPLOAD_SUCCESS == answerFile.uploadStatus) {
                                        fileIds.add(answerFile.id);
                                    }
                                }

                                // The keys homeworkId, userAnswer and homeworkFileIds go into one
                                // JSON body through RequestBodyUtils.toJsonBody; the countdown
                                // path builds the same body.
                                Map<String, Object> map = new HashMap<>();
                                map.put("homeworkId", homeworkId);
                                map.put("userAnswer", answerText);
                                map.put("homeworkFileIds", fileIds);
                                presenter.submitHomeworkDetail(RequestBodyUtils.toJsonBody(map));
                            }
                        });
            }
        });

        // Taps on images inside the description HTML open that image URL through
        // openDescriptionImage.
        webDescription.setImageClickListener(imageUrl -> openDescriptionImage(imageUrl));

    }

    @Override
    public void initData() {
        // The result arrives asynchronously in onHomeworkDetailLoaded.
        presenter.getHomeworkDetail(homeworkId);
        toolBar.setTitleText(getString(R.string.learn_Answer));
    }

    @Override
    protected HomeworkDetailPresenter createPresenter() {
        return new HomeworkDetailPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the deadline was outside the countdown window or the detail never loaded.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onHomeworkDetailLoaded(boolean isSuccess, String code, String msg, HomeworkDetailBean bean) {
        // Runs before the early returns, so it happens on every outcome.
        resetStatusBar();
        if (!isSuccess) {
            showMessage(msg);
            return;
        }
        // A successful response with no bean leaves the screen unfilled and shows no message.
        if (null == bean) {
            return;
        }
        tvName.setText(StringUtils.nullToEmpty(bean.homeworkName));
        // The score is shown in parentheses, built from the number formatted by NumberFormatUtils
        // followed by the score unit string.
        tvScore.setText("(" + NumberFormatUtils.formatNumber(bean.totalScore) + getString(R.string.learn_Score) + ")");
        // The end time is converted from formatYmdHms to formatYmdHm; an empty end time is passed
        // as "".
        tvTime.setText(getString(R.string.learn_End_time)
                + DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms, DateUtil.formatYmdHm, StringUtils.nullToEmpty(bean.endTime)));

        HtmlContentUtils.wrapHtml(bean.description);
        webDescription.loadDataWithBaseURL(null, HtmlContentUtils.wrapHtml(bean.description), "text/html", "utf-8", null);

        // The current time is formatted and parsed with the same pattern as the end time, so both
        // are compared on one basis.
        startTime = DateUtil.parseToMillis(DateUtil.getCurrentTime(DateUtil.formatYmdHms), DateUtil.formatYmdHms);
        endTime = DateUtil.parseToMillis(StringUtils.nullToEmpty(bean.endTime), DateUtil.formatYmdHms);
        // A countdown runs only when 1000 to 3600000 ms (1 second to 1 hour) remain. A past
        // deadline, or one more than an hour away, hides tvStatus. For example, 30 minutes left
        // starts a 1800000 ms timer that ticks every second.
        if ((endTime - startTime) >= 1000 && (endTime - startTime) <= 3600000) {
            tvStatus.setVisibility(View.VISIBLE);
            countDownTimer = new CountDownTimer(endTime - startTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // With 125000 ms left, minute is 125000/1000/60 = 2 and second is 125000 %
                    // 60000 / 1000 = 5, shown as "02:05"; at most an hour remains, so minutes
                    // never exceed 60 and fit the two-digit format.
                    int minute = (int) (millisUntilFinished / 1000 / 60);//分
                    int second = (int) (millisUntilFinished % (1000 * 60) / 1000);//秒
                    DecimalFormat decimalFormat = new DecimalFormat("00");
                    tvStatus.setText(decimalFormat.format(minute) + ":" + decimalFormat.format(second));
                }

                @Override
                public void onFinish() {
                    // When time runs out the user is asked to confirm. This path requires a
                    // text answer or at least one attachment, like the manual submit.
                    PopupUtils.showConfirm(HomeworkStudentEditAnswerActivity.this, getString(R.string.learn_Is_sure_submit)
                            , "", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (TextUtils.isEmpty(answerText) && answerFiles.isEmpty()) {
                                        showMessage(getString(R.string.learn_Edit_Homework_answer_content_or_add_attachment));
                                        return;
                                    }
                                    // Reached only after the emptiness check above, so an empty
                                    // answer leaves the status bar unchanged.
                                    setFullScreenStatusBar();

                                    List<String> fileIds = new ArrayList<>();
                                    for (AttachmentBean answerFile : answerFiles) {
                                        if (AttachmentBean.UPLOAD_SUCCESS == answerFile.uploadStatus) {
                                            fileIds.add(answerFile.id);
                                        }
                                    }

                                    Map<String, Object> map = new HashMap<>();
                                    map.put("homeworkId", homeworkId);
                                    map.put("userAnswer", answerText);
                                    map.put("homeworkFileIds", fileIds);
                                    presenter.submitHomeworkDetail(RequestBodyUtils.toJsonBody(map));
                                }
                            });
                }
            };
            countDownTimer.start();
        } else {
            tvStatus.setVisibility(View.GONE);
        }


        // 作业描述说明
        List<ServiceFileInfoBean> descFileList = bean.descFileList;
        // A null or empty list leaves the adapter and its click listener as they were.
        if (null != descFileList && !descFileList.isEmpty()) {
            if (null == descFiles) {
                descFiles = new ArrayList<>();
            }
            // Appends to whatever descFiles already holds; the adapter over descFiles is created
            // once and afterwards only notified.
            descFiles.addAll(bean.descFileList);

            if (null == descriptionAdapter) {
                descriptionAdapter = new DisplayAttachmentAdapter(descFiles);
                rvDescription.setAdapter(descriptionAdapter);
            } else {
                descriptionAdapter.notifyDataSetChanged();
            }
            // Registered again on each load; positions index into descFiles.
            descriptionAdapter.setOnItemClickListener((adapter, view, position) -> openDescFile(adapter, view, position));
        }
    }

    /**
     * A missing link, MIME type or name is passed to FileOpenUtils as an empty string.
     */
    private void openDescFile(BaseQuickAdapter adapter, View view, int position) {
        ServiceFileInfoBean bean = descFiles.get(position);
        FileOpenUtils.openFileInDir(HomeworkStudentEditAnswerActivity.this, StringUtils.nullToEmpty(bean.fileLink)
                , StringUtils.nullToEmpty(bean.mimeType), StringUtils.nullToEmpty(bean.originalName));
    }

    /**
     * Works like openDescFile but reads answerFiles and uses the attachment's name as the file
     * name.
     */
    private void openAnswerFile(BaseQuickAdapter adapter, View view, int position) {
        AttachmentBean bean = answerFiles.get(position);
        FileOpenUtils.openFileInDir(HomeworkStudentEditAnswerActivity.this, StringUtils.nullToEmpty(bean.fileLink)
                , StringUtils.nullToEmpty(bean.mimeType), StringUtils.nullToEmpty(bean.name));
    }

    /**
     * Only the URL is known for an embedded image, so the type is "image" and the name is empty.
     */
    private void openDescriptionImage(String imageUrl) {
        FileOpenUtils.openFileInDir(HomeworkStudentEditAnswerActivity.this, StringUtils.nullToEmpty(imageUrl)
                , "image", "");
    }

    @Override
    public void onHomeworkActionResult(boolean isSuccess, String code, String msg) {
        resetStatusBar();
        // On success it shows the message, waits 2000 ms, posts events 7001 and 3007 with
        // homeworkId, opens the student detail page with homeworkUserStatus 1, and finishes so
        // Back does not return to this editor.
        if (isSuccess) {
            showMessageFor(getString(R.string.learn_Submit_success), 2);
            RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(@NonNull Long aLong) {
                    // 通知作业已提交
                    EventBusUtils.postEvent(7001, homeworkId);
                    EventBusUtils.postEvent(3007, homeworkId);
                    Bundle bundle = new Bundle();
                    bundle.putString("homeworkId", homeworkId);
                    bundle.putInt("homeworkUserStatus", 1);
                    navigateByPathWithArgs(RouteConstants.STUDENT_HOMEWORK_DETAIL, bundle);
                    finish();
                }
            });
        } else {
            showMessage(msg);
        }

    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Only codes 3001 and 3004 are handled here; every other code is handled only by super.
        switch (eventBusBean.getCode()) {
            case 3001:
                // 编辑富文本
                String richText = (String) eventBusBean.getData();
                LogUtils.logError("返回的富文本", richText);
                // The hint's visibility follows whether the returned text is empty.
                if (TextUtils.isEmpty(richText)) {
                    tvAnswerHind.setVisibility(View.VISIBLE);
                } else {
                    tvAnswerHind.setVisibility(View.GONE);
                }
                answerText = richText;
                // Selected marks the button as submittable: non-empty text or at least one
                // attachment.
                tvSubmit.setSelected(!(TextUtils.isEmpty(answerText) && answerFiles.isEmpty()));
                webAnswer.loadDataWithBaseURL(null, HtmlContentUtils.wrapHtml(answerText), "text/html", "utf-8", null);
                // Scrolls back to the top after each new answer is loaded.
                webAnswer.scrollTo(0, 0);
                break;
            case 3004:
                // 附件
                if (null == eventBusBean.getData()) {
                    // A null payload returns without touching the current attachments or the
                    // submit state.
                    return;
                }
                // Clearing before addAll replaces the list instead of merging it: two old files
                // and a payload of three leave three.
                if (null != answerFiles) {
                    answerFiles.clear();
                } else {
                    answerFiles = new ArrayList<>();
                }
                List<AttachmentBean> data = (List<AttachmentBean>) eventBusBean.getData();
                answerFiles.addAll(data);
                // The adapter is created over answerFiles on the first payload and afterwards only
                // notified.
                if (null == answerAdapter) {
                    answerAdapter = new AddAttachmentAdapter(answerFiles);
                    rvAnswer.setAdapter(answerAdapter);
                } else {
                    answerAdapter.notifyDataSetChanged();
                }
                tvSubmit.setSelected(!(TextUtils.isEmpty(answerText) && answerFiles.isEmpty()));
                // Both listeners are registered again with each payload, replacing the earlier
                // ones.
                answerAdapter.setOnItemClickListener((adapter, view, position) -> openAnswerFile(adapter, view, position));
                // 删除
                answerAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // Only the ivDelete child removes an entry; the submit highlight is then
                        // recomputed from answerText and answerFiles.
                        int id = view.getId();
                        if (R.id.ivDelete == id) {
                            AttachmentBean attachmentBean = answerFiles.get(position);
                            answerAdapter.remove(attachmentBean);
                            tvSubmit.setSelected(!(TextUtils.isEmpty(answerText) && answerFiles.isEmpty()));
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

}
