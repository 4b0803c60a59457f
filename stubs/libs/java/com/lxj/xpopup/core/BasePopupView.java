// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core.BasePopupView): a full-screen layer added
// to the activity's decor view. The first show() inflates getImplLayoutId() and calls onCreate();
// a tap on the shadow or the back key dismisses it when the options allow; the callback hears each step.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the popup's own views; subclasses place it through contentLayoutParams(). */
    protected final FrameLayout popupContent;
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
        popupContent = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int max = getMaxHeight();
                if (max > 0) {
                    int size = MeasureSpec.getSize(heightSpec);
                    heightSpec = MeasureSpec.makeMeasureSpec(size > 0 ? Math.min(size, max) : max, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        popupContent.setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return false;
            XPopupCallback callback = popupInfo.xPopupCallback;
            if (callback != null && callback.onBackPressed(this)) return true;
            if (popupInfo.dismissOnBackPressed) dismiss();
            return true;
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 = no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where the content sits in the full-screen layer. */
    protected abstract LayoutParams contentLayoutParams();

    /** Where the layer sits in the decor view (the whole window unless a subclass says otherwise). */
    protected LayoutParams layerLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    protected int contentWidth(int fallback) {
        return popupInfo.popupWidth > 0 ? popupInfo.popupWidth : fallback;
    }

    public BasePopupView show() {
        if (showing) return this;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContent, true);
            }
            addView(popupContent);
            onCreate();
            if (callback != null) callback.a(this);
        }
        if (callback != null) callback.g(this);
        popupContent.setLayoutParams(contentLayoutParams());
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        ViewGroup decor = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
        decor.addView(this, layerLayoutParams());
        showing = true;
        requestFocus();
        onShow();
        if (callback != null) callback.c(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.h(this);
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (callback != null) callback.f(this);
        Runnable action = afterDismiss;
        afterDismiss = null;
        if (action != null) action.run();
    }

    /** Dismisses, then runs the action. */
    public void dismissWith(Runnable action) {
        afterDismiss = action;
        dismiss();
    }

    /** The view inflated from getImplLayoutId(), or null before the first show(). */
    public View getPopupImplView() {
        return popupContent.getChildCount() > 0 ? popupContent.getChildAt(0) : null;
    }

    public boolean isShow() {
        return showing;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
