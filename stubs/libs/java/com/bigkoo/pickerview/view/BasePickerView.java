// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view.BasePickerView): the
// picker's content at the bottom of a dimmed layer in the decor view, or in a dialog when isDialog;
// a tap outside dismisses it when cancelable. f = dismiss, w = show, i = findViewById,
// j = getDialog, k = getDialogContainerLayout.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final FrameLayout contentContainer;
    private final FrameLayout rootView;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        rootView = new FrameLayout(context);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView.setOnClickListener(v -> {
            if (options.cancelable) f();
        });
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(options.cancelable);
        } else {
            rootView.setBackgroundColor(options.outSideColor);
        }
        if (options.layoutRes != 0) {
            View layout = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(layout);
            if (options.customListener != null) options.customListener.customLayout(layout);
        }
    }

    /** The wheel with the library's id name in the picker's layout. */
    protected WheelView wheel(String idName) {
        Context context = options.context;
        WheelView wheel = (WheelView) i(context.getResources().getIdentifier(idName, "id", context.getPackageName()));
        wheel.setTextSize(options.textSizeContent);
        wheel.setTextColor(options.textColorCenter);
        return wheel;
    }

    public View i(int id) {
        return contentContainer.findViewById(id);
    }

    public Dialog j() {
        return dialog;
    }

    public ViewGroup k() {
        return contentContainer;
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    public void w() {
        if (isShowing()) return;
        if (dialog != null) {
            dialog.show();
            return;
        }
        ViewGroup decorView = options.decorView;
        if (decorView == null) decorView = activityOf(options.context).findViewById(android.R.id.content);
        // The picker appears at once; the library slides the content in with an animation.
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void f() {
        if (dialog != null) {
            // Closes at once with no exit animation; the library animates out and removes the view
            // afterwards.
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
