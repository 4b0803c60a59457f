/*
 * Binds one user who picked an option: the avatar widget gets the head URL and the name, and the
 * name is set as the label. HaveAnswerOptionAdapter uses it for its nested three-column grid under
 * each option.
 */
package com.pelnevel.android.classtest.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.TeachingExamsQuestionsDetailsBean;

public class HaveAnswerUsersAdapter extends BaseQuickAdapter<TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean.ListBean, BaseViewHolder> {

    public HaveAnswerUsersAdapter() {
        super(R.layout.item_have_answer_option_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean.ListBean item) {
        LyCustomUserAvatar ivHead = helper.getView(R.id.ivHead);
        // The name is passed to the avatar together with the URL, not only to the label below.
        ivHead.showImage(item.headUrl, item.name);
        helper.setText(R.id.tvName, item.name);
    }
}
