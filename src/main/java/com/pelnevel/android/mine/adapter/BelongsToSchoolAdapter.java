/*
 * Shows schools as list rows, each name with every non-overlapping occurrence of the current
 * keyword tinted green. setKeyword changes the keyword that convert reads each time a row is
 * bound.
 */
package com.pelnevel.android.mine.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.mine.R;
import com.pelnevel.android.mine.bean.SchoolsListBean;

public class BelongsToSchoolAdapter extends BaseQuickAdapter<SchoolsListBean.RecordsBean, BaseViewHolder> {

    /**
     * Read on every bind, so after setKeyword only rows that are bound again pick up the new
     * highlight.
     */
    private String keyword = "";

    public BelongsToSchoolAdapter() {
        super(R.layout.item_belong_to_school);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolsListBean.RecordsBean item) {
        helper.setText(R.id.tvName, highlightKeyword(keyword, item.schoolName, getContext()));
    }

    public SpannableStringBuilder highlightKeyword(String keyword, String content, Context context) {
        // An empty keyword would match at the same position forever
        int index = keyword.isEmpty() ? -1 : content.indexOf(keyword);
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        while (index != -1) {
            //开始位置，结束位置，样式
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_00C759)), index, keyword.length() + index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes just past the match, so matches never overlap. For "ab" in
            // "abcab" the spans cover 0-2 and 3-5; for "aa" in "aaa" only 0-2 is tinted.
            int start = index + keyword.length();
            index = content.substring(start, content.length()).indexOf(keyword);
            if (index != -1) {
                index = index + start;
            }
        }
        return style;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
