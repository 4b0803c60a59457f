// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl.ConfirmPopupView): shows the caller's
// bindLayoutId and fills its tv_title, tv_content, tv_cancel and tv_confirm; cancel calls the cancel
// listener and dismisses, confirm calls the confirm listener and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.c.a;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private a cancelListener;
    public boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public void setListener(OnConfirmListener confirmListener, a cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    public void setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
    }

    @Override
    protected int getImplLayoutId() {
        // Unlike XPopup, which falls back to its built-in confirm layout when bindLayoutId is 0,
        // this returns the id as given, so 0 inflates nothing and text() then finds no views.
        return bindLayoutId;
    }

    private TextView text(String idName, CharSequence text) {
        TextView view = findViewById(getResources().getIdentifier(idName, "id", getContext().getPackageName()));
        if (!TextUtils.isEmpty(text)) view.setText(text);
        return view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = text("tv_title", title);
        TextView tvContent = text("tv_content", content);
        TextView tvCancel = text("tv_cancel", cancelText);
        TextView tvConfirm = text("tv_confirm", confirmText);
        if (TextUtils.isEmpty(title)) tvTitle.setVisibility(GONE);
        if (TextUtils.isEmpty(content)) tvContent.setVisibility(GONE);
        if (isHideCancel) tvCancel.setVisibility(GONE);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }
}
