/*
 * Binds one user to the same item layout as HaveAnswerUsersAdapter, but reads
 * TestQuestionUsersBean, whose name field is userName. The avatar widget gets headUrl and
 * userName, and userName is also the label.
 */
package com.pelnevel.android.classtest.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.TeachingExamsQuestionsDetailsBean;

public class NotAnswerUsersAdapter extends BaseQuickAdapter<TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean, BaseViewHolder> {

    public NotAnswerUsersAdapter() {
        super(R.layout.item_have_answer_option_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean item) {
        LyCustomUserAvatar ivHead = helper.getView(R.id.ivHead);
        ivHead.showImage(item.headUrl, item.userName);
        helper.setText(R.id.tvName, item.userName);
    }
}
