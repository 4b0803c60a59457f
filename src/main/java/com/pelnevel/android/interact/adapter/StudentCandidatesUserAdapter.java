/*
 * Binds each candidate's avatar and name, and shows a score only on the row whose userId matches
 * the signed-in user, so other candidates' scores stay hidden.
 */
package com.pelnevel.android.interact.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.SelectOpenDetailBean;

public class StudentCandidatesUserAdapter extends BaseQuickAdapter<SelectOpenDetailBean.SelectUsersBean, BaseViewHolder> {

    public StudentCandidatesUserAdapter() {
        super(R.layout.item_student_candidates_user);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectOpenDetailBean.SelectUsersBean item) {
       LyCustomUserAvatar ivHead = helper.getView(R.id.ivHead);
        ivHead.showImage(item.avatar, item.userName);
        helper.setText(R.id.tvUserName, item.userName);
            // The score view is set visible or invisible on every bind because rows are recycled
            // between users; invisible still keeps the row's height.
            if (UserSessionUtils.getUserInfo().getUserId().equals(item.userId)) {
                helper.setVisible(R.id.tvScore, true);
                helper.setText(R.id.tvScore, NumberFormatUtils.formatNumber(item.score) + getContext().getString(R.string.learn_score));
            } else {
                helper.setVisible(R.id.tvScore, false);
            }
    }

    public void setShowScore(boolean showScore) {
    }
}
