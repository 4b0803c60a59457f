/*
 * Lists classes, each with a check icon. Tapping anywhere on a row flips that item's isChecked and
 * updates the icon in place without notifying the adapter. Several classes can be checked at once,
 * and callers read the selection from the items' flags.
 */
package com.pelnevel.android.classtest.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.CourseClassBean;

public class PublishedPapersClassAdapter extends BaseQuickAdapter<CourseClassBean.ClassesBean, BaseViewHolder> {

    public PublishedPapersClassAdapter() {
        super(R.layout.item_published_papers_class);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseClassBean.ClassesBean item) {
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        helper.setText(R.id.tvTitle, item.className);
        ivCheck.setImageResource(item.isChecked ? R.drawable.icon_circle_checked_y : R.drawable.icon_circle_checked_n);
        helper.itemView.setOnClickListener(v -> {
            item.isChecked = !item.isChecked;
            ivCheck.setImageResource(item.isChecked ? R.drawable.icon_circle_checked_y : R.drawable.icon_circle_checked_n);
        });
    }
}
