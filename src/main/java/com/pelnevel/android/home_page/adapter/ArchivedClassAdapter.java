/*
 * Binds archived class records to rows that show the class name and student count. Taps on ivMenu
 * are routed through the adapter's child-click mechanism, and the menu icon is shown or hidden per
 * row from classSource.
 */
package com.pelnevel.android.home_page.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.bean.ArchivedClassBean;

import java.util.List;

/**
 * Description: 归档班级
 */
public class ArchivedClassAdapter extends BaseQuickAdapter<ArchivedClassBean.Records, BaseViewHolder> {

    public ArchivedClassAdapter(List<ArchivedClassBean.Records> data) {
        super(R.layout.item_archived_class, data);
        //班级下拉框控件
        addChildClickViewIds(R.id.ivMenu);
    }

    /**
     * item的数据填充
     */
    @Override
    protected void convert(BaseViewHolder helper, ArchivedClassBean.Records item) {
        if (item == null) {
            return;
        }
        ImageView ivClass = helper.getView(R.id.ivClass);
        ImageView ivMenu = helper.getView(R.id.ivMenu);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvCount = helper.getView(R.id.tvCount);

        tvName.setText(item.className);
        // The learn_people string is appended directly after the student number, with no separator
        // added here.
        tvCount.setText(item.studentNumber + ResourceUtils.getString2(R.string.learn_people));
        // Only a classSource of exactly "2" hides the menu, and any other value, null included,
        // shows it. Both branches set visibility because row views are recycled and would
        // otherwise keep the last item's state.
        if ("2".equals(item.classSource)) {
            ivMenu.setVisibility(View.GONE);
        } else {
            ivMenu.setVisibility(View.VISIBLE);
        }
    }
}
