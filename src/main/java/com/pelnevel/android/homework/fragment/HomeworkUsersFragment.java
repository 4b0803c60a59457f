/*
 * Lists the users of one homework who are in a single state: 0 not submitted, 1 not marked, 2
 * marked. newInstance packs the homework id, name, score and that state into arguments, and
 * checkArguments unpacks them. initData asks the presenter for the users, and onHomeworkUserLoaded
 * copies the list for that state into userList, which the adapter shares. A tap on an item opens
 * the marked-users page, returns the user to the submit list, or opens marking, depending on the
 * state and the host activity. Event 3006 reloads the list.
 */
package com.pelnevel.android.homework.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.homework.R2;
import com.pelnevel.android.homework.api.HomeworkUserView;
import com.pelnevel.android.homework.activity.HomeworkSubmitListActivity;
import com.pelnevel.android.homework.adapter.HomeworkUsersAdapter;
import com.pelnevel.android.homework.presenter.HomeworkUserPresenter;
import com.pelnevel.android.homework.bean.HomeworkUserBean;
import com.pelnevel.android.homework.bean.OneUserAnswerBean;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 作业用户
 */
public class HomeworkUsersFragment extends LyLearnBaseMvpFragment<HomeworkUserPresenter> implements HomeworkUserView {

    /**
     * The Bundle keys set here must match the ones checkArguments reads back. For example,
     * newInstance(1, id, name, 100.0) builds a fragment for the not-marked list.
     */
    public static HomeworkUsersFragment newInstance(int homeworkCommittedStatus, String homeworkId, String name, double score){
        HomeworkUsersFragment fragment = new HomeworkUsersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("homeworkCommittedStatus", homeworkCommittedStatus);
        bundle.putString("homeworkId", homeworkId);
        bundle.putString("homeworkName", name);
        bundle.putDouble("homeworkScore", score);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    //0 未提交，1 未批阅 2 已批阅
    private int homeworkCommittedStatus;
    /**
     * These start empty but are replaced by whatever getString returns in checkArguments.
     */
    private String homeworkId = "";
    private String homeworkName = "";
    private double homeworkScore;
    private HomeworkUsersAdapter adapter;
    /**
     * The adapter wraps this same list instance. It is cleared and refilled in place, never
     * reassigned, so notifyDataSetChanged shows the new rows and click positions index straight
     * into it.
     */
    private List<OneUserAnswerBean> userList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homework_users;
    }

    @Override
    protected HomeworkUserPresenter createPresenter() {
        return new HomeworkUserPresenter(this);
    }

    @Override
    public boolean checkArguments(Bundle bundle) {
        // Values come from getArguments() rather than the bundle parameter, and the method returns
        // true in every case.
        homeworkCommittedStatus = getArguments().getInt("homeworkCommittedStatus");
        homeworkId = getArguments().getString("homeworkId");
        homeworkName = getArguments().getString("homeworkName");
        homeworkScore = getArguments().getDouble("homeworkScore");
        return true;
    }

    @Override
    public void initView() {
        // Refresh and load-more are off because one request returns the whole list for this state.
        recyclerView.setRefreshAndLoadMoreEnable(false,false);
        adapter = new HomeworkUsersAdapter(userList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The status is sent as a string, e.g. 1 becomes "1", the same key as the list read back
        // in onHomeworkUserLoaded.
        presenter.getHomeworkUsers(homeworkId, homeworkCommittedStatus+ "");
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The position is safe to use on userList because the adapter shows exactly this
                // list.
                bundle.putString("homeworkUserId", userList.get(position).bussId);
                bundle.putString("homeworkId", homeworkId);
                bundle.putString("homeworkName", homeworkName);
                bundle.putDouble("homeworkScore", homeworkScore);
                if (2 == homeworkCommittedStatus) {
                    //已批阅，完成状态为2
                    bundle.putSerializable("homeworkUserList", (Serializable)userList);
                    openActivity(getActivity(), RouteConstants.HOMEWORK_MARKED_USERS,bundle);
                } else {
                    // With status 0 or 1, a host of HomeworkSubmitListActivity gets the chosen
                    // user through event 3008 and then closes. Any other host opens marking with
                    // request code 10000.
                    if (getActivity() instanceof HomeworkSubmitListActivity) {
                        //从提交列表页进入，回传选中的用户
                        EventBusUtils.postEvent(3008, userList.get(position));
                        getActivity().finish();
                    } else {
                        navigateForResult(getActivity(), RouteConstants.HOMEWORK_MARKING, bundle, 10000);
                    }
                }
            }
        });
    }

    @Override
    public void onHomeworkUserLoaded(boolean success, String code, String msg, HomeworkUserBean bean) {
        if (success){
            // A null bean or user section shows the empty view and returns before clearing, so
            // rows from an earlier load stay listed.
            if (bean == null || bean.homeworkUserVOList == null) {
                recyclerView.setEmptyView();
                return;
            }

            LogUtils.logJson("HomeworkUserBean", bean);
            // Clearing before the refill stops a reload triggered by event 3006 from adding the
            // same users twice.
            userList.clear();

            // A status outside 0 to 2 matches no branch, so the list ends up empty without the
            // empty view being shown.
            if (0 == homeworkCommittedStatus) {
                //未提交
                if (bean.homeworkUserVOList.noSubmitList == null || bean.homeworkUserVOList.noSubmitList.isEmpty()){
                    recyclerView.setEmptyView();
                }else {
                    userList.addAll(bean.homeworkUserVOList.noSubmitList);
                }
            } else if (1 == homeworkCommittedStatus) {
                //未批阅
                if (bean.homeworkUserVOList.noMarkList == null || bean.homeworkUserVOList.noMarkList.isEmpty()){
                    recyclerView.setEmptyView();
                }else {
                    userList.addAll(bean.homeworkUserVOList.noMarkList);
                }
            } else if (2 == homeworkCommittedStatus) {
                //已批阅
                if (bean.homeworkUserVOList.markedList == null || bean.homeworkUserVOList.markedList.isEmpty()){
                    recyclerView.setEmptyView();
                }else {
                    userList.addAll(bean.homeworkUserVOList.markedList);
                }
            }

            // This runs even when the chosen list was empty, so rows cleared above also disappear
            // from the screen.
            adapter.notifyDataSetChanged();
        }else {
            showToast(msg);
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Event 3006 repeats the initData request with the same id and status, and the result
        // comes back through onHomeworkUserLoaded.
        if (eventBusBean.getCode() == 3006) {
            //重新加载列表
            presenter.getHomeworkUsers(homeworkId, homeworkCommittedStatus+ "");
        }
    }
}
