/*
 * Drives one exam-answering screen. It loads a question and the student's saved answer through two
 * presenter calls, then shows a choice list, a fill-in table or a short-answer editor depending on
 * the question type. Every move (previous, next, answer-sheet pick, back, hand-in) goes through
 * submitAnswer, which saves the current answer only when there is something to save.
 * handleNavigation then uses submitMode to decide whether to load the next question, finish the
 * screen, or fetch the answer card before the hand-in dialog. questionDetails and studentQuestion
 * are cleared before each load, and the screen is built only once both are set again. A countdown
 * started when a question is first shown offers automatic hand-in when time runs out.
 */
package com.pelnevel.android.classtest.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.pelnevel.android.base.adapter.BaseAddImageAdapter;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.base.utils.MediaCaptureUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.utils.FilePathUtils;
import com.pelnevel.android.base.utils.HtmlTextUtils;
import com.pelnevel.android.base.utils.GalleryUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.DurationFormatter;
import com.pelnevel.android.base.widget.AddImagePopup;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.contract.StudentExamsQuestionsView;
import com.pelnevel.android.classtest.adapter.StudentExamsGoAnswerChooseAdapter;
import com.pelnevel.android.classtest.presenter.StudentExamsQuestionsPresenter;
import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.bean.ExamsStudentCardBean;
import com.pelnevel.android.classtest.bean.StudentExamsDetailsBean;
import com.pelnevel.android.classtest.bean.StudentExamsQuestionsDetailsBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.FileSizeUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.tbruyelle.rxpermissions3.Permission;

import java.io.File;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import com.alibaba.android.arouter.facade.annotation.Route;

// 学生考试答题页
@Route(path = RouteConstants.STUDENT_ANSWER_EXAM)
public class StudentsExamsGoAnswerActivity extends LyLearnBaseMvpActivity<StudentExamsQuestionsPresenter> implements StudentExamsQuestionsView {

