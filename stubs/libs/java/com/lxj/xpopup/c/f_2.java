// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup.interfaces.OnSelectListener), under the name
// its callers use: a(position, text) is onSelect.
package com.lxj.xpopup.c;

public interface f_2 {
    void a(int position, String text);
}
