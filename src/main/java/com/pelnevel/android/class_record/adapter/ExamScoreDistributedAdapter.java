/*
 * Lists how many test takers fell into each score band of a paper. Each row shows a band icon
 * chosen by its position and the band's left~right range with the score unit. A count line
 * "number/total" follows, in which highlightMatches styles the number with style_color_00C759. The
 * total comes from the constructor and is the same on every row.
 */
package com.pelnevel.android.class_record.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExamScoreDistributedAdapter extends BaseQuickAdapter<ClassTeachRecordBean.ClassroomTestList.Papers.TestScoreDistributedList, BaseViewHolder> {

    /**
     * The denominator shown on every row, set once by the constructor.
     */
    private int totalPeople;

    public ExamScoreDistributedAdapter(int totalPeople) {
        super(R.layout.item_exam_score_distributed);
        this.totalPeople = totalPeople;
    }

    private SpannableString highlightMatches(Context context, String text, String targetText) {
        SpannableString spannableString = new SpannableString(text);
        // targetText is compiled as a regular expression. Here it is the decimal count itself,
        // e.g. "12", which matches all of the text "12" once, so both digits get coloured.
        Pattern pattern = Pattern.compile(targetText);
        Matcher matcher = pattern.matcher(spannableString);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // The exclusive-exclusive flag keeps the style from spreading to text inserted at
            // either edge of the span.
            spannableString.setSpan(new TextAppearanceSpan(context, R.style.style_color_00C759), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassTeachRecordBean.ClassroomTestList.Papers.TestScoreDistributedList info) {
        if (info == null) {
            return;
        }

        ImageView ivType = holder.getView(R.id.ivType);
        TextView tvScoreRange = holder.getView(R.id.tvScoreRange);
        TextView tvCount = holder.getView(R.id.tvCount);

        // Only positions 0 to 4 set an icon; any later row keeps the image its view already had.
        if (holder.getAdapterPosition() == 0) {
            ivType.setImageResource(R.drawable.icon_score_distributed_type0);
        } else if (1 == holder.getAdapterPosition()) {
            ivType.setImageResource(R.drawable.icon_score_distributed_type1);
        } else if (2 == holder.getAdapterPosition()) {
            ivType.setImageResource(R.drawable.icon_score_distributed_type2);
        } else if (3 == holder.getAdapterPosition()) {
            ivType.setImageResource(R.drawable.icon_score_distributed_type3);
        } else if (4 == holder.getAdapterPosition()) {
            ivType.setImageResource(R.drawable.icon_score_distributed_type4);
        }

        tvScoreRange.setText(NumberFormatUtils.formatNumber(info.left) + "~" + NumberFormatUtils.formatNumber(info.right) + getContext().getResources().getString(R.string.learn_Class_record_score));
        // 复用的条目需先清空，避免重复追加
        tvCount.setText("");
        tvCount.append(highlightMatches(getContext(), info.number + "", info.number + ""));
        // With number 12 and totalPeople 40, the line reads "12/40" followed by the people string,
        // with only "12" coloured.
        tvCount.append("/" + totalPeople + getContext().getResources().getString(R.string.learn_people));
    }
}
