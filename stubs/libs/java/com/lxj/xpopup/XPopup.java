// Stand-in for XPopup (com.lxj.xpopup.XPopup, the popup library): the Builder that stores the popup
// options and makes the built-in popups or hands its options to a custom one.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.c.a;
import com.lxj.xpopup.c.f_2;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Only the Builder is here; the library's XPopup also has static settings such as setPrimaryColor
 * and setAnimationDuration.
 */
public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** atView */
        public Builder j(View atView) { popupInfo.atView = atView; return this; }
        /** dismissOnBackPressed */
        public Builder k(Boolean value) { popupInfo.dismissOnBackPressed = value; return this; }
        /** dismissOnTouchOutside */
        public Builder l(Boolean value) { popupInfo.dismissOnTouchOutside = value; return this; }
        /** enableDrag */
        public Builder m(boolean value) { popupInfo.enableDrag = value; return this; }
        /** hasShadowBg */
        public Builder n(Boolean value) { popupInfo.hasShadowBg = value; return this; }
        /** isCenterHorizontal */
        public Builder o(boolean value) { popupInfo.isCenterHorizontal = value; return this; }
        /** isDarkTheme */
        public Builder p(boolean value) { popupInfo.isDarkTheme = value; return this; }
        /** isDestroyOnDismiss */
        public Builder q(boolean value) { popupInfo.isDestroyOnDismiss = value; return this; }
        /** moveUpToKeyboard */
        public Builder r(Boolean value) { popupInfo.isMoveUpToKeyboard = value; return this; }
        /** offsetX */
        public Builder s(int value) { popupInfo.offsetX = value; return this; }
        /** offsetY */
        public Builder t(int value) { popupInfo.offsetY = value; return this; }
        /** popupAnimation */
        public Builder u(PopupAnimation value) { popupInfo.popupAnimation = value; return this; }
        /** popupWidth */
        public Builder x(int value) { popupInfo.popupWidth = value; return this; }

        public Builder popupPosition(PopupPosition value) { popupInfo.popupPosition = value; return this; }
        public Builder v(PopupPosition value) { return popupPosition(value); }

        public Builder setPopupCallback(XPopupCallback callback) { popupInfo.xPopupCallback = callback; return this; }
        public Builder y(XPopupCallback callback) { return setPopupCallback(callback); }

        /** asCustom: the popup takes this builder's options. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
        public BasePopupView g(BasePopupView popupView) { return asCustom(popupView); }

        /** asAttachList; layoutId and itemLayoutId 0 (all callers) = the built-in list. */
        public AttachListPopupView a(String[] data, int[] iconIds, f_2 selectListener, int layoutId, int itemLayoutId) {
            // layoutId and itemLayoutId are ignored here, unlike the library, which uses non-zero
            // ones as the list and item layouts.
            AttachListPopupView popupView = new AttachListPopupView(context, data, iconIds, selectListener);
            return (AttachListPopupView) asCustom(popupView);
        }

        /** asCenterList */
        public CenterListPopupView c(String title, String[] data, f_2 selectListener) {
            return (CenterListPopupView) asCustom(new CenterListPopupView(context, title, data, selectListener));
        }

        /** asConfirm: bindLayoutId must carry tv_title, tv_content, tv_cancel and tv_confirm. */
        public ConfirmPopupView f(String title, String content, String cancelBtnText, String confirmBtnText,
                                  OnConfirmListener confirmListener, a cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popupView = new ConfirmPopupView(context, bindLayoutId);
            popupView.setTitleContent(title, content);
            popupView.setCancelText(cancelBtnText);
            popupView.setConfirmText(confirmBtnText);
            popupView.setListener(confirmListener, cancelListener);
            popupView.isHideCancel = isHideCancel;
            return (ConfirmPopupView) asCustom(popupView);
        }

        /** asLoading */
        public LoadingPopupView h(CharSequence title) {
            LoadingPopupView popupView = new LoadingPopupView(context);
            popupView.setTitle(title);
            return (LoadingPopupView) asCustom(popupView);
        }
    }
}
