/*
 * Shows each vote option with a toggleable grid of the students who chose it and an optional
 * marking label. Each bind rebuilds the grid with a new SubmitVoteStudentNameAdapter and resets
 * the row to expanded with no arrow icon. It then installs a click handler on the option text that
 * flips between expanded and collapsed.
 */
package com.pelnevel.android.interact.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.InteractUserBean;
import com.pelnevel.android.interact.bean.TeacherViewVoteDetailBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;

/**
 * 老师查看提交投票内容
 */
public class TeacherViewSubmitVoteAdapter extends BaseQuickAdapter<TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean, BaseViewHolder> {

    public TeacherViewSubmitVoteAdapter() {
        super(R.layout.item_teacher_view_submit_vote);
        // Score label taps are reported as child clicks, leaving marking to the listener on this
        // adapter.
        addChildClickViewIds(R.id.tvScore);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean element) {
        TextView tvOption = holder.getView(R.id.tvOption);
        TextView tvScore = holder.getView(R.id.tvScore);
        TextView tvNoOne = holder.getView(R.id.tvNoOne);
        LyRecyclerView recyclerView = holder.getView(R.id.recyclerView);

        tvOption.setText(element.option);
        // isShowMark only controls visibility; the label text is still filled in below either way.
        if(element.isShowMark){
            tvScore.setVisibility(View.VISIBLE);
        }else {
            tvScore.setVisibility(View.GONE);
        }

        // isMarked 0 shows the mark prompt, otherwise the formatted point plus the score suffix.
        if(element.isMarked == 0){
            tvScore.setText(ResourceUtils.getString2(R.string.learn_Interact_mark));
        }else{
            tvScore.setText(NumberFormatUtils.formatNumber(element.point) + ResourceUtils.getString2(R.string.learn_score));
        }

        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        // A recycled row starts again as the layout does: grid shown, no hint, no icon.
        recyclerView.setVisibility(View.VISIBLE);
        tvNoOne.setVisibility(View.GONE);
        tvOption.setCompoundDrawables(null, null, null, null);
        // With an empty voter list the grid is blank and the hint stays hidden after binding.
        // Tracing the toggle: the first tap collapses, and the second expands and shows the no-one
        // hint.
        BaseQuickAdapter<InteractUserBean, BaseViewHolder> viewHolder = new SubmitVoteStudentNameAdapter();
        viewHolder.setList(element.list);
        recyclerView.setGridAdapter(viewHolder, 3, 0);

        // The listener captures this bind's element and views and is replaced on each bind, so it
        // acts for the item currently bound to the row.
        tvOption.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
               // From collapsed: show the grid, show the no-one hint only when the option has no
               // voters, and put the unfold icon left of the option text.
               if(recyclerView.getVisibility() == View.GONE){
                   recyclerView.setVisibility(View.VISIBLE);
                   if(element.list == null || element.list.isEmpty()){
                       tvNoOne.setVisibility(View.VISIBLE);
                   }else{
                       tvNoOne.setVisibility(View.GONE);
                   }
                   Drawable drawable = ResourceUtils.getDrawable2(R.drawable.icon_unfold);
                   // setCompoundDrawables draws nothing without explicit bounds, so the drawable's
                   // intrinsic size is used.
                   drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                   tvOption.setCompoundDrawables(drawable, null, null, null);
               }else{
                   // From expanded: hide both the grid and the hint and show the shrink icon.
                   // Because every bind starts expanded, the first tap on a freshly bound row
                   // collapses it.
                   recyclerView.setVisibility(View.GONE);
                   tvNoOne.setVisibility(View.GONE);
                   Drawable drawable = ResourceUtils.getDrawable2(R.drawable.icon_shrink);
                   drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                   tvOption.setCompoundDrawables(drawable, null, null, null);
               }
            }
        });
    }
}
