/*
 * Shows a bottom sheet with snapshot, cast-to-screen and cancel actions. The snapshot and cast
 * rows report to an optional listener and then close the sheet, while cancel only closes it. The
 * listener is set from outside through the setter.
 */
package com.pelnevel.android.classtest.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;

public class AddForScreenPopup extends BottomPopupView {
    /**
     * May stay null: each click handler checks it before calling, so the popup still dismisses
     * when no listener is set.
     */
    private AddForScreenListener onAddForScreenListener;

    public AddForScreenPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_for_screen;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //截屏
        findViewById(R.id.tvSnapshot).setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (null != onAddForScreenListener) {
                    onAddForScreenListener.onSnapshot();
                }
                // Dismissal comes after the callback, so the listener runs while the popup is
                // still showing.
                dismiss();
            }
        });
        //投屏
        findViewById(R.id.tvForScreen).setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (null != onAddForScreenListener) {
                    onAddForScreenListener.onForScreen();
                }
                dismiss();
            }
        });
        //返回
        findViewById(R.id.tvCancel).setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnAddForScreenListener(AddForScreenListener onAddForScreenListener) {
        this.onAddForScreenListener = onAddForScreenListener;
    }

    /**
     * Implemented by the caller to receive the two actions; neither method is called for cancel.
     */
    public interface AddForScreenListener {
        void onForScreen();

        void onSnapshot();
    }
}
