/*
 * Lists a student's classroom activities in a RecyclerView, or an empty message when the list is
 * null or empty. bindView creates the StudyInteractAdapter, turns off refresh and load-more, and
 * registers the click handler. It must run before the constructor body, where updateList pushes
 * the data into that adapter. Tapping a row opens the matching record screen through
 * StudyRecordActivity, chosen by the row's activeType. The request carries the activity's uuid
 * plus the row's bussId under a type-specific key.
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
import com.pelnevel.android.class_record.activity.StudyRecordActivity;
import com.pelnevel.android.class_record.adapter.StudyInteractAdapter;
import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;
import com.pelnevel.android.ly_android_library.widget.LayoutHolder;

import java.util.List;

public class StudyInteractWidget extends LayoutHolder {

    /**
     * Created in bindView rather than at declaration, since bindView has already run when the
     * constructor body starts. A field initializer would replace the adapter the RecyclerView is
     * already using.
     */
    private StudyInteractAdapter adapter;
    private TextView emptyView;
    private LyRecyclerView recyclerView;

    public StudyInteractWidget(Context context, ViewGroup parent, List<ClassStudyRecordBean.ClassroomUserActiveList> list) {
        super(context, parent);
        updateList(list);
    }

    /**
     * Toggles the list against the empty message so exactly one of them is visible. setList only
     * runs for a non-empty list, so with nothing to show the adapter stays as it was created.
     */
    private void updateList(List<ClassStudyRecordBean.ClassroomUserActiveList> list) {
        if (list == null || list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            adapter.setList(list);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.class_study_interact_view, parent, false);
    }

    @Override
    protected void bindView(View view) {
        emptyView = view.findViewById(R.id.tvEmpty);
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new StudyInteractAdapter();
        recyclerView.setAdapter(adapter);
        // Refresh and load-more are both off; the list arrives once through the constructor and
        // nothing here reloads it.
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clicks do nothing unless the widget was built with a StudyRecordActivity
                // context, since both the uuid and the navigation call come from that activity.
                if (context instanceof StudyRecordActivity) {
                    // The outer adapter is named explicitly because the listener's parameter, also
                    // called adapter, shadows the field and is untyped.
                    ClassStudyRecordBean.ClassroomUserActiveList item = StudyInteractWidget.this.adapter.getItem(position);
                    Bundle argument = new Bundle();
                    // Every branch sends the activity's uuid; only the id key and the route differ
                    // by type.
                    argument.putString("uuid", ((StudyRecordActivity) context).uuid);
                    // activeType is compared as a string: "0" to "4" each put bussId under their
                    // own key (signId, selectId, answerId, voteId, discussId) and open their own
                    // route. Any other value builds the bundle but navigates nowhere.
                    if ("0".equals(item.activeType)){
                        //签到
                        argument.putString("signId", item.bussId);
                        ((StudyRecordActivity) context).navigateByPathWithArgs(RouteConstants.STUDY_SIGN_RECORD, argument);
                    } else if ("1".equals(item.activeType)){
                        //选人
                        argument.putString("selectId", item.bussId);
                        ((StudyRecordActivity) context).navigateByPathWithArgs(RouteConstants.STUDY_SELECT_RECORD, argument);
                    } else if ("2".equals(item.activeType)){
                        //答题
                        argument.putString("answerId", item.bussId);
                        ((StudyRecordActivity) context).navigateByPathWithArgs(RouteConstants.STUDY_ANSWER_RECORD, argument);
                    } else if ("3".equals(item.activeType)){
                        //投票
                        argument.putString("voteId", item.bussId);
                        ((StudyRecordActivity) context).navigateByPathWithArgs(RouteConstants.STUDY_VOTE_RECORD, argument);
                    } else if ("4".equals(item.activeType)){
                        //讨论
                        argument.putString("discussId", item.bussId);
                        ((StudyRecordActivity) context).navigateByPathWithArgs(RouteConstants.STUDY_DISCUSS_RECORD, argument);
                    }
                }
            }
        });

    }
}
