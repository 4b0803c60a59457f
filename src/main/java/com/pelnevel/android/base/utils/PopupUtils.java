/*
 * Gives screens short entry points to the library PopupUtils. Each confirm method forwards its
 * arguments and adds the layout R.layout.popup_confirm, while showListPopup forwards everything
 * unchanged. The confirm variants differ only in which arguments callers choose; the rest are
 * fixed: button titles, cancel listener, autoDismiss and the trailing boolean. showEditPopup
 * builds an EditPopup directly with XPopup and returns it after showing.
 */
package com.pelnevel.android.base.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.c.a;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.c.f_2;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.widget.EditPopup;

import java.util.List;

/**
 * 气泡框工具
 */
public class PopupUtils {

    /**
     * Passes everything through, including the f_2 listener, and adds no layout.
     */
    public static void showListPopup(Context context, String title, List<String> data, f_2 listener){
        com.pelnevel.android.ly_android_library.utils.PopupUtils.showListPopup(context, title, data, listener);
    }

    public static ConfirmPopupView showConfirm(Context context,
                                               String title,
                                               String content, OnConfirmListener confirmListener) {
        // Fixes both button titles to empty strings, the cancel listener to null and the boolean
        // argument to false; only the title, content and confirm action vary.
        return com.pelnevel.android.ly_android_library.utils.PopupUtils.showConfirmPopup(context, title, content, "", "", confirmListener, null, false, R.layout.popup_confirm);
    }

    public static ConfirmPopupView showConfirmWithTitles(Context context,
                                                         String title,
                                                         String content,
                                                         String confirmTitle,
                                                         String cancelTitle,
                                                         OnConfirmListener listener){
        // Same fixed values as showConfirm, except that the caller names both buttons.
        return com.pelnevel.android.ly_android_library.utils.PopupUtils.showConfirmPopup(context, title, content, confirmTitle, cancelTitle, listener, null, false, R.layout.popup_confirm);
    }

    public static ConfirmPopupView showConfirmWithAction(Context context,
                                                         String title,
                                                         String content,
                                                         String confirmTitle,
                                                         String cancelTitle,
                                                         OnConfirmListener confirmListener,
                                                         a cancelListener) {
        // Adds a cancel listener to showConfirmWithTitles; the boolean argument stays false.
        return com.pelnevel.android.ly_android_library.utils.PopupUtils.showConfirmPopup(context, title, content, confirmTitle, cancelTitle, confirmListener, cancelListener, false, R.layout.popup_confirm);
    }

    public static ConfirmPopupView showConfirmWithCheck(Context context,
                                                        String title,
                                                        String content,
                                                        String confirmTitle,
                                                        String cancelTitle,
                                                        boolean autoDismiss,
                                                        OnConfirmListener confirmListener,
                                                        a cancelListener) {
        // Uses the library's WithCheck variant, which also takes autoDismiss; the position that
        // showConfirmFull fills with singleButton is fixed to false here.
        return com.pelnevel.android.ly_android_library.utils.PopupUtils.showConfirmPopupWithCheck(context, title, content, confirmTitle, cancelTitle, autoDismiss, confirmListener, cancelListener, false, R.layout.popup_confirm);
    }

    public static ConfirmPopupView showConfirmFull(Context context,
                                                   String title,
                                                   String content,
                                                   String confirmTitle,
                                                   String cancelTitle,
                                                   boolean autoDismiss,
                                                   OnConfirmListener confirmListener,
                                                   a cancelListener,
                                                   boolean singleButton) {
        // The only variant that exposes every argument; WebSocketMsgHandler calls it with
        // singleButton true.
        return com.pelnevel.android.ly_android_library.utils.PopupUtils.showConfirmPopupWithCheck(context, title, content, confirmTitle, cancelTitle, autoDismiss, confirmListener, cancelListener, singleButton, R.layout.popup_confirm);
    }

    /**
     * Builds the edit popup through XPopup.Builder with four fixed flags. The caller supplies only the hint
     * and the listener.
     */
    public static EditPopup showEditPopup(Context context,
                                      String hint,
                                      OnInputConfirmListener listener){
        // Each call makes a new builder, so its settings do not carry over between popups.
        XPopup.Builder popupBuilder = new XPopup.Builder(context);
        popupBuilder.m(true);
        popupBuilder.k(false);
        popupBuilder.l(false);
        popupBuilder.q(true);
        EditPopup editPopup = new EditPopup(context, hint, listener);
        // The popup is given to the builder before show(), and the cast requires show() to return
        // an EditPopup, or it throws ClassCastException.
        popupBuilder.g(editPopup);
        return (EditPopup) editPopup.show();
    }
}
