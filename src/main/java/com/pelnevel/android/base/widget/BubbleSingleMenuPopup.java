/*
 * Attached bubble with a single action whose label comes from the constructor; tapping it calls
 * the registered confirm listener.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.pelnevel.android.base.R;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;

public class BubbleSingleMenuPopup extends AttachPopupView {
    private TextView tvConfirm;
    private String         item;
    private OnConfirmListener onConfirmListener;

    public BubbleSingleMenuPopup(@NonNull Context context, String item) {
        super(context);
        this.item = item;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bubble_menu_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvConfirm = findViewById(R.id.tvConfirm);

        // A null or empty item keeps the label set in the layout.
        if (!TextUtils.isEmpty(item)){
            tvConfirm.setText(item);
        }

        // Clicks are routed through OnThrottledClickListener's onSafeClick. The popup does not
        // dismiss itself, so closing it is left to the listener.
        tvConfirm.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (onConfirmListener != null){
                    onConfirmListener.onConfirm();
                }
            }
        });
    }


    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

}
