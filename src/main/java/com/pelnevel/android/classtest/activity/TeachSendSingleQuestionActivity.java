/*
 * Shows one question of a classroom test to the teacher and lets them either send it or open its
 * details page. checkIntent reads the required extras, initView hides the content, and initData
 * asks the presenter for the question's details. The reply arrives in onCourseQuestionDetail,
 * which fills the header, the options or reference answer, and the analysis, sets the button label
 * from question.status, and only then reveals the content. Tapping the button posts the question
 * through the presenter when status is 1, or opens the details route otherwise. onQuestionPosted
 * then changes status so that later taps open the details route instead of posting again.
 */
package com.pelnevel.android.classtest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.HtmlTextUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.bean.TestingClassroomPaperDetailsBean;
import com.pelnevel.android.classtest.contract.CourseQuestionDetailView;
import com.pelnevel.android.classtest.presenter.CourseQuestionsPresenter;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = RouteConstants.TESTING_QUESTION_EDIT)
public class TeachSendSingleQuestionActivity extends LyLearnBaseMvpActivity<CourseQuestionsPresenter> implements CourseQuestionDetailView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvPosition)
    TextView tvPosition;
    @BindView(R2.id.tvTotalNumber)
    TextView tvTotalNumber;
    @BindView(R2.id.tvType)
    TextView tvType;
    @BindView(R2.id.webTitle)
    TextView webTitle;
    @BindView(R2.id.tvCorrectAnswer)
    TextView tvCorrectAnswer;
    @BindView(R2.id.tbAnswer)
    TableLayout tbAnswer;
    @BindView(R2.id.webAnalysis)
    TextView webAnalysis;
    @BindView(R2.id.ll_analysis)
    LinearLayout llAnalysis;
    @BindView(R2.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R2.id.webAnswer)
    TextView webAnswer;

    /**
     * Must be non-empty to pass checkIntent; passed to postQuestion and forwarded to the details
     * page.
     */
    private String uuid;

    /**
     * Must be non-empty to pass checkIntent; here it is only forwarded to the details page in
     * launchSendPage.
     */
    private String testId;

    /**
     * Total question count shown after the slash in the header; stays 0 when the "number" extra is
     * missing.
     */
    private int questionNumber = 0;

    /**
     * 题目
     */
    private TestingClassroomPaperDetailsBean.QuestionListBean question;

    /**
     * Chooses which of the two confirmation tips appears before posting; false when the
     * "isFirstTime" extra is absent.
     */
    private boolean firstTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_send_single_question;
    }


    @Override
    public boolean checkIntent(Intent intent) {
        uuid = intent.getStringExtra("uuid");
        testId = intent.getStringExtra("testId");

        // The extra must hold a QuestionListBean or the cast throws ClassCastException; a missing
        // extra leaves question null, which the return check rejects.
        question = (TestingClassroomPaperDetailsBean.QuestionListBean)intent.getSerializableExtra("bean");

        questionNumber = intent.getIntExtra("number", 0);

        firstTime = intent.getBooleanExtra("isFirstTime", false);


        return !TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(testId) && question != null;
    }


    @Override
    protected CourseQuestionsPresenter createPresenter() {
        return new CourseQuestionsPresenter(this);
    }


    @Override
    public void onQuestionPosted(boolean isSuccess,String message){
        if(isSuccess){
            showMessage(getString(R.string.learn_Send_a_success));
            EventBusUtils.postEvent(2103,new Object());
            // Moving status away from 1 sends the next tap of tvConfirm to launchSendPage instead
            // of posting the same question a second time.
            question.status = 0;
            this.tvConfirm.setText(getString(R.string.learn_Check_the_details));
        }else{
            showMessage(message);
        }
    }

    @Override
    public void onCourseQuestionDetail(boolean isSuccess, String message, CourseQuestionsDetailsBean bean){
        // Runs for both outcomes, so the loading state ends even when the request fails.
        hideLoading();
        if(isSuccess){
            // A successful reply with a null bean leaves scrollView and rlBottom INVISIBLE, as
            // initView left them.
            if(bean != null){
                tvPosition.setText(question.sort);
                // For example, a questionNumber of 10 shows "/10" next to the position.
                tvTotalNumber.setText("/" + questionNumber);
                // Every answer area is reset to GONE first, so only the branch for this question
                // type turns its own views back on.
                tvCorrectAnswer.setVisibility(View.GONE);
                tbAnswer.setVisibility(View.GONE);
                llAnalysis.setVisibility(View.GONE);
                tbAnswer.setVisibility(View.GONE);
                webAnswer.setVisibility(View.GONE);

                // Types "0" to "3" build option rows through fillOptionViews. Type "4" shows the
                // reference answer as HTML instead, and any other code leaves the type label empty
                // with no options.
                if("0".equals(bean.questionType)){
                    tvType.setText(getString(R.string.learn_Single_topic_selection));
                    fillOptionViews(bean);
                }else if("1".equals(bean.questionType)){
                    tvType.setText(getString(R.string.learn_Multiple_choice));
                    fillOptionViews(bean);
                }else if("2".equals(bean.questionType)){
                    tvType.setText(getString(R.string.learn_True_or_false));
                    fillOptionViews(bean);
                }else if("3".equals(bean.questionType)){
                    tvType.setText(getString(R.string.learn_Fills_up_the_topic));
                    fillOptionViews(bean);
                }else if("4".equals(bean.questionType)){
                    tvType.setText(getString(R.string.learn_Short_answer_questions));
                    tvCorrectAnswer.setVisibility(View.VISIBLE);
                    webAnswer.setVisibility(View.VISIBLE);
                    HtmlTextUtils.setHtmlText(this,webAnswer,bean.answer,false);
                }else{
                    tvType.setText("");
                }
                // The score is appended after whichever type label was set; for example, a
                // questionScore of 5 adds "（5", then the score string, then "）".
                tvType.append("（" + question.questionScore + getString(R.string.learn_score) +"）");


                HtmlTextUtils.setHtmlText(this,webTitle,bean.questionName,false);//题目


                // The analysis block is shown only for non-empty text; otherwise it stays GONE
                // from the reset above.
                if(!TextUtils.isEmpty(bean.analysis)){
                    llAnalysis.setVisibility(View.VISIBLE);
                    HtmlTextUtils.setHtmlText(this,webAnalysis, bean.analysis,false);
                }


                // The label follows the same status test as the click listener, so the button text
                // matches what a tap will do.
                if(question.status == 1){ //1: 未发送
                    tvConfirm.setText(getString(R.string.learn_Send_the_topic));
                }else{
                    tvConfirm.setText(getString(R.string.learn_Check_the_details));
                }

                // The content is revealed only here, after a successful load with a non-null bean.
                scrollView.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
            }
        }else{
            showMessage(message);
        }
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView).init();

        toolBar.setTitleText(getIntent().getStringExtra("paperName") != null ? getIntent().getStringExtra("paperName") : "");
        toolBar.setOnBackClickListener(this);

        scrollView.setVisibility(View.INVISIBLE);
        rlBottom.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        setFullScreenStatusBar();
        presenter.loadCourseQuestionsDetail(question.questionId);
    }

    @Override
    public void initListener() {
        // Clicks go through OnThrottledClickListener, which forwards them to onSafeClick.
        tvConfirm.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {

                if(question == null){
                    return;
                }

                // The post runs only inside the confirm callback of the popup, and its outcome
                // comes back in onQuestionPosted.
                if(question.status == 1){ //1: 未发送
                    String tips = firstTime ? getString(R.string.learn_Release_question_tips1) : getString(R.string.learn_Release_question_tips2);
                    PopupUtils.showConfirm(activityContext, "", tips, () -> {
                        setFullScreenStatusBar();
                        presenter.postQuestion(uuid,question.testQuestionId);
                    });
                }else{
                    // A publishFlag of "1" opens details with isSingleQuestion false; any other
                    // value, including null, passes true.
                    launchSendPage(!"1".equals(question.publishFlag));
                }
            }
        });

    }


    /**
     * Packs uuid, testId, the question's testQuestionId and the flag into a bundle and opens the
     * QUESTION_DETAILS route.
     */
    private void launchSendPage(boolean isSingleQuestion){
        Bundle bundle = new Bundle();
        bundle.putString("uuid",uuid);
        bundle.putString("testId",testId);
        bundle.putString("testQuestionId",question.testQuestionId);
        bundle.putBoolean("isSingleQuestion",isSingleQuestion);
        openActivity(activityContext, RouteConstants.QUESTION_DETAILS,bundle);
    }

    /**
     * 创建选项
     * @param courseQuestionsDetailsBean
     */
    private void fillOptionViews(CourseQuestionsDetailsBean courseQuestionsDetailsBean) {
        // Returns without touching the table when no bean is given.
        if(courseQuestionsDetailsBean == null){
            return;
        }

        tbAnswer.setVisibility(View.VISIBLE);
        // Clears rows left by an earlier fill, so repeated calls do not stack duplicate options.
        tbAnswer.removeAllViews();

        View view;

        // Adds one inflated row to tbAnswer per entry of questionOptionVOList, in list order.
        for (CourseQuestionsDetailsBean.QuestionOptionVOListBean questionOptionVOListBean : courseQuestionsDetailsBean.questionOptionVOList) {
            view = LayoutInflater.from(TeachSendSingleQuestionActivity.this).inflate(R.layout.item_preview_papers_tb_answer, null);

            // These locals shadow the bound fields of the same names and refer to views inside the
            // inflated row, not to the header.
            TextView tvPosition = view.findViewById(R.id.tvPosition);//序号
            ImageView ivCheck = view.findViewById(R.id.ivCheck);//选项status
            TextView tvLabel = view.findViewById(R.id.tvLabel);//填空项

            // All three markers start hidden, and the switch shows only the one that suits this
            // question type.
            tvPosition.setVisibility(View.GONE);
            ivCheck.setVisibility(View.GONE);
            tvLabel.setVisibility(View.GONE);

            switch (courseQuestionsDetailsBean.questionType){
                // Types "0" and "2" show the option key in a circle; correct options get the
                // right-answer background with white text, and others get the plain background and
                // the other text colour.
                case "0":
                    tvPosition.setVisibility(View.VISIBLE);
                    tvPosition.setText(questionOptionVOListBean.optionKey);
                    if(questionOptionVOListBean.isRightAnswer){
                        tvPosition.setBackgroundResource(R.drawable.shape_circle_00c952_32size_4stroke_ffffff);
                        tvPosition.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    }else{
                        tvPosition.setBackgroundResource(R.drawable.bg_choose_white);
                        tvPosition.setTextColor(getResources().getColor(R.color.color_60607A));
                    }
                    break;
                case "1":
                    // Type "1" shows a checkbox image that is checked for correct options.
                    ivCheck.setVisibility(View.VISIBLE);
                    ivCheck.setImageResource(questionOptionVOListBean.isRightAnswer ? R.drawable.icon_rounded_corners_checked_y : R.drawable.icon_rounded_corners_checked_n);
                    break;
                case "2":
                    tvPosition.setVisibility(View.VISIBLE);
                    tvPosition.setText(questionOptionVOListBean.optionKey);
                    if(questionOptionVOListBean.isRightAnswer){
                        tvPosition.setBackgroundResource(R.drawable.shape_circle_00c952_32size_4stroke_ffffff);
                        tvPosition.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    }else{
                        tvPosition.setBackgroundResource(R.drawable.bg_choose_white);
                        tvPosition.setTextColor(getResources().getColor(R.color.color_60607A));
                    }
                    break;
                case "3":
                    // Type "3" shows only the option key as a label, with no right or wrong
                    // marking.
                    tvLabel.setVisibility(View.VISIBLE);
                    tvLabel.setText(questionOptionVOListBean.optionKey);//填空项
                    break;
                default:
                    // Other types keep the row in the table but invisible, so it still takes up
                    // layout space.
                    view.setVisibility(View.INVISIBLE);
                    break;
            }

            TextView webAnswer = view.findViewById(R.id.webAnswer);
            // The last argument is true only for correct options of types other than "3".
            HtmlTextUtils.setHtmlText(TeachSendSingleQuestionActivity.this,webAnswer,questionOptionVOListBean.optionValue,!courseQuestionsDetailsBean.questionType.equals("3") && questionOptionVOListBean.isRightAnswer);//选项内容
            this.tbAnswer.addView(view);
        }
    }
}
