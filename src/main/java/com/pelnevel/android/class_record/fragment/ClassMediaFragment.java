/*
 * Loads one class record by uuid, requesting only its media list, and shows the items in a grid
 * built by ClassMediaAdapter. loadData sends the uuid through
 * ClassRecordPresenter.loadTeachRecord, and showTeachRecord fills the adapter or shows the empty
 * view. A scroll listener compares the visible range with the position from c_2.q() and calls
 * c_2.u() when that item has scrolled out of view. The lifecycle methods call static methods on
 * c_2, and initView must run before scrolling because the listener reads layoutManager.
 */
package com.pelnevel.android.class_record.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LazyLoadFragment;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.R2;
import com.pelnevel.android.class_record.contract.ClassRecordView;
import com.pelnevel.android.class_record.adapter.ClassMediaAdapter;
import com.pelnevel.android.class_record.presenter.ClassRecordPresenter;
import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.shuyu.gsyvideoplayer.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * description：课堂记录媒体列表
 */
public class ClassMediaFragment extends LazyLoadFragment<ClassRecordPresenter> implements ClassRecordView {

    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    private String uuid = "";
    private ClassMediaAdapter adapter;
    /**
     * Taken from the inner RecyclerView in initView. It stays null until then, so onScrolled
     * depends on initView having run.
     */
    private GridLayoutManager layoutManager;

    public static ClassMediaFragment newInstanceWithUuid(String uuid) {
        ClassMediaFragment fragment = new ClassMediaFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        showLoading();
        Map<String, Object> param = new HashMap<>();
        // The body is built from a map holding only this flag set to true, so the record is asked
        // for its media list alone.
        param.put("needClassroomSourceMediaList", true);
        presenter.loadTeachRecord(uuid, RequestBodyUtils.toJsonBody(param));
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        uuid = getArguments().getString("uuid");
        return true;
    }

    @Override
    public void showTeachRecord(boolean status, String code, String message, ClassTeachRecordBean classTeachRecordBean) {
        hideLoading();
        if (status) {
            // On a successful call with a null bean, the method returns after hideLoading and
            // leaves the grid unchanged.
            if (classTeachRecordBean == null) return;
            if (classTeachRecordBean.classroomSourceMediaList == null || classTeachRecordBean.classroomSourceMediaList.isEmpty()) {
                recyclerView.setEmptyView();
            } else {
                adapter.setList(classTeachRecordBean.classroomSourceMediaList);
            }
        } else {
            recyclerView.setEmptyView();
            showMessage(message);
        }
    }

    @Override
    protected ClassRecordPresenter createPresenter() {
        return new ClassRecordPresenter(this);
    }

    @Override
    public void initListener() {
        // Attached to the inner RecyclerView, so it fires for every scroll of the grid. It needs
        // adapter and layoutManager from initView.
        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisible;
            int lastVisible;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The visible range is recomputed on every scroll step and compared below with the
                // position read from c_2.q().
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                lastVisible = layoutManager.findLastVisibleItemPosition();

                // A negative position skips the check. Example: visible items 4 to 9 and a
                // position of 2 from c_2.q() satisfy the test below, while a position of 6 does
                // nothing.
                if (c_2.q().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = c_2.q().getPlayPosition();
                    //对应的播放列表TAG
                    if (c_2.q().getPlayTag().equals("ClassMediaAdapter")
                            && (position < firstVisible || position > lastVisible)) {
                        // c_2.u() and the item refresh run only when c_2.r(getActivity()) returns
                        // false.
                        if (!c_2.r(getActivity())) {
                            c_2.u();
                            // Refreshes the adapter row at that position so it is rebound after
                            // c_2.u().
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns whatever c_2.p reports for the host activity.
     */
    public boolean isMediaPlaying() {
        return c_2.p(getActivity());
    }

    @Override
    public void initView() {
        adapter = new ClassMediaAdapter();
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        recyclerView.setGridAdapter(adapter, 2, 8);
        // The cast assumes setGridAdapter installed a GridLayoutManager. Any other layout manager
        // makes this line throw ClassCastException.
        layoutManager = (GridLayoutManager) recyclerView.getRecyclerView().getLayoutManager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_media;
    }

    @Override
    public void initData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        c_2.u();
    }

    @Override
    public void onPause() {
        super.onPause();
        c_2.s();
    }

    @Override
    public void onResume() {
        super.onResume();
        c_2.t();
    }

    /**
     * Left empty because this fragment only calls loadTeachRecord.
     */
    @Override
    public void showStudyRecord(boolean status, String code, String message, ClassStudyRecordBean classStudyRecordBean) {
    }
}
