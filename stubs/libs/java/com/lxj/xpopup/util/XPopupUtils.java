// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup.util.XPopupUtils): q is the window height in px.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    public static int q(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
