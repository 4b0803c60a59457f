/*
 * Shows one selectable row per class record: a name and a check mark whose state is kept in the
 * record's isSelect. Tapping a row flips the mark and writes the new state back into the record.
 * When a listener is set, the tap also reports that state and the classId.
 */
package com.pelnevel.android.homework.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.bean.ClassListBean;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

public class AddClassAdapter extends BaseQuickAdapter<ClassListBean.Records, BaseViewHolder> {

    public AddClassAdapter(){
        super(R.layout.item_choose_class);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListBean.Records item) {
        if(item == null){
            return;
        }
        TextView tvName = helper.getView(R.id.tvName);
        ImageView ivChoose = helper.getView(R.id.ivChoose);

        tvName.setText(StringUtils.nullToEmpty(item.className));
        // Restores the mark from the record, since a recycled row may still show another class's
        // state.
        ivChoose.setSelected(item.isSelect);

        // The click handler is replaced on each bind, so it always acts on this row's record and
        // icon.
        helper.itemView.setOnClickListener(v -> {
            ivChoose.setSelected(!ivChoose.isSelected());
            item.isSelect = ivChoose.isSelected();
            if(listener != null){
                listener.onSelected(item.isSelect,item.classId);
            }
        });
    }
    public interface OnSelectListener{
        void onSelected(boolean isSelected,String classId);
    }

    private OnSelectListener listener;

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
