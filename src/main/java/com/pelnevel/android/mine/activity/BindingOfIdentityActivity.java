/*
 * Shows whether the session user's school identity is bound, and lets the user bind it or unbind
 * it. initData asks AccountPresenter for the account data. onPersonalDataLoaded stores the bean
 * and switches the screen between its bound and unbound layouts. The confirm button then either
 * asks before unbinding or sends the entered name and campus card with the loaded schoolId. Both
 * results go through onChanged, which reloads the data on success. Every request is preceded by
 * setFullScreenStatusBar, and every callback starts with resetStatusBar, so the two calls always
 * pair up.
 */
package com.pelnevel.android.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.mine.R;
import com.pelnevel.android.mine.R2;
import com.pelnevel.android.mine.bean.PersonalDataBean;
import com.pelnevel.android.mine.contract.BindingIdentityView;
import com.pelnevel.android.mine.presenter.AccountPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：绑定/解绑学校身份
 */
@Route(path = RouteConstants.MINE_BIND)
public class BindingOfIdentityActivity extends LyLearnBaseMvpActivity<AccountPresenter> implements BindingIdentityView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.ivState)
    ImageView ivState;
    @BindView(R2.id.tvState)
    TextView tvState;
    @BindView(R2.id.tvSchool)
    TextView tvSchool;
    @BindView(R2.id.etName)
    ClearableEditText etName;
    @BindView(R2.id.etId)
    ClearableEditText etId;
    @BindView(R2.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R2.id.tvTips)
    TextView tvTips;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;

    /**
     * Last bean delivered by a successful load. It stays null until then and is set back to null
     * when the server returns no data. Confirm taps are ignored while it is null.
     */
    private PersonalDataBean personalData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_of_identity;
    }

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter(this);
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Accepts any intent; the screen reads no extras and takes the user id from the session.
        return true;
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_The_binding_of_identity));
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void initData() {
        setFullScreenStatusBar();
        // Also called again from onChanged after a successful bind or unbind, which reloads the
        // screen's state.
        presenter.loadAccountData(UserSessionUtils.getUserInfo().getUserId());
    }

    @Override
    public void initListener() {
        tvConfirm.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Ignores taps that come before the first load succeeds, because both branches
                // need the loaded bean.
                if (personalData == null) {
                    return;
                }
                String userId = UserSessionUtils.getUserInfo().getUserId();
                // Branches on the state from the last load, not on a fresh query. The button text
                // set in onPersonalDataLoaded matches this branch.
                if (personalData.isBinding) {
                    // The status bar call and the unbind request sit inside the confirm action, so
                    // cancelling the popup sends nothing and leaves the status bar unchanged.
                    PopupUtils.showConfirm(BindingOfIdentityActivity.this, "", getString(R.string.learn_Remove_the_binding_tips), () -> {
                        setFullScreenStatusBar();
                        presenter.unbindAccount(userId);
                    });
                } else {
                    // Body keys for bindSchool are userName, campusCard and schoolId. The text is
                    // trimmed, and empty fields are sent as empty strings without a local check.
                    // schoolId comes from the loaded bean, not from any input.
                    Map<String, Object> info = new HashMap<>();
                    info.put("userName", etName.getText().toString().trim());
                    info.put("campusCard", etId.getText().toString().trim());
                    info.put("schoolId", personalData.schoolId);
                    setFullScreenStatusBar();
                    presenter.bindAccount(userId, RequestBodyUtils.toJsonBody(info));
                }
            }
        });
    }

    @Override
    public void onPersonalDataLoaded(boolean success, String msg, PersonalDataBean data) {
        // Runs before the success check so the status bar is restored on failure too.
        resetStatusBar();
        if (!success) {
            showMessage(msg);
            return;
        }
        // Stored before the null check, so a null result clears the previous bean and disables the
        // confirm button's action.
        personalData = data;
        if (data == null) {
            return;
        }
        tvSchool.setText(data.schoolName);
        if (data.isBinding) {
            ivState.setImageResource(R.drawable.icon_mine_yibangding);
            tvState.setText(getString(R.string.learn_Identity_bound));
            tvTips.setText(getString(R.string.learn_Remove_the_binding_tips));
            tvConfirm.setText(getString(R.string.learn_Remove_the_binding));
            // In the bound state the name and card inputs are hidden. In the unbound state they
            // are shown, prefilled from the server's userName and campusCard.
            llContent.setVisibility(View.GONE);
        } else {
            ivState.setImageResource(R.drawable.icon_mine_weibangding);
            tvState.setText(getString(R.string.learn_unbounded));
            tvTips.setText(getString(R.string.learn_The_binding_of_identity_tips));
            tvConfirm.setText(getString(R.string.learn_Is_binding));
            etName.setText(data.userName);
            etId.setText(data.campusCard);
            llContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindResult(boolean success, String msg) {
        // Bind and unbind differ only in the success text passed to onChanged.
        onChanged(success, msg, getString(R.string.learn_Binding_success));
    }

    @Override
    public void onUnbindResult(boolean success, String msg) {
        onChanged(success, msg, getString(R.string.learn_The_identity_is_unbound_successfully));
    }

    /**
     * 绑定状态改变后刷新会话，通知"我的"和编辑资料重新加载，本页也随 2201 重新加载
     */
    private void onChanged(boolean success, String msg, String successMsg) {
        // Pairs with the setFullScreenStatusBar call made before the bind or unbind request.
        resetStatusBar();
        if (success) {
            showMessage(successMsg);
            AuthRequestManager.refreshToken();
            EventBusUtils.postEvent(2201, null);
            // Reloads this screen directly. The status icon, texts and button switch only when the
            // new data arrives in onPersonalDataLoaded.
            initData();
        } else {
            showMessage(msg);
        }
    }
}
