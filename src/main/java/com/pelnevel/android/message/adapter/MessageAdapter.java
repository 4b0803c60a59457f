/*
 * Binds each message record to one row of item_message: a title, the course name with the sender,
 * an unread marker, a type icon and a time label. The time drops the year when the message falls
 * in the current year.
 */
package com.pelnevel.android.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.message.R;
import com.pelnevel.android.message.bean.MessageListBean;

import java.util.Calendar;
import java.util.Date;

/**
 * describe：  消息列表的adapter
 */

public class MessageAdapter extends BaseQuickAdapter<MessageListBean.RecordsBean, BaseViewHolder> {

    /**
     * Registering ivMore as a child click view is what lets the fragment's child-click listener
     * receive taps on that icon.
     */
    public MessageAdapter() {
        super(R.layout.item_message);
        //ivMore 响应子控件点击
        addChildClickViewIds(R.id.ivMore);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.RecordsBean item) {
        helper.setText(R.id.tvTitle, item.title);
        helper.setText(R.id.tvContent, item.courseName + " - " + item.createUserName);
        // The unread marker shows only for readStatus 0, and any other value hides it.
        helper.setVisible(R.id.ivRead, item.readStatus == 0);

        // Only msgType "1" gets the first icon, while "2", null and any other value get the
        // second.
        if ("1".equals(item.msgType)) {
            helper.setImageResource(R.id.ivType, R.drawable.icon_message_1);
        } else {
            helper.setImageResource(R.id.ivType, R.drawable.icon_message_2);
        }

        try {
            Date date = DateUtil.formatYmdHms.parse(item.time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The year is compared with the device's current year. A message from this year shows
            // month, day and time, and one from any other year keeps its year.
            if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                helper.setText(R.id.tvTime, DateUtil.formatMdHm.format(date));
            } else {
                helper.setText(R.id.tvTime, DateUtil.formatYmdHm.format(date));
            }
        } catch (Exception e) {
            // Any exception from parsing or formatting the time leaves the label empty, not stale.
            helper.setText(R.id.tvTime, "");
        }
    }

}
