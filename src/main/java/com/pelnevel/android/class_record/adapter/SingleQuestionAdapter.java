/*
 * Renders questions passed in at construction, each with a bracketed type label, an HTML title and
 * a coloured result line. The constructor's displayMode picks one layout for the whole list. "0"
 * uses testName and shows the user's own answer state; "1" uses questionName and shows a
 * class-wide percentage. Titles go through HtmlTextUtils.replaceImages with the image label
 * string, then Html.fromHtml renders them.
 */
package com.pelnevel.android.class_record.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.HtmlTextUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.bean.SingleQuestionBean;

import java.util.List;

public class SingleQuestionAdapter extends BaseQuickAdapter<SingleQuestionBean, BaseViewHolder> {

    /**
     * Only "0" and "1" are checked; any other value, including this empty default, leaves the
     * title and result views untouched by convert.
     */
    private String displayMode = "";

    public SingleQuestionAdapter(List<SingleQuestionBean> list, String displayMode) {
        super(R.layout.item_single_question, list);
        this.displayMode = displayMode;
    }

    @Override
    protected void convert(BaseViewHolder holder, SingleQuestionBean info) {

        if (info == null) {
            return;
        }
        TextView tvType = holder.getView(R.id.tvType);
        TextView webTitle = holder.getView(R.id.webTitle);
        TextView tvCorrectPercent = holder.getView(R.id.tvCorrectPercent);

        //题目类型（0.单选题，1.多选题，2.判断题，3.填空题，4.问答题）
        if ("0".equals(info.questionType)) {
            tvType.setText("【" + getContext().getResources().getString(R.string.learn_Class_record_single_choice) + "】");
        } else if ("1".equals(info.questionType)) {
            tvType.setText("【" + getContext().getResources().getString(R.string.learn_Class_record_multiple_choice) + "】");
        } else if ("2".equals(info.questionType)) {
            tvType.setText("【" + getContext().getResources().getString(R.string.learn_Class_record_true_or_false_question) + "】");
        } else if ("3".equals(info.questionType)) {
            tvType.setText("【" + getContext().getResources().getString(R.string.learn_Class_record_fill_question) + "】");
        } else if ("4".equals(info.questionType)) {
            tvType.setText("【" + getContext().getResources().getString(R.string.learn_Class_record_short_answer_question) + "】");
        }

        if ("0".equals(displayMode)) {
            webTitle.setText(Html.fromHtml(HtmlTextUtils.replaceImages(info.testName, getContext().getString(R.string.learn_Image_label))));

            // Submission state and correctness are both string codes; an isSubmit other than "0"
            // or "1" leaves the result line as it was.
            if ("0".equals(info.isSubmit)) {//无作答
                tvCorrectPercent.setTextColor(getContext().getResources().getColor(R.color.color_A7A7B2));
                tvCorrectPercent.setText(getContext().getResources().getString(R.string.learn_Class_record_no_submit));
            } else if ("1".equals(info.isSubmit)) {//已作答
                // isRight is cast to String before each comparison, so it must hold a String or
                // null; null simply matches no branch.
                if ("0".equals((String) info.isRight)) { //0.回答错误
                    tvCorrectPercent.setTextColor(getContext().getResources().getColor(R.color.color_FF6258));
                    tvCorrectPercent.setText(getContext().getResources().getString(R.string.learn_Class_record_answer_wrong));
                } else if ("1".equals((String) info.isRight)) { //1.回答正确
                    tvCorrectPercent.setTextColor(getContext().getResources().getColor(R.color.color_00C759));
                    tvCorrectPercent.setText(getContext().getResources().getString(R.string.learn_Class_record_answer_right));
                } else if ("2".equals((String) info.isRight)) { //2.半对
                    tvCorrectPercent.setTextColor(getContext().getResources().getColor(R.color.color_FFAB7B));
                    tvCorrectPercent.setText(getContext().getResources().getString(R.string.learn_Class_record_answer_half_right));
                }
            }
        } else if ("1".equals(displayMode)) {
            webTitle.setText(Html.fromHtml(HtmlTextUtils.replaceImages(info.questionName, getContext().getString(R.string.learn_Image_label))));
            // Green is set once for both rates. questionType "4" shows submitPercent under the
            // submit-rate label, and every other type shows rightPercent under the correct-rate
            // label. Both are formatted by NumberFormatUtils.formatPercent after ": ".
            tvCorrectPercent.setTextColor(getContext().getResources().getColor(R.color.color_00C759));
            //主观题显示提交率
            if ("4".equals(info.questionType)) {
                tvCorrectPercent.setText(getContext().getResources().getString(R.string.learn_Class_record_submit_rate) + ": " + NumberFormatUtils.formatPercent(info.submitPercent));
            } else {
                tvCorrectPercent.setText(getContext().getResources().getString(R.string.learn_Class_record_correct_rate) + ": " + NumberFormatUtils.formatPercent(info.rightPercent));
            }
        }
    }

}
