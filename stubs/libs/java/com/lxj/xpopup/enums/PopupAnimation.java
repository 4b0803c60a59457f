// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums.PopupAnimation): the show animation (kept,
// not played: popups appear at once).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
