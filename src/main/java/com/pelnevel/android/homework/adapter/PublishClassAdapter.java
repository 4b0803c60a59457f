/*
 * Lists the classes picked for publishing, each row with a name and a delete icon. Tapping the
 * icon passes the class id, or an empty string when it is null, to the registered
 * OnDeleteListener. Removing the row is left to that listener.
 */
package com.pelnevel.android.homework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.bean.ClassListBean;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

public class PublishClassAdapter extends BaseQuickAdapter<ClassListBean.Records, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ClassListBean.Records item) {
        if(item == null){
            return;
        }
        TextView tvName = helper.getView(R.id.tvName);
        ImageView ivDelete = helper.getView(R.id.ivDelete);
        tvName.setText(StringUtils.nullToEmpty(item.className));
        // Set on every bind, so the handler captures this row's record.
        ivDelete.setOnClickListener(v -> {
            onDeleteClick(item, v);
        });
    }

    /**
     * Without a listener the tap is ignored.
     */
    private void onDeleteClick(ClassListBean.Records item, View v) {
        if(listener != null){
            listener.onDelete(StringUtils.nullToEmpty(item.classId));
        }
    }

    /**
     * Protected, so only this package or a subclass can create the adapter; it fixes the row
     * layout to item_publish_class.
     */
    protected PublishClassAdapter() {
        super(R.layout.item_publish_class);
    }

    public interface OnDeleteListener{
        void onDelete(String classId);
    }
    private OnDeleteListener listener;

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }
}
