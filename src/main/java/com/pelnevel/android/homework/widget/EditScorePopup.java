/*
 * Shows a centered score-entry popup. onCreate inflates the layout, limits the input with a
 * DecimalInputFilter, sets the optional title and wires the two buttons. Confirm rejects blank
 * input with a toast. Otherwise it hands the trimmed text to the listener given at construction
 * and closes.
 */
package com.pelnevel.android.homework.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.pelnevel.android.base.utils.DecimalInputFilter;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;

/**
 * 评分弹框
 */
public class EditScorePopup extends CenterPopupView {
    /**
     * 上下文
     */
    private Context context;
    /**
     * 标题
     */
    private String title;

    private TextView tvTitle;
    /**
     * 评分
     */
    private ClearableEditText etInput;
    /**
     * 取消
     */
    private TextView tvCancel;
    /**
     * 确定
     */
    private TextView tvConfirm;
    /**
     * 输入信息事件
     */
    private OnInputConfirmListener onInputConfirmListener;

    public EditScorePopup(@NonNull Context context, String title, OnInputConfirmListener onInputConfirmListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.onInputConfirmListener = onInputConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edit_score;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvTitle = findViewById(R.id.tvTitle);
        etInput = findViewById(R.id.etInput);
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);

        // Only the DecimalInputFilter is set, so it replaces any filters that were already on the
        // field.
        InputFilter[] filters= {new DecimalInputFilter()};
        etInput.setFilters(filters);

        // With a null or empty title, the title view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);

        tvCancel.setOnClickListener(this::dismissPopup);
        tvConfirm.setOnClickListener(this::confirmInput);
    }

    /**
     * 关闭弹框
     */
    private void dismissPopup(View view){
        dismiss();
    }

    /**
     * 确认
     */
    private void confirmInput(View view){
        // Trimming means input of only spaces counts as empty and shows the toast. For example, "
        // 85 " passes and reaches the listener as "85".
        if (TextUtils.isEmpty(etInput.getText().toString().trim())){
            BaseToastUtils.showToastIfNotEmpty(context, context.getResources().getString(R.string.learn_Edit_no_empty));
            return;
        }
        // dismiss is inside this check, so with a null listener the popup stays open after a valid
        // entry.
        if (onInputConfirmListener != null) {
            onInputConfirmListener.onConfirm(etInput.getText().toString().trim());
            dismiss();
        }
    }
}
