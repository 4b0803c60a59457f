// Stand-in for XPopup's XPopupCallback (com.lxj.xpopup.interfaces.XPopupCallback), with the names its
// callers use: a = created, g = before show, c = shown, h = before dismiss, f = dismissed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void a(BasePopupView popupView);

    void g(BasePopupView popupView);

    void c(BasePopupView popupView);

    void h(BasePopupView popupView);

    void f(BasePopupView popupView);

    /** true = the callback handled the back key and the popup stays. */
    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);
}
