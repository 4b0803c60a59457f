/*
 * Binds one exam record per row: its name, a time line chosen by status, and a link to the
 * students' answers. The link opens question details through the hosting LyLearnBaseActivity.
 */
package com.pelnevel.android.classtest.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.ExamsListBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DateUtil;

import java.text.SimpleDateFormat;

/**
 * 类描述：教学 考试 考试列表适配器
 */
public class ClassExamsRecordsListAdapter extends BaseQuickAdapter<ExamsListBean.RecordsBean, BaseViewHolder> {

    public ClassExamsRecordsListAdapter() {
        super(R.layout.item_class_exams_records);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamsListBean.RecordsBean item) {
        TextView tvTime = helper.getView(R.id.tvTime);
        //考试名
        helper.setText(R.id.tvTitle, item.examName);
        //是否提交 提交后显示查看学生情况
        helper.setGone(R.id.tvState, (item.committed <= 0 || item.questionId == null || item.questionId.equals("-1")));
        //设置时间
        SimpleDateFormat oldFormat = DateUtil.formatYmdHms;
        SimpleDateFormat newFormat = DateUtil.formatYmdHm;
        String beginStr = DateUtil.convertSpecialFormatTime(oldFormat, newFormat, item.beginTime);
        String endStr = DateUtil.convertSpecialFormatTime(oldFormat, newFormat, item.endTime);
        // Status 2 shows only the start time. Every other status shows the end time and a
        // submission count of committed over committed plus uncommitted, so 12 and 8 give 12/20.
        if ("2".equals(item.status)) {
            //开始时间
            tvTime.setText(getContext().getString(R.string.learn_The_start_time) + "：" + beginStr);
        } else {
            //结束时间
            tvTime.setText(getContext().getString(R.string.learn_The_end_of_time) + "：" + endStr + "     " + getContext().getString(R.string.learn_Has_been_forwarded_to) + "：" + item.committed + "/" + (item.committed + item.unCommitted));
        }
        //查看学生情况
        helper.getView(R.id.tvState).setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // The link is hidden when nothing was committed or when questionId is null or -1.
                // A click works only in a LyLearnBaseActivity context and passes the record's
                // question id, exam name and exam id.
                if (getContext() instanceof LyLearnBaseActivity) {
                    Bundle bundle = new Bundle();
                    bundle.putString("questionId", item.questionId);
                    bundle.putString("examName", item.examName);
                    bundle.putString("examId", item.examId);
                    ((LyLearnBaseActivity) getContext()).navigateByPathWithArgs(RouteConstants.EXAM_QUESTION_DETAILS, bundle);
                }
            }
        });
    }
}
