/*
 * Base activity that runs a fixed setup sequence in onCreate. It restores saved state, locks
 * portrait, registers with BaseLibraryApplication and validates the launching Intent. It then sets
 * the layout, configures the status bar, binds ButterKnife views and calls initView, initData and
 * initListener. An Intent that fails checkIntent ends the sequence before any content is set.
 * EventBus registration happens in onStart, and onDestroy undoes it along with ButterKnife binding
 * and activity registration; events reach subclasses on the main thread through onBusEvent.
 */
package com.pelnevel.android.ly_android_library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.RouteUtils;
import com.pelnevel.android.ly_android_library.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements IntentChecker, ActivityFinisher, ActivityTag {
    /**
     * Set to this in onCreate; null before that.
     */
    protected Context activityContext;

    private BaseLibraryApplication appInstance;
    protected Unbinder unbinder;
    protected ImmersionBar immersionBar;

    //绑定黄油刀ButterKnife
    private void bindButterKnife() {
        unbinder = ButterKnife.bind(this);
    }

    /**
     * 跳转至Activity
     *
     * @param token       注意使用Application的context作为参数时，必须给Intent添加Intent.FLAG_ACTIVITY_NEW_TASK标志位
     * @param RouterUrl   跳转URL，
     */
    public void openActivity(Context token, String RouterUrl, Bundle args) {
        RouteUtils.navigateWithTransition(token, RouterUrl, args);
    }

    /**
     * 根据Url跳转
     *
     * @param RouterUrl 跳转的URL路径
     */
    public void navigateByPath(String RouterUrl) {
        RouteUtils.navigate(RouterUrl);
    }

    /**
     * 根据Url和参数跳转
     *
     * @param RouterUrl 跳转的URL路径
     * @param params    携带的参数，封装为Bundle
     */
    public void navigateByPathWithArgs(String RouterUrl, Bundle params) {
        RouteUtils.navigateWithBundle(RouterUrl, params);
    }

    public void navigateForResult(Activity activity, String targetPath, Bundle bundle, int requestCode) {
        RouteUtils.navigateForResult(activity, targetPath, bundle, requestCode);
    }

    /**
     * toast
     */
    public void showToast(String content) {
        ToastUtils.showPositiveToast(this, content, 2);
    }

    public void showToastFor(String content, int duration) {
        ToastUtils.showPositiveToast(this, content, duration);
    }

    public void showMessage(String content) {
        BaseToastUtils.showToastIfNotEmptyWithDuration(this, content, 2);
    }

    public void showMessageFor(String content, int duration) {
        BaseToastUtils.showToastIfNotEmptyWithDuration(this, content, duration);
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
//        继承自接口和抽象类的注册和逻辑
        if (null != savedState) {
//            还原该activity
            restoreState(savedState);
        }
//        设置横屏还是竖屏 这里设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
//        获得全局的application实例
        appInstance = BaseLibraryApplication.getApplication();
//        传过来的实例--最终对应为this
        activityContext = BaseActivity.this;

//        id为content的view
        findViewById(android.R.id.content);

//        注册activity
        appInstance.registerActivity(this);

//        检查意图
//        继承自BaseActivity的activity实现了这个方法
        if (!checkIntent(getIntent())) return;

//        绑定activity对应的布局（缺省layout用getLayoutId获取）
        int layoutId = getLayoutId();
        // Reached only when checkIntent accepted the Intent. Otherwise onCreate returned above
        // with the activity still registered but with no content, binding or init calls, and
        // onDestroy later unregisters it.
        if (layoutId > 0) {
            // A layout id of 0 or below skips setContentView, and so does a subclass that returns
            // true from hasCustomContent and sets its own content.
            if (!hasCustomContent(layoutId)) {
                setContentView(layoutId);
            }
        }

//        沉浸模式
        immersionBar = ImmersionBar.with(this);
        // Dark status-bar font with ImmersionBar's keyboard handling off; init applies these
        // settings, so it comes after them.
        immersionBar.statusBarDarkFont(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();

//        黄油刀绑定
        bindButterKnife();
//        初始化
        this.initView();
        // These run in view, data, listener order after ButterKnife binding, so each can use bound
        // views.
        this.initData();
        this.initListener();

        // Logs the class name at error level on every creation.
        LogUtils.logError("当前栈顶activity---",getClass().getName());
    }

    /**
     * Called from onCreate only when savedState is non-null, before the Intent check, layout and
     * view binding, so overrides cannot rely on bound views.
     */
    protected void restoreState(Bundle savedState) {
//        还原该activity
//        可以自己去实现
    }

    @Override
    protected void onDestroy() {
        // Each cleanup is guarded: unbinder is null when the Intent check ended onCreate early,
        // and the EventBus check skips an activity that never reached onStart.
        super.onDestroy();
//        解绑
        if (null != unbinder) unbinder.unbind();

//        移除eventbus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

//        取消注册activity
        if (null != appInstance) appInstance.unregisterActivity(this);
    }

    /**
     * Subscribe定义接收订阅方法，必须加
     *
     * @param event 消息对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
        // Keeping the @Subscribe method here gives every subclass one, which EventBus registration
        // in onStart requires; subclasses override onBusEvent instead.
        onBusEvent(event);
    }

    /**
     * 接收Post模式消息
     *
     * @param event 消息对象
     */
    public void onBusEvent(EventBusBean event) {
//        注册eventbus消息
//        具体子类activity自己实现覆写此方法
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs on every return to the foreground; the check stops a second registration,
        // which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 强制关闭当前的Activity
     *
     * @param immediately 关闭方式：设为true时，直接被finish否则不一定
     */
    @Override
    public void finishActivity(boolean immediately) {
        // finish() dispatches to any subclass override, while super.finish() calls
        // AppCompatActivity's finish and bypasses such overrides; finishAllActivities takes the
        // false branch.
        if (immediately) finish();
        else super.finish();
    }


    public boolean hasCustomContent(int layoutId) {
//        在子类BaseActivity实现的
//        默认从XML去加载
        boolean fromCode = false;
        // Always false here, so setContentView(layoutId) runs unless a subclass overrides this.
        return fromCode;
    }

    /**
     * 布局id
     *
     * @return
     */
    protected abstract int getLayoutId();
}
