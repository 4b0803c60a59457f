/*
 * Bottom sheet offering three sources for adding material. Each row's click goes to the listener
 * method for that source, and then the popup dismisses itself. With no listener set, a tap does
 * nothing, not even dismiss. The rows are found and wired in onCreate, so their clicks work only
 * after the popup is created.
 */
package com.pelnevel.android.interact.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.pelnevel.android.interact.R;

/**
 * @description 添加资源
 */
public class AddMaterialPopup extends BottomPopupView {
    public interface MenuClickListener{
        void openTeaching();
        void openCloud();
        void openLocal();
    }

    private LinearLayout llTeachingRes,llCloudRes,llLocalRes;
    /**
     * Null until setOnMenuClickListener is called; the handlers read it at click time, so it can
     * be set or replaced after the popup is shown.
     */
    private MenuClickListener onMenuClickListener;

    public AddMaterialPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_material;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at one fifth of what XPopupUtils.q returns for this context; a value of
        // 2000 gives a cap of 400.
        return (int) (XPopupUtils.q(getContext()) * 0.2f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llTeachingRes = findViewById(R.id.llTeachingRes);
        llCloudRes = findViewById(R.id.llCloudRes);
        llLocalRes = findViewById(R.id.llLocalRes);

        setListener();
    }

    private void onTeachingResClicked(View view){
        if(onMenuClickListener != null){
            onMenuClickListener.openTeaching();
            dismiss();
        }
    }

    private void onCloudResClicked(View view){
        if(onMenuClickListener != null){
            onMenuClickListener.openCloud();
            dismiss();
        }
    }

    private void onLocalResClicked(View view){
        if(onMenuClickListener != null){
            onMenuClickListener.openLocal();
            dismiss();
        }
    }

    private void setListener(){
        llTeachingRes.setOnClickListener(this::onTeachingResClicked);
        llCloudRes.setOnClickListener(this::onCloudResClicked);
        llLocalRes.setOnClickListener(this::onLocalResClicked);
    }

    public void setOnMenuClickListener(MenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }
}
