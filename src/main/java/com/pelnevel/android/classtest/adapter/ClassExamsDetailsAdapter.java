/*
 * Renders an exam's question list in sections. Header items show a question type title and a
 * status label; content items show one question's number, a percentage with a progress bar, and a
 * view link. Headers default to a green correct label, switched to an orange grading label for
 * type 4. Type 4 questions use the mark percent and an orange bar, other types use the right
 * percent and a green bar. The view link opens question details only when the adapter's context is
 * ClassExamsDetailsActivity, and it takes the exam name and id from that activity.
 */
package com.pelnevel.android.classtest.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.bean.BaseSection;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.activity.ClassExamsDetailsActivity;
import com.pelnevel.android.classtest.bean.ExamsDetailsBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.widget.CircleImageView;

import java.util.List;

/**
 * 类描述：教学 考试 考试详情 题目列表适配器
 */
public class ClassExamsDetailsAdapter extends BaseSectionQuickAdapter<BaseSection, BaseViewHolder> {

    public ClassExamsDetailsAdapter(List<BaseSection> data) {
        // The first layout is for section headers and the second for question rows; the base class
        // picks between them for each BaseSection.
        super(R.layout.item_class_exams_details_section, R.layout.item_class_exams_details, data);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, BaseSection item) {
        // The divider view is hidden above the header at position 0 and shown above every later
        // header.
        helper.setGone(R.id.view, helper.getLayoutPosition() == 0);
        //状态
        helper.setText(R.id.tvState, getContext().getString(R.string.learn_correct));
        helper.setTextColor(R.id.tvState, getContext().getResources().getColor(R.color.color_00C759));
        //状态样式
        CircleImageView ivState = helper.getView(R.id.ivState);
        ivState.setImageResource(R.color.color_00C759);
        if (item.getHeadObject() != null) {
            // The head object is matched by its string form against type codes 0 to 4; any other
            // code clears the title.
            switch (item.getHeadObject().toString()) {
                case "0":
                    helper.setText(R.id.tvTitle, getContext().getString(R.string.learn_Single_topic_selection));
                    break;
                case "1":
                    helper.setText(R.id.tvTitle, getContext().getString(R.string.learn_Multiple_choice));
                    break;
                case "2":
                    helper.setText(R.id.tvTitle, getContext().getString(R.string.learn_True_or_false));
                    break;
                case "3":
                    helper.setText(R.id.tvTitle, getContext().getString(R.string.learn_Fills_up_the_topic));
                    break;
                case "4":
                    helper.setText(R.id.tvTitle, getContext().getString(R.string.learn_Short_answer_questions));
                    //状态
                    helper.setText(R.id.tvState, getContext().getString(R.string.learn_Grade_rate));
                    helper.setTextColor(R.id.tvState, getContext().getResources().getColor(R.color.color_FFAB7B));
                    //状态样式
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
        // Rows whose object is not a QuestionsBean are left as they are.
        if (item.getObject() != null && item.getObject() instanceof ExamsDetailsBean.QuestionsBean) {
            ExamsDetailsBean.QuestionsBean questionsBean = (ExamsDetailsBean.QuestionsBean) item.getObject();
            helper.setText(R.id.tvTitle, questionsBean.sort);
            // Reset to the view label on every bind, because a type 4 row may replace it with the
            // correcting label.
            helper.setText(R.id.tvView, getContext().getString(R.string.learn_To_view));
            //正确率
            progressBar.setMax(100);
            if ("4".equals(questionsBean.questionType)) {
                //打分题
                helper.setText(R.id.tvRate, NumberFormatUtils.formatPercent(questionsBean.markPercent));
                // Percent values are fractions scaled by 100 and truncated, so 0.456 gives
                // progress 45 out of 100.
                progressBar.setProgress((int) (100 * questionsBean.markPercent));
                progressBar.setProgressDrawable(getContext().getDrawable(R.drawable.layer_progressbar_4radius_ffab7b));
                // A type 4 question with at least one submission and a mark percent below 1 shows
                // the correcting label, for example 3 submitted at 0.5.
                if (questionsBean.committedNum > 0 && questionsBean.markPercent < 1) {
                    helper.setText(R.id.tvView, getContext().getString(R.string.learn_correcting));
                }
            } else {
                //非打分题
                helper.setText(R.id.tvRate, NumberFormatUtils.formatPercent(questionsBean.rightPercent));
                progressBar.setProgress((int) (100 * questionsBean.rightPercent));
                progressBar.setProgressDrawable(getContext().getDrawable(R.drawable.layer_progressbar_4radius_00c759));
            }
            //查看
            helper.getView(R.id.tvView).setOnClickListener(new OnThrottledClickListener() {
                @Override
                protected void onSafeClick(View view) {
                    // Navigation needs the exam name and id from ClassExamsDetailsActivity; in any
                    // other context the click does nothing.
                    if (getContext() instanceof ClassExamsDetailsActivity) {
                        Bundle bundle = new Bundle();
                        bundle.putString("questionId", questionsBean.questionId);
                        bundle.putString("examName", ((ClassExamsDetailsActivity) getContext()).examName);
                        bundle.putString("examId", ((ClassExamsDetailsActivity) getContext()).examId);
                        ((ClassExamsDetailsActivity) getContext()).navigateByPathWithArgs(RouteConstants.EXAM_QUESTION_DETAILS, bundle);
                    }
                }
            });
        }
    }
}
