/*
 * Wraps ARouter navigation by path string. initRouter must run once with the Application before
 * any navigate call. The other methods build a Postcard for the path, may attach a Bundle and the
 * enter/exit transition, and then navigate.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnevel.android.ly_android_library.R;

/**
 * 路由跳转
 */
public class RouteUtils {

    //初始化路由
    public static void initRouter(Application application) {
        //调试环境下的路由配置，需在初始化之前调用
        if (AppUtils.isDebug(application)) {
            // Logging and debug mode are turned on before init, and only when AppUtils reports a
            // debug build.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
    }

    //------------------------------------------------------------------------------------------------------------------------------------------------------

    //普通跳转
    public static void navigate(String page) {
        ARouter.getInstance().build(page).navigation();
    }

    //带参数跳转
    public static void navigateWithBundle(String page, Bundle bundle) {
        Postcard postcard = ARouter.getInstance().build(page);
        postcard.with(bundle);
        postcard.navigation();
    }

    //带开入动画跳转
    public static void navigateForResult(Activity context, String page, Bundle bundle, int requestCode) {
        Postcard postcard = ARouter.getInstance().build(page);
        postcard.with(bundle);
        // Uses the same enter and exit animation pair as navigateWithTransition.
        postcard.withTransition(R.anim.activity_push_in_from_right, R.anim.activity_fade_out_and_scale_from_nomal_to_little);
        // Passing the Activity and requestCode starts the target for a result, so the result comes
        // back to that Activity.
        postcard.navigation(context, requestCode);
    }

    //带转场动画跳转
    public static void navigateWithTransition(Context context, String page, Bundle bundle) {
        Postcard postcard = ARouter.getInstance().build(page);
        postcard.with(bundle);
        postcard.withTransition(R.anim.activity_push_in_from_right, R.anim.activity_fade_out_and_scale_from_nomal_to_little);
        // There is no request code here, so no result is delivered back to the caller.
        postcard.navigation(context);
    }

}
