/*
 * Drives the sectioned exam-details list. Each header names a question type and says which rate
 * the rows below show. Each row shows one question's rate as a percentage and a progress bar.
 * Short-answer questions (type "4") use the grading percentage in orange. All other types use the
 * correct-answer percentage in green. A row's "view" link opens the question-details route, but
 * only when the list is hosted by ClassroomTestDetailsActivity. It takes uuid and testId from that
 * activity and testQuestionId from the row.
 */
package com.pelnevel.android.classtest.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.bean.BaseSection;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.activity.ClassroomTestDetailsActivity;
import com.pelnevel.android.classtest.bean.TeachersTestingPaperDetailsBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.widget.CircleImageView;

import java.util.List;

/**
 * @classDesciption： 考试详情列表适配器
 */
public class TeachersTestingPaperDetailsAdapter extends BaseSectionQuickAdapter<BaseSection, BaseViewHolder> {
    /**
     * The first layout is for section headers and the second is for question rows.
     */
    public TeachersTestingPaperDetailsAdapter(List<BaseSection> data) {
        super(R.layout.item_class_exams_details_section, R.layout.item_class_exams_details, data);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, BaseSection item) {
        helper.setGone(R.id.view, helper.getLayoutPosition() == 0);
        // The state label and dot are reset to the green "correct" style before the switch. Only
        // type "4" overrides them, so a recycled header never keeps the orange style.
        helper.setText(R.id.tvState, getContext().getString(R.string.learn_correct));
        helper.setTextColor(R.id.tvState, getContext().getResources().getColor(R.color.color_00C759));
        CircleImageView ivState = helper.getView(R.id.ivState);
        ivState.setImageResource(R.color.color_00C759);
        // With a null head object the title is left untouched, so it may keep the text of a
        // recycled header.
        if (item.getHeadObject() != null) {
            // The head object is matched by its string form, so it can be an Integer or a String
            // carrying the same code.
            switch (item.getHeadObject().toString()) {
                case "0":
                    //单选
                    helper.setText(R.id.tvTitle, getContext().getString(R.string.learn_Single_topic_selection));
                    break;
                case "1":
                    //多选
                    helper.setText(R.id.tvTitle, getContext().getString(R.string.learn_Multiple_choice));
                    break;
                case "2":
                    //判断
                    helper.setText(R.id.tvTitle, getContext().getString(R.string.learn_True_or_false));
                    break;
                case "3":
                    //填空
                    helper.setText(R.id.tvTitle, getContext().getString(R.string.learn_Fills_up_the_topic));
                    break;
                case "4":
                    //问答
                    helper.setText(R.id.tvTitle, getContext().getString(R.string.learn_Short_answer_questions));
                    // Short-answer sections measure grading rather than correctness, so the label
                    // and colour switch to the grade-rate style.
                    helper.setText(R.id.tvState, getContext().getString(R.string.learn_Grade_rate));
                    helper.setTextColor(R.id.tvState, getContext().getResources().getColor(R.color.color_FFAB7B));
                    ivState.setImageResource(R.color.color_FFAB7B);
                    break;
                default:
                    helper.setText(R.id.tvTitle, "");
                    break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseSection item) {
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // Rows whose object is null or of another type are left as they are.
        if (item.getObject() != null && item.getObject() instanceof TeachersTestingPaperDetailsBean.TestQuestionsBean){
            TeachersTestingPaperDetailsBean.TestQuestionsBean bean = (TeachersTestingPaperDetailsBean.TestQuestionsBean) item.getObject();
            helper.setText(R.id.tvTitle,bean.sort);
            // The link text is reset here because only the grading case below changes it.
            helper.setText(R.id.tvView,getContext().getString(R.string.learn_To_view));
            // The rate is a fraction scaled onto 0–100.
            progressBar.setMax(100);
            if ("4".equals(bean.questionTypeEnum)){
                helper.setText(R.id.tvRate,NumberFormatUtils.formatPercent(bean.markPercent));
                // The cast truncates. For example, a markPercent of 0.756 gives 75.6, which
                // becomes a progress of 75.
                progressBar.setProgress((int) (bean.markPercent*100.0));
                progressBar.setProgressDrawable(getContext().getDrawable(R.drawable.layer_progressbar_4radius_ffab7b));
                // The "correcting" label shows only while at least one answer is committed and
                // grading is below 100%. With no answers, or with full grading, it stays "view".
                if(bean.committedNum>0&&bean.markPercent<1.0){
                    helper.setText(R.id.tvView,getContext().getString(R.string.learn_correcting));
                }
            }else {
                // Objective questions show the share of correct answers, scaled the same way as
                // above.
                helper.setText(R.id.tvRate,NumberFormatUtils.formatPercent(bean.rightPercent));
                progressBar.setProgress((int) (bean.rightPercent*100.0));
                progressBar.setProgressDrawable(getContext().getDrawable(R.drawable.layer_progressbar_4radius_00c759));
            }

            helper.getView(R.id.tvView).setOnClickListener(new OnThrottledClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    // Navigation needs the uuid and testId held by ClassroomTestDetailsActivity.
                    // In any other host the click does nothing.
                    if (getContext() instanceof ClassroomTestDetailsActivity){
                        Bundle bundle = new Bundle();
                        bundle.putString("uuid",((ClassroomTestDetailsActivity) getContext()).uuid);
                        bundle.putString("testId",((ClassroomTestDetailsActivity) getContext()).testId);
                        bundle.putString("testQuestionId",bean.testQuestionId);

                        ((ClassroomTestDetailsActivity) getContext()).navigateByPathWithArgs(RouteConstants.CLASS_TEST_QUESTION_DETAILS,bundle);
                    }
                }
            });

        }
    }
}
