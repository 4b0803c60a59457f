/*
 * Holds the long-pressed list position and, when the popup menu reports a choice, opens a
 * confirmation dialog with the delete tip. The confirm listener it creates reads the position back
 * from here.
 */
package com.pelnevel.android.homework.activity;

import com.lxj.xpopup.c.f_2;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.homework.R;

class DeleteMenuListener implements f_2 {
    final ItemLongClickListener itemLongClickListener;
    final int position;

    DeleteMenuListener(ItemLongClickListener itemLongClickListener, int position) {
        this.itemLongClickListener = itemLongClickListener;
        this.position = position;
    }

    @Override
    public void a(int menuItemPos, String menuItemText) {

        // The chosen entry's index and text are ignored, since the menu built by the long-click
        // listener has a single delete entry.
        PopupUtils.showConfirm(itemLongClickListener.activity, "", itemLongClickListener.activity.getString(R.string.learn_Delete_homework_tip), new DeleteConfirmListener(this));
    }
}
