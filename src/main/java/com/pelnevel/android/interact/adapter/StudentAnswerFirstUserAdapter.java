/*
 * Shows the users of a quick-answer round, with avatar, name and, for the signed-in user only, the
 * points earned. Avatar and text sizes depend on compact and userCount, which the host sets
 * through the setters. Both are read at bind time, so a change takes effect only when rows are
 * rebound, for example after notifyDataSetChanged.
 */
package com.pelnevel.android.interact.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.AnswerOpenDetailBean;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;

/**
 * 描述：抢答用户的昵称和得分
 */
public class StudentAnswerFirstUserAdapter extends BaseQuickAdapter<AnswerOpenDetailBean.AnswerUserDetailBean, BaseViewHolder> {

    /**
     * Number of answering users; more than one shrinks the avatars when compact is off.
     */
    private int userCount;
    /**
     * When true, every row uses a 60dp avatar and 12sp text, whatever userCount is.
     */
    private boolean compact;

    public StudentAnswerFirstUserAdapter() {
        super(R.layout.item_student_answer_first_user);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnswerOpenDetailBean.AnswerUserDetailBean item) {
        LyCustomUserAvatar ivHead = helper.getView(R.id.ivHead);
        ViewGroup.LayoutParams layoutParams = ivHead.getLayoutParams();
        TextView tvUserName = helper.getView(R.id.tvUserName);
        TextView tvScore = helper.getView(R.id.tvScore);
        if (compact) {
            layoutParams.width = DensityUtils.dpToPx(getContext(), 60);
            layoutParams.height = DensityUtils.dpToPx(getContext(), 60);

            tvUserName.setTextSize(12);
            tvScore.setTextSize(12);
        } else {
            // For example, two users in normal mode get 72dp avatars each and a single user gets
            // 100dp; names are 18sp and scores 14sp either way.
            if(userCount > 1){
                layoutParams.width = DensityUtils.dpToPx(getContext(), 72);
                layoutParams.height = DensityUtils.dpToPx(getContext(), 72);
            } else{
                layoutParams.width = DensityUtils.dpToPx(getContext(), 100);
                layoutParams.height = DensityUtils.dpToPx(getContext(), 100);
            }

            tvUserName.setTextSize(18);
            tvScore.setTextSize(14);
        }
        ivHead.setLayoutParams(layoutParams);
        // An entry with an empty or null id is an unclaimed slot: it shows the default avatar, the
        // no-contest text in grey and no score.
        if(TextUtils.isEmpty(item.id)){ //未抢答
            ivHead.showDefaultResource();
            tvUserName.setText(getContext().getString(R.string.learn_No_contest));
            tvUserName.setTextColor(getContext().getResources().getColor(R.color.color_A7A7B2));
            helper.setVisible(R.id.tvScore, false);
        } else {
            ivHead.showImage(item.headUrl, item.name);
            tvUserName.setText(item.name);
            tvUserName.setTextColor(getContext().getResources().getColor(R.color.color_2D2D4D));
            // 仅当前用户本人且已有得分时显示得分
            if (UserSessionUtils.getUserInfo().getUserId().equals(item.id) && item.point >=0) {
                helper.setVisible(R.id.tvScore, true);
                tvScore.setText(NumberFormatUtils.formatNumber(item.point) + getContext().getString(R.string.learn_score));
            } else {
                helper.setVisible(R.id.tvScore, false);
            }
        }

    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
}
