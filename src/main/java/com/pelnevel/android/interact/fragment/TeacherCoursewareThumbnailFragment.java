/*
 * Lists the open courseware's page images in a grid, and lets the teacher jump to a page by
 * tapping its thumbnail. The adapter is built in the constructor, so it already exists when
 * checkArguments wires its click listener and when initView attaches it to the list. The URL list
 * is loaded in initData and again in updateOpenBean. A tap goes to the parent fragment held in
 * coursewareFragment.
 */
package com.pelnevel.android.interact.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.adapter.TeacherCoursewareThumbnailAdapter;
import com.pelnevel.android.interact.bean.CoursewaresCurrentOpenBean;

/**
 * describe 直播互动-教师端-课件-缩略图
 *
 */
public class TeacherCoursewareThumbnailFragment extends LyLearnBaseFragment {
    @BindView(R2.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;
    private TeacherCoursewareThumbnailAdapter thumbnailAdapter;
    private TeacherCoursewareFragment coursewareFragment;
    private CoursewaresCurrentOpenBean coursewareOpenBean;

    /**
     * The adapter is created here so that checkArguments and initView can use it without a null
     * check.
     */
    public TeacherCoursewareThumbnailFragment() {
        thumbnailAdapter = new TeacherCoursewareThumbnailAdapter();
    }

    public static TeacherCoursewareThumbnailFragment newInstance(TeacherCoursewareFragment coursewareFragment, CoursewaresCurrentOpenBean coursewareOpenBean) {
        TeacherCoursewareThumbnailFragment thumbnailFragment = new TeacherCoursewareThumbnailFragment();
        thumbnailFragment.coursewareFragment = coursewareFragment;
        thumbnailFragment.coursewareOpenBean = coursewareOpenBean;
        return thumbnailFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_courseware_thumbnail;
    }

    @Override
    public boolean checkArguments(Bundle bundle) {
        // Registers the tap handler on the adapter here, not in initListener. It only forwards to
        // onItemClick.
        thumbnailAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        return true;
    }

    @Override
    public void initView() {
        // Sets up a grid with two columns, backed by the adapter built in the constructor.
        lyRecyclerView.setGridAdapter(thumbnailAdapter, 2, 0);
        // Turns off pull-to-refresh and load-more, because the whole list comes from the bean.
        lyRecyclerView.setRefreshAndLoadMoreEnable(false, false);
        lyRecyclerView.setEmptyView();
    }

    @Override
    public void initData() {
        loadThumbnails();
    }

    @Override
    public void initListener() {

    }

    public void updateOpenBean(CoursewaresCurrentOpenBean coursewareOpenBean) {
        this.coursewareOpenBean = coursewareOpenBean;
        loadThumbnails();
    }

    private void loadThumbnails() {
        // With a null bean or a null URL list, the adapter keeps whatever list it already shows.
        if (coursewareOpenBean != null && coursewareOpenBean.downloadUrls != null) {
            thumbnailAdapter.setList(coursewareOpenBean.downloadUrls);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter positions are 0-based and pages are 1-based, so tapping the first thumbnail at
        // position 0 sends page 1.
        coursewareFragment.sendCurrentPage(position + 1);
        coursewareFragment.setCurrentPage(0);
    }
}
