/*
 * Renders each question of a paper for preview: its number out of the total, a type label with its
 * score, the HTML stem, optional analysis, a table of options and a correct-answer line. The
 * questionType string "0" to "4" decides which parts show and how the option rows are styled.
 * Correct option keys are gathered while the option rows are built and written to the answer line
 * at the end. setTotalNumber should be called before binding, or "/0" is shown.
 */
package com.pelnevel.android.classtest.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.HtmlTextUtils;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.PapersDetailsBean;

public class PreviewPapersAdapter extends BaseQuickAdapter<PapersDetailsBean.QuestionListBean, BaseViewHolder> {

    /**
     * Shown after each question number as "/N"; stays 0 until setTotalNumber is called.
     */
    private int totalNumber;

    public PreviewPapersAdapter() {
        super(R.layout.item_preview_papers);
    }

    @Override
    protected void convert(BaseViewHolder helper, PapersDetailsBean.QuestionListBean item) {
        // The top divider is hidden only on the first row.
        helper.setGone(R.id.view, helper.getLayoutPosition() == 0);
        helper.setText(R.id.tvPosition, item.questionNumber);
        helper.setText(R.id.tvTotalNumber, "/" + totalNumber);

        TextView tvState = helper.getView(R.id.tvState);
        // The reference-answer block and the answer line start hidden on every bind, and the
        // switch below reveals them per type, so recycled views never keep another question's
        // state.
        helper.setGone(R.id.ll_correct_answer, true);
        TextView webTitle = helper.getView(R.id.webTitle);
        TextView tvAnswer = helper.getView(R.id.tvAnswer);
        helper.setGone(tvAnswer.getId(), true);

        HtmlTextUtils.setHtmlText((Activity) getContext(), webTitle, item.questionName, false);
        // Filled in the option loop; it stays empty when no option is flagged correct or the type
        // collects none.
        String rightAnswerStr = "";
        // Types 0–2 show the answer line, only type 4 shows the reference-answer block, and type 3
        // shows neither; an unknown type clears the label. questionType must be non-null, since a
        // switch on a null String throws NullPointerException.
        switch (item.questionType) {
            case "0":// 单选题
                tvState.setText(getContext().getString(R.string.learn_Single_topic_selection));
                helper.setGone(tvAnswer.getId(), false);
                break;
            case "1":// 多选题
                tvState.setText(getContext().getString(R.string.learn_Multiple_choice));
                helper.setGone(tvAnswer.getId(), false);
                break;
            case "2":// 判断题
                tvState.setText(getContext().getString(R.string.learn_True_or_false));
                helper.setGone(tvAnswer.getId(), false);
                break;
            case "3":// 填空题
                tvState.setText(getContext().getString(R.string.learn_Fills_up_the_topic));
                break;
            case "4":// 简答题
                tvState.setText(getContext().getString(R.string.learn_Short_answer_questions));
                helper.setGone(R.id.ll_correct_answer, false);
                TextView webCorrectAnswer = helper.getView(R.id.webCorrectAnswer);
                HtmlTextUtils.setHtmlText((Activity) getContext(), webCorrectAnswer, item.answer, false);
                break;
            default:
                tvState.setText("");
                break;
        }
        // Appended after the switch, so the score always follows the type label: for example, the
        // label then "（5" plus the score unit and "）".
        tvState.append("（" + item.questionScore + getContext().getString(R.string.learn_score) + "）");
        // The analysis section is shown only when analysis is non-empty; otherwise it is hidden
        // again for recycled views.
        if (!TextUtils.isEmpty(item.analysis)) {
            helper.setGone(R.id.ll_analysis, false);
            TextView tvAnalysis = helper.getView(R.id.webAnalysis);
            HtmlTextUtils.setHtmlText((Activity) getContext(), tvAnalysis, item.analysis, false);
        } else {
            helper.setGone(R.id.ll_analysis, true);
        }
        TableLayout tbAnswer = helper.getView(R.id.tbAnswer);
        if (null != item.questionOptionVOList && item.questionOptionVOList.size() > 0) {
            helper.setGone(tbAnswer.getId(), false);
            // 答案选项
            tbAnswer.removeAllViews();
            for (PapersDetailsBean.QuestionListBean.QuestionOptionVOListBean listBean : item.questionOptionVOList) {
                // Each option inflates a fresh row with no parent, then only the widgets for this
                // type are made visible.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_preview_papers_tb_answer, null);
                TextView tvPosition = view.findViewById(R.id.tvPosition);
                ImageView ivCheck = view.findViewById(R.id.ivCheck);
                TextView tvLabel = view.findViewById(R.id.tvLabel);

                tvPosition.setVisibility(View.GONE);
                ivCheck.setVisibility(View.GONE);
                tvLabel.setVisibility(View.GONE);
                // Single-choice and true/false rows show a key badge, filled for the correct
                // option. Multiple-choice rows show a checkbox icon. Fill-in rows show the key as
                // a plain label with no correctness styling. Any other type makes the row
                // invisible, but it is still added to the table.
                switch (item.questionType) {
                    case "0":// 单选
                        tvPosition.setVisibility(View.VISIBLE);
                        tvPosition.setText(listBean.optionKey);
                        if (listBean.isRightAnswer) {
                            // Keys are concatenated in list order. With options A–D and only B
                            // correct the result is "B"; a multiple-choice question with A and C
                            // correct gives "AC".
                            rightAnswerStr = rightAnswerStr + listBean.optionKey;
                            tvPosition.setBackgroundResource(R.drawable.shape_circle_00c952_32size_4stroke_f3fbf6);
                            tvPosition.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                        } else {
                            tvPosition.setBackgroundResource(R.drawable.bg_choose_white);
                            tvPosition.setTextColor(getContext().getResources().getColor(R.color.color_60607A));
                        }
                        view.setBackgroundResource(listBean.isRightAnswer ? R.drawable.shape_4radius_f3fbf6 : R.color.color_FFFFFF);
                        break;
                    case "1":// 多选
                        ivCheck.setVisibility(View.VISIBLE);
                        ivCheck.setImageResource(listBean.isRightAnswer ? R.drawable.icon_rounded_corners_checked_y : R.drawable.icon_rounded_corners_checked_n);
                        view.setBackgroundResource(listBean.isRightAnswer ? R.drawable.shape_4radius_f3fbf6 : R.color.color_FFFFFF);
                        if (listBean.isRightAnswer) {
                            rightAnswerStr = rightAnswerStr + listBean.optionKey;
                        }
                        break;
                    case "2":// 判断
                        tvPosition.setVisibility(View.VISIBLE);
                        tvPosition.setText(listBean.optionKey);
                        if (listBean.isRightAnswer) {
                            // For true/false, the option's value text is appended instead of its
                            // key.
                            rightAnswerStr = rightAnswerStr + listBean.optionValue;
                            tvPosition.setBackgroundResource(R.drawable.shape_circle_00c952_32size_4stroke_f3fbf6);
                            tvPosition.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                        } else {
                            tvPosition.setBackgroundResource(R.drawable.bg_choose_white);
                            tvPosition.setTextColor(getContext().getResources().getColor(R.color.color_60607A));
                        }
                        view.setBackgroundResource(listBean.isRightAnswer ? R.drawable.shape_4radius_f3fbf6 : R.color.color_FFFFFF);
                        break;
                    case "3":// 填空
                        tvLabel.setVisibility(View.VISIBLE);
                        tvLabel.setText(listBean.optionKey);
                        break;
                    default:
                        view.setVisibility(View.INVISIBLE);
                        break;
                }
                TextView tvAnswerContent = view.findViewById(R.id.webAnswer);
                // The last argument passes correctness to the HTML renderer; fill-in options
                // always pass false, so no blank is highlighted.
                HtmlTextUtils.setHtmlText((Activity) getContext(), tvAnswerContent, listBean.optionValue, item.questionType.equals("3") ? false : listBean.isRightAnswer);
                tbAnswer.addView(view);
            }
        } else {
            // With no options the table is hidden and the answer line is left with an empty
            // answer.
            helper.setGone(tbAnswer.getId(), true);
        }
        // Set for every type, but visible only for types 0–2, where it was un-hidden in the
        // switch.
        tvAnswer.setText(getContext().getString(R.string.learn_The_correct_answer) + "    " + rightAnswerStr);
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}
