/*
 * Shows and hides the soft keyboard through the system InputMethodManager; showKeyboardDelayed
 * runs showKeyboard once a timer from RxUtils fires.
 */
package com.pelnevel.android.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.RxUtils;

/**
 * @function: 键盘相关工具类
 */
public class KeyboardUtils {

    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // A flags value of 0 places no condition on hiding.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void hideKeyboardFromActivity(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing unless the input method is active and the activity has a focused view
        // attached to a window.
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static void showKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // Focus is requested first, since showSoftInput works on the focused view.
        editText.requestFocus();
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public static void showKeyboardDelayed(Context context, final EditText editText, long
            delayMillis) {
        // The callback keeps the context and EditText until the timer fires after delayMillis.
        RxUtils.startTimer(delayMillis, new ApiSubscriber<Long>() {
            @Override
            public void onSuccess(@NonNull Long aLong) {
                KeyboardUtils.showKeyboard(context, editText);
            }
        });
    }
}
