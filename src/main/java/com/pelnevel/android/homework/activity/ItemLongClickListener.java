package com.pelnevel.android.homework.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.d.e_2;
import com.lxj.xpopup.a;
import com.pelnevel.android.homework.R;

/**
 * Long-press handler offering Delete. It acts only for teachers and only on items with status 2,
 * and it always returns false.
 */
class ItemLongClickListener implements e_2 {
    final HomeworkListActivity activity;

    ItemLongClickListener(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (!activity.isTeaching){
            return false;
        }
        if(2 != activity.records.get(position).status){
            return false;
        }
        // The position is captured now and used after confirmation, so it must still match records
        // at that time.
        new a.a_2(activity).n(false).o(true).x(300).j(view).a(new String[]{activity.getString(R.string.learn_Delete)}, null, new DeleteMenuListener(this, position), 0, 0).show();
        return false;
    }
}
