/*
 * Builds a centered input dialog from R.layout.popup_edit. onCreate fills the title, keeps the
 * input field, and wires the cancel view to dismiss and the confirm view to confirmInput. Nothing
 * is read from the input until confirm is tapped.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.pelnevel.android.base.R;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;

/**
 * 输入弹框: a title, one input (R.id.etInput) and cancel/confirm. Confirm hands the trimmed input to
 * the listener and closes; empty input only shows a toast.
 */
public class EditPopup extends CenterPopupView {
    private final String title;
    private final OnInputConfirmListener onInputConfirmListener;
    private EditText etInput;

    public EditPopup(@NonNull Context context, String title, OnInputConfirmListener onInputConfirmListener) {
        super(context);
        this.title = title;
        this.onInputConfirmListener = onInputConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tvTitle);
        etInput = findViewById(R.id.etInput);
        // An empty or null title keeps whatever text the layout gives tvTitle.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvConfirm).setOnClickListener(this::confirmInput);
    }

    private void confirmInput(View view) {
        // Whitespace-only input trims to empty and is rejected the same way as no input; the
        // dialog stays open.
        String input = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            BaseToastUtils.showToastIfNotEmpty(getContext(), getContext().getString(R.string.learn_Edit_no_empty));
            return;
        }
        // The dialog is dismissed before the listener runs. A null listener still closes the
        // dialog.
        dismiss();
        if (onInputConfirmListener != null) {
            onInputConfirmListener.onConfirm(input);
        }
    }
}
