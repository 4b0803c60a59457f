package com.pelnevel.android.homework.activity;

import com.lxj.xpopup.c.c_2;
import com.pelnevel.android.homework.presenter.HomeworkPresenter;

/**
 * On confirmation, requests deletion of the captured row's homework and stores the row index for
 * onHomeworkDeleteResult.
 */
class DeleteConfirmListener implements c_2 {
    final DeleteMenuListener menuListener;

    DeleteConfirmListener(DeleteMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void a() {
        ((HomeworkPresenter) menuListener.itemLongClickListener.activity.presenter).submitHomeworkStatus(menuListener.itemLongClickListener.activity.records.get(menuListener.position).homeworkId);
        menuListener.itemLongClickListener.activity.deletePosition = menuListener.position;
        // resetStatusBar in the result callbacks undoes this full-screen status bar.
        menuListener.itemLongClickListener.activity.setFullScreenStatusBar();
    }
}
