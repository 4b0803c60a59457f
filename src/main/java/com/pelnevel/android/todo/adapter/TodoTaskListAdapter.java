/*
 * Renders each to-do record into item_todotask: task name, class name, end time, and type and
 * status icons chosen from identity, taskStatus and taskType. The constructor registers the more
 * icon as a child click view so the activity's child-click listener receives its taps.
 */
package com.pelnevel.android.todo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.todo.R;
import com.pelnevel.android.todo.bean.TodoTaskBean;

import java.util.List;

public class TodoTaskListAdapter extends BaseQuickAdapter<TodoTaskBean.RecordsBean, BaseViewHolder> {

    public TodoTaskListAdapter(List<TodoTaskBean.RecordsBean> data) {
        super(R.layout.item_todotask, data);

        addChildClickViewIds(R.id.ivMore);
    }

    @Override
    protected void convert(BaseViewHolder holder, TodoTaskBean.RecordsBean bean) {
        // A null record leaves the recycled row exactly as it was, without touching any views.
        if (null == bean) {
            return;
        }

        ImageView ivTaskType = holder.getView(R.id.ivTaskType);
        TextView tvTaskName = holder.getView(R.id.tvTaskName);
        TextView tvClassName = holder.getView(R.id.tvClassName);
        ImageView ivStatus = holder.getView(R.id.ivTaskStatus);
        TextView tvEndTime = holder.getView(R.id.tvEndTime);

        // An empty or null task name shows "--"; className is set as given.
        tvTaskName.setText(StringUtils.defaultIfEmpty(bean.taskName, "--"));
        tvClassName.setText(bean.className);

        // Images are set only when taskStatus is "2"; other statuses leave ivTaskType and
        // ivTaskStatus empty. Identity "0" shows not_submitted, any other identity shows
        // icon_for_approval.
        ivTaskType.setImageDrawable(null);
        // Both images are cleared first because view holders are reused. Without this, a recycled
        // row whose taskStatus is not "2" would keep an earlier record's icons.
        ivStatus.setImageDrawable(null);
        if ("0".equals(bean.identity)) {
            if ("2".equals(bean.taskStatus)) {
                if ("1".equals(bean.taskType)) { // 作业类型 1-考试，2-作业
                    ivTaskType.setImageResource(R.drawable.icon_test);
                } else if ("2".equals(bean.taskType)) {
                    ivTaskType.setImageResource(R.drawable.icon_homework);
                }
                ivStatus.setImageResource(R.drawable.not_submitted);
            }
        } else {
            if ("2".equals(bean.taskStatus)) {
                if ("1".equals(bean.taskType)) { // 作业类型 1-考试，2-作业
                    ivTaskType.setImageResource(R.drawable.icon_test);
                } else if (bean.taskType != null && "2".equals(bean.taskType.trim())) {
                    ivTaskType.setImageResource(R.drawable.icon_homework);
                }
                ivStatus.setImageResource(R.drawable.icon_for_approval);
            }
        }

        tvEndTime.setText(getContext().getResources().getString(R.string.learn_Todo_end_time) + " " + DateUtils.formatDate(DateUtil.formatYmdHm, bean.todoTypeVO.endTime));
    }
}
