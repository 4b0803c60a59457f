/*
 * Shows an attendance list passed in through the fragment arguments, and makes no network request.
 * newInstanceWithList stores the list in a Bundle under "attendanceList", and checkArguments reads
 * it back into attendanceList. initView creates the adapter. initData then either fills the
 * adapter or shows the empty view, so initView must run before initData.
 */
package com.pelnevel.android.class_record.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.R2;
import com.pelnevel.android.class_record.adapter.AttendanceListAdapter;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;

import java.io.Serializable;
import java.util.List;

/**
 * description：考勤fragment
 */
public class AttendanceFragment extends LyLearnBaseFragment {

    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    private AttendanceListAdapter mAdapter;
    private List<ClassTeachRecordBean.ClassroomUserAttendanceList> attendanceList;

    /**
     * The list is cast to Serializable before it is stored. If the runtime list type does not
     * implement Serializable, this throws ClassCastException.
     */
    public static AttendanceFragment newInstanceWithList(List<ClassTeachRecordBean.ClassroomUserAttendanceList> attendanceList) {
        AttendanceFragment fragment = new AttendanceFragment();
        Bundle args = new Bundle();
        args.putSerializable("attendanceList", (Serializable) attendanceList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        // Reads from getArguments(), not from the bundle passed in, and always returns true. The
        // field ends up null when no list was stored, and initData handles that case.
        attendanceList = (List<ClassTeachRecordBean.ClassroomUserAttendanceList>) getArguments().getSerializable("attendanceList");
        return true;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        mAdapter = new AttendanceListAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendance;
    }

    @Override
    public void initData() {
        // A null list and an empty list both lead to the empty view. Otherwise the adapter
        // receives this same list reference.
        if (attendanceList == null || attendanceList.isEmpty()) {
            recyclerView.setEmptyView();
        }else {
            mAdapter.setList(attendanceList);
        }
    }
}
