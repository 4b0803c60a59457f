/*
 * Fragment contract: checkArguments gates BaseFragment's content creation, plus Initializer's
 * hooks.
 */
package com.pelnevel.android.ly_android_library.activity;

import android.os.Bundle;

public interface ArgumentChecker extends Initializer{
//    检查fragment跳转时携带的参数
    boolean checkArguments(Bundle bundle);
}
