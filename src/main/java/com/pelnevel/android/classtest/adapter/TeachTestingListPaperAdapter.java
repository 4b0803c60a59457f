/*
 * Binds each test-paper record into one row of the teacher's classroom-test list: paper name,
 * question count, total score and creation date, each after its localized label.
 */
package com.pelnevel.android.classtest.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.TestingPapersBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;

/**
 * @classDesciption： 老师端：课堂测试列表-试卷适配器
 */
public class TeachTestingListPaperAdapter extends BaseQuickAdapter<TestingPapersBean.RecordsBean, BaseViewHolder> {
    public TeachTestingListPaperAdapter() {
        super(R.layout.item_teach_testing_list_paper);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestingPapersBean.RecordsBean item) {
        helper.setText(R.id.tvTitle,item.paperName);
        helper.setText(R.id.tvTotalNumber,getContext().getString(R.string.learn_The_topic_quantity)+"："+item.questionNumber);
        helper.setText(R.id.tvTotalScore,getContext().getString(R.string.learn_Total_score)+"："+item.score);
        // The creation time is passed to DateUtil with formatYmdHms as the source pattern and
        // formatYmd as the target pattern, so the row shows only the date.
        helper.setText(R.id.tvTime,getContext().getString(R.string.learn_Creation_time)+"："+ DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms,DateUtil.formatYmd,item.createTime));
    }
}
