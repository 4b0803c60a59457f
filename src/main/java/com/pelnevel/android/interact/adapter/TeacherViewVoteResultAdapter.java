/*
 * Binds each vote option row of a vote result list. It shows the option text in either a
 * multiple-choice or a single-choice label, then the number of voters, a percentage and a progress
 * bar scaled against totalCount. The vote type and multiple flag are fixed at construction and
 * pick the label for every row. totalCount comes from setTotalCount and must be set before rows
 * are bound, because convert divides by it and uses it as the bar maximum.
 */
package com.pelnevel.android.interact.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.TeacherViewVoteDetailBean;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

/**
 * description：教师投票结果
 */

public class TeacherViewVoteResultAdapter extends BaseQuickAdapter<TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean, BaseViewHolder> {
    /**
     * Only the pair voteType "2" with multipleFlag "1" selects the multiple-option label; any
     * other combination, including null, uses the single-option label.
     */
    private String voteType = "";
    private String multipleFlag = "";
    private int totalCount;

    public TeacherViewVoteResultAdapter(String voteType, String multipleFlag) {
        super(R.layout.item_teacher_view_vote_result);
        this.voteType = voteType;
        this.multipleFlag = multipleFlag;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean item) {
        TextView tvSingleOption = helper.getView(R.id.tvSingleOption);
        TextView tvMultipleOption = helper.getView(R.id.tvMultipleOption);
        TextView tvCount = helper.getView(R.id.tvCount);
        TextView tvPercent = helper.getView(R.id.tvPercent);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // The string literals sit on the left of equals, so a null voteType or multipleFlag falls
        // to the else branch instead of throwing.
        if ("2".equals(voteType) && "1".equals(multipleFlag)) {
            //多选项
            tvSingleOption.setVisibility(View.GONE);
            tvMultipleOption.setVisibility(View.VISIBLE);
            tvMultipleOption.setText(StringUtils.nullToEmpty(item.option));
        } else {
            //单选项
            tvSingleOption.setVisibility(View.VISIBLE);
            tvMultipleOption.setVisibility(View.GONE);
            tvSingleOption.setText(StringUtils.nullToEmpty(item.option));
        }

        // A null or empty voter list counts as zero voters, so count, bar and percentage are all
        // set to zero without using totalCount.
        if (item.list == null || item.list.isEmpty()) {
            tvCount.setText("0" + ResourceUtils.getString2(R.string.learn_people));
            progressBar.setProgress(0);
            tvPercent.setText(NumberFormatUtils.formatPercent(0.0));
        } else {
            tvCount.setText(item.list.size() + ResourceUtils.getString2(R.string.learn_people));
            // The voter share is the list size over totalCount as a double; for example, 3 voters
            // out of 12 gives 0.25, which is passed to formatPercent.
            tvPercent.setText(NumberFormatUtils.formatPercent(1.0 * item.list.size() / totalCount));
            // The maximum is set before the progress so that a value such as 3 is not clamped by a
            // smaller, older maximum.
            progressBar.setMax(totalCount);
            progressBar.setProgress(item.list.size());
        }
        // This also applies the current totalCount to rows that took the empty branch, which set
        // progress 0 without setting a maximum.
        progressBar.setMax(totalCount);
    }

    /**
     * Only stores the value; rows already bound keep their old percentage and bar until they are
     * bound again.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
