/*
 * Shows one square avatar cell per student, with the student's name and a time, for the teacher's
 * view after a paper has been released. Each avatar is resized from the screen width so that four
 * cells fit across a row. The time comes from DateUtil, which converts it from the full date-time
 * pattern to hours and minutes. The adapter's context must be an Activity because of the cast used
 * when the width is measured.
 */
package com.pelnevel.android.classtest.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.ExamsUsersRankBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;

/**
 * @classDesciption： 老师端：发布后-试卷后学生列表适配器
 */
public class TeachTestingReleasePaperUsersAdapter extends BaseQuickAdapter<ExamsUsersRankBean, BaseViewHolder> {
    public TeachTestingReleasePaperUsersAdapter() {
        super(R.layout.item_teach_testing_release_paper_users);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamsUsersRankBean item) {
        LyCustomUserAvatar ivHead = helper.getView(R.id.ivHead);
        ViewGroup.LayoutParams layoutParams = ivHead.getLayoutParams();
        // This is a quarter of the screen width after 10dp of margin on both sides of four cells.
        // For example, at 1080px and 3px per dp: (1080 - 30*2*4)/4 = 210. Subtracting 16dp (48px)
        // below gives a 162px square. A context that is not an Activity makes the cast throw
        // ClassCastException.
        int width = (DensityUtils.getScreenWidth((Activity) getContext()) - DensityUtils.dpToPx(getContext(), 10) * 2 * 4) / 4;
        layoutParams.width = width - DensityUtils.dpToPx(getContext(), 16);
        layoutParams.height = width - DensityUtils.dpToPx(getContext(), 16);
        ivHead.setLayoutParams(layoutParams);

        ivHead.showImage(item.headUrl,item.userName);

        helper.setText(R.id.tvName,item.userName);

        // An empty or null time clears the text explicitly, so a recycled row never keeps the
        // previous student's time.
        if (!TextUtils.isEmpty(item.time)){
            helper.setText(R.id.tvTime,DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms,DateUtil.formatHm,item.time));
        }else {
            helper.setText(R.id.tvTime,"");
        }

    }


}
