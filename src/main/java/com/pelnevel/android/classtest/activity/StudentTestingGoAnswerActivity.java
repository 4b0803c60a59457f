/*
 * Runs a student's answering screen in one of two modes: a single timed question, or a whole paper
 * answered question by question. In paper mode, initData asks for the paper detail, onPaperDetail
 * picks the question to resume at, and loadQuestion fetches that question. onQuestionFullDetail
 * and showQuestion then render it as a choice list, a fill-in table or a short answer with
 * uploaded images. Every move (previous, next, answer-sheet pick, commit, back) first runs
 * submitQuestion, which builds the answer from selectedOptions, fillAnswers or the short-answer
 * views. When the save returns, onAnswersSaved passes control to proceedWithQuestion, where
 * pendingAction decides whether to load another question, close the page, or check and submit the
 * paper. Closing is done by posting event code 2104, which onEventBus turns into
 * finishActivity(false); WebSocket messages arriving as event 121217 raise cancel or finish
 * prompts for the matching test.
 */
package com.pelnevel.android.classtest.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.adapter.BaseAddImageAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.base.utils.FilePathUtils;
import com.pelnevel.android.base.utils.GalleryUtils;
import com.pelnevel.android.base.utils.HtmlTextUtils;
import com.pelnevel.android.base.utils.MediaCaptureUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.utils.WebSocketMsgHandler;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.AddImagePopup;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.adapter.StudentExamsGoAnswerChooseAdapter;
import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.bean.StudentTestingPaperDetailBean;
import com.pelnevel.android.classtest.bean.StudentTestingQuestionFullDetailBean;
import com.pelnevel.android.classtest.contract.StudentPaperDetailView;
import com.pelnevel.android.classtest.presenter.TestingPaperPresenter;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.FileSizeUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.tbruyelle.rxpermissions3.Permission;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 描述：学生考试开始作答页
 */
