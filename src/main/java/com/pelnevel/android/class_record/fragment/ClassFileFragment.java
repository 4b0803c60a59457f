/*
 * Loads one class record by uuid, requesting only its document list, and shows the documents in a
 * list where tapping an entry opens that file. newInstanceWithUuid stores the uuid, and
 * checkArguments copies it into the field. loadData then shows loading and calls
 * ClassRecordPresenter.loadTeachRecord. The presenter answers through showTeachRecord, which ends
 * loading and then either fills the adapter with the FileBean list or shows the empty view. The
 * adapter is created in initView, which must run before a result can be delivered.
 */
package com.pelnevel.android.class_record.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelnevel.android.base.basemvp.LazyLoadFragment;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.R2;
import com.pelnevel.android.class_record.contract.ClassRecordView;
import com.pelnevel.android.class_record.adapter.ClassFileAdapter;
import com.pelnevel.android.class_record.presenter.ClassRecordPresenter;
import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * description：课堂记录文件列表
 */
public class ClassFileFragment extends LazyLoadFragment<ClassRecordPresenter> implements ClassRecordView {

    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    /**
     * Stays "" until checkArguments overwrites it with the argument value, which is null if no
     * uuid was stored.
     */
    private String uuid = "";
    private ClassFileAdapter adapter;

    public static ClassFileFragment newInstanceWithUuid(String uuid) {
        ClassFileFragment fragment = new ClassFileFragment();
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
        // for its document list alone.
        param.put("needClassroomSourceDocList", true);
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
        adapter = new ClassFileAdapter();
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_file;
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
            if (classTeachRecordBean.classroomSourceDocList == null || classTeachRecordBean.classroomSourceDocList.isEmpty()) {
                recyclerView.setEmptyView();
            } else {
                // The adapter receives the bean's own list. The click handler below indexes that
                // same list, so position 0 is the first FileBean shown.
                adapter.setList(classTeachRecordBean.classroomSourceDocList);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                        // Reads from the bean captured when the listener was set. A later result
                        // installs a new listener tied to its own bean.
                        ClassTeachRecordBean.FileBean fileBean = classTeachRecordBean.classroomSourceDocList.get(position);
                        // The host activity must be a BaseActivity or this cast throws. Each of
                        // the three FileBean fields goes through StringUtils.nullToEmpty before
                        // the call.
                        FileOpenUtils.openFileInDir((BaseActivity) getActivity(), StringUtils.nullToEmpty(fileBean.downloadUrl), StringUtils.nullToEmpty(fileBean.mimeType), StringUtils.nullToEmpty(fileBean.fileName));
                    }
                });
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
