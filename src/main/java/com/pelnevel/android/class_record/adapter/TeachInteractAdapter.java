/*
 * Fills one row of the teacher's view of classroom interactions from a
 * ClassTeachRecordBean.ClassroomActiveList entry. convert chooses an icon and label by activeType
 * ("0" to "4"). It builds tvCount by appending a done-label, three spaces, successNumber styled by
 * highlightMatches, then " / " and totalNumber. tvCount is emptied first so the appends start from
 * nothing.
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
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TeachInteractAdapter extends BaseQuickAdapter<ClassTeachRecordBean.ClassroomActiveList, BaseViewHolder> {

    public TeachInteractAdapter() {
        super(R.layout.item_teach_interact);
    }

    /**
     * Wraps text in a SpannableString and adds a style_color_00C759 TextAppearanceSpan over each
     * region found by match, which is compiled as a regular expression. convert passes
     * successNumber as both arguments, so for 12 the pattern "12" matches the whole text "12"
     * once, and the span over 0 to 2 colors all of it.
     */
    private SpannableString highlightMatches(Context context, String text, String match) {
        SpannableString ss = new SpannableString(text);
        Pattern pattern = Pattern.compile(match);
        Matcher matcher = pattern.matcher(ss);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // A fresh span is made for each match, since setting the same span object again would
            // move it instead of adding a second range.
            TextAppearanceSpan highlightSpan = new TextAppearanceSpan(context, R.style.style_color_00C759);
            // EXCLUSIVE_EXCLUSIVE keeps the style from spreading onto text inserted at either
            // edge, so the " / total" appended after it stays unstyled.
            ss.setSpan(highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }


    @Override
    protected void convert(BaseViewHolder helper, ClassTeachRecordBean.ClassroomActiveList item) {
        if (item == null) {
            return;
        }

        ImageView ivType = helper.getView(R.id.ivType);
        TextView tvType = helper.getView(R.id.tvType);
        TextView tvCount = helper.getView(R.id.tvCount);
        // Built once before the type check; for an activeType outside "0" to "4" it goes unused
        // and tvCount is left empty.
        SpannableString spnStr = highlightMatches(getContext(), item.successNumber + "", item.successNumber + "");
        // 复用的视图可能还带着上一次追加的文字
        tvCount.setText("");

        if ("0".equals(item.activeType)) {
            //签到
            ivType.setImageResource(R.drawable.icon_record_location);
            tvType.setText(getContext().getResources().getString(R.string.learn_Class_record_sign));
            // Order matters because each append adds to the end: the label and three spaces, then
            // the styled count, then the total. With successNumber 12 and totalNumber 30 the row
            // reads "label   12 / 30", and only "12" is colored.
            tvCount.append(getContext().getResources().getString(R.string.learn_Class_record_have_sign) + "   ");
            tvCount.append(spnStr);
            tvCount.append(" / " + item.totalNumber);
        } else if ("1".equals(item.activeType)) {
            //点名
            ivType.setImageResource(R.drawable.icon_record_check_people);
            tvType.setText(getContext().getResources().getString(R.string.learn_Class_record_check_people));
            // Same three appends as sign-in; only the label string changes from type to type.
            tvCount.append(getContext().getResources().getString(R.string.learn_Class_record_have_check) + "   ");
            tvCount.append(spnStr);
            tvCount.append(" / " + item.totalNumber);
        } else if ("2".equals(item.activeType)) {
            //抢答
            ivType.setImageResource(R.drawable.icon_record_answer);
            tvType.setText(getContext().getResources().getString(R.string.learn_Class_record_rob_answer));
            tvCount.append(getContext().getResources().getString(R.string.learn_Class_record_have_rob) + "   ");
            tvCount.append(spnStr);
            tvCount.append(" / " + item.totalNumber);

        } else if ("3".equals(item.activeType)) {
            //投票
            ivType.setImageResource(R.drawable.icon_record_vote);
            tvType.setText(getContext().getResources().getString(R.string.learn_Class_record_vote));
            tvCount.append(getContext().getResources().getString(R.string.learn_Class_record_have_vote) + "   ");
            tvCount.append(spnStr);
            tvCount.append(" / " + item.totalNumber);
        } else if ("4".equals(item.activeType)) {
            //讨论
            ivType.setImageResource(R.drawable.icon_record_discuss);
            tvType.setText(getContext().getResources().getString(R.string.learn_Class_record_discuss));
            // Discussion rows use the have_answer label for their count.
            tvCount.append(getContext().getResources().getString(R.string.learn_Class_record_have_answer) + "   ");
            tvCount.append(spnStr);
            tvCount.append(" / " + item.totalNumber);
        }
    }
}
