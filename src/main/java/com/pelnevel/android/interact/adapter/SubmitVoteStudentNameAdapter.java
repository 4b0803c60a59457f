/*
 * Shows each InteractUserBean as a plain row of avatar and name, taking headUrl for the picture
 * and name for the label.
 */
package com.pelnevel.android.interact.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.InteractUserBean;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

public class SubmitVoteStudentNameAdapter extends BaseQuickAdapter<InteractUserBean, BaseViewHolder> {
    public SubmitVoteStudentNameAdapter() {
        super(R.layout.item_submit_vote_student_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InteractUserBean item) {
        LyCustomUserAvatar ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvName = helper.getView(R.id.tvName);
        ivAvatar.showImage(item.headUrl, item.name);
        // A null name shows as empty text, while the avatar widget is given both headUrl and name.
        tvName.setText(StringUtils.nullToEmpty(item.name));
    }
}
