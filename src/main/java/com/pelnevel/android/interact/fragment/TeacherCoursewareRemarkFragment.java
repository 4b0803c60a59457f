/*
 * Shows the note text stored for the current page of the open courseware, or an empty-state layout
 * when that page has no note. Only the bean is kept. initData draws the note once, and
 * updateOpenBean replaces the bean and draws again. Because the notes are indexed by the bean's
 * currentPage, a page change shows up here only when a new bean is passed in.
 */
package com.pelnevel.android.interact.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.bean.CoursewaresCurrentOpenBean;

public class TeacherCoursewareRemarkFragment extends LyLearnBaseFragment {
    @BindView(R2.id.tvRemark)
    TextView tvRemark;
    @BindView(R2.id.sc_remark)
    ScrollView scRemark;
    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Supplies the remarks list and the 1-based currentPage used to pick one entry from it.
     */
    private CoursewaresCurrentOpenBean coursewareOpenBean;

    public static TeacherCoursewareRemarkFragment newInstance(TeacherCoursewareFragment coursewareFragment, CoursewaresCurrentOpenBean coursewareOpenBean) {
        TeacherCoursewareRemarkFragment remarkFragment = new TeacherCoursewareRemarkFragment();
        remarkFragment.coursewareOpenBean = coursewareOpenBean;
        return remarkFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_courseware_remark;
    }

    @Override
    public boolean checkArguments(Bundle bundle) {
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        refreshRemark();
    }

    @Override
    public void initListener() {

    }

    public void updateOpenBean(CoursewaresCurrentOpenBean coursewareOpenBean) {
        this.coursewareOpenBean = coursewareOpenBean;
        refreshRemark();
    }

    /**
     * Hides both views first, so exactly one of them is visible after each call. Called when the
     * view is first set up and from updateOpenBean.
     */
    private void refreshRemark() {
        scRemark.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        // TextUtils.isEmpty is true for both null and "", so a missing note and a blank note both
        // show the empty layout. For page 2 the note read is remarks.get(1).
        if (coursewareOpenBean == null || TextUtils.isEmpty(coursewareOpenBean.remarks.get(coursewareOpenBean.currentPage -1 ))) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            // The note is read a second time here to fill the text view, and only after it has
            // passed the empty check.
            tvRemark.setText(coursewareOpenBean.remarks.get(coursewareOpenBean.currentPage -1 ));
            scRemark.setVisibility(View.VISIBLE);
        }
    }
}