@Route(path = RouteConstants.TEST_ANSWER)
public class StudentTestingGoAnswerActivity extends LyLearnBaseMvpActivity<TestingPaperPresenter> implements StudentPaperDetailView {

    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    @BindView(R2.id.statusBarView)
    View statusBarView;

    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R2.id.remindView)
    StompMessageRemindView remindView;

    /**
     * Paper-mode navigation controls: updateNavButtons recolours the previous, commit and next
     * buttons from the current question's index, and initListener wires their clicks.
     */
    @BindView(R2.id.tvOnATopic)
    TextView tvOnATopic;
    @BindView(R2.id.tvCommit)
    TextView tvCommit;
    @BindView(R2.id.tvNextQuestion)
    TextView tvNextQuestion;
    @BindView(R2.id.tvPosition)
    TextView tvPosition;
    @BindView(R2.id.tvTotalNumber)
    TextView tvTotalNumber;
    /**
     * Opens the answer sheet through openAnswerSheet. It is made INVISIBLE in single mode, and
     * onPaperStateChecked may click it from code.
     */
    @BindView(R2.id.ivSheet)
    ImageView ivSheet;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Holds the single-mode submit button tvCommitAnswer; refreshStateView shows it only while the
     * single question's status is "0".
     */
    @BindView(R2.id.ll_bottom_question)
    LinearLayout llBottomQuestion;
    /**
     * Only one of rvAnswer, tbAnswerFill and llShort is visible at a time: showQuestion hides all
     * three, then the type switch shows one of them.
     */
    @BindView(R2.id.rvAnswer)
    RecyclerView rvAnswer;
    @BindView(R2.id.tbAnswerFill)
    TableLayout tbAnswerFill;
    @BindView(R2.id.ll_short)
    LinearLayout llShort;
    @BindView(R2.id.rvPic)
    RecyclerView rvPic;
    @BindView(R2.id.etAnswer)
    EditText etAnswer;
    @BindView(R2.id.tvCommitAnswer)
    TextView tvCommitAnswer;

    @BindView(R2.id.rl_state)
    RelativeLayout rlState;
    @BindView(R2.id.tvState)
    TextView tvState;

    @BindView(R2.id.webTitle)
    TextView webTitle;
    @BindView(R2.id.tvQuestionType)
    TextView tvQuestionType;
    @BindView(R2.id.tvMyAnswer)
    TextView tvMyAnswer;

    //是否是单题限时作答模式
    private boolean isSingleQuestion;
    //单题限时作答来源
    private String singleQuestionSource;
    //换题之前待处理的事件 0正常换题  1退出  2提交试卷
    private int pendingAction = 0;
    //当前答题页面所属的试卷作答id
    private String testId;
    //当前所在的试卷题目id
    private String testQuestionId;
    /**
     * Sent with every load, save, check and submit request, and compared with
     * WebSocketClient.getUuid() before a WebSocket message is acted on; checkIntent requires it in
     * both modes.
     */
    private String uuid;
    //试卷详情
    private StudentTestingPaperDetailBean paperDetail;
    //题目详情
    private StudentTestingQuestionFullDetailBean questionDetail;

    //每道试题的答案集合
    private List<String> selectedOptions = new ArrayList<>();
    /**
     * Fill-in answers keyed by optionKey. The text watcher removes a key when its field is
     * emptied, so size() counts only non-empty fields; values restored from a saved answer can
     * hold a single space until the field is edited.
     */
    private Map<String, String> fillAnswers = new HashMap<>();
    /**
     * Built anew by setupShortAnswer for each short-answer question; submitQuestion reads it only
     * for type "4", which runs after that setup.
     */
    private BaseAddImageAdapter imageAdapter;
    /**
     * Set by onCameraSelected and read by the request-code-18 branch of onActivityResult to find
     * the captured photo; it is not reset after use.
     */
    private Uri cameraUri;

    /**
     * 刷新状态
     */
    private void refreshStateView() {
        // Hidden first in both modes; only the single-mode "2" branch below shows it again.
        rlState.setVisibility(View.GONE);
        //判断是否是单题限时作答状态
        if (isSingleQuestion) {
            // A single question has no paper to move through, so the position counter, the
            // answer-sheet icon and both bottom bars are taken away before the status decides what
            // returns.
            tvPosition.setVisibility(View.GONE);
            tvTotalNumber.setVisibility(View.GONE);
            ivSheet.setVisibility(View.INVISIBLE);
            llBottom.setVisibility(View.GONE);
            llBottomQuestion.setVisibility(View.GONE);
            
            //如果是单题
            if(questionDetail == null){
                // With no detail, llBottomQuestion stays hidden, so the single-mode submit button
                // cannot be reached.
                return;
            }
            //当前单题限时状态：0进行中  2已结束
            if ("0".equals(questionDetail.status)) {
                tvState.setBackgroundResource(R.drawable.bg_jinxingzhong);
                tvState.setText(getString(R.string.learn_On_going));
                tvState.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                // Only the running status brings back the single-mode submit bar; any other status
                // leaves it hidden.
                llBottomQuestion.setVisibility(View.VISIBLE);
            } else if ("2".equals(questionDetail.status)) {
                tvState.setBackgroundResource(R.drawable.bg_yijieshu);
                tvState.setText(getString(R.string.learn_Has_ended));
                tvState.setTextColor(getResources().getColor(R.color.color_89899C));
                rlState.setVisibility(View.VISIBLE);
            }
        } else {
            tvPosition.setVisibility(View.VISIBLE);
            tvTotalNumber.setVisibility(View.VISIBLE);
            ivSheet.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            llBottomQuestion.setVisibility(View.GONE);
            rlState.setVisibility(View.GONE);

            // updateNavButtons returns early until paperDetail and testQuestionId are both set, so
            // the bar is recoloured only once the paper is known.
            updateNavButtons();
        }

    }

    /**
     * 展示试题
     */
    private void showQuestion() {
        //如果查询数据出错
        if (questionDetail == null || questionDetail.questionVO == null) {
            // Returning here leaves scrollView INVISIBLE as initView set it, so a failed load
            // shows no question body.
            return;
        }
        //当前单题限时状态：0进行中  2已结束
        if (!"0".equals(questionDetail.status)) {
            // This check runs in both modes: any status other than "0" closes the page through
            // event 2104, and only "2" shows a toast first.
            if ("2".equals(questionDetail.status)) {
                showMessage(getString(R.string.learn_Has_ended));
            }
            //如果这道题状态不是在进行中，直接退出
            EventBusUtils.postEvent(2104, null);
            return;
        }
        //如果是正常模式
        if (paperDetail != null) {
            // Example: with testQuestionIds [a, b, c] and current b, this shows "2" and "/3". An
            // id missing from the list gives indexOf -1 and shows "0".
            tvPosition.setText("" + (paperDetail.testQuestionIds.indexOf(testQuestionId) + 1));
            tvTotalNumber.setText("/" + paperDetail.testQuestionIds.size());
        }
        //详情文字
        HtmlTextUtils.setHtmlText(this, webTitle, questionDetail.questionVO.questionName, false);
        //试题类型 : 0(单选)1(多选)2(判断)3(填空)4(问答题)'
        rvAnswer.setVisibility(View.GONE);
        tbAnswerFill.setVisibility(View.GONE);
        llShort.setVisibility(View.GONE);
        tvMyAnswer.setVisibility(View.GONE);
        String questionType = questionDetail.questionVO.questionType;
        // Each branch builds the matching input view and reloads that type's answer state
        // (selectedOptions, fillAnswers or imageAdapter) from questionDetail; an unknown type
        // shows no input and an empty type label.
        switch (questionType) {
            case "0":
                //单选
                tvQuestionType.setText(getString(R.string.learn_Single_topic_selection));
                setupChooseQuestion();
                break;
            case "1":
                //多选
                tvQuestionType.setText(getString(R.string.learn_Multiple_choice));
                setupChooseQuestion();
                break;
            case "2":
                //判断
                tvQuestionType.setText(getString(R.string.learn_True_or_false));
                setupChooseQuestion();
                break;
            case "3":
                //填空
                tvQuestionType.setText(getString(R.string.learn_Fills_up_the_topic));
                setupFillBlanks();
                break;
            case "4":
                //简答
                tvQuestionType.setText(getString(R.string.learn_Short_answer_questions));
                setupShortAnswer();
                break;
            default:
                tvQuestionType.setText("");
                break;
        }

        // Appends the score to the type label in full-width brackets; for example, standardScore 5
        // adds "（5" + the learn_score text + "）".
        tvQuestionType.append("（" + questionDetail.standardScore + getString(R.string.learn_score) + "）");

        // The first point where the question body becomes visible; until then initView keeps it
        // INVISIBLE.
        scrollView.setVisibility(View.VISIBLE);

        refreshStateView();
    }

    /**
     * 提交作答
     *
     * @param body
     * @param questionId 提交作答之后将要去某道题答案
     */
    private void submitAnswer(RequestBody body, String questionId) {
        // The loading state is cleared in onAnswersSaved, which the presenter calls with the same
        // questionId.
        showLoading();
        // Source "1" saves through saveAnswers. Any other value, including null when the extra was
        // absent, uses saveExamAnswers. loadQuestion branches on the same value, so loading and
        // saving always go through matching presenter calls.
        if ("1".equals(singleQuestionSource)) {
            presenter.saveAnswers(body, questionId);
        } else {
            presenter.saveExamAnswers(body, questionId);
        }
    }

    /**
     * 提示 => 教师取消提问或取消考试
     */
    private void showCancelTips() {
        // The confirm callback posts event 2104, which onEventBus handles by finishing this page.
        PopupUtils.showConfirmFull(this, "", getString(R.string.learn_Students_are_prompted_to_answer_the_questions_tips1), "", getString(R.string.learn_I_know_the), false, () -> {
            EventBusUtils.postEvent(2104, null);
        }, null, true);
    }

    /**
     * 提示 => 教师结束提问或结束考试
     */
    private void showFinishTips() {
        // Same popup and closing path as showCancelTips, with a different message.
        PopupUtils.showConfirmFull(this, "", getString(R.string.learn_Students_are_prompted_to_answer_the_questions_tips2), "", getString(R.string.learn_I_know_the), false, () -> {
            EventBusUtils.postEvent(2104, null);
        }, null, true);
    }

    /**
     * 上传本地选择或拍照的图片
     */
    private void uploadImage(String path) {
        // Uploads one path per call. On success, each returned fileLink is appended to
        // imageAdapter, whose images submitQuestion later joins into the "link" field.
        List<String> files = new ArrayList<>();
        files.add(path);

        showLoading();
        BaseUploadUtils.uploadFiles(files, new BaseUploadUtils.FileInfosListener() {
            @Override
            public void onSuccess4(List<ServiceFileInfoBean> serviceFiles) {
                // Both outcomes are posted to the UI thread before they touch the loading state,
                // the toast or the adapter.
                runOnUiThread(() -> handleUploadSuccess(serviceFiles));
            }

            @Override
            public void onError(ApiException e) {
                runOnUiThread(() -> handleUploadError(e));
            }

            private void handleUploadError(ApiException e) {
                hideLoading();
                showMessage(e.getMessage());
            }

            private void handleUploadSuccess(List<ServiceFileInfoBean> serviceFiles) {
                hideLoading();

                List<String> links = new ArrayList<>();
                for (ServiceFileInfoBean serviceFileInfoBean : serviceFiles) {
                    links.add(serviceFileInfoBean.fileLink);
                }
                imageAdapter.addImages(links);
            }
        });
    }

    /**
     * 提交题目
     */
    private void submitQuestion(String nextQuestionId) {
        //如果没有试题详情
        if (questionDetail == null || questionDetail.questionVO == null) {
            //如果有待处理的事件
            if (pendingAction != 0) {
                // With no detail there is nothing to save. A pending close or commit (1 or 2) ends
                // the page at once, without a paper check; with 0 the method returns and the page
                // stays on the current question.
                finishActivity(false);
            }
            return;
        }

        Map<String, String> params = new HashMap<>();
        // Every save body carries testQuestionId and uuid; the answer fields are added below
        // according to the question type.
        params.put("testQuestionId", testQuestionId);
        params.put("uuid", uuid);

        //试题类型 : 0(单选)1(多选)2(判断)3(填空)4(问答题)'
        String questionType = questionDetail.questionVO.questionType;
        if ("0".equals(questionType) || "1".equals(questionType) || "2".equals(questionType)) {
            //单选、判断、多选
            if (selectedOptions.size() > 0) {
                // Sorting with a Chinese-locale Collator makes the answer independent of click
                // order; for example, tapping C then A still sends "A,C".
                Collator instance = Collator.getInstance(Locale.CHINA);
                Object[] jsons = selectedOptions.toArray();
                Arrays.sort(jsons, instance);
                //排好序之后的问题选项拼成字符串
                String answers = TextUtils.join(",", jsons);
                params.put("answer", answers);
                //提交作答
                submitAnswer(RequestBodyUtils.toJsonBody(params), nextQuestionId);
            } else {
                // With nothing selected, single mode refuses with a toast and sends nothing. Paper
                // mode sends an empty answer only if the question was committed before (commitTime
                // set); otherwise it skips the save and moves on directly, so an untouched
                // question costs no request.
                if (isSingleQuestion) {
                    showMessage(getString(R.string.learn_Please_submit_your_answer_after_submission));
                } else {
                    //看看之前有没答案
                    if (!TextUtils.isEmpty(questionDetail.commitTime)) {
                        //之前有过，但是我没选择，直接提交
                        params.put("answer", "");
                        submitAnswer(RequestBodyUtils.toJsonBody(params), nextQuestionId);
                    } else {
                        //之前从未选择过，直接下一步
                        proceedWithQuestion(nextQuestionId);
                    }
                }
            }
        } else if ("3".equals(questionType)) {
            //填空
            if (fillAnswers.size() > 0) {
                List<String> fill = new ArrayList<>();
                // Walks the options in list order, so segment i of the joined string belongs to
                // option i, the same order setupFillBlanks uses to split it back. Example: keys A,
                // B, C with A="x" and C="z" give "x| |z|", with a space for the blank and a
                // trailing separator.
                for (CourseQuestionsDetailsBean.QuestionOptionVOListBean questionOptionVOListBean : questionDetail.questionVO.questionOptionVOList) {
                    String answer = fillAnswers.get(questionOptionVOListBean.optionKey);
                    if (TextUtils.isEmpty(answer)) {
                        fill.add(" |");
                    } else {
                        fill.add(fillAnswers.get(questionOptionVOListBean.optionKey) + "|");
                    }
                }
                //将填空题的答案用|拼接起来，包括空格
                params.put("answer", TextUtils.join("", fill));

                if (isSingleQuestion) {
                    //如果是单题限时作答
                    if (fillAnswers.size() < questionDetail.questionVO.questionOptionVOList.size()) {
                        PopupUtils.showConfirm(this, "", getString(R.string.learn_Fill_in_the_blanks_and_submit_tips), () -> {
                            submitAnswerMap(params, nextQuestionId);
                        });
                    } else {
                        submitAnswer(RequestBodyUtils.toJsonBody(params), nextQuestionId);
                    }
                } else {
                    //如果是试卷作答
                    submitAnswer(RequestBodyUtils.toJsonBody(params), nextQuestionId);
                }
            } else {
                if (isSingleQuestion) {
                    showMessage(getString(R.string.learn_Please_submit_your_answer_after_submission));
                } else {
                    //看看之前有没答案
                    if (!TextUtils.isEmpty(questionDetail.commitTime)) {
                        //之前有过，但是我没选择，直接提交
                        params.put("answer", "");
                        submitAnswer(RequestBodyUtils.toJsonBody(params), nextQuestionId);
                    } else {
                        //之前从未选择过，直接下一步
                        proceedWithQuestion(nextQuestionId);
                    }
                }
            }
        } else if ("4".equals(questionType)) {
            //简答
            if (TextUtils.isEmpty(etAnswer.getText().toString().trim()) && imageAdapter.getImages().size() <= 0) {
                if (isSingleQuestion) {
                    showMessage(getString(R.string.learn_Please_submit_your_answer_after_submission));
                } else {
                    //看看之前有没答案
                    if (!TextUtils.isEmpty(questionDetail.commitTime)) {
                        params.put("answer", "");
                        params.put("link", "");
                        submitAnswer(RequestBodyUtils.toJsonBody(params), nextQuestionId);
                    } else {
                        proceedWithQuestion(nextQuestionId);
                    }
                }
            } else {
                // The text is trimmed and image links are comma-joined, for example "u1,u2";
                // setupShortAnswer splits saved links on the same comma.
                params.put("answer", etAnswer.getText().toString().trim());
                if (imageAdapter.getImages().size() > 0) {
                    List<String> list = new ArrayList<>();
                    list.addAll(imageAdapter.getImages());
                    params.put("link", TextUtils.join(",", list));
                } else {
                    params.put("link", "");
                }

                submitAnswer(RequestBodyUtils.toJsonBody(params), nextQuestionId);
            }
        }
    }

    /**
     * 压缩图片
     */
    private void compressImage(String imagePath) {
        //使用鲁班压缩
        Luban.Builder compressBuilder = Luban.with(this);
        compressBuilder.load(imagePath);
        // Luban leaves files under about 100 KB uncompressed.
        compressBuilder.ignoreBy(100);
        compressBuilder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // 压缩开始前调用
                Log.d("压缩图片", "使用鲁班IO模式压缩,开始压缩");
            }

            @Override
            public void onSuccess(File file) {
                //压缩成功
                LogUtils.logVerbose("压缩图片", "使用鲁班IO模式压缩,压缩成功");
                LogUtils.logError("压缩后的文件大小", "" + FileSizeUtils.getFileSize(file.getAbsolutePath(), FileSizeUtils.SIZETYPE_MB));
                LogUtils.logError("压缩后的路径", file.getAbsolutePath());
                // uploadImage shows its own loading state, so the upload of the compressed file
                // runs like a direct upload.
                uploadImage(file.getAbsolutePath()); //上传
            }

            @Override
            public void onError(Throwable e) {
                // 当压缩过程出现问题时调用
                LogUtils.logDebug("压缩图片", "使用鲁班IO模式压缩,压缩过程出现问题" + e.getMessage());
                // On a compression error the loading state is cleared and the original picture is
                // uploaded instead.
                hideLoading();
                uploadImage(imagePath);
            }
        });
        // Compression runs after launch returns, so the upload starts later from onSuccess or
        // onError.
        compressBuilder.launch();
    }

    /**
     * 保存之前题的作答，进入下一题
     */
    private void submitAnswerMap(Map<String, String> params, String nextQuestionId) {
        // Called from the partial-fill confirmation lambda to send params that were built before
        // the popup opened.
        submitAnswer(RequestBodyUtils.toJsonBody(params), nextQuestionId);
    }

    /*========================================================对外方法===============================================================*/

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_testing_go_answer;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        uuid = intent.getStringExtra("uuid");
        testId = intent.getStringExtra("testId");
        testQuestionId = intent.getStringExtra("testQuestionId");
        isSingleQuestion = intent.getBooleanExtra("isSingleQuestion", false);
        singleQuestionSource = intent.getStringExtra("singleQuestionSource");
        // Single mode loads its question straight away, so it needs testQuestionId. Paper mode
        // picks its own starting question, so it needs testId. These are also the ids that
        // onEventBus compares in each mode.
        if (isSingleQuestion) {
            if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(testQuestionId)) {
                return false;
            }
        } else {
            if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(testId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected TestingPaperPresenter createPresenter() {
        return new TestingPaperPresenter(this);
    }

    @Override
    public void initView() {
        //沉浸式状态栏
        ImmersionBar immersionBar = this.immersionBar;
        // Gives ImmersionBar the placeholder view that stands in for the status bar area.
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        // Paper mode starts with a blank title; onPaperDetail later sets it to paperName.
        toolBar.setTitleText(isSingleQuestion ? getString(R.string.learn_The_title_details) : "");
        toolBar.setBackImageClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Goes through onBackPressed, so in paper mode the back arrow also saves the
                // current answer before closing.
                onBackPressed();
            }
        });

        // The content stays hidden until data arrives: showQuestion reveals scrollView, and
        // refreshStateView and updateNavButtons handle the bottom bars.
        scrollView.setVisibility(View.INVISIBLE);
        llBottom.setVisibility(View.INVISIBLE);
        llBottomQuestion.setVisibility(View.GONE);
    }

    /**
     * 更新之前题和下一题以及提交按钮
     */
    private void updateNavButtons() {
        //如果数据没加载好，或者没拿到试题ID，直接屏蔽拦截
        if (paperDetail == null || paperDetail.testQuestionIds == null || TextUtils.isEmpty(testQuestionId)) {
            return;
        }
        llBottom.setVisibility(View.VISIBLE);
        //最后一题可以提交
        //计算当前题位置，如果是第一题，之前题不能点，如果是最后题，提交按钮变绿
        int position = paperDetail.testQuestionIds.indexOf(testQuestionId);
        // Example with ids [a, b, c]. On a (position 0), previous is grey, commit is outlined and
        // next is green. On c (position 2 = size - 1), previous is green, commit is filled and
        // next is grey.
        if (position > 0) {
            tvOnATopic.setTextColor(getResources().getColor(R.color.color_00C759));
        } else {
            tvOnATopic.setTextColor(getResources().getColor(R.color.color_89899C));
        }
        if (position < paperDetail.testQuestionIds.size() - 1) {
            tvCommit.setBackgroundResource(R.drawable.shape_20radiu_93e9ba_transparent);
            tvCommit.setTextColor(getResources().getColor(R.color.color_00C759));


            tvNextQuestion.setTextColor(getResources().getColor(R.color.color_00C759));
        } else {
            tvCommit.setBackgroundResource(R.drawable.shape_20radiu_00c759);
            tvCommit.setTextColor(getResources().getColor(R.color.color_FFFFFF));


            tvNextQuestion.setTextColor(getResources().getColor(R.color.color_89899C));
        }
    }

    @Override
    public void initData() {
        // Single mode fetches its question directly. Paper mode must fetch the paper first,
        // because the starting question depends on lastQuestionId.
        if (isSingleQuestion) {
            loadQuestion(testQuestionId);
        } else {
            //去加载试卷详情
            showLoading();
            presenter.loadPaperDetail(testId, uuid, UserSessionUtils.getUserInfo().getUserId());
        }
    }

    /**
     * 加载指定的题目内容
     *
     * @param questionId
     */
    private void loadQuestion(String questionId) {
        showLoading();
        //题目不为空，去加载对应的题目
        if ("1".equals(singleQuestionSource)) {
            presenter.loadQuestionDetail(questionId, uuid, UserSessionUtils.getUserInfo().getUserId());
        } else {
            presenter.loadQuestionById(questionId, uuid);
        }
    }


    private void proceedWithQuestion(String questionId) {
        // This runs after the current answer is saved or skipped. pendingAction 1 closes the page,
        // 2 asks the server whether the paper may be submitted (the answer arrives in
        // onPaperStateChecked), and 0 loads the requested question.
        if (pendingAction == 1) {
            //直接关闭当前页面
            finishActivity(false);
        } else if (pendingAction == 2) {
            //如果是考试模式，检查能不能提交
            showLoading();
            presenter.checkPaperState(testId, uuid);
        } else {
            //去加载这个题目
            loadQuestion(questionId);
        }
    }

    /**
     * 是否是切换到答题卡
     *
     * @param isSwitch
     */
    @Override
    public void onPaperStateChecked(boolean success, String msg, boolean isSwitch) {
        // The presenter supplies isSwitch. When true, clicking ivSheet reopens the answer sheet
        // through openAnswerSheet; when false, showSubmitConfirm asks before submitPaper runs.
        hideLoading();
        if (success) {
            if (isSwitch) {
                //切换答题卡
                ivSheet.performClick();
            } else {
                //提交考试
                showSubmitConfirm();
            }
        } else {
            showMessage(msg);
        }
    }

    /**
     * 提交作答的结果
     *
     * @param nextQuestionId
     */
    @Override
    public void onAnswersSaved(boolean success, String msg, String nextQuestionId) {
        hideLoading();
        if (success) {
            //提交成功
            if (isSingleQuestion) {
                //提交完毕，关闭单题限时页面
                EventBusUtils.postEvent(2104, nextQuestionId);
            } else {
                //加载题目
                proceedWithQuestion(nextQuestionId);
            }
        } else {
            // Resetting here means a failed save during back or commit leaves no stale close or
            // submit step for the next navigation; the popup still offers to leave.
            pendingAction = 0;

            showMessage(msg);

            //提示是否退出，确认后结束当前页面
            PopupUtils.showConfirm(this, "", getString(R.string.learn_Exit_or_not_tips), () -> {
                EventBusUtils.postEvent(2104, null);
            });
        }
    }

    /**
     * 展示考试试卷详情
     *
     * @param examDetail
     */
    @Override
    public void onPaperDetail(boolean success, String msg, StudentTestingPaperDetailBean examDetail) {
        hideLoading();
        if (success) {
            //显示详情
            paperDetail = examDetail;
            if (paperDetail != null) {
                toolBar.setTitleText(paperDetail.paperName);
                //1 已提交  2 已结束
                if ("1".equals(paperDetail.commitStatus) || "2".equals(paperDetail.status)) {
                    if ("2".equals(paperDetail.status)) {
                        showMessage(getString(R.string.learn_Has_ended));
                    } else if ("1".equals(paperDetail.commitStatus)) {
                        showMessage(getString(R.string.learn_Has_been_submitted));
                    }
                    //如果是提交了或已结束，就不能进入答题页面了，要关闭
                    EventBusUtils.postEvent(2104, testId);
                } else {
                    //获取最后一题，如果没有最后一题，加载第一题
                    //如果有最后一题，去加载最后一题的下一题，如果这题没了，就去加载第一题
                    String firstQuestionId = null;
                    // Resume example with ids [a, b, c]. lastQuestionId b loads c. lastQuestionId
                    // c stays on c. An unknown or empty lastQuestionId loads a. A null or empty id
                    // list loads nothing, and the body stays hidden.
                    if (paperDetail.testQuestionIds != null && paperDetail.testQuestionIds.size() > 0) {
                        if (!TextUtils.isEmpty(paperDetail.lastQuestionId)) {
                            if (paperDetail.testQuestionIds.contains(paperDetail.lastQuestionId)) {
                                // An index at or past the last position means the last-answered
                                // question is the final one, so the page reopens on it rather than
                                // going beyond the list.
                                if (paperDetail.testQuestionIds.indexOf(paperDetail.lastQuestionId) >= paperDetail.testQuestionIds.size() - 1) {
                                    firstQuestionId = paperDetail.lastQuestionId;
                                } else {
                                    firstQuestionId = paperDetail.testQuestionIds.get(paperDetail.testQuestionIds.indexOf(paperDetail.lastQuestionId) + 1);
                                }
                            } else {
                                firstQuestionId = paperDetail.testQuestionIds.get(0);
                            }
                        } else {
                            firstQuestionId = paperDetail.testQuestionIds.get(0);
                        }
                        //加载题目
                        loadQuestion(firstQuestionId);
                    }
                }

            }
        } else {
            showMessage(msg);
        }
    }

    /**
     * 展示单个题目信息
     *
     * @param questionDetail
     */
    @Override
    public void onQuestionFullDetail(boolean success, String msg, StudentTestingQuestionFullDetailBean questionDetail, String qId) {
        hideLoading();
        if (success) {
            //显示详情
            this.questionDetail = questionDetail;
            if (questionDetail != null) {
                // questionDetail is replaced even by null, but testQuestionId changes only with a
                // non-null detail. After a null detail, submitQuestion either finishes (pending 1
                // or 2) or returns.
                testQuestionId = qId;
                showQuestion();
            }
        } else {
            showMessage(msg);
        }
    }

    /**
     * 提交试卷的结果
     */
    @Override
    public void onPaperSubmitted(boolean success, String msg) {
        hideLoading();
        if (success) {
            showMessage(getString(R.string.learn_Their_papers_tips5));
            // On success, the page closes through event 2104 with testId as data, as in the
            // committed-paper path of onPaperDetail.
            EventBusUtils.postEvent(2104, testId);
        } else {
            showMessage(msg);
            //提示是否退出，确认后结束当前页面
            PopupUtils.showConfirm(this, "", getString(R.string.learn_Exit_or_not_tips), () -> {
                EventBusUtils.postEvent(2104, null);
            });
        }
    }

    @Override
    public void initListener() {
        //上一题
        tvOnATopic.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                //如果数据没加载好，或者没拿到试题ID，直接屏蔽拦截
                if (paperDetail == null || paperDetail.testQuestionIds == null || TextUtils.isEmpty(testQuestionId)) {
                    return;
                }
                int position = paperDetail.testQuestionIds.indexOf(testQuestionId);
                if (position > 0) {
                    // The move happens only after submitQuestion's save result arrives, or at once
                    // when there is nothing to save; pendingAction 0 makes proceedWithQuestion
                    // load the given id.
                    pendingAction = 0;
                    //说明有之前的题，直接加载之前的题
                    //提交请求
                    submitQuestion(paperDetail.testQuestionIds.get(position - 1));
                } else {
                    showMessage(getString(R.string.learn_Problem_one_tip));
                }
            }
        });
        //下一题
        tvNextQuestion.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                //如果数据没加载好，或者没拿到试题ID，直接屏蔽拦截
                if (paperDetail == null || paperDetail.testQuestionIds == null || TextUtils.isEmpty(testQuestionId)) {
                    return;
                }
                int position = paperDetail.testQuestionIds.indexOf(testQuestionId);
                // Mirror of the previous button: on the last question it only shows a hint, and it
                // does not wrap around to the first question.
                if (position < paperDetail.testQuestionIds.size() - 1) {
                    pendingAction = 0;
                    //说明有之后的题，直接加载之后的题
                    //提交请求
                    submitQuestion(paperDetail.testQuestionIds.get(position + 1));
                } else {
                    showMessage(getString(R.string.learn_One_last_hint));
                }
            }
        });
        //提交
        tvCommit.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                //提交完就检查状态
                pendingAction = 2;
                //提交请求
                submitQuestion(testQuestionId);
            }
        });
        //单题的提交
        tvCommitAnswer.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // pendingAction is not changed here; in single mode, onAnswersSaved posts 2104
                // instead of calling proceedWithQuestion, so the page closes after a successful
                // save.
                submitQuestion(testQuestionId);
            }
        });
        // A plain listener without throttling; onPaperStateChecked also triggers it through
        // performClick.
        ivSheet.setOnClickListener(v -> {
            openAnswerSheet(v);
        });
    }

    /**
     * 打开答题卡
     *
     * @param v
     */
    private void openAnswerSheet(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("testId", testId);
        bundle.putBoolean("isSwitchQuestion", true);
        // Request code 1002 comes back to onActivityResult, which reads "testQuestionId" from the
        // result and saves the current answer before switching.
        navigateForResult(this, RouteConstants.STUDENT_TESTING_ANSWER_SHEET, bundle, 1002);
    }

    /**
     * 提交考试
     */
    private void submitPaper() {
        showLoading();
        // The result arrives in onPaperSubmitted, which also clears the loading state.
        presenter.submitPaper(testId, uuid);
    }

    /**
     * 能提交考试，提示
     */
    private void showSubmitConfirm() {
        PopupUtils.showConfirmWithCheck(this, "", getString(R.string.learn_Their_papers_tips3), getString(R.string.base_cancel), getString(R.string.base_confirm), false, () -> {
            //确认提交试卷
            submitPaper();
        }, () -> {
            //点击取消，取消
        });
    }

    /**
     * 填空题布局
     */
    private void setupFillBlanks() {
        //如果数据没加载好
        if (questionDetail == null || questionDetail.questionVO == null) {
            return;
        }
        // Cleared for each question so blanks from the previous fill-in question do not leak into
        // this one.
        fillAnswers.clear();
        //如果之前有答案，先缓存
        if (!TextUtils.isEmpty(questionDetail.answer)) {
            //说明有之前的答案，按照字符串分割，先按照|分割
            String[] saveSplit = questionDetail.answer.split("\\|");
            String[] split = saveSplit;
            //如果答案里有没填写的空格，要特殊处理一下
            if (saveSplit.length != questionDetail.questionVO.questionOptionVOList.size()) {
                split = questionDetail.answer.split("\\|", -1);
            }
            // If even the limit -1 split has fewer parts than options, no saved values are
            // restored and every field starts empty.
            if (split.length >= questionDetail.questionVO.questionOptionVOList.size()) {
                for (int i = 0; i < questionDetail.questionVO.questionOptionVOList.size(); i++) {
                    fillAnswers.put(questionDetail.questionVO.questionOptionVOList.get(i).optionKey, split[i]);
                }
            }
        }
        tbAnswerFill.setVisibility(View.VISIBLE);
        tvMyAnswer.setVisibility(View.VISIBLE);
        // Rows are rebuilt from scratch, so revisiting a fill-in question does not stack duplicate
        // rows.
        tbAnswerFill.removeAllViews();
        for (CourseQuestionsDetailsBean.QuestionOptionVOListBean b : questionDetail.questionVO.questionOptionVOList) {
            View tableRow = LayoutInflater.from(this).inflate(R.layout.item_go_answer_my_answer_fill, null);
            ((TextView) tableRow.findViewById(R.id.tvKey)).setText(b.optionKey);
            // Saved values are shown trimmed, so the single-space marker for a blank appears as an
            // empty field.
            if (!TextUtils.isEmpty(fillAnswers.get(b.optionKey))) {
                ((TextView) tableRow.findViewById(R.id.etContent)).setText(fillAnswers.get(b.optionKey).trim());
            }
            ((TextView) tableRow.findViewById(R.id.etContent)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Emptying a field removes its key so fillAnswers.size() counts only filled
                    // blanks; text made only of spaces is kept as an answer.
                    if (TextUtils.isEmpty(s)) {
                        fillAnswers.remove(b.optionKey);
                    } else {
                        fillAnswers.put(b.optionKey, s.toString());
                    }
                }
            });
            tbAnswerFill.addView(tableRow);
        }
    }

    /**
     * 选择题布局
     */
    private void setupChooseQuestion() {
        //如果数据没加载好
        if (questionDetail == null || questionDetail.questionVO == null) {
            return;
        }
        // Reset, then refilled from a saved comma list; for example, "A,C" selects A and C.
        selectedOptions.clear();
        //如果之前有答案，先填充
        if (!TextUtils.isEmpty(questionDetail.answer)) {
            //说明有之前的答案，先按照，分割
            selectedOptions.addAll(Arrays.asList(questionDetail.answer.split(",")));
        }
        rvAnswer.setVisibility(View.VISIBLE);

        StudentExamsGoAnswerChooseAdapter chooseAdapter = new StudentExamsGoAnswerChooseAdapter();

        chooseAdapter.setSelectedOptions(selectedOptions);
        // The question type is passed to the adapter as its mode, the same value onOptionClicked
        // branches on.
        chooseAdapter.setMode(questionDetail.questionVO.questionType);

        rvAnswer.setItemAnimator(new DefaultItemAnimator());
        // The list's own vertical scrolling is turned off so the enclosing NestedScrollView does
        // the scrolling.
        rvAnswer.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        chooseAdapter.setOnItemClickListener(((adapter, view, position) -> onOptionClicked(chooseAdapter, adapter, view, position)));
        rvAnswer.setAdapter(chooseAdapter);
        chooseAdapter.setList(questionDetail.questionVO.questionOptionVOList);
    }

    private void onOptionClicked(StudentExamsGoAnswerChooseAdapter chooseAdapter, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        CourseQuestionsDetailsBean.QuestionOptionVOListBean questionOptionVOListBean = chooseAdapter.getItem(position);
        //0(单选)1(多选)2(判断)3(填空)4(问答题)'
        if ("1".equals(questionDetail.questionVO.questionType)) {
            if (selectedOptions.contains(questionOptionVOListBean.optionKey)) {
                selectedOptions.remove(questionOptionVOListBean.optionKey);
            } else {
                selectedOptions.add(questionOptionVOListBean.optionKey);
            }
            chooseAdapter.setSelectedOptions(selectedOptions);
            chooseAdapter.notifyItemChanged(position);
        } else if ("2".equals(questionDetail.questionVO.questionType)) {
            if (!selectedOptions.contains(questionOptionVOListBean.optionValue)) {
                selectedOptions.clear();
                selectedOptions.add(questionOptionVOListBean.optionValue);
                chooseAdapter.setSelectedOptions(selectedOptions);
                chooseAdapter.notifyDataSetChanged();
            }
        } else {
            if (!selectedOptions.contains(questionOptionVOListBean.optionKey)) {
                selectedOptions.clear();
                selectedOptions.add(questionOptionVOListBean.optionKey);
                chooseAdapter.setSelectedOptions(selectedOptions);
                chooseAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 简答题布局
     */
    private void setupShortAnswer() {

        //如果数据没加载好
        if (questionDetail == null || questionDetail.questionVO == null) {
            return;
        }

        llShort.setVisibility(View.VISIBLE);
        tvMyAnswer.setVisibility(View.VISIBLE);
        // Three columns and setMaxCount(3) give one row of up to three images.
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter's add-image callback opens the permission check and the source picker.
        imageAdapter = new BaseAddImageAdapter(this, () -> onAddImageClicked());
        imageAdapter.setMaxCount(3);
        rvPic.setAdapter(imageAdapter);
        //将一个图片字符串按照，分割，并填充到图片
        List<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(questionDetail.link)) {
            // Saved links are split on the commas submitQuestion joined them with.
            images.addAll(Arrays.asList(questionDetail.link.split(",")));
        }
        imageAdapter.setImages(images);

        // A null saved answer becomes empty text.
        etAnswer.setText(questionDetail.answer == null ? "" : questionDetail.answer);
    }

    /**
     * 点击 添加图片
     */
    private void onAddImageClicked() {
        showAddImagePopup();
    }

    /**
     * 展示添加图片 弹窗
     */
    public void showAddImagePopup() {
        // Storage and camera permissions are requested together, so either image source can be
        // offered once the popup appears.
        PermissionUtils.requestPermissionsDetailed(this, PermissionUtils.mergePermissions(PermissionUtils.storagePermissions, PermissionUtils.cameraPermissions), new ApiSubscriber<Permission>() {
            @Override
            public void onSuccess(@NonNull Permission permissionResult) {
                if (permissionResult.granted) {
                    XPopup.Builder builder = new XPopup.Builder(StudentTestingGoAnswerActivity.this);
                    builder.r(false);
                    builder.m(true);
                    builder.q(true);
                    BasePopupView basePopupView = new AddImagePopup(StudentTestingGoAnswerActivity.this);
                    builder.g(basePopupView);
                    // The listeners are attached to the popup returned by show(); each one
                    // dismisses the popup before starting its picker.
                    AddImagePopup addImagePopup = (AddImagePopup) basePopupView.show();
                    addImagePopup.setOnCameraClickListener(() -> onCameraSelected(addImagePopup));
                    addImagePopup.setOnGalleryClickListener(() -> onGallerySelected(addImagePopup));
                } else {
                    // A denial that may still show a rationale does nothing. Only a denial without
                    // rationale offers the app settings page, where the permission can be changed
                    // by hand.
                    if (!permissionResult.shouldShowRequestPermissionRationale) {
                        //提示用户去设置中更改为允许，并提供去设置按钮
                        PopupUtils.showConfirmWithTitles(StudentTestingGoAnswerActivity.this, getString(com.pelnevel.android.base.R.string.learn_Apply_for_permission), getString(com.pelnevel.android.base.R.string.learn_Apply_for_add_image), getString(com.pelnevel.android.base.R.string.base_cancel), getString(com.pelnevel.android.base.R.string.learn_go_to_set), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                // The exception is caught so that a device with no handler for
                                // this settings screen does not crash the page.
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }

            private void onGallerySelected(AddImagePopup addImagePopup) {
                addImagePopup.dismiss();
                // Request code 1001 is handled by the first branch of onActivityResult, which
                // reads the picked image from data.getData().
                GalleryUtils.openImagePicker(StudentTestingGoAnswerActivity.this, 1001);
            }

            private void onCameraSelected(AddImagePopup addImagePopup) {
                addImagePopup.dismiss();
                // The returned Uri is kept because the camera result is read from cameraUri, not
                // from the result intent.
                cameraUri = MediaCaptureUtils.captureImage(StudentTestingGoAnswerActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK (such as a cancelled pick, photo or sheet) are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001 && data != null && data.getData() != null) {
                String finalSelectedImagePath = FilePathUtils.getPathFromUri(this, data.getData());
                //检查是否需要压缩
                double size = FileSizeUtils.getFileSize(finalSelectedImagePath, FileSizeUtils.SIZETYPE_MB);
                // Files over 2 MB are compressed first; for example, 3.5 MB goes through Luban and
                // 1.2 MB is uploaded as is.
                if (size > 2) {
                    compressImage(finalSelectedImagePath);
                } else {
                    uploadImage(finalSelectedImagePath);
                }
            } else if (requestCode == 18 && cameraUri != null) {
                String finalSelectedImagePath = FilePathUtils.getPathFromUri(this, cameraUri);
                //检查是否需要压缩
                double size = FileSizeUtils.getFileSize(finalSelectedImagePath, FileSizeUtils.SIZETYPE_MB);
                if (size > 2) {
                    compressImage(finalSelectedImagePath);
                } else {
                    uploadImage(finalSelectedImagePath);
                }
            }else if(requestCode == 1002 && data != null){
                //将当前题目切换到用户选择的
                if(!TextUtils.isEmpty(data.getStringExtra("testQuestionId"))){
                    String selectedQuestionId = data.getStringExtra("testQuestionId");
                    //如果选择的不是当前页面的，加载一下
                    if(!selectedQuestionId.equals(testQuestionId)){
                        pendingAction = 0;
                        //提交请求
                        submitQuestion(selectedQuestionId);
                    }
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        //如果是单题模式
        if (isSingleQuestion) {
            super.onBackPressed(); // 回退到上一级
        } else {
            //变更pendingAction
            pendingAction = 1;

            //先提交，提交完毕之后直接关闭
            submitQuestion(testQuestionId);
        }
    }

    //==============================================================================注解方法=============================================================================================================

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Every closing path in this screen posts 2104; the event's data is ignored here.
        if (event.getCode() == 2104) {
            finishActivity(false);
        } else if (event.getCode() == 121217) {
            if (event.getData() == null) {
                return;
            }
            //只有当前活动在前台才接收这个消息
            if (this == BaseLibraryApplication.application.getTopActivity()
                    && uuid.equals(WebSocketClient.getUuid()) && !WebSocketClient.isLoggedInUser()) {
                BaseWebSocketMsgBean wsMsg = (BaseWebSocketMsgBean) event.getData();
                if (isSingleQuestion) {
                    //如果是单题限时作答，当前提问或考试被取消
                    if (testQuestionId.equals(wsMsg.data.testQuestionId)) {
                        if ("TEST_QUESTION_CANCEL".equals(wsMsg.type) || "PPT_TEST_QUESTION_CANCEL".equals(wsMsg.type)) {
                            showCancelTips();
                        } else if ("TEST_QUESTION_FINISH".equals(wsMsg.type) || "PPT_TEST_QUESTION_FINISH".equals(wsMsg.type)) {
                            showFinishTips();
                        }
                    }
                } else {
                    //如果是试卷考试模式
                    if (testId.equals(wsMsg.data.testId)) {
                        if ("TEST_PAPER_CANCEL".equals(wsMsg.type)) {
                            //展示考试被取消的提示
                            showCancelTips();
                        } else if ("TEST_PAPER_FINISH".equals(wsMsg.type)) {
                            //展示考试被结束的提示
                            showFinishTips();
                        }
                    }
                }
                //展示悬浮窗
                if (remindView.remindMessageType().contains(wsMsg.type)) {
                    remindView.showMessage(this, wsMsg);
                } else if ("CLASS_FINISH".equals(wsMsg.type)) {
                    WebSocketMsgHandler.showTeacherPromptDialog(this);
                }
            }
        }
    }

}
