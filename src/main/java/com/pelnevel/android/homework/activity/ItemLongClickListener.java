/*
 * Offers teaching users a one-entry delete popup when they long-press a record whose status is 2,
 * and hands the pressed position to the menu listener for the confirm step. Every path returns
 * false.
 */
package com.pelnevel.android.homework.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.pelnevel.android.homework.R;

class ItemLongClickListener implements OnItemLongClickListener {
    final HomeworkListActivity activity;

    ItemLongClickListener(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (!activity.isTeaching){
            return false;
        }
        // Records with any other status get no menu, so they cannot be deleted from here.
        if(2 != activity.records.get(position).status){
            return false;
        }
        new XPopup.Builder(activity).n(false).o(true).x(300).j(view).a(new String[]{activity.getString(R.string.learn_Delete)}, null, new DeleteMenuListener(this, position), 0, 0).show();
        return false;
    }
}
