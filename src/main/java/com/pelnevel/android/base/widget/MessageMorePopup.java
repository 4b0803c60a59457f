/*
 * Shows a partial-shadow popup built from popup_message_more that has one delete action. onCreate
 * connects tvDelete to handleDeleteClick, which calls the listener set with setListener, if there
 * is one, and then dismisses the popup.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.pelnevel.android.base.R;

/**
 * 消息更多选项弹框（目前只有删除一个功能）
 */
public class MessageMorePopup extends PartShadowPopupView {

    private DeleteListener listener;

    public MessageMorePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Dismisses the popup even when no listener is set, so a tap always closes it.
     */
    private void handleDeleteClick(View view){
        if (listener != null){
            listener.onDelete();
        }
        dismiss();
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_message_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvDelete).setOnClickListener(this::handleDeleteClick);
    }

    public interface DeleteListener{

        void onDelete();

    }
}
