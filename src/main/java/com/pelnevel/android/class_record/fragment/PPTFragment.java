/*
 * Loads one class record by uuid, requesting only its PPT page list, and shows the pages in a list
 * through PPTAdapter. newInstanceWithUuid stores the uuid, and checkArguments copies it into the
 * field. loadData then calls ClassRecordPresenter.loadTeachRecord. Here the loading indicator
 * starts in initView rather than in loadData, and showTeachRecord ends it before filling the
 * adapter or showing the empty view.
 */
package com.pelnevel.android.class_record.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LazyLoadFragment;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.R2;
import com.pelnevel.android.class_record.contract.ClassRecordView;
import com.pelnevel.android.class_record.adapter.PPTAdapter;
import com.pelnevel.android.class_record.presenter.ClassRecordPresenter;
import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;

import java.util.HashMap;
import java.util.Map;

/**
 * description：ppt fragment
 */
public class PPTFragment extends LazyLoadFragment<ClassRecordPresenter> implements ClassRecordView {

    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    /**
     * Stays "" until checkArguments overwrites it with the argument value.
     */
    private String uuid = "";
    private PPTAdapter adapter;

    public static PPTFragment newInstanceWithUuid(String uuid) {
        PPTFragment fragment = new PPTFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable but read back with getString. This works because the stored
        // value is a String.
        args.putSerializable("uuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData() {
        // No showLoading here, unlike the other list fragments; the indicator was already started
        // in initView.
        Map<String, Object> param = new HashMap<>();
        param.put("needClassroomSourcePPTPageList", true);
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
        // Loading starts as soon as the view is built, before loadData runs. The next
        // showTeachRecord call ends it.
        showLoading();
        adapter = new PPTAdapter();
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ppt;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showTeachRecord(boolean status, String code, String message, ClassTeachRecordBean classTeachRecordBean) {
        hideLoading();
        if (status) {
            // On a successful call with a null bean, the method returns after hideLoading and
            // leaves the list unchanged.
            if (classTeachRecordBean == null) return;
            if (classTeachRecordBean.classroomSourcePPTPageList == null || classTeachRecordBean.classroomSourcePPTPageList.isEmpty()) {
                recyclerView.setEmptyView();
            } else {
                adapter.setList(classTeachRecordBean.classroomSourcePPTPageList);
            }
        } else {
            // On failure the list shows the empty view and the returned message is displayed.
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
