/*
 * Inflates R.layout.class_performance_view and fills it from a ClassPerformanceBean: three scores
 * with a unit suffix and an interaction count. Which of the score block and the empty text is
 * shown depends on isJoinClassroom. bindData reads the fields that bindView sets.
 */
package com.pelnevel.android.class_record.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.bean.ClassPerformanceBean;
import com.pelnevel.android.ly_android_library.widget.LayoutHolder;

/**
 * 课堂绩效
 */
public class ClassPerformanceWidget extends LayoutHolder {
    private View container;
    private TextView emptyView;
    private TextView classScoreView;
    private TextView examScoreView;
    private TextView interactScoreView;
    private TextView interactCountView;

    /**
     * performanceBean is read only when isJoinClassroom is true, so it may be null for a student
     * who did not join.
     */
    public ClassPerformanceWidget(Context context, ViewGroup parent, ClassPerformanceBean performanceBean, boolean isJoinClassroom) {
        super(context, parent);
        bindData(performanceBean, isJoinClassroom);
    }

    private void bindData(ClassPerformanceBean performanceBean, boolean isJoinClassroom) {
        // A student who did not take part in the lesson sees the empty text instead of scores.
        if (!isJoinClassroom) {
            emptyView.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
            return;
        }
        // Both visibilities are set in each branch, so the result does not depend on the layout's
        // defaults.
        emptyView.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        // Each score goes through NumberFormatUtils.formatNumber and gets the same unit string
        // appended. The interaction count is plain text with no unit.
        String unit = context.getResources().getString(R.string.learn_Class_record_score);
        classScoreView.setText(NumberFormatUtils.formatNumber(performanceBean.classScore) + unit);
        examScoreView.setText(NumberFormatUtils.formatNumber(performanceBean.examScore) + unit);
        interactScoreView.setText(NumberFormatUtils.formatNumber(performanceBean.interactScore) + unit);
        // "" + keeps setText from treating the int count as a string resource id.
        interactCountView.setText("" + performanceBean.interactCount);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.class_performance_view, parent, false);
    }

    @Override
    protected void bindView(View view) {
        container = view.findViewById(R.id.llContainer);
        emptyView = view.findViewById(R.id.tvEmpty);
        classScoreView = view.findViewById(R.id.tvClassScore);
        examScoreView = view.findViewById(R.id.tvExamScore);
        interactScoreView = view.findViewById(R.id.tvInteractScore);
        interactCountView = view.findViewById(R.id.tvInteractCount);
    }
}
