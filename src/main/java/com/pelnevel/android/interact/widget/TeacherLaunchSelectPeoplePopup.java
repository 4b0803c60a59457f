/*
 * Bottom confirmation sheet with Cancel and OK, wired in onCreate with throttled clicks. Cancel
 * dismisses it, while OK calls confirm on the listener and leaves the popup open.
 */
package com.pelnevel.android.interact.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;

/**
 * @description 老师发起选人弹框
 */
public class TeacherLaunchSelectPeoplePopup extends BottomPopupView {
    public interface SelectPeopleConfirmListener{
        void confirm();
    }

    private TextView tvCancel,tvOk;
    /**
     * Replaced on each setOnOkListener call and read at tap time, so it can be set after the popup
     * is shown.
     */
    private SelectPeopleConfirmListener onOkListener;

    public TeacherLaunchSelectPeoplePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.teacher_launch_select_people_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCancel = findViewById(R.id.tvCancel);
        tvOk = findViewById(R.id.tvOk);

        setListener();
    }

    private void setListener(){
        tvCancel.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // With no listener set, OK is ignored; after confirm the caller has to close the
                // sheet itself.
                if(onOkListener != null){
                    onOkListener.confirm();
                }
            }
        });
    }

    public void setOnOkListener(SelectPeopleConfirmListener onOkListener) {
        this.onOkListener = onOkListener;
    }
}
