/*
 * Runs when the delete confirmation is accepted. It reaches the list activity through the menu and
 * long-click listeners, asks the presenter to delete the tapped record's homework by its id, and
 * stores that position for the delete result.
 */
package com.pelnevel.android.homework.activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.pelnevel.android.homework.presenter.HomeworkPresenter;

class DeleteConfirmListener implements OnConfirmListener {
    final DeleteMenuListener menuListener;

    DeleteConfirmListener(DeleteMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onConfirm() {
        ((HomeworkPresenter) menuListener.itemLongClickListener.activity.presenter()).deleteHomework(menuListener.itemLongClickListener.activity.records.get(menuListener.position).homeworkId);
        // onHomeworkDeleteResult removes the record at this index once the request succeeds.
        menuListener.itemLongClickListener.activity.deletePosition = menuListener.position;
        menuListener.itemLongClickListener.activity.setFullScreenStatusBar();
    }
}
