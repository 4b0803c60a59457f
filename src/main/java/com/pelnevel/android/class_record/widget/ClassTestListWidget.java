/*
 * Shows a student's classroom tests. Papers go in a LyRecyclerView backed by
 * ClassStudyPaperExamAdapter, and a separate question row shows the count and a detail link.
 * bindView finds the views and attaches the adapter with refresh and load-more turned off.
 * updateList, called from the constructor, chooses which of the empty text, the list and the
 * question row are visible and fills them.
 */
package com.pelnevel.android.class_record.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.activity.StudyRecordActivity;
import com.pelnevel.android.class_record.adapter.ClassStudyPaperExamAdapter;
import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.widget.LayoutHolder;

import java.io.Serializable;

/**
 * 学生的课堂测验：试卷列表和抽查题目
 */
public class ClassTestListWidget extends LayoutHolder {
    private TextView emptyView;
    private LyRecyclerView recyclerView;
    private ClassStudyPaperExamAdapter adapter;
    private View questionView;
    private TextView questionCountView;
    private TextView questionDetailView;

    public ClassTestListWidget(Context context, ViewGroup parent, ClassStudyRecordBean.ClassroomUserTestList testList) {
        super(context, parent);
        updateList(testList);
    }

    private void updateList(ClassStudyRecordBean.ClassroomUserTestList testList) {
        // Each level is null-checked, so a null testList, list or nested questions list counts as
        // none.
        boolean hasPapers = testList != null && testList.papers != null && !testList.papers.isEmpty();
        boolean hasQuestions = testList != null && testList.questions != null
                && testList.questions.questions != null && !testList.questions.questions.isEmpty();
        // All three views get a visibility on every call. With questions only, for example, the
        // empty text and the list are hidden and the question row is shown.
        emptyView.setVisibility(hasPapers || hasQuestions ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(hasPapers ? View.VISIBLE : View.GONE);
        questionView.setVisibility(hasQuestions ? View.VISIBLE : View.GONE);
        if (hasPapers) {
            // setList is skipped when there are no papers; the list is hidden instead.
            adapter.setList(testList.papers);
        }
        if (hasQuestions) {
            ClassStudyRecordBean.ClassroomUserTestList.Questions questions = testList.questions;
            // Only the count is shown here; the questions list itself goes to the detail page on
            // click.
            questionCountView.setText("" + questions.num);
            // The student's own answers to the questions given in the lesson.
            questionDetailView.setOnClickListener(new OnThrottledClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    // The click does nothing unless the widget is hosted in StudyRecordActivity,
                    // which supplies the uuid and the navigation.
                    if (context instanceof StudyRecordActivity) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userType", "0");
                        // The list is cast to Serializable when clicked, so a runtime list type
                        // that is not Serializable throws ClassCastException at that point.
                        bundle.putSerializable("singleQuestion", (Serializable) questions.questions);
                        bundle.putString("uuid", ((StudyRecordActivity) context).uuid);
                        ((StudyRecordActivity) context).navigateByPathWithArgs(RouteConstants.QUESTION_EXAM_DETAIL, bundle);
                    }
                }
            });
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.class_study_exam_view, parent, false);
    }

    @Override
    protected void bindView(View view) {
        emptyView = view.findViewById(R.id.tvEmpty);
        recyclerView = view.findViewById(R.id.recyclerView);
        questionView = view.findViewById(R.id.llQuestion);
        questionCountView = view.findViewById(R.id.tvCount);
        questionDetailView = view.findViewById(R.id.tvViewDetail);
        // The adapter is created and attached here, before updateList calls adapter.setList.
        adapter = new ClassStudyPaperExamAdapter();
        recyclerView.setAdapter(adapter);
        // Refresh and load-more are both off because the list is set once from the bean and never
        // paged.
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
    }
}
