/*
 * Shows the users of one sign-in as a grid and lets the teacher change a user's sign status. The
 * list, sign id and type arrive through the newInstance bundle and are read in checkArguments.
 * initView builds the adapter over that same list, and updateSignUsers later replaces its contents
 * in place. Tapping a user opens a choice popup whose selection is sent through
 * DiscussSubmitPresenter.updateSignStatus, and a successful result posts event 8003 without
 * editing the list here.
 */
package com.pelnevel.android.interact.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.c.f_2;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.api.ActionResultView;
import com.pelnevel.android.interact.adapter.TeacherViewSignDetailAdapter;
import com.pelnevel.android.interact.presenter.DiscussSubmitPresenter;
import com.pelnevel.android.interact.bean.TeacherViewSignDetailBean;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherViewSignDetailFragment extends LyLearnBaseMvpFragment<DiscussSubmitPresenter> implements ActionResultView {

    @BindView(3698)
    LyRecyclerView recyclerView;

    /**
     * Shared with the adapter, which is built over this same list, so clear and addAll in
     * updateSignUsers change what the grid shows.
     */
    private List<TeacherViewSignDetailBean.SignUsers> signUsers = new ArrayList<>();
    private String signId = "";
    private String type = "";
    private TeacherViewSignDetailAdapter adapter;

    /**
     * The list is cast to Serializable, so it must be a serializable implementation such as
     * ArrayList, or the cast throws ClassCastException.
     */
    public static TeacherViewSignDetailFragment newInstance(List<TeacherViewSignDetailBean.SignUsers> signUsers, String signId, String type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("signUsers", (Serializable) signUsers);
        bundle.putString("signId", signId);
        bundle.putString("type", type);
        TeacherViewSignDetailFragment signDetailFragment = new TeacherViewSignDetailFragment();
        signDetailFragment.setArguments(bundle);
        return signDetailFragment;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {

        signUsers = (List<TeacherViewSignDetailBean.SignUsers>) getArguments().getSerializable("signUsers");
        signId = getArguments().getString("signId");
        type = getArguments().getString("type");
        return true;
    }

    @Override
    protected DiscussSubmitPresenter createPresenter() {
        return new DiscussSubmitPresenter(this);
    }

    /**
     * Requires initView to have run, since the adapter is used. A non-empty list replaces the
     * contents and redraws the grid; a null or empty list clears it and sets the empty text chosen
     * by type.
     */
    public void updateSignUsers(List<TeacherViewSignDetailBean.SignUsers> signUserBeans) {
        signUsers.clear();
        if (signUserBeans != null && !signUserBeans.isEmpty()) {
            signUsers.addAll(signUserBeans);
            adapter.notifyDataSetChanged();
        } else {
            if ("0".equals(type)) {
                recyclerView.setEmptyView(ResourceUtils.getString2(R.string.learn_Interact_no_student_sign));
            } else {
                recyclerView.setEmptyView(ResourceUtils.getString2(R.string.learn_Interact_no_student));
            }
        }

    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                TeacherViewSignDetailBean.SignUsers item = (TeacherViewSignDetailBean.SignUsers) baseQuickAdapter.getItem(i);
                List<String> strings = new ArrayList<>();
                // Status "0" offers two choices: the first sends signStatus "3" under the
                // has-signed label, the second sends "2" under the ask-for-leave label. Any other
                // status offers one choice, which sends "0" under the not-signed label.
                if ("0".equals(item.signStatus)) {
                    strings.add(ResourceUtils.getString2(R.string.learn_Interact_set_has_sign));
                    strings.add(ResourceUtils.getString2(R.string.learn_Interact_set_ask_for_leave));
                    PopupUtils.showListPopup(getContext(), "", strings, new f_2() {
                        @Override
                        public void a(int position, String s) {
                            // Loading is shown for every selection and hidden in onActionResult,
                            // where the presenter's answer arrives.
                            showLoading();
                            if (position == 0) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("signStatus", "3");
                                params.put("userId", item.userId);
                                presenter.updateSignStatus(signId, RequestBodyUtils.toJsonBody(params));
                            } else if (1 == position) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("signStatus", "2");
                                params.put("userId", item.userId);
                                presenter.updateSignStatus(signId, RequestBodyUtils.toJsonBody(params));
                            }
                        }
                    });
                } else {
                    strings.add(ResourceUtils.getString2(R.string.learn_Interact_set_no_sign));
                    PopupUtils.showListPopup(getContext(), "", strings, new f_2() {
                        @Override
                        public void a(int position, String s) {
                            showLoading();
                            if (position == 0) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("signStatus", "0");
                                params.put("userId", item.userId);
                                presenter.updateSignStatus(signId, RequestBodyUtils.toJsonBody(params));
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActionResult(boolean isSuccessful, String message) {
        // The list here is not changed on success; it changes only when updateSignUsers is called.
        hideLoading();
        if (isSuccessful) {
            EventBusUtils.postEvent(8003, "");
        } else {
            showMessage(message);
        }
    }

    @Override
    public void initView() {
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        adapter = new TeacherViewSignDetailAdapter(signUsers);
        // Lays the users out in a grid. Refresh and load-more are turned off just above, so the
        // grid changes only through updateSignUsers.
        recyclerView.setGridAdapter(adapter, 4, 8);
        // The empty text is set at creation only when the list is null or empty: type "0" gets the
        // no-one-signed text, and any other type gets the no-student text.
        if (signUsers == null || signUsers.isEmpty()) {
            if ("0".equals(type)) {
                recyclerView.setEmptyView(ResourceUtils.getString2(R.string.learn_Interact_no_student_sign));
            } else {
                recyclerView.setEmptyView(ResourceUtils.getString2(R.string.learn_Interact_no_student));
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_detail;
    }

    @Override
    public void initData() {

    }
}
