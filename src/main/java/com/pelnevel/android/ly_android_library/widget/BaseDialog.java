/*
 * Base for dialogs whose body comes from a subclass. The constructor applies a theme
 * (R.style.BaseDialog unless one is passed), asks the subclass for its content view, installs it,
 * and then sizes the window to widthRatio of the screen width with wrap-content height.
 */
package com.pelnevel.android.ly_android_library.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelnevel.android.ly_android_library.R;

/**
 * 描    述：基于custom view实现的dialog基类
 */
public abstract class BaseDialog extends Dialog {
    protected Context context;

    /**
     * Called from the BaseDialog constructor before any subclass field initializers have run, so
     * it must not depend on subclass instance fields.
     */
    protected abstract View createContentView();

    public float widthRatio = 0.8f;

    /**
     * 设置对话框的宽度,高度为自适应
     */
    private void applyDefaultWidth() {
        applyWidthRatio(widthRatio);
    }

    /**
     * 设置对话框的宽度,高度为自适应
     *
     * @param widthRadio 手机屏幕的宽度比例
     */
    protected void applyWidthRatio(float widthRadio) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is the display width in pixels times the ratio, truncated: 1080 × 0.8 gives 864
        // px. A subclass that sets widthRatio in its own initializer is too late for the
        // constructor and must call this method again.
        lp.width = (int) (((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth() * widthRadio);
        window.setAttributes(lp);
    }

    public BaseDialog(Context context) {
        this(context, R.style.BaseDialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        View contentView = createContentView();
        setContentView(contentView);
        applyDefaultWidth();
    }
}
