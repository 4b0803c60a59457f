/*
 * Renders vote options as labels whose background shows the checked state, and changes that state
 * on tap. Taps have an effect only while selectable is true, and singleSelect decides between
 * toggling each option freely and keeping one option checked.
 */
package com.pelnevel.android.interact.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.StudentVoteOptionAnswerBean;

/**
 * 描述：投票选项回答adapter
 *
 */
public class StudentVoteOptionAnswerAdapter extends BaseQuickAdapter<StudentVoteOptionAnswerBean, BaseViewHolder> {
    /**
     * Defaults to false, so taps do nothing until the host enables selection.
     */
    private boolean selectable = false;
    private boolean singleSelect = false;   //是否单选模式

    public StudentVoteOptionAnswerAdapter() {
        super(R.layout.item_student_vote_option_answer);

    }

    @Override
    protected void convert(BaseViewHolder helper, StudentVoteOptionAnswerBean item) {
        helper.setText(R.id.tvLabel, item.value);
        helper.setBackgroundResource(R.id.tvLabel, item.isChecked ?
                R.drawable.shape_vote_option_checked_y : R.drawable.shape_vote_option_checked_n);
        // The handler changes the bean and then rebinds its row, so isChecked on the beans holds
        // the current choice.
        helper.itemView.setOnClickListener((View.OnClickListener) view -> {
            if (selectable) {
                if (!singleSelect) {    //多选模式
                    item.isChecked = !item.isChecked;
                    notifyItemChanged(helper.getLayoutPosition());
                } else {
                    // 单选模式
                    //取消其他选中状态
                    for (StudentVoteOptionAnswerBean bean : getData()) {
                        if (bean.isChecked) {
                            bean.isChecked = false;
                            notifyItemChanged(getData().indexOf(bean));
                        }
                    }
                    //设置当前Item为选中状态
                    item.isChecked = true;
                    notifyItemChanged(helper.getLayoutPosition());
                }
            }
        });
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }
}
