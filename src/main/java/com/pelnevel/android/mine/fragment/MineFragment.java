/*
 * Shows the signed-in user's profile page: avatar, name, school, binding state, and rows that lead
 * to the edit, help, about, bind and logout screens. initData asks the presenter for the personal
 * data of the session's user id. The presenter answers through onPersonalDataLoaded, which fills
 * the views and stores the user type in the session. Pull-to-refresh and event bus code 2201 both
 * repeat the same load. The school state icon and the bind row stay hidden until a successful,
 * non-null result makes them visible.
 */
package com.pelnevel.android.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.mine.R;
import com.pelnevel.android.mine.R2;
import com.pelnevel.android.mine.contract.PersonalDataView;
import com.pelnevel.android.mine.presenter.PersonalDataPresenter;
import com.pelnevel.android.mine.bean.PersonalDataBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MineFragment extends LyLearnBaseMvpFragment<PersonalDataPresenter> implements PersonalDataView {

    @BindView(R2.id.ivHead)
    LyCustomUserAvatar ivHead;
    @BindView(R2.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R2.id.tvUserName)
    TextView tvUserName;
    @BindView(R2.id.tvSchool)
    TextView tvSchool;
    @BindView(R2.id.ivSchoolState)
    ImageView ivSchoolState;
    @BindView(R2.id.tvEditData)
    TextView tvEditData;
    @BindView(R2.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R2.id.tvHelp)
    TextView tvHelp;
    @BindView(R2.id.tvAbout)
    TextView tvAbout;
    @BindView(R2.id.tvBind)
    TextView tvBind;
    @BindView(R2.id.tvLogout)
    TextView tvLogout;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Last result of a successful load. Every successful callback replaces it, even with null; a
     * failed load leaves it unchanged.
     */
    private PersonalDataBean personalData;

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Same request as initData. The spinner this gesture starts is stopped at the top of
        // onPersonalDataLoaded, so the callback must arrive on both success and failure.
        presenter.loadPersonalData(UserSessionUtils.getUserInfo().getUserId());
    }

    /**
     * Attaches an empty Bundle. checkArguments accepts any bundle, so the fragment needs no
     * arguments.
     */
    public static MineFragment newInstance() {
        MineFragment mineFragment = new MineFragment();
        Bundle bundle = new Bundle();
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    @Override
    public void initListener() {

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        // Each row uses a throttled listener and routes to one fixed path; only logout does more
        // than navigate.
        tvEditData.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                navigateByPath(RouteConstants.MINE_EDIT_DATA);
            }
        });

        tvHelp.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                navigateByPath(RouteConstants.MINE_HELP);
            }
        });

        tvAbout.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                navigateByPath(RouteConstants.MINE_ABOUT);
            }
        });

        tvBind.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                navigateByPath(RouteConstants.MINE_BIND);
            }
        });

        tvLogout.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Nothing runs until the user confirms. On confirm, the socket state is reset,
                // every activity is finished, the login route is opened, and the stored user info
                // is cleared last.
                PopupUtils.showConfirm(hostActivity,
                        "", getString(R.string.learn_logout_tips), () -> {
                            WebSocketClient.getInstance().resetState();
                            BaseLibraryApplication.application.finishAllActivities();
                            navigateByPath(RouteConstants.LOGIN);
                            UserSessionUtils.clearUserInfo();
                        });
            }
        });
    }

    @Override
    protected PersonalDataPresenter createPresenter() {
        return new PersonalDataPresenter(this);
    }

    @Override
    public void onPersonalDataLoaded(boolean mark, String msg, PersonalDataBean o) {
        // Stopped before the mark check so the refresh indicator ends on both the success and the
        // failure path.
        smartRefreshLayout.finishRefresh();
        if (mark) {
            // When mark is true but o is null, null is stored and every view keeps its previous
            // content.
            personalData = o;
            if (o != null) {
                ivHead.showImage(personalData.avatar, personalData.userName);
                tvUserName.setText(personalData.userName);
                tvSchool.setText(personalData.schoolName);
                ivSchoolState.setVisibility(View.VISIBLE);
                // The one binding flag chooses both the bind row's label and the school state
                // icon.
                if (personalData.isBinding) {
                    tvBind.setText(getString(R.string.learn_Remove_the_binding));
                    ivSchoolState.setImageResource(R.drawable.icon_mine_yibangding);
                } else {
                    tvBind.setText(getString(R.string.learn_The_binding_of_identity));
                    ivSchoolState.setImageResource(R.drawable.icon_mine_weibangding);
                }

                // A userType of "0" sets the session flag to true and "1" sets it to false. Any
                // other value, including null, leaves the stored flag as it was.
                if ("0".equals(personalData.userType)) {
                    UserSessionUtils.setUserType(true);
                } else if ("1".equals(personalData.userType)) {
                    UserSessionUtils.setUserType(false);
                }
                tvBind.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure only the message is shown; personalData and the views keep what the last
            // successful load set.
            showMessage(msg);
        }
    }

    @Override
    public void initView() {
        // Both stay hidden until onPersonalDataLoaded receives a non-null profile.
        ivSchoolState.setVisibility(View.GONE);
        tvBind.setVisibility(View.GONE);
        // Only pull-down refresh is used; load-more is switched off.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {
        presenter.loadPersonalData(UserSessionUtils.getUserInfo().getUserId());
    }

    @Override
    public boolean checkArguments(Bundle bundle) {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        // The base handling runs first for every event; only code 2201 then triggers a reload.
        super.onEventBus(eventBusBean);
        // reload the personal data on this event code
        if (eventBusBean.getCode() == 2201) {
            initData();
        }
    }
}
