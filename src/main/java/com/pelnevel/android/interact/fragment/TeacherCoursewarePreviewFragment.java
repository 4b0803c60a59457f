/*
 * Shows one page of the open courseware as an image with a "page / total" label, and passes page
 * changes and courseware switching to the owning TeacherCoursewareFragment. The parent and the
 * bean arrive through newInstance and live only in fields, not in a Bundle, so checkArguments has
 * nothing to check. initData draws the page once, and updateOpenBean swaps the bean and redraws.
 * The previous and next buttons never change the bean themselves: they ask the parent to send a
 * new page number, and the display moves only when updateOpenBean later supplies a new bean.
 */
package com.pelnevel.android.interact.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.bean.CoursewaresCurrentOpenBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;
import com.pelnevel.android.ly_android_library.utils.PopupUtils;

public class TeacherCoursewarePreviewFragment extends LyLearnBaseFragment {
    @BindView(R2.id.ivPPt)
    ImageView ivPPt;
    @BindView(R2.id.tvPPtNumber)
    TextView tvPPtNumber;
    @BindView(R2.id.tvPPtSwitch)
    TextView tvPPtSwitch;
    @BindView(R2.id.tvSwitchBefore)
    ImageView tvSwitchBefore;
    @BindView(R2.id.tvSwitchAfter)
    ImageView tvSwitchAfter;

    /**
     * Receives the page requests and the picker request from the click handlers.
     */
    private TeacherCoursewareFragment coursewareFragment;
    /**
     * Holds a 1-based currentPage, totalPage and the page image URLs. It may be null, and every
     * method that reads it first returns early on null.
     */
    private CoursewaresCurrentOpenBean coursewareOpenBean;

    public TeacherCoursewarePreviewFragment() {

    }

    /**
     * Sets the fields directly on a new instance. A fragment built only through the empty
     * constructor therefore starts with a null bean.
     */
    public static TeacherCoursewarePreviewFragment newInstance(TeacherCoursewareFragment coursewareFragment, CoursewaresCurrentOpenBean coursewareOpenBean) {
        TeacherCoursewarePreviewFragment studentPPtFragment = new TeacherCoursewarePreviewFragment();
        studentPPtFragment.coursewareFragment = coursewareFragment;
        studentPPtFragment.coursewareOpenBean = coursewareOpenBean;
        return studentPPtFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_courseware_preview;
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
        refreshPage();
    }

    @Override
    public void initListener() {
        ivPPt.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (coursewareOpenBean == null) return;
                // The viewer takes a 0-based index, so a currentPage of 3 opens the image list at
                // index 2.
                PopupUtils.showImageViewer(ivPPt, coursewareOpenBean.currentPage - 1, coursewareOpenBean.downloadUrls);
            }
        });
        tvPPtSwitch.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                coursewareFragment.openCoursewarePicker();
            }
        });

        tvSwitchBefore.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (coursewareOpenBean == null) return;
                // Page 1 is the first page, so there is no earlier page to request.
                if (coursewareOpenBean.currentPage <= 1) return;
                coursewareFragment.sendCurrentPage(coursewareOpenBean.currentPage - 1);
            }
        });
        tvSwitchAfter.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (coursewareOpenBean == null) return;
                // Stops at the last page: with page 5 of 5 the tap is ignored, while page 4 of 5
                // requests page 5.
                if (coursewareOpenBean.currentPage >= coursewareOpenBean.totalPage) return;
                coursewareFragment.sendCurrentPage(coursewareOpenBean.currentPage + 1);
            }
        });
    }

    public void updateOpenBean(CoursewaresCurrentOpenBean coursewareOpenBean) {
        this.coursewareOpenBean = coursewareOpenBean;
        refreshPage();
    }


    private void refreshPage() {
        if (coursewareOpenBean == null) return;
        // currentPage is 1-based, so page 1 loads downloadUrls.get(0). downloadUrls must hold at
        // least currentPage entries.
        ImageLoaderProxy.getInstance().loadImageWithPlaceholder(hostActivity,
                coursewareOpenBean.downloadUrls.get(coursewareOpenBean.currentPage - 1), ivPPt, R.mipmap.default_image_placeholder);
        // Builds the label from two format strings joined by "/". With page 3 of 10, the page
        // string gets "3", the total string gets "10", and the two are joined by "/".
        tvPPtNumber.setText(
                String.format(getString(R.string.learn_What_page),
                        String.valueOf(coursewareOpenBean.currentPage))
                        + "/" +
                        String.format(getString(R.string.learn_A_total_of_a_few_pages),
                                String.valueOf(coursewareOpenBean.totalPage)));
    }
}
