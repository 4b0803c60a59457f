/*
 * Binds a list of AddClassBean rows. Each row is an editable class-name field with a delete icon,
 * and every edit is written straight back into that row's bean. Each bind first detaches the text
 * watcher kept in the field's tag, then sets the text, then attaches a fresh watcher. This keeps a
 * recycled view from feeding edits into the bean it showed before. After every edit an event with
 * code 6001 is posted through EventBusUtils, and taps on ivDelete reach listeners through the
 * adapter's child-click mechanism.
 */
package com.pelnevel.android.home_page.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.bean.AddClassBean;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.List;

/**
 * Description: 添加班级
 */
public class AddClassAdapter extends BaseQuickAdapter<AddClassBean, BaseViewHolder> {

    public AddClassAdapter(List<AddClassBean> data) {
        super(R.layout.item_add_class, data);
        //点击删除控件
        addChildClickViewIds(R.id.ivDelete);
    }

    /**
     * item的数据填充
     */
    @Override
    protected void convert(BaseViewHolder helper, AddClassBean item) {
        if (item == null) {
            return;
        }
        EditText etClass = (ClearableEditText) helper.getView(R.id.etClass);
        ImageView ivDelete = helper.getView(R.id.ivDelete);
        // The first row has no delete icon and every later position shows one, so the list can
        // never lose its first entry this way.
        if (helper.getAdapterPosition() == 0) {
            ivDelete.setVisibility(View.GONE);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
        }
        //回收机制，当这个view不再屏幕显示范围，并且复用的时候。先恢复初始状态
        if (etClass.getTag() != null && etClass.getTag() instanceof TextWatcher) {
            etClass.removeTextChangedListener((TextWatcher) etClass.getTag());
        }
        // The text is set while no watcher is attached, so loading a bean's name does not write it
        // back or post an event. A null name shows as empty.
        etClass.setText(StringUtils.nullToEmpty(item.className));
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //保存数据
                item.className = editable.toString();
                // Posted after each change, which means once per keystroke while typing.
                EventBusUtils.postEvent(6001, "");
            }
        };

        etClass.addTextChangedListener(mTextWatcher);
        // The tag holds this watcher so the next bind of this same view can find it and remove it.
        etClass.setTag(mTextWatcher);
    }
}
