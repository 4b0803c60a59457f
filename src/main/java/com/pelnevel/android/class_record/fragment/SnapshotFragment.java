/*
 * Loads one class record by uuid, requesting only its snapshot images, and shows them in a grid
 * where tapping an image opens an image viewer. newInstanceWithUuid stores the uuid, and
 * checkArguments copies it into the field before loadData sends it through
 * ClassRecordPresenter.loadTeachRecord. The presenter answers through showTeachRecord, which ends
 * the loading state and then either fills imageAdapter or shows the empty view. imageAdapter is
 * created in initView, so the view must be set up before any result arrives.
 */
package com.pelnevel.android.class_record.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LazyLoadFragment;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.R2;
import com.pelnevel.android.class_record.contract.ClassRecordView;
import com.pelnevel.android.class_record.adapter.ImageAdapter;
import com.pelnevel.android.class_record.presenter.ClassRecordPresenter;
import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.ly_android_library.utils.PopupUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：课堂记录snapshot fragment
 */
public class SnapshotFragment extends LazyLoadFragment<ClassRecordPresenter> implements ClassRecordView {

    /**
     * Stays "" until checkArguments overwrites it with the argument value, which is null if no
     * uuid was stored.
     */
    private String uuid = "";

    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    private ImageAdapter imageAdapter;

    public static SnapshotFragment newInstanceWithUuid(String uuid) {
        SnapshotFragment fragment = new SnapshotFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {
        showLoading();
        Map<String, Object> param = new HashMap<>();
        // The body is built from a map holding only this flag set to true, so the record is asked
        // for its snapshot list alone.
        param.put("needClassroomSourceSnapshotList", true);
        presenter.loadTeachRecord(uuid, RequestBodyUtils.toJsonBody(param));
    }

    @Override
    protected ClassRecordPresenter createPresenter() {
        return new ClassRecordPresenter(this);
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        uuid = getArguments().getString("uuid");
        return true;
    }

    @Override
    public void initView() {
        imageAdapter = new ImageAdapter();
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        recyclerView.setGridAdapter(imageAdapter, 2, 8);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_snapshot;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showTeachRecord(boolean status, String code, String message, ClassTeachRecordBean classTeachRecordBean) {
        hideLoading();
        if (status) {
            // On a successful call with a null bean, the method returns after hideLoading and
            // leaves the grid unchanged.
            if (classTeachRecordBean == null) return;
            if (classTeachRecordBean.classroomSourceSnapshotList == null || classTeachRecordBean.classroomSourceSnapshotList.isEmpty()) {
                recyclerView.setEmptyView();
            } else {
                // Keeps only each FileBean's downloadUrl, in list order. A grid position therefore
                // equals the index into urlList that the viewer receives.
                List<String> urlList = new ArrayList<>();
                for (ClassTeachRecordBean.FileBean fileBean : classTeachRecordBean.classroomSourceSnapshotList) {
                    urlList.add(fileBean.downloadUrl);
                }
                imageAdapter.setList(urlList);
                // The listener is set again on each successful result and captures that result's
                // urlList. A tap on cell 0 passes that cell's imageView, 0, and the full list.
                imageAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ImageView imageView = view.findViewById(R.id.imageView);
                    PopupUtils.showImageViewer(imageView, position, urlList);
                });
            }
        } else {
            // On failure the grid shows the empty view and the returned message is displayed.
            recyclerView.setEmptyView();
            showMessage(message);
        }
    }

    /**
     * Left empty because this fragment only calls loadTeachRecord.
     */
    @Override
    public void showStudyRecord(boolean status, String code, String message, ClassStudyRecordBean classStudyRecordBean) {
    }
}
