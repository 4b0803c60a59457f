/*
 * Binds one homework record per row: title, a time line and a coloured status label. Depending on
 * the case, a row also shows a submit count, a score and an action button. The isTeacher flag,
 * fixed at construction, chooses between teacher rules keyed on status and student rules keyed on
 * status and userStatus. Dates are converted from formatYmdHms to formatYmdHm for display. The
 * action button opens the marking screen for teachers or the answer screen for students, passing
 * homeworkId and homeworkName in a Bundle.
 */
package com.pelnevel.android.homework.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.homework.bean.HomeworkListBean;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.List;

public class HomeworkListAdapter extends BaseQuickAdapter<HomeworkListBean.Records, BaseViewHolder> {
    /**
     * Fixed at construction; every bind and every button click branches on it.
     */
    private boolean isTeacher;//标识是否为教师端进入
    public HomeworkListAdapter(List<HomeworkListBean.Records> data,boolean isTeacher) {
        super(R.layout.item_homework, data);
        this.isTeacher = isTeacher;
        // Registers tvButton for the library's child-click dispatch. Each bind also attaches its
        // own throttled listener to the same view.
        addChildClickViewIds(R.id.tvButton);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeworkListBean.Records item) {
        if(item == null){
            return;
        }
        helper.setText(R.id.tvTitle, StringUtils.nullToEmpty(item.homeworkName));
        if(isTeacher){
            // Total of submitted and unsubmitted students, shown after the submitted count. For
            // example, committed 12 and unCommitted 8 display the submitted label followed by
            // 12/20.
            int num = item.committed + item.unCommitted;
            // This row shows no count and no button, and its time line uses beginTime instead of
            // endTime.
            if (2 == item.status) { //未发布
                helper.getView(R.id.tvSubmitCount).setVisibility(View.GONE);
                helper.getView(R.id.tvButton).setVisibility(View.GONE);
                // nullToEmpty passes the converter an empty string rather than null when the time
                // is missing.
                helper.setText(R.id.tvTime,getContext().getResources().getString(R.string.learn_Start_time)
                        + DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms, DateUtil.formatYmdHm, StringUtils.nullToEmpty(item.beginTime)));
                helper.setText(R.id.tvStatus,getContext().getResources().getString(R.string.learn_Unpublished));
                ((TextView) helper.getView(R.id.tvStatus)).setTextColor(getContext().getResources().getColor(R.color.color_FF6666));
                ((TextView) helper.getView(R.id.tvStatus)).setBackground(getContext().getResources().getDrawable(R.drawable.color_ff6666_stroke_bg));
            } else if (1 == item.status) { //进行中
                helper.getView(R.id.tvSubmitCount).setVisibility(View.VISIBLE);
                helper.setText(R.id.tvSubmitCount,getContext().getResources().getString(R.string.learn_Submited) +item.committed + "/" + num);
                helper.setText(R.id.tvTime,getContext().getResources().getString(R.string.learn_End_time) + DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms, DateUtil.formatYmdHm, StringUtils.nullToEmpty(item.endTime)));
                // The button appears only when isMarked is 1, and then it carries the correct
                // label. isMarked 0 hides it, and any other value leaves it as the recycled row
                // had it.
                if(0 == item.isMarked){ //未批改
                    helper.getView(R.id.tvButton).setVisibility(View.GONE);
                }else if(1 == item.isMarked){ // 已批改
                    helper.getView(R.id.tvButton).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvButton,getContext().getResources().getString(R.string.learn_Correct));
                }
                helper.setText(R.id.tvStatus,getContext().getResources().getString(R.string.learn_Underway));
                ((TextView) helper.getView(R.id.tvStatus)).setTextColor(getContext().getResources().getColor(R.color.color_00C759));
                ((TextView) helper.getView(R.id.tvStatus)).setBackground(getContext().getResources().getDrawable(R.drawable.color_00c759_stroke_bg));
            } else if (0 == item.status) { //已结束
                // A finished homework hides the button but still shows the submitted count out of
                // num and the end time, with the grey status style.
                helper.getView(R.id.tvButton).setVisibility(View.GONE);
                helper.setText(R.id.tvStatus,getContext().getResources().getString(R.string.learn_Finished));
                ((TextView) helper.getView(R.id.tvStatus)).setTextColor(getContext().getResources().getColor(R.color.color_E0E0E4));
                ((TextView) helper.getView(R.id.tvStatus)).setBackground(getContext().getResources().getDrawable(R.drawable.color_e0e0e4_stroke_bg));
                helper.getView(R.id.tvSubmitCount).setVisibility(View.VISIBLE);
                helper.setText(R.id.tvSubmitCount,getContext().getResources().getString(R.string.learn_Submited) + item.committed + "/" + num);
                helper.setText(R.id.tvTime,getContext().getResources().getString(R.string.learn_End_time)
                        + DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms, DateUtil.formatYmdHm, StringUtils.nullToEmpty(item.endTime)));
            }
        }else {
            // Students never see the submit count, and their time line always shows endTime
            // regardless of status.
            helper.getView(R.id.tvSubmitCount).setVisibility(View.GONE);
            helper.setText(R.id.tvTime,getContext().getResources().getString(R.string.learn_End_time)
                    + DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms, DateUtil.formatYmdHm, StringUtils.nullToEmpty(item.endTime)));
            // For an open homework the score is hidden. Only userStatus 0 shows the button with
            // the answer label, which matches the one case in which the click handler navigates.
            if(1 == item.status){
                helper.getView(R.id.tvScore).setVisibility(View.GONE);
                if(0 == item.userStatus){
                    helper.getView(R.id.tvButton).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvButton,getContext().getResources().getString(R.string.learn_Answer));
                    helper.setText(R.id.tvStatus,getContext().getResources().getString(R.string.learn_UnSubmit));
                    ((TextView) helper.getView(R.id.tvStatus)).setTextColor(getContext().getResources().getColor(R.color.color_FF6666));
                    ((TextView) helper.getView(R.id.tvStatus)).setBackground(getContext().getResources().getDrawable(R.drawable.color_ff6666_stroke_bg));
                }else if(1 == item.userStatus){
                    helper.getView(R.id.tvButton).setVisibility(View.GONE);
                    helper.setText(R.id.tvStatus,getContext().getResources().getString(R.string.learn_Wait_correct));
                    ((TextView) helper.getView(R.id.tvStatus)).setTextColor(getContext().getResources().getColor(R.color.color_A7A7B2));
                    ((TextView) helper.getView(R.id.tvStatus)).setBackground(getContext().getResources().getDrawable(R.drawable.color_a7a7b2_stroke_bg));

                }else if(2 == item.userStatus){
                    helper.getView(R.id.tvButton).setVisibility(View.GONE);
                    helper.setText(R.id.tvStatus,getContext().getResources().getString(R.string.learn_Finish_correct));
                    ((TextView) helper.getView(R.id.tvStatus)).setTextColor(getContext().getResources().getColor(R.color.color_A7A7B2));
                    ((TextView) helper.getView(R.id.tvStatus)).setBackground(getContext().getResources().getDrawable(R.drawable.color_a7a7b2_stroke_bg));
                }
            }else if(0 == item.status){
                helper.getView(R.id.tvButton).setVisibility(View.GONE);
                if(0 == item.userStatus){
                    helper.getView(R.id.tvScore).setVisibility(View.VISIBLE);
                    // formatNumber renders the score and the score label string is appended; in
                    // this branch both the score and the status are drawn red.
                    helper.setText(R.id.tvScore, NumberFormatUtils.formatNumber(item.score) + getContext().getResources().getString(R.string.learn_Score));
                    helper.setText(R.id.tvStatus,getContext().getResources().getString(R.string.learn_UnSubmit));
                    ((TextView) helper.getView(R.id.tvScore)).setTextColor(getContext().getResources().getColor(R.color.color_FF6666));
                    ((TextView) helper.getView(R.id.tvStatus)).setTextColor(getContext().getResources().getColor(R.color.color_FF6666));
                    ((TextView) helper.getView(R.id.tvStatus)).setBackground(getContext().getResources().getDrawable(R.drawable.color_ff6666_stroke_bg));
                }else if(1 == item.userStatus){
                    helper.getView(R.id.tvScore).setVisibility(View.GONE);
                    helper.getView(R.id.tvButton).setVisibility(View.GONE);
                    helper.setText(R.id.tvStatus,getContext().getResources().getString(R.string.learn_Wait_correct));
                    ((TextView) helper.getView(R.id.tvStatus)).setTextColor(getContext().getResources().getColor(R.color.color_A7A7B2));
                    ((TextView) helper.getView(R.id.tvStatus)).setBackground(getContext().getResources().getDrawable(R.drawable.color_a7a7b2_stroke_bg));
                }else if(2 == item.userStatus){
                    helper.getView(R.id.tvScore).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvScore,NumberFormatUtils.formatNumber(item.score) + getContext().getResources().getString(R.string.learn_Score));
                    // A corrected score of 0 is drawn red and any other score green.
                    if(0 == item.score){
                        ((TextView) helper.getView(R.id.tvScore)).setTextColor(getContext().getResources().getColor(R.color.color_FF6666));
                    }else{
                        ((TextView) helper.getView(R.id.tvScore)).setTextColor(getContext().getResources().getColor(R.color.color_00C759));
                    }
                    helper.setText(R.id.tvStatus,getContext().getResources().getString(R.string.learn_Finish));
                    ((TextView) helper.getView(R.id.tvStatus)).setTextColor(getContext().getResources().getColor(R.color.color_A7A7B2));
                    ((TextView) helper.getView(R.id.tvStatus)).setBackground(getContext().getResources().getDrawable(R.drawable.color_a7a7b2_stroke_bg));
                }
            }
            helper.getView(R.id.tvSubmitCount).setVisibility(View.GONE);
        }
        // Replaced on every bind so the handler reads this row's item; the click body runs in
        // OnThrottledClickListener's onSafeClick.
        helper.getView(R.id.tvButton).setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The destination receives the homework's id and name under the keys homeworkId
                // and homeworkName.
                Bundle bundle = new Bundle();
                bundle.putString("homeworkId",item.homeworkId);
                bundle.putString("homeworkName",item.homeworkName);
                // getContext is cast to BaseActivity, so the list must be shown inside a
                // BaseActivity or the click throws ClassCastException. Teachers always go to the
                // marking route, whatever the row's status.
                if(isTeacher){
                    ((BaseActivity)getContext()).navigateByPathWithArgs(RouteConstants.HOMEWORK_MARKING,bundle);
                }else{
                    // Students navigate only when the homework is open (status 1) and userStatus
                    // is 0; in every other case the click does nothing.
                    if(0 == item.userStatus && 1 == item.status){
                        ((BaseActivity)getContext()).navigateByPathWithArgs(RouteConstants.HOMEWORK_ANSWER,bundle);
                    }
                }
            }
        });
    }
}
