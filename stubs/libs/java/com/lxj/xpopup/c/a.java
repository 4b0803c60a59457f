// Stand-in for XPopup's OnCancelListener (com.lxj.xpopup.interfaces.OnCancelListener), under the type
// name its callers use.
package com.lxj.xpopup.c;

public interface a {
    void onCancel();
}