    @BindView(R2.id.statusBarView)
    View statusBarView;

    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R2.id.webTitle)
    TextView webTitle;

    // 选项
    @BindView(R2.id.rvAnswer)
    RecyclerView rvAnswer;

    // 填空题
    @BindView(R2.id.tbAnswerFill)
    TableLayout tbAnswerFill;

    // 简答题
    @BindView(R2.id.ll_short)
    LinearLayout llShort;
    // 简答文字
    @BindView(R2.id.etAnswer)
    EditText etAnswer;
    // 上传的图片附件列表
    @BindView(R2.id.rvPic)
    RecyclerView rvPic;

    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.tvPosition)
    TextView tvPosition;
    @BindView(R2.id.tvTotalNumber)
    TextView tvTotalNumber;
    @BindView(R2.id.tvQuestionType)
    TextView tvQuestionType;
    @BindView(R2.id.tvOnATopic)
    TextView tvOnATopic;
    // 下一题 并提交
    @BindView(R2.id.tvCommit)
    TextView tvCommit;
    @BindView(R2.id.tvNextQuestion)
    TextView tvNextQuestion;
    @BindView(R2.id.tvMyAnswer)
    TextView tvMyAnswer;
    @BindView(R2.id.ivSheet)
    ImageView ivSheet;
    // 剩余答题时间
    @BindView(R2.id.rl_state)
    RelativeLayout rlState;
    @BindView(R2.id.tvState)
    TextView tvState;
    /**
     * Created at most once, by the first startCountDown call that reaches a countdown branch;
     * later questions keep the running timer, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;


    // 上个页面跳转过来
    private StudentExamsDetailsBean examDetails;
    // 考试id
    private String examId;
    // 考试名称
    private String examName;
    // 题目id
    private String questionId;
    // 题目集合
    private List<String> questionIds;

    // 两个接口分别返回题目和学生作答，都返回后才显示
    private CourseQuestionsDetailsBean questionDetails;
    /**
     * Set by onStudentQuestionDetail; its status, answer, link, commitTime and standardScore
     * control what is shown and how the answer is saved.
     */
    private StudentExamsQuestionsDetailsBean studentQuestion;

    // 存放选择选项的集合
    private List<String> selectedOptions = new ArrayList<>();
    // 存放填空题答案的集合
    private Map<String, String> fillAnswers = new HashMap<>();


    /**
     * Recreated each time a short-answer question is shown; on save, its image list becomes the
     * comma-joined link field.
     */
    private BaseAddImageAdapter imageAdapter;

    // 提交模式[0:点了上一题、下一题、题目列表],1:返回保存,2:提交试卷
    private int submitMode = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_students_exams_go_answer;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Rejects the launch unless the bean carries an exam id and at least one question id. The
        // first question is lastQuestionId when that id is in the list, otherwise the first id;
        // e.g. ids [q1,q2,q3] with lastQuestionId q2 start at q2.
        examDetails = (StudentExamsDetailsBean) intent.getSerializableExtra("bean");
        if (examDetails == null ||
                TextUtils.isEmpty(examDetails.examId) ||
                examDetails.questionIds == null ||
                examDetails.questionIds.size() == 0) {
            return false;
        }
        examName = examDetails.examName;
        examId = examDetails.examId;
        questionIds = examDetails.questionIds;
        if (questionIds.contains(examDetails.lastQuestionId)) {
            questionId = examDetails.lastQuestionId;
        } else {
            questionId = examDetails.questionIds.get(0);
        }
        return true;
    }

    @Override
    public void initListener() {
        // 上一题
        tvOnATopic.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // No move is attempted before a current question id exists.
                if (TextUtils.isEmpty(questionId)) {
                    return;
                }
                int index = questionIds.indexOf(questionId);
                if (index > 0) {
                    // The current answer is saved first; the previous id travels through the save
                    // to handleNavigation, which loads it.
                    submitMode = 0;
                    submitAnswer(questionIds.get(index - 1));
                } else {
                    showMessage(getString(R.string.learn_Problem_one_tip));
                }
            }
        });
        // 下一题
        tvNextQuestion.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (TextUtils.isEmpty(questionId)) {
                    return;
                }
                int index = questionIds.indexOf(questionId);
                // indexOf returns -1 for an id not in the list, which passes this test and moves
                // to the first question; on the last index the last-question hint appears instead.
                if (index < questionIds.size() - 1) {
                    submitMode = 0;
                    submitAnswer(questionIds.get(index + 1));
                } else {
                    showMessage(getString(R.string.learn_One_last_hint));
                }
            }
        });
        // 提交
        tvCommit.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Mode 2 saves the current answer and then, in handleNavigation, fetches the
                // answer card instead of loading another question.
                submitMode = 2;
                submitAnswer(questionId);
            }
        });

        // 答案卡
        ivSheet.setOnClickListener(this::openAnswerSheet);
    }

    @Override
    public void initData() {
        // Loads the question chosen in checkIntent; nothing becomes visible until both responses
        // have arrived.
        loadQuestionDetail(questionId);

    }

    @Override
    public void initView() {
        // 沉浸式状态栏
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(examName == null ? "" : examName);
        toolBar.setBackImageClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                onBackPressed();
            }
        });
        // Content and navigation stay hidden but keep their layout space until a question is
        // rendered. setupChoice, setupFillBlank and showShortAnswer reveal scrollView, and
        // showNavButtons reveals llBottom.
        scrollView.setVisibility(View.INVISIBLE);
        llBottom.setVisibility(View.INVISIBLE);
    }

    /**
     * Set when the camera option is chosen in requestImagePermission and read back when the
     * capture result returns; that result branch is skipped while it is null.
     */
    private Uri cameraUri = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without RESULT_OK, such as a cancelled picker or answer sheet, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // 相册
            if (requestCode == 1001 && data != null && data.getData() != null) {
                String path = FilePathUtils.getPathFromUri(this, data.getData());
                // Images over 2 MB are compressed first; e.g. a 3.5 MB photo goes through
                // compressImage while a 1.2 MB one is uploaded directly. Both paths end in
                // uploadImage.
                if (FileSizeUtils.getFileSize(path, FileSizeUtils.SIZETYPE_MB) > 2d) {
                    compressImage(path);
                } else {
                    uploadImage(path);
                }
            // 拍照
            } else if (requestCode == 18 && cameraUri != null) {
                String path = FilePathUtils.getPathFromUri(this, cameraUri);
                if (FileSizeUtils.getFileSize(path, FileSizeUtils.SIZETYPE_MB) > 2d) {
                    compressImage(path);
                } else {
                    uploadImage(path);
                }
            // 答题卡选择的题目
            } else if (requestCode == 1002 && data != null && !TextUtils.isEmpty(data.getStringExtra("questionId"))) {
                // The answer sheet returns a question id. Picking the question already shown does
                // nothing; otherwise the current answer is saved before the chosen question loads.
                String tempQuestionId = data.getStringExtra("questionId");
                if (!tempQuestionId.equals(questionId)) {
                    submitMode = 0;
                    submitAnswer(tempQuestionId);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving always asks first: one callback saves the current answer in mode 1 so
        // handleNavigation finishes the screen, and the other only resets submitMode.
        PopupUtils.showConfirmWithCheck(this, "", getString(R.string.learn_After_you_quit), getString(R.string.base_cancel), getString(R.string.base_confirm), false
                , () -> saveAndLeave()
                , () -> cancelLeave());
    }

    /**
     * 是否保存并退出
     */
    private void saveAndLeave() {
        // The screen finishes only after the save returns. It finishes at once if no question is
        // loaded or if nothing needs saving, because handleNavigation then sees mode 1 directly.
        submitMode = 1;
        submitAnswer(questionId);
    }

    /**
     * 取消退出
     */
    private void cancelLeave() {
        submitMode = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer may never have been created, for example when no countdown branch was reached
        // or a date failed to parse.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Handling 2102 here ties this screen to the same code it posts in showQuestion,
        // onExamFinished and postSubmitEvent.
        if (event.getCode() == 2102) {
            finishActivity(false);
        }
    }


    @Override
    public void onCourseQuestionDetail(boolean success, String errorMsg, CourseQuestionsDetailsBean datas) {
        if (success) {
            // Whichever of the two responses arrives second ends the waiting state begun in
            // loadQuestionDetail. showQuestion is called from both handlers but returns early
            // until both beans are set.
            questionDetails = datas;
            // 两个接口都返回后才结束等待
            if (studentQuestion != null && datas != null) {
                resetStatusBar();
            }
            showQuestion();
        } else {
            // A failure ends the waiting state at once; the content stays hidden because
            // showQuestion cannot pass its null check for this load.
            resetStatusBar();
            showMessage(errorMsg);
        }
    }

    @Override
    public void onStudentQuestionDetail(boolean success, String errorMsg, StudentExamsQuestionsDetailsBean datas) {
        // Mirrors onCourseQuestionDetail for the student's saved answer; the two may arrive in
        // either order.
        if (success) {
            studentQuestion = datas;
            // 两个接口都返回后才结束等待
            if (datas != null && questionDetails != null) {
                resetStatusBar();
            }
            showQuestion();
        } else {
            resetStatusBar();
            showMessage(errorMsg);
        }
    }

    private void showQuestion() {
        // Called from both response handlers, it renders only after the second one has stored its
        // bean.
        if (questionDetails == null || studentQuestion == null) {
            return;
        }
        // 学生试卷已结束
        if (!"1".equals(studentQuestion.status)) {
            // Any status other than "1" blocks answering and posts 2102, the code onEventBus
            // answers by finishing the activity.
            showMessage(getString(R.string.learn_Has_ended));
            EventBusUtils.postEvent(2102, new Object());
            return;
        }
        // 开始答题 开始倒计时
        startCountDown();
        // The current id is taken from the student answer record; the navigation buttons and the
        // next save use it.
        questionId = studentQuestion.questionId;
        // The position is 1-based; e.g. the third of ten ids shows 3 next to /10.
        tvPosition.setText(questionIds.indexOf(questionDetails.questionId) + 1 + "");
        tvTotalNumber.setText("/" + questionIds.size());
        HtmlTextUtils.setHtmlText(this, webTitle, questionDetails.questionName, false);
        rvAnswer.setVisibility(View.GONE);
        tbAnswerFill.setVisibility(View.GONE);
        llShort.setVisibility(View.GONE);
        tvMyAnswer.setVisibility(View.GONE);
        // 题目类型的判断显示，答案和学生答案的显示
        switch (questionDetails.questionType) {
            //单选
            case "0":
                //多选
            case "1":
                //判断
            case "2":
                // Types 0, 1 and 2 all go to setupChoice; the nested switch replaces this label
                // with the type-specific one.
                tvQuestionType.setText(getString(R.string.learn_Single_topic_selection));
                switch (questionDetails.questionType) {
                    case "0":
                        tvQuestionType.setText(getString(R.string.learn_Single_topic_selection));
                        break;
                    case "1":
                        tvQuestionType.setText(getString(R.string.learn_Multiple_choice));
                        break;
                    case "2":
                        tvQuestionType.setText(getString(R.string.learn_True_or_false));
                        break;
                }
                setupChoice();
                break;
            // 填空
            case "3":
                tvQuestionType.setText(getString(R.string.learn_Fills_up_the_topic));
                setupFillBlank();
                break;
            // 简答
            case "4":
                tvQuestionType.setText(getString(R.string.learn_Short_answer_questions));
                showShortAnswer();
                break;
            default:
                tvQuestionType.setText("");
                break;
        }
        // Every type, including unknown ones, ends with the standard score in full-width
        // parentheses; e.g. standardScore 5 appends （5 followed by the score string）.
        tvQuestionType.append("（" + studentQuestion.standardScore + getString(R.string.learn_score) + "）");
    }

    /**
     * Builds a fresh three-column image grid capped at three images, fills it with the saved
     * comma-separated link URLs, and puts the saved text in the editor. An empty link gives an
     * empty grid and a null answer gives empty text.
     */
    private void showShortAnswer() {
        if (questionDetails == null || studentQuestion == null) {
            return;
        }
        llShort.setVisibility(View.VISIBLE);
        tvMyAnswer.setVisibility(View.VISIBLE);
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new BaseAddImageAdapter(this, this::onAddImageClick);
        imageAdapter.setMaxCount(3);
        rvPic.setAdapter(imageAdapter);
        List<String> pics = new ArrayList<>();
        if (!TextUtils.isEmpty(studentQuestion.link)) {
            pics.addAll(Arrays.asList(studentQuestion.link.split(",")));
        }
        imageAdapter.setImages(pics);
        etAnswer.setText(studentQuestion.answer == null ? "" : studentQuestion.answer);
        scrollView.setVisibility(View.VISIBLE);
        updateNavButtons();
    }

    /**
     * Runs Luban on the picked file and uploads the compressed file on success. On error it falls
     * back to uploading the uncompressed path, so a picked image still reaches uploadImage once.
     */
    private void compressImage(String path) {
        Luban.Builder build = Luban.with(this);
        build.load(path);
        // Luban leaves files under this size, given in KB, uncompressed.
        build.ignoreBy(100);
        build.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                Log.d("压缩图片", "使用鲁班IO模式压缩,开始压缩");
            }

            @Override
            public void onSuccess(File file) {
                LogUtils.logVerbose("压缩图片", "使用鲁班IO模式压缩,压缩成功");
                LogUtils.logError("压缩后的文件大小", FileSizeUtils.getFileSize(file.getAbsolutePath(), FileSizeUtils.SIZETYPE_MB) + "");
                LogUtils.logError("压缩后的路径", file.getAbsolutePath());
                uploadImage(file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.logDebug("压缩图片", "使用鲁班IO模式压缩,压缩过程出现问题" + e.getMessage());
                resetStatusBar();
                uploadImage(path);
            }
        });
        build.launch();
    }

    /**
     * Uploads a single path and, on the UI thread, appends the returned file links to the image
     * grid; a failure only shows its message. The waiting state set here is cleared in both
     * callbacks.
     */
    private void uploadImage(String path) {
        List<String> imageURLS = new ArrayList<>();
        imageURLS.add(path);
        setFullScreenStatusBar();
        BaseUploadUtils.uploadFiles(imageURLS, new BaseUploadUtils.FileInfosListener() {
            @Override
            public void onSuccess4(List<ServiceFileInfoBean> datas) {
                runOnUiThread(() -> {
                    resetStatusBar();
                    List<String> imageURLS = new ArrayList<>();
                    for (ServiceFileInfoBean bean : datas
                    ) {
                        imageURLS.add(bean.fileLink);
                    }
                    imageAdapter.addImages(imageURLS);
                });
            }

            @Override
            public void onError(ApiException e) {
                runOnUiThread(() -> {
                    resetStatusBar();
                    showMessage(e.getMessage());
                });
            }
        });
    }

    /**
     * Serializes the answer of the question currently shown (always questionId, not
     * nextQuestionId) into questionId, bussId and answer, plus link for short answers, and saves
     * it. nextQuestionId only passes through the presenter to handleNavigation. When the answer is
     * empty and the question has no commitTime, the save is skipped and navigation happens at
     * once. A question already committed is saved with an empty answer so it can be cleared.
     */
    private void submitAnswer(String nextQuestionId) {
        // With no question loaded there is nothing to serialize: leaving or handing in finishes
        // the screen, while plain navigation is ignored.
        if (questionDetails == null || studentQuestion == null) {
            if (submitMode != 0) {
                finishActivity(false);
            }
            return;
        }
        //题目提交
        Map<String, Object> map = new HashMap<>();
        // 题目id
        map.put("questionId", questionId);
        // 考试id
        map.put("bussId", examId);

        //单选
        if ("0".equals(questionDetails.questionType) ||
                //多选
                "1".equals(questionDetails.questionType) ||
                //判断
                "2".equals(questionDetails.questionType)) {
            // Keys are sorted with a Chinese-locale Collator and comma-joined, so a selection made
            // as C then A is sent as "A,C".
            if (selectedOptions.size() > 0) {
                Collator cmp = Collator.getInstance(Locale.CHINA);
                // 对字符集合排序
                Object[] chs = selectedOptions.toArray();
                Arrays.sort(chs, cmp);
                // 使用逗号分割
                map.put("answer", TextUtils.join(",", chs));
                setFullScreenStatusBar();
                presenter.saveStudentSheet(RequestBodyUtils.toJsonBody(map), nextQuestionId);
            } else {
                // 已经提交过的题目，可以改为空
                if (!TextUtils.isEmpty(studentQuestion.commitTime)) {
                    map.put("answer", "");
                    setFullScreenStatusBar();
                    presenter.saveStudentSheet(RequestBodyUtils.toJsonBody(map), nextQuestionId);
                } else {
                    handleNavigation(nextQuestionId);
                }
            }
            return;
        }
        // 填空
        if ("3".equals(questionDetails.questionType)) {
            // fillAnswers is non-empty once any blank was restored or edited, even if all its
            // values are now empty strings.
            if (fillAnswers.size() > 0) {
                // 使用|分割
                List<String> answers = new ArrayList<>();
                for (CourseQuestionsDetailsBean.QuestionOptionVOListBean bean : questionDetails.questionOptionVOList
                ) {
                    if (TextUtils.isEmpty(fillAnswers.get(bean.optionKey))) {
                        answers.add(" |");
                    } else {
                        answers.add(fillAnswers.get(bean.optionKey) + "|");
                    }
                }
                map.put("answer", TextUtils.join("", answers));
                setFullScreenStatusBar();
                presenter.saveStudentSheet(RequestBodyUtils.toJsonBody(map), nextQuestionId);
            } else {
                // 已经提交过的题目，可以改为空
                if (!TextUtils.isEmpty(studentQuestion.commitTime)) {
                    map.put("answer", "");
                    setFullScreenStatusBar();
                    presenter.saveStudentSheet(RequestBodyUtils.toJsonBody(map), nextQuestionId);
                } else {
                    handleNavigation(nextQuestionId);
                }
            }
            return;
        }

        // 简答
        if ("4".equals(questionDetails.questionType)) {
            // Text is trimmed before both the check and the save, so whitespace-only text counts
            // as empty; images alone are enough to save.
            if (!TextUtils.isEmpty(etAnswer.getText().toString().trim())
                    || imageAdapter.getImages().size() > 0) {
                map.put("answer", etAnswer.getText().toString().trim());
                if (imageAdapter.getImages().size() > 0) {
                    List<String> images = new ArrayList<>();
                    images.addAll(imageAdapter.getImages());
                    // link is the comma-joined list of uploaded image URLs, and an empty string
                    // when there are none.
                    map.put("link", TextUtils.join(",", images));
                } else {
                    map.put("link", "");
                }

                setFullScreenStatusBar();
                presenter.saveStudentSheet(RequestBodyUtils.toJsonBody(map), nextQuestionId);
            } else {
                // 如果图片和文字都为空
                // 已经提交过的题目，可以改为空
                if (!TextUtils.isEmpty(studentQuestion.commitTime)) {
                    map.put("answer", "");
                    map.put("link", "");
                    setFullScreenStatusBar();
                    presenter.saveStudentSheet(RequestBodyUtils.toJsonBody(map), nextQuestionId);
                } else {
                    handleNavigation(nextQuestionId);
                }
            }
        }

    }

    @Override
    public void onStudentSheetSaved(boolean success, String errorMsg, String datas) {
        // On success, the returned string is handed to handleNavigation as the next question id.
        // On failure, submitMode returns to 0 so a later move does not finish or hand in, and the
        // student is asked whether to exit, which posts 2104.
        resetStatusBar();
        if (success) {
            handleNavigation(datas);
        } else {
            submitMode = 0;
            showMessage(errorMsg);
            // 是否退出
            PopupUtils.showConfirm(this, "", getString(R.string.learn_Exit_or_not_tips)
                    , () -> EventBusUtils.postEvent(2104, null));

        }
    }

    @Override
    public void onExamFinished(boolean success, String errorMsg) {
        // A successful hand-in posts 2102 and 7001 with the exam id; a failure shows the error and
        // offers the same exit prompt as a failed save.
        resetStatusBar();
        if (success) {
            showMessage(getString(R.string.learn_Their_papers_tips5));
            EventBusUtils.postEvent(2102, examId);
            EventBusUtils.postEvent(7001, examId);
        } else {
            showMessage(errorMsg);
            // 是否退出
            PopupUtils.showConfirm(this, "", getString(R.string.learn_Exit_or_not_tips)
                    , () -> EventBusUtils.postEvent(2104, null));
        }
    }

    @Override
    public void onExamCard(boolean success, String errorMsg, ExamsStudentCardBean datas) {
        // Reached in mode 2 after the current answer was handled. Any card question with status
        // "0" opens the answer sheet instead of handing in. A card without such a question, a
        // failed request or null data leads to the hand-in confirmation.
        resetStatusBar();
        submitMode = 0;
        if (success && datas != null) {
            boolean flag = false;
            for (ExamsStudentCardBean.QuestionsBean bean
                    : datas.questions
            ) {
                if ("0".equals(bean.status)) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                // performClick runs openAnswerSheet, whose result comes back as request 1002 in
                // onActivityResult.
                ivSheet.performClick();
            } else {
                confirmSubmitDialog();
            }
        } else {
            confirmSubmitDialog();
        }

    }

    /**
     * Runs after a successful save or when nothing needed saving: mode 1 finishes, mode 2 requests
     * the answer card for the current user, and mode 0 loads nextId.
     */
    private void handleNavigation(String nextId) {
        if (submitMode == 1) {
            finishActivity(false);
        } else if (submitMode == 2) {
            // 提交试卷的判断[最后一题之前（包括）有没有没有答的]
            setFullScreenStatusBar();
            presenter.loadStudentCard(examId, UserSessionUtils.getUserInfo().getUserId());
        } else {
            loadQuestionDetail(nextId);
        }
    }

    // 交卷确认
    private void confirmSubmitDialog() {
        // Only the confirm callback hands in; the other callback does nothing.
        PopupUtils.showConfirmWithCheck(this, "", getString(R.string.learn_Their_papers_tips3), getString(R.string.base_cancel), getString(R.string.base_confirm), false,
                () -> submitExam(), () -> {
                });
    }

    /**
     * The result arrives in onExamFinished, which clears the waiting state.
     */
    private void submitExam() {
        setFullScreenStatusBar();
        presenter.finishExam(examId);
    }


    /**
     * Button colors reflect the position. Previous is active from the second question on. On the
     * last question, next turns grey and the hand-in button switches to its filled style; e.g.
     * with 5 ids, index 4 is the last.
     */
    private void showNavButtons() {
        llBottom.setVisibility(View.VISIBLE);
        int index = questionIds.indexOf(questionId);
        if (index > 0) {
            tvOnATopic.setTextColor(getResources().getColor(R.color.color_00C759));
        } else {
            tvOnATopic.setTextColor(getResources().getColor(R.color.color_89899C));
        }

        if (index < questionIds.size() - 1) {
            tvCommit.setBackgroundResource(R.drawable.shape_20radiu_93e9ba_transparent);
            tvCommit.setTextColor(getResources().getColor(R.color.color_00C759));

            tvNextQuestion.setTextColor(getResources().getColor(R.color.color_00C759));
        } else {
            tvCommit.setBackgroundResource(R.drawable.shape_20radiu_00c759);
            tvCommit.setTextColor(getResources().getColor(R.color.color_FFFFFF));

            tvNextQuestion.setTextColor(getResources().getColor(R.color.color_89899C));
        }
    }

    /**
     * Restores saved blank values by splitting the stored answer on "|". It then inflates one row
     * per option showing its key and an editable field whose edits flow back into fillAnswers.
     */
    private void setupFillBlank() {
        if (questionDetails == null || studentQuestion == null) {
            return;
        }
        fillAnswers.clear();
        if (!TextUtils.isEmpty(studentQuestion.answer)) {
            // A plain split drops trailing empty parts, so when the counts differ the answer is
            // split again keeping them; e.g. "x|" for two blanks gives [x] first and [x, ""] the
            // second time. Values are mapped only when there are at least as many parts as blanks;
            // otherwise every blank starts empty.
            String[] arr = studentQuestion.answer.split("\\|");
            if (arr.length != questionDetails.questionOptionVOList.size()) {
                arr = studentQuestion.answer.split("\\|", -1);
            }
            if (arr.length >= questionDetails.questionOptionVOList.size()) {
                for (int i = 0; i < questionDetails.questionOptionVOList.size(); i++) {
                    fillAnswers.put(questionDetails.questionOptionVOList.get(i).optionKey, arr[i]);
                }
            }
        }
        tbAnswerFill.setVisibility(View.VISIBLE);
        tvMyAnswer.setVisibility(View.VISIBLE);
        // Rows from the previously shown fill-in question are removed before the new ones are
        // added.
        tbAnswerFill.removeAllViews();
        for (CourseQuestionsDetailsBean.QuestionOptionVOListBean bean : questionDetails.questionOptionVOList) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_go_answer_my_answer_fill, null);
            TextView tvKey = view.findViewById(R.id.tvKey);
            tvKey.setText(bean.optionKey);
            // Restored text is trimmed for display; e.g. the " " saved for an unanswered blank
            // passes this check but shows as empty.
            if (!TextUtils.isEmpty(fillAnswers.get(bean.optionKey))) {
                TextView etContent = view.findViewById(R.id.etContent);
                etContent.setText(fillAnswers.get(bean.optionKey).trim());
            }
            TextView etContent = view.findViewById(R.id.etContent);
            // The watcher is attached after the restored text is set, so fillAnswers keeps the
            // untrimmed parsed value until the student edits that blank.
            etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit overwrites the entry for this blank's key, so clearing the field
                    // stores an empty string that submitAnswer sends as " |".
                    fillAnswers.put(bean.optionKey, s.toString());
                }
            });
            tbAnswerFill.addView(view);
        }
        scrollView.setVisibility(View.VISIBLE);
        updateNavButtons();
    }

    /**
     * Rebuilds the option list from questionDetails with the saved comma-separated answer
     * preselected. The adapter receives selectedOptions and the question type, and taps go to
     * onChooseOption.
     */
    private void setupChoice() {
        if (questionDetails == null || studentQuestion == null) {
            return;
        }
        selectedOptions.clear();
        if (!TextUtils.isEmpty(studentQuestion.answer)) {
            selectedOptions.addAll(Arrays.asList(studentQuestion.answer.split(",")));
        }
        rvAnswer.setVisibility(View.VISIBLE);
        StudentExamsGoAnswerChooseAdapter adapter = new StudentExamsGoAnswerChooseAdapter();
        adapter.setSelectedOptions(selectedOptions);
        adapter.setMode(questionDetails.questionType);
        rvAnswer.setItemAnimator(new DefaultItemAnimator());
        // The list itself never scrolls vertically; the surrounding NestedScrollView does.
        rvAnswer.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter.setOnItemClickListener(((adapter1, view, position) -> {
            onChooseOption(adapter, adapter1, view, position);
        }));
        rvAnswer.setAdapter(adapter);
        adapter.setList(questionDetails.questionOptionVOList);
        scrollView.setVisibility(View.VISIBLE);
        updateNavButtons();
    }

    /**
     * Opens the answer sheet with the exam id and name; the picked question id comes back under
     * request 1002.
     */
    private void openAnswerSheet(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("examId", examId);
        bundle.putString("examName", examName);
        navigateForResult(this, RouteConstants.STUDENT_EXAM_ANSWER_SHEET, bundle, 1002);
    }

    /**
     * Tapping the add tile of the image grid first asks for storage and camera permissions.
     */
    private void onAddImageClick() {
        requestImagePermission();
    }

    /**
     * Multiple choice toggles the tapped key and refreshes only that row. Single choice and
     * true-or-false replace the selection and refresh every row, and tapping the option already
     * chosen changes nothing. True-or-false stores optionValue instead of optionKey, so its saved
     * answer is the value text.
     */
    private void onChooseOption(StudentExamsGoAnswerChooseAdapter adapter, BaseQuickAdapter quickAdapter, View view, int position) {
        CourseQuestionsDetailsBean.QuestionOptionVOListBean bean = adapter.getItem(position);
        // 多选
        if ("1".equals(questionDetails.questionType)) {
            if (selectedOptions.contains(bean.optionKey)) {
                selectedOptions.remove(bean.optionKey);
            } else {
                selectedOptions.add(bean.optionKey);
            }
            adapter.setSelectedOptions(selectedOptions);
            adapter.notifyItemChanged(position);
        } else {
            // 判断
            if ("2".equals(questionDetails.questionType)) {
                if (!selectedOptions.contains(bean.optionValue)) {
                    selectedOptions.clear();
                    selectedOptions.add(bean.optionValue);
                    adapter.setSelectedOptions(selectedOptions);
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (!selectedOptions.contains(bean.optionKey)) {
                    selectedOptions.clear();
                    selectedOptions.add(bean.optionKey);
                    adapter.setSelectedOptions(selectedOptions);
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Clears both beans before issuing the two requests, so data from the previous question cannot
     * satisfy showQuestion's both-present check; each response handler fills one of them.
     */
    private void loadQuestionDetail(String nextQuestionId) {
        questionDetails = null;
        studentQuestion = null;
        setFullScreenStatusBar();
        presenter.loadCourseInfo(nextQuestionId);
        presenter.loadExamQuestions(examId, nextQuestionId);
    }

    /**
     * 图片选择权限申请
     */
    public void requestImagePermission() {
        // Asks for storage and camera permissions together. When they are granted, a popup lets
        // the student capture with the camera (URI kept in cameraUri) or pick from the gallery
        // with request code 1001; both results are handled in onActivityResult.
        PermissionUtils.requestPermissionsDetailed(this, PermissionUtils.mergePermissions(PermissionUtils.storagePermissions, PermissionUtils.cameraPermissions), new ApiSubscriber<Permission>() {
            @Override
            public void onSuccess(@NonNull Permission permission) {
                // 已授权则选择图片来源，用户选择了不再提醒时引导去设置
                if (permission.granted) {
                    XPopup.Builder builder = new XPopup.Builder(StudentsExamsGoAnswerActivity.this);
                    builder.r(Boolean.FALSE);
                    builder.m(true);
                    builder.q(true);
                    AddImagePopup popup = new AddImagePopup(StudentsExamsGoAnswerActivity.this);
                    builder.g(popup);
                    // The popup returned by show is cast back to reach its click setters;
                    // finalPopup lets the lambdas dismiss it.
                    popup = (AddImagePopup) popup.show();
                    AddImagePopup finalPopup = popup;
                    popup.setOnCameraClickListener(() -> {
                        finalPopup.dismiss();
                        cameraUri = MediaCaptureUtils.captureImage(StudentsExamsGoAnswerActivity.this);
                    });
                    popup.setOnGalleryClickListener(() -> {
                        finalPopup.dismiss();
                        GalleryUtils.openImagePicker(StudentsExamsGoAnswerActivity.this, 1001);
                    });
                } else if (!permission.shouldShowRequestPermissionRationale) {
                    PopupUtils.showConfirmWithTitles(StudentsExamsGoAnswerActivity.this,
                            getString(com.pelnevel.android.base.R.string.learn_Apply_for_permission),
                            getString(com.pelnevel.android.base.R.string.learn_Apply_for_add_image),
                            getString(com.pelnevel.android.base.R.string.base_cancel),
                            getString(com.pelnevel.android.base.R.string.learn_go_to_set), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Opens this app's details page in system settings so the permission
                            // can be granted there; a failing launch is caught and only printed.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Chooses between two countdowns based on examTime, a duration in hours and minutes, and
     * endTime. A zero duration counts down to endTime, but only when at most one hour remains. Any
     * other duration counts down the smaller of the time left to endTime and the duration minus
     * the time used since userStartTime. A passed deadline, a missing examTime or any parse error
     * leaves the timer area hidden.
     */
    private void startCountDown() {
        rlState.setVisibility(View.GONE);
        try {
            if (!TextUtils.isEmpty(examDetails.examTime)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH时mm分");
                Date date = simpleDateFormat.parse(examDetails.examTime);
                long endDateTime = DateUtil.formatYmdHms.parse(examDetails.endTime).getTime();
                long nowDateTime = System.currentTimeMillis();
                if (nowDateTime >= endDateTime) {
                    // 随堂卷 已经结束了
                    return;
                }
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                // 没有设置考试时长 随堂卷
                if (c.get(Calendar.HOUR_OF_DAY) == 0 && c.get(Calendar.MINUTE) == 0) {
                    long totalMicro = endDateTime - nowDateTime;
                    // 随堂卷小于等于1小时才有倒计时
                    if (totalMicro > 60 * 60 * 1000) {
                        return;
                    }
                    // Because the timer is kept, later calls from other questions do not restart
                    // it and only make the area visible again.
                    if (countDownTimer == null) {
                        // 每隔1秒倒计时1秒 countDownInterval
                        countDownTimer = new CountDownTimer(totalMicro, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (!isFinishing()) {
                                    tvState.setText(DurationFormatter.formatDuration(millisUntilFinished));
                                }
                            }

                            @Override
                            public void onFinish() {
                                // When time runs out, a full-screen dialog asks about automatic
                                // hand-in; confirming posts 2102 through postSubmitEvent.
                                if (!isFinishing()) {
                                    PopupUtils.showConfirmFull(StudentsExamsGoAnswerActivity.this, "", getString(R.string.learn_Automatic_paper_submission_tips), getString(R.string.base_cancel), getString(R.string.base_confirm), false, () -> {
                                        postSubmitEvent();
                                    }, null, true);
                                }
                            }
                        };
                        countDownTimer.start();
                    }
                    // 显示UI
                    rlState.setVisibility(View.VISIBLE);
                } else {
                    // 考试时长转换为毫秒
                    long allTime = (c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)) * 60 * 1000;
                    // 其他考试，减去用户从开始时间起已用的时长
                    if (!TextUtils.isEmpty(examDetails.userStartTime)) {
                        // With a start 20 minutes ago, 1,200,000 ms are subtracted, leaving
                        // 4,200,000; if the used time exceeds the duration, no timer is started.
                        long userAllTime = nowDateTime - DateUtil.formatYmdHms.parse(examDetails.userStartTime).getTime();
                        if (allTime < userAllTime) {
                            // 用户考试时长已经结束了
                            return;
                        }
                        allTime = allTime - userAllTime;
                    }
                    if (endDateTime <= nowDateTime) {
                        // 整体考试已经过了结束时间
                        return;
                    }
                    // 取整体剩余时间和用户剩余时长中较小的
                    long totalWhole = endDateTime - nowDateTime;
                    // If endTime is 50 minutes away (3,000,000 ms) while 4,200,000 ms of duration
                    // remain, the countdown runs for 3,000,000 ms.
                    long totalMicro = totalWhole < allTime ? totalWhole : allTime;

                    // 防止多次调用，导致多次启动倒计时
                    if (countDownTimer == null) {
                        // 每隔1秒倒计时1秒 countDownInterval
                        countDownTimer = new CountDownTimer(totalMicro, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (!isFinishing()) {
                                    tvState.setText(DurationFormatter.formatDuration(millisUntilFinished));
                                }
                            }

                            @Override
                            public void onFinish() {
                                if (!isFinishing()) {
                                    PopupUtils.showConfirmFull(StudentsExamsGoAnswerActivity.this, "", getString(R.string.learn_Automatic_paper_submission_tips), getString(R.string.base_cancel), getString(R.string.base_confirm), false, () -> {
                                        postSubmitEvent();
                                    }, null, true);
                                }
                            }
                        };

                        countDownTimer.start();
                    }
                    rlState.setVisibility(View.VISIBLE);

                }

            }
        } catch (Exception e) {
            LogUtils.logDebug("e", "e=" + e.getMessage());
        }


    }

    /**
     * Posts the same 2102 code, carrying the exam id, that onEventBus handles by finishing this
     * screen.
     */
    private void postSubmitEvent() {
        EventBusUtils.postEvent(2102, examId);
    }

    /**
     * Keeps the bottom bar hidden until a question is fully loaded and has an id.
     */
    private void updateNavButtons() {
        if (questionDetails == null || studentQuestion == null || TextUtils.isEmpty(questionId)) {
            return;
        }
        showNavButtons();
    }

    @Override
    protected StudentExamsQuestionsPresenter createPresenter() {
        // The presenter reports back through the StudentExamsQuestionsView callbacks implemented
        // in this activity.
        return new StudentExamsQuestionsPresenter(this);
    }
}
