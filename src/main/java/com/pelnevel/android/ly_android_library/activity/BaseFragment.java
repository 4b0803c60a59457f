/*
 * Base fragment that validates its arguments, inflates its layout once and keeps that view across
 * view recreation, and forwards EventBus events to onBusEvent. onCreateView checks the arguments
 * and configures the status bar. On the first valid pass it inflates the layout, binds ButterKnife
 * and runs initView, initData and initListener; later passes only detach the kept view from its
 * old parent and rebind it. EventBus registration starts in onCreate, is dropped in onDestroyView
 * and is renewed in the next onCreateView.
 */
package com.pelnevel.android.ly_android_library.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;
import com.pelnevel.android.ly_android_library.utils.RouteUtils;
import com.pelnevel.android.ly_android_library.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 * 功能包括：
 * 根据Url跳转
 */

public abstract class BaseFragment extends Fragment implements ArgumentChecker, ActivityTag {
    /**
     * Kept across onCreateView calls. Once it is set, no new inflation or init calls happen;
     * ButterKnife binding is redone on it.
     */
    protected View rootView;
    /**
     * Taken from getActivity() when the fragment attaches.
     */
    protected Activity hostActivity;

    protected Unbinder unbinder;

    protected ImmersionBar immersionBar;

    public void openActivity(Context token, String RouterUrl, Bundle args) {
        RouteUtils.navigateWithTransition(token, RouterUrl, args);
    }

    public void navigateByPath(String RouterUrl) {
        RouteUtils.navigate(RouterUrl);
    }

    public void navigateForResult(Activity activity, String targetPath, Bundle bundle, int requestCode) {
        RouteUtils.navigateForResult(activity, targetPath, bundle, requestCode);
    }

    public void showToast(String content) {
        ToastUtils.showPositiveToast(getActivity(), content, 2);
    }

    public void showMessage(String content) {
        BaseToastUtils.showToastIfNotEmptyWithDuration(getActivity(), content, 2);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.hostActivity = this.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Re-registers after an earlier onDestroyView dropped the registration while the fragment
        // instance lived on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //判断参数是否正确，若不正确则直接跳过显示内容
        if (!checkArguments(getArguments())) {
            // Invalid arguments return whatever the base Fragment gives: no layout, binding,
            // status-bar setup or init calls.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // With a layout id of 0 or less, nothing is inflated and the kept rootView is returned,
        // which is null on the first pass.
        if (getLayoutId() > 0) {
            View viewContent = null;
            if (rootView == null) {
                // Inflated only on the first pass; attachToRoot is false so the fragment manager
                // adds the view itself.
                viewContent = inflater.inflate(getLayoutId(), container, false);
            }
            //沉浸模式
            immersionBar = ImmersionBar.with(this);
            //所有子类都将继承这些相同的属性
            immersionBar.statusBarDarkFont(true);
            immersionBar.keyboardEnable(false);
            immersionBar.init();
            if (rootView == null) {
                rootView = viewContent;
                unbinder = ButterKnife.bind(this, viewContent);

                // The init hooks run once per fragment instance, after binding.
                this.initView();
                this.initData();
                this.initListener();
            } else {
                final ViewGroup parent = (ViewGroup) rootView.getParent();
                // A view can have only one parent, so the kept view is detached from its previous
                // container before it is returned again.
                if (parent != null) parent.removeView(rootView);
                // Rebinding is needed because onDestroyView unbound the previous binding.
                unbinder = ButterKnife.bind(this, rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a ButterKnife binding that was already cleared throws IllegalStateException,
        // which is caught here.
        try {
            //butterKnife 取消绑定
            if (unbinder != null) unbinder.unbind();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // From here until the next onCreateView, the fragment receives no events.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * 布局id
     *
     * @return
     */
    protected abstract int getLayoutId();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
        // Delivered on the main thread; subclasses override onBusEvent.
        onBusEvent(event);
    }

    /**
     * 接收Post模式消息
     *
     * @param event 消息对象
     */
    public void onBusEvent(EventBusBean event) {

    }
}
