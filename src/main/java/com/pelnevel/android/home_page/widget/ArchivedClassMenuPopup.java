/*
 * Attached menu with two rows whose taps go to two separate, optional callbacks, one for recover
 * and one for delete. onCreate runs after the layout from getImplLayoutId is available, finds both
 * rows and attaches handlers that read the listener fields only when a tap happens. The two
 * listeners are independent: setting one leaves the other row inert until its own listener is set.
 */
package com.pelnevel.android.home_page.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;

/**
 * 描述：已归档班级菜单弹窗
 */
public class ArchivedClassMenuPopup extends AttachPopupView {
    private TextView tvRecover, tvDelete;
    /**
     * Optional; while null, a tap on tvRecover is a no-op, and the same holds for onDeleteListener
     * and tvDelete.
     */
    private OnRecoverListener onRecoverListener;
    private OnDeleteListener onDeleteListener;

    public interface OnDeleteListener {
        void onDelete();
    }

    public interface OnRecoverListener {
        void onRecover();
    }

    public ArchivedClassMenuPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.archived_class_menu_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvRecover = findViewById(R.id.tvRecover);
        tvDelete = findViewById(R.id.tvDelete);
        // The handlers read the fields at click time instead of capturing them here, so setters
        // called after onCreate still take effect.
        tvRecover.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (onRecoverListener != null) {
                    onRecoverListener.onRecover();
                }
            }
        });
        tvDelete.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete();
                }
            }
        });
    }

    public void setOnRecoverListener(OnRecoverListener onRecoverListener) {
        this.onRecoverListener = onRecoverListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }
}
