/*
 * Shows each answering student in the teacher's answer-detail list with avatar, name and score.
 * Avatar size and text sizes depend on two settings kept on the adapter, compact and spanCount.
 * Both are read on every bind, so they take effect for rows bound after the setters are called.
 */
package com.pelnevel.android.interact.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.AnswerOpenDetailBean;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;

/**
 * 互动板块，老师查看答题详情
 */
public class TeacherViewAnswerDetailAdapter extends BaseQuickAdapter<AnswerOpenDetailBean.AnswerUserDetailBean, BaseViewHolder> {

    /**
     * Column count of the grid hosting this list. It stays 0 until setSpanCount is called, which
     * is treated like a single column.
     */
    private int spanCount;
    /**
     * When true, it overrides spanCount with the smallest avatar and 12sp text.
     */
    private boolean compact;

    public TeacherViewAnswerDetailAdapter() {
        super(R.layout.item_teacher_view_answer_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, AnswerOpenDetailBean.AnswerUserDetailBean element) {
        LyCustomUserAvatar ivHead = holder.getView(R.id.ivHead);
        ViewGroup.LayoutParams layoutParams = ivHead.getLayoutParams();
        TextView tvUserName = holder.getView(R.id.tvUserName);
        TextView tvScore = holder.getView(R.id.tvScore);

        if (compact) {
            layoutParams.width = DensityUtils.dpToPx(getContext(), 60);
            layoutParams.height = DensityUtils.dpToPx(getContext(), 60);
            tvUserName.setTextSize(12);
            tvScore.setTextSize(12);
        } else {
            // Non-compact rows get 72dp avatars in multi-column grids and 100dp otherwise, e.g.
            // spanCount 3 gives 72dp while spanCount 1 or 0 gives 100dp. Name and score use 18sp
            // and 14sp.
            if (spanCount > 1) {
                layoutParams.width = DensityUtils.dpToPx(getContext(), 72);
                layoutParams.height = DensityUtils.dpToPx(getContext(), 72);
            } else {
                layoutParams.width = DensityUtils.dpToPx(getContext(), 100);
                layoutParams.height = DensityUtils.dpToPx(getContext(), 100);
            }
            tvUserName.setTextSize(18);
            tvScore.setTextSize(14);
        }
        // The changed params are set back so the avatar is laid out again at the new size.
        ivHead.setLayoutParams(layoutParams);

        // An item with an empty or null id stands for nobody having answered. It shows the default
        // avatar, grey hint text and no score.
        if (TextUtils.isEmpty(element.id)) {
            //未答
            ivHead.showDefaultResource();
            tvUserName.setText(getContext().getString(R.string.learn_Stay_vies_to_answer_first));
            tvUserName.setTextColor(getContext().getResources().getColor(R.color.color_A7A7B2));
            holder.setVisible(R.id.tvScore, false);
        } else {
            //有学生作答
            ivHead.showImage(element.headUrl, element.name);
            tvUserName.setText(element.name);
            tvUserName.setTextColor(getContext().getResources().getColor(R.color.color_2D2D4D));
            // Only a negative point hides the score, so 0 still shows as a score while -1 shows
            // none.
            if (element.point >= 0) {
                holder.setVisible(R.id.tvScore, true);
                tvScore.setText(NumberFormatUtils.formatNumber(element.point) + getContext().getString(R.string.learn_score));
            } else {
                holder.setVisible(R.id.tvScore, false);
            }
        }
    }


    /**
     * Read during convert, so rows already on screen keep their sizes until they are bound again.
     */
    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
}
