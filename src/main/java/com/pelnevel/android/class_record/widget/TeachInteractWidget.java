/*
 * Lists a class's interactive activities in a RecyclerView, or an empty message when the list is
 * null or empty. bindView creates the TeachInteractAdapter, turns off refresh and load-more, and
 * installs the click handler. The constructor then stores uuid and fills the list. A tap opens the
 * record screen for the row's activeType through the hosting BaseActivity. It passes bussId under
 * a type-specific key, adds a jump-from-record flag for some types, and adds uuid for discussions.
 */
package com.pelnevel.android.class_record.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.adapter.TeachInteractAdapter;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.widget.LayoutHolder;

import java.util.List;

/**
 * 互动课堂
 */
public class TeachInteractWidget extends LayoutHolder {

    private TeachInteractAdapter adapter;
    private TextView emptyView;
    private LyRecyclerView recyclerView;
    /**
     * The constructor assigns this after the field initializer has run. The click handler reads it
     * at click time, so it sees the constructor's value even though bindView installed the handler
     * earlier.
     */
    private String uuid = "";


    public TeachInteractWidget(Context context, ViewGroup parent, List<ClassTeachRecordBean.ClassroomActiveList> list, String uuid) {
        super(context, parent);
        this.uuid = uuid;
        updateList(list);
    }

    /**
     * After each call exactly one of the list and the empty message is visible. A null or empty
     * list leaves the adapter contents untouched.
     */
    private void updateList(List<ClassTeachRecordBean.ClassroomActiveList> list) {
        if (list == null || list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            adapter.setList(list);
        }
    }

    private void setItemClickListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // This uses the listener's own adapter parameter, so the item needs a cast. The
                // context must be a BaseActivity, or the cast made for navigation throws
                // ClassCastException.
                ClassTeachRecordBean.ClassroomActiveList item = (ClassTeachRecordBean.ClassroomActiveList) adapter.getItem(position);
                // Types "0" to "4" map to the sign-in, select, answer, vote and discussion routes.
                // Only select, answer and discussion add isJumpFromRecord, and only discussion
                // adds uuid. An unknown type does nothing.
                if ("0".equals(item.activeType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("signId", item.bussId);
                    ((BaseActivity) context).navigateByPathWithArgs(RouteConstants.TEACH_SIGN_RECORD, bundle);
                } else if ("1".equals(item.activeType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selectId", item.bussId);
                    bundle.putBoolean("isJumpFromRecord", true);
                    ((BaseActivity) context).navigateByPathWithArgs(RouteConstants.TEACH_SELECT_RECORD, bundle);
                } else if ("2".equals(item.activeType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("answerId", item.bussId);
                    bundle.putBoolean("isJumpFromRecord", true);
                    ((BaseActivity) context).navigateByPathWithArgs(RouteConstants.TEACH_ANSWER_RECORD, bundle);
                } else if ("3".equals(item.activeType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("voteId", item.bussId);
                    ((BaseActivity) context).navigateByPathWithArgs(RouteConstants.TEACH_VOTE_RECORD, bundle);
                } else if ("4".equals(item.activeType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("discussId", item.bussId);
                    // uuid holds whatever the constructor received, which may be null since it is
                    // not checked.
                    bundle.putString("uuid", uuid);
                    bundle.putBoolean("isJumpFromRecord", true);
                    ((BaseActivity) context).navigateByPathWithArgs(RouteConstants.TEACH_DISCUSS_RECORD, bundle);
                }
            }
        });

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.class_teach_interact_view, parent, false);
    }

    @Override
    protected void bindView(View view) {
        emptyView = view.findViewById(R.id.tvEmpty);
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new TeachInteractAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        // The handler is installed once here, on the adapter created just above.
        setItemClickListener();
    }
}
