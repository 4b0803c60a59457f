/*
 * Shows summary numbers for a set of classroom questions: the question count, the average submit
 * percentage and the average correct percentage. The bean arrives as a Serializable argument, is
 * read back in checkArguments and fills the three texts in initData. Tapping the detail link opens
 * the question detail route with the bean's question list, a user type of "1" and, under
 * TeachRecordActivity, the uuid.
 */
package com.pelnevel.android.class_record.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.R2;
import com.pelnevel.android.class_record.activity.TeachRecordActivity;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;

import java.io.Serializable;

/**
 * description:班级题目项目
 */
public class TeachQuestionExamFragment extends LyLearnBaseFragment {

    @BindView(R2.id.tvCount)
    TextView tvCount;
    @BindView(R2.id.tvSubmitPercent)
    TextView tvSubmitPercent;
    @BindView(R2.id.tvCorrectPercent)
    TextView tvCorrectPercent;
    @BindView(R2.id.tvViewDetail)
    TextView tvViewDetail;

    private ClassTeachRecordBean.ClassroomTestList.Questions questionDetail;

    /**
     * Stores the bean under "questionDetail", the key checkArguments reads, so both must change
     * together.
     */
    public static TeachQuestionExamFragment newInstance(ClassTeachRecordBean.ClassroomTestList.Questions questionDetail) {
        TeachQuestionExamFragment fragment = new TeachQuestionExamFragment();
        Bundle args = new Bundle();
        args.putSerializable("questionDetail", questionDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        // Always returns true without checking that the bean was present.
        this.questionDetail = (ClassTeachRecordBean.ClassroomTestList.Questions) getArguments().getSerializable("questionDetail");
        return true;
    }

    /**
     * Nothing to set up; all views are filled in initData.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        tvViewDetail.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("userType", "1");
                // The cast throws ClassCastException on tap if the questions object is not
                // Serializable.
                bundle.putSerializable("singleQuestion", (Serializable) questionDetail.questions);
                if (hostActivity instanceof TeachRecordActivity) {
                    bundle.putString("uuid", ((TeachRecordActivity)hostActivity).uuid);
                }
                openActivity(getActivity(), RouteConstants.QUESTION_EXAM_DETAIL,bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach_question_exam;
    }

    @Override
    public void initData() {
        // Appending an empty string passes text, so setText shows the count rather than treating a
        // number as a resource ID.
        tvCount.setText(questionDetail.num + "");
        tvSubmitPercent.setText(NumberFormatUtils.formatPercent(questionDetail.avgSubmitPercent));
        tvCorrectPercent.setText(NumberFormatUtils.formatPercent(questionDetail.avgRightPercent));
    }
}
