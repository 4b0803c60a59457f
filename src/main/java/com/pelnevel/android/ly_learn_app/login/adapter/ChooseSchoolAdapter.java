/*
 * Renders each school record as one list row and highlights, inside the school name, every place
 * the current search keyword occurs. The popup calls setKeyword before notifying, so convert
 * rebuilds the highlight on each bind from the stored keyword.
 */
package com.pelnevel.android.ly_learn_app.login.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.ly_learn_app.R;
import com.pelnevel.android.ly_learn_app.login.bean.SchoolListBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChooseSchoolAdapter extends BaseQuickAdapter<SchoolListBean.Records, BaseViewHolder> {

    /**
     * Starts empty and is replaced by the keyword of the latest successful search; convert reads
     * it on every bind.
     */
    private String keyword = "";

    private Context context;

    public ChooseSchoolAdapter(Context context, List<SchoolListBean.Records> records) {
        super(R.layout.item_choose_school, records);
        this.context = context;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolListBean.Records item) {
        TextView tvSchoolName = helper.getView(R.id.tvSchoolName);
        SpannableString spannableString = highlightKeyword(item.schoolName, keyword);
        tvSchoolName.setText(spannableString);
    }

    public SpannableString highlightKeyword(String item, String keyword) {
        SpannableString spannableString = new SpannableString(item);
        // 创建正则表达式
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        // Pattern.quote makes the keyword match literally and case-sensitively, so the keyword
        // "a.b" highlights only that exact text and not "axb".
        Matcher matcher = pattern.matcher(spannableString);
        // Each non-overlapping match gets its own green span; for the name "Central School" and
        // keyword "l", two spans are added.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new TextAppearanceSpan(context, R.style.style_color_00C759), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
