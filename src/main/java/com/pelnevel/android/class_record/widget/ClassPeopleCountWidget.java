/*
 * Inflates R.layout.class_people_count_view through LayoutHolder and writes four counts of a
 * ClassPeopleCountBean into its text views. bindData reads the fields that bindView sets, so it
 * works only after bindView has run.
 */
package com.pelnevel.android.class_record.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.bean.ClassPeopleCountBean;
import com.pelnevel.android.ly_android_library.widget.LayoutHolder;

/**
 * 上课人数
 */
public class ClassPeopleCountWidget extends LayoutHolder {
    private TextView peopleCountView;
    private TextView totalCountView;
    private TextView attendCountView;
    private TextView absenceCountView;
    private TextView auditCountView;

    public ClassPeopleCountWidget(Context context, ViewGroup parent, ClassPeopleCountBean peopleCountBean) {
        super(context, parent);
        bindData(peopleCountBean);
    }

    private void bindData(ClassPeopleCountBean peopleCountBean) {
        // Concatenating with "" turns each int count into text. A count of 0 then shows "0"
        // instead of being taken by setText(int) as a string resource id.
        totalCountView.setText("" + peopleCountBean.totalCount);
        attendCountView.setText("" + peopleCountBean.attendCount);
        absenceCountView.setText("" + peopleCountBean.absentCount);
        auditCountView.setText("" + peopleCountBean.visitCount);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.class_people_count_view, parent, false);
    }

    @Override
    protected void bindView(View view) {
        // This view is found here but not filled by bindData; callers reach it through
        // getPeopleCountView.
        peopleCountView = view.findViewById(R.id.tvViewPeopleCount);
        totalCountView = view.findViewById(R.id.tvTotalPeopleCount);
        attendCountView = view.findViewById(R.id.tvAttendCount);
        absenceCountView = view.findViewById(R.id.tvAbsenceCount);
        auditCountView = view.findViewById(R.id.tvAuditCount);
    }

    /**
     * Null until bindView has run.
     */
    public TextView getPeopleCountView() {
        return peopleCountView;
    }
}
