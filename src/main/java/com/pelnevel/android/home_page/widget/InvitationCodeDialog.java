/*
 * Dialog around an InvitationCodeView that passes each completed code to a listener and hides the
 * keyboard when it closes. createContentView inflates the layout once and caches it together with
 * the code view and the close icon. init, called from the constructor, then sets the dialog to 80%
 * width, stops outside touches from closing it and attaches listeners to those cached views.
 * Closing through the close icon goes through the overridden dismiss, so the keyboard is hidden
 * first.
 */
package com.pelnevel.android.home_page.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pelnevel.android.base.utils.KeyboardUtils;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.widget.BaseDialog;

/**
 * 描述：输入邀请码弹层
 */
public class InvitationCodeDialog extends BaseDialog {

    private InvitationCodeView codeView;
    private ImageView closeIcon;
    private View contentView;
    private OnDialogCodeListener codeFinishListener;

    public interface OnDialogCodeListener {
        void onDialogCodeEntered(String code);
    }

    public InvitationCodeDialog(Context context) {
        super(context);
        // Stored in the inherited context field, which dismiss passes to KeyboardUtils.
        this.context = context;

        init();

    }

    private void init() {
        setCanceledOnTouchOutside(false);
        // 设置80%宽度
        applyWidthRatio(0.8f);

        // The listeners need codeView and closeIcon, which are assigned only in createContentView,
        // so that method must have run before init.
        bindListeners();

    }

    /**
     * 通知监听器验证码已输入完成
     */
    private void notifyCodeFinished(String code) {
        if (codeFinishListener != null) {
            codeFinishListener.onDialogCodeEntered(code);
        }
    }


    private void bindListeners() {
        // Each completed code from the view is forwarded to codeFinishListener; while no listener
        // is set, the code is dropped.
        codeView.setOnCodeFinishListener(code -> notifyCodeFinished(code));

        closeIcon.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected View createContentView() {
        // Inflating only on the first call means repeated calls return the same view and keep the
        // fields pointing at the views actually shown.
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(R.layout.popup_edit_invitation_code, null);
            codeView = contentView.findViewById(R.id.invitationCodeView);
            closeIcon = contentView.findViewById(R.id.ivClose);
        }
        return contentView;
    }

    public void setCodeFinishListener(OnDialogCodeListener codeFinishListener) {
        this.codeFinishListener = codeFinishListener;
    }

    @Override
    public void dismiss() {
        // Uses the first input box as the target for hiding the keyboard before the dialog closes;
        // codeView must be set by then.
        KeyboardUtils.hideKeyboard(context, codeView.getFirstEt());
        super.dismiss();
    }
}
