/*
 * Shows a teacher's classroom tests. It adds one fragment per paper plus one for the spot-check
 * questions, each in its own FrameLayout appended to the container. updateList decides between the
 * empty text and the container. It then creates the boxes and queues every fragment add in a
 * single transaction, committed at the end.
 */
package com.pelnevel.android.class_record.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.class_record.fragment.TeachPaperExamFragment;
import com.pelnevel.android.class_record.fragment.TeachQuestionExamFragment;
import com.pelnevel.android.ly_android_library.widget.LayoutHolder;

/**
 * 课堂测验：每份试卷一个TeachPaperExamFragment，抽查题目一个TeachQuestionExamFragment
 */
public class ClassTeachExamView extends LayoutHolder {
    private TextView emptyView;
    private LinearLayout container;

    /**
     * The context must be the FragmentActivity (TeachRecordActivity) the fragments live in.
     */
    public ClassTeachExamView(Context context, ViewGroup parent, ClassTeachRecordBean.ClassroomTestList testList) {
        // updateList runs from the constructor and uses the views that bindView sets.
        super(context, parent);
        updateList(testList);
    }

    private void updateList(ClassTeachRecordBean.ClassroomTestList testList) {
        // Each level is null-checked, so a missing testList, list or nested questions list counts
        // as empty.
        boolean hasPapers = testList != null && testList.papers != null && !testList.papers.isEmpty();
        boolean hasQuestions = testList != null && testList.questions != null
                && testList.questions.questions != null && !testList.questions.questions.isEmpty();
        if (!hasPapers && !hasQuestions) {
            emptyView.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        // The transaction runs once this view is in the activity's layout.
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        // Boxes are appended in the order the fragments are created, so papers show in list order
        // and the questions fragment comes last.
        if (hasPapers) {
            for (ClassTeachRecordBean.ClassroomTestList.Papers paper : testList.papers) {
                addFragment(transaction, TeachPaperExamFragment.newInstance(paper));
            }
        }
        if (hasQuestions) {
            addFragment(transaction, TeachQuestionExamFragment.newInstance(testList.questions));
        }
        // commit throws IllegalStateException if the activity has already saved its state, so this
        // view must be built before that point.
        transaction.commit();
    }

    private void addFragment(FragmentTransaction transaction, Fragment fragment) {
        FrameLayout box = new FrameLayout(context);
        // Each box needs its own id because the transaction finds the fragment's container by id.
        // generateViewId returns ids that do not clash with resource ids.
        box.setId(View.generateViewId());
        // WRAP_CONTENT height lets each box grow to its fragment's content within the
        // LinearLayout.
        container.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        transaction.add(box.getId(), fragment);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.class_teach_exam_view, parent, false);
    }

    @Override
    protected void bindView(View view) {
        emptyView = view.findViewById(R.id.tvEmpty);
        container = view.findViewById(R.id.llContainer);
    }
}
