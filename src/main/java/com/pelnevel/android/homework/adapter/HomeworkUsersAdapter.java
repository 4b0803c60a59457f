/*
 * Binds one student's answer record per row. Avatar and name always appear. By userStatus, the row
 * then shows student number and phone (0), submit time with a mark action (1), or submit time with
 * a score (2). tvMark and tvScore are registered as child-click views, so taps on them reach the
 * item child click listener that the owning screen sets.
 */
package com.pelnevel.android.homework.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.homework.bean.OneUserAnswerBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.List;

public class HomeworkUsersAdapter extends BaseQuickAdapter<OneUserAnswerBean, BaseViewHolder> {
    public HomeworkUsersAdapter(List<OneUserAnswerBean> data) {
        super(R.layout.item_homework_users, data);
        addChildClickViewIds(R.id.tvMark,R.id.tvScore);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneUserAnswerBean item) {
        if(item == null){
            return;
        }
        LyCustomUserAvatar ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvStudentNum = helper.getView(R.id.tvStudentNum);
        TextView tvPhoneNum = helper.getView(R.id.tvPhoneNum);
        TextView tvMark = helper.getView(R.id.tvMark);
        TextView tvScore = helper.getView(R.id.tvScore);

        // showImage receives both headUrl and answerName, so the avatar view has the name
        // available along with the image URL.
        ivAvatar.showImage(item.headUrl,item.answerName);
        tvName.setText(StringUtils.nullToEmpty(item.answerName));

        // Each case sets all five optional views, so a recycled row does not keep an earlier
        // student's layout. A userStatus outside 0 to 2 changes none of them.
        if(0 == item.userStatus){
            tvStudentNum.setVisibility(View.VISIBLE);
            tvPhoneNum.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
            tvMark.setVisibility(View.GONE);
            tvScore.setVisibility(View.GONE);
        }else if(1 == item.userStatus){
            tvStudentNum.setVisibility(View.GONE);
            tvPhoneNum.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            tvMark.setVisibility(View.VISIBLE);
            tvScore.setVisibility(View.GONE);
        }else if(2 == item.userStatus){
            tvStudentNum.setVisibility(View.GONE);
            tvPhoneNum.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            tvMark.setVisibility(View.GONE);
            tvScore.setVisibility(View.VISIBLE);
        }

        // All texts are set regardless of visibility; campusCard and phoneNum go through defaultIfEmpty
        // with "--" as the fallback.
        tvStudentNum.setText(getContext().getResources().getString(R.string.learn_Student_num) + ":" + StringUtils.defaultIfEmpty(item.campusCard,"--"));
        // Empty or null phoneNum shows the phone label followed by "--". Likewise, a missing
        // campusCard gives the student-number label, a colon and "--".
        tvPhoneNum.setText(getContext().getResources().getString(R.string.learn_Phone_num) + StringUtils.defaultIfEmpty(item.phoneNum,"--"));
        // committedTime goes straight to convertSpecialFormatTime, which turns the formatYmdHms
        // value into formatYmdHm.
        tvTime.setText(getContext().getResources().getString(R.string.learn_Submit_time) + DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms, DateUtil.formatYmdHm, item.committedTime));
        // The "" + turns the formatted score into a String before defaultIfEmpty is applied.
        tvScore.setText(StringUtils.defaultIfEmpty("" + NumberFormatUtils.formatNumber(item.score),"--") + " " + getContext().getResources().getString(R.string.learn_Score));
    }
}
