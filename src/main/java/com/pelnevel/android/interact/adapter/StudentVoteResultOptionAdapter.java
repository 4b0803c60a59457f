/*
 * Shows vote results per option: label, voter count, share of all votes as a percentage, and a
 * progress bar. totalVotes must be set before binding, since each row divides its own voter count
 * by it.
 */
package com.pelnevel.android.interact.adapter;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.StudentVoteDetailBean;

public class StudentVoteResultOptionAdapter extends BaseQuickAdapter<StudentVoteDetailBean.VoteUserDetailVOBean.VoteDetailByOptionBean, BaseViewHolder> {
    public int totalVotes;

    public StudentVoteResultOptionAdapter() {
        super(R.layout.item_student_vote_result_option);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StudentVoteDetailBean.VoteUserDetailVOBean.VoteDetailByOptionBean item) {
        helper.setText(R.id.tvLabel, item.option);
        helper.setText(R.id.tvNumber, item.list.size() + getContext().getString(R.string.learn_people));
            // For example, 3 voters out of a totalVotes of 12 gives 3 / 12 = 0.25 for
            // formatPercent; a zero or negative total shows the formatted 0.0 instead of dividing.
            if (totalVotes > 0) {
                int total = item.list.size();
                helper.setText(R.id.tvRate, NumberFormatUtils.formatPercent((double) total / (double) totalVotes));
            } else {
                helper.setText(R.id.tvRate, NumberFormatUtils.formatPercent(0.0));
            }
            ProgressBar progressBar = helper.getView(R.id.progressBar);
            // The bar's maximum is the total and its progress is this option's count, so 3 of 12
            // fills a quarter of the bar.
            progressBar.setMax(totalVotes);
            progressBar.setProgress(item.list.size());
    }

    public void setTotalVotes(int totalVotes) {
        this.totalVotes = totalVotes;
    }
}
