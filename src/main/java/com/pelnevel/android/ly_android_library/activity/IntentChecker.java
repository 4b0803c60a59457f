/*
 * Activity contract: checkIntent gates BaseActivity's content and init steps, plus Initializer's
 * hooks.
 */
package com.pelnevel.android.ly_android_library.activity;

import android.content.Intent;

public interface IntentChecker extends Initializer{
    // 检测当前Activity被启动时传递过来的Intent是否有问题
    boolean checkIntent(Intent wakedIntent);
}
