/*
 * Centered XPopup dialog that shows a message, an optional checkbox and two buttons. Confirm
 * reports the checkbox state to the listener and closes; cancel only closes. The checkbox is
 * looked up once in onCreate and captured by the confirm click handler.
 */
package com.pelnevel.android.base.transfer;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelnevel.android.base.R;

public class BaseTransferDelConfirmPopup extends CenterPopupView {
    private String content;
    private ConfirmListener listener;
    private boolean isShowChecked;

    public BaseTransferDelConfirmPopup(@NonNull Context context, String content, boolean isShowChecked,
                                       ConfirmListener listener) {
        super(context);
        this.content = content;
        this.isShowChecked = isShowChecked;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_base_transfer_del_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CheckBox cbDefault = findViewById(R.id.cbDefault);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(content);
        // GONE rather than INVISIBLE, so no space is reserved; even when hidden, its checked state
        // is still read on confirm.
        if (isShowChecked) {
            cbDefault.setVisibility(View.VISIBLE);
        } else {
            cbDefault.setVisibility(View.GONE);
        }
        findViewById(R.id.tvCancel).setOnClickListener(this::cancelClick);
        findViewById(R.id.tvConfirm).setOnClickListener(v -> confirmClick(cbDefault, v));
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    private void cancelClick(View view) {
        dismiss();
    }

    private void confirmClick(CheckBox cbDefault, View view) {
        // A null listener is allowed; the popup still dismisses.
        if (listener != null) {
            listener.onConfirm(cbDefault.isChecked());
        }
        dismiss();
    }

    public interface ConfirmListener {
        /**
         * isDefault carries the checkbox state at the moment confirm is tapped.
         */
        void onConfirm(boolean isDefault);
    }
}
