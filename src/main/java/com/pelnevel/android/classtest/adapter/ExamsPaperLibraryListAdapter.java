/*
 * Binds paper records to rows showing the title and one summary line of creation date, question
 * count and total score. Outside edit mode a state label is shown; in edit mode a check icon
 * replaces it, and checking works as a single choice across the list. Tapping the state label
 * builds a Bundle with the paper id and name, plus course and class fields read from the hosting
 * activity, and navigates to the paper page route. setEditMode only stores the flag, so rows
 * reflect it the next time they are bound.
 */
package com.pelnevel.android.classtest.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.activity.ClassExamsActivity;
import com.pelnevel.android.classtest.activity.SelectExamsActivity;
import com.pelnevel.android.classtest.bean.CoursePapersBean;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DateUtil;

public class ExamsPaperLibraryListAdapter extends BaseQuickAdapter<CoursePapersBean.RecordsBean, BaseViewHolder> {

    public ExamsPaperLibraryListAdapter() {
        super(R.layout.item_exams_paper_library);
    }

    /**
     * When false, rows show tvState and hide ivCheck; when true, the reverse.
     */
    private boolean editMode = false;

    /**
     * 改变状态
     */
    private void modifyState(CoursePapersBean.RecordsBean bean, ImageView ivCheck, View v) {
        // Single choice: with A checked, tapping B clears every record's flag, redraws the list,
        // then toggles B to true, so A loses its mark. Tapping an already checked B skips the
        // clear and toggles it to false, leaving nothing checked.
        if (!bean.isChecked) {
            for (CoursePapersBean.RecordsBean listBean : getData()) {
                listBean.isChecked = false;
            }
            // Rebinds every row so a previously checked row redraws unchecked; the tapped row's
            // icon is set directly just below.
            notifyDataSetChanged();
        }
        bean.isChecked = !bean.isChecked;
        ivCheck.setImageResource(bean.isChecked ? R.drawable.icon_circle_checked_y : R.drawable.icon_circle_checked_n);

    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePapersBean.RecordsBean item) {
        TextView tvState = helper.getView(R.id.tvState);
        ImageView ivCheck = helper.getView(R.id.ivCheck);

        ivCheck.setImageResource(item.isChecked ? R.drawable.icon_circle_checked_y : R.drawable.icon_circle_checked_n);

        // setGone with true hides the view, so edit mode hides the state label and shows the check
        // icon.
        helper.setGone(tvState.getId(), editMode);
        helper.setGone(ivCheck.getId(), !editMode);

        helper.setText(R.id.tvTitle, item.paperName);
        // createTime is reformatted from the full date-time pattern to the date-only pattern.
        String curDate = DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms, DateUtil.formatYmd, item.createTime);
        helper.setText(R.id.tvTime, getContext().getString(R.string.learn_Creation_time) + "：" + curDate + "    " +
                getContext().getString(R.string.learn_The_topic_quantity) + "：" + item.questionNumber + "    " +
                getContext().getString(R.string.learn_Total_score) + "：" + item.score
        );

        ivCheck.setOnClickListener(v -> {
            modifyState(item, ivCheck, v);
        });
        tvState.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("paperId", item.paperId);
                bundle.putString("paperName", item.paperName);
                // Course and class fields come from whichever of the two host activities holds
                // this adapter. Under any other host the bundle carries only the paper id and
                // name, and the context must still be a BaseActivity for the navigation cast.
                if (getContext() instanceof ClassExamsActivity) {
                    bundle.putString("courseId", ((ClassExamsActivity) getContext()).courseId);
                    bundle.putString("courseName", ((ClassExamsActivity) getContext()).courseName);
                    bundle.putString("classId", ((ClassExamsActivity) getContext()).classId);
                } else if (getContext() instanceof SelectExamsActivity) {
                    bundle.putString("courseId", ((SelectExamsActivity) getContext()).courseId);
                    bundle.putString("courseName", ((SelectExamsActivity) getContext()).courseName);
                    bundle.putString("classId", ((SelectExamsActivity) getContext()).classId);
                }
                ((BaseActivity) getContext()).navigateByPathWithArgs(RouteConstants.PAPER_PAGE, bundle);
            }
        });
    }
}
