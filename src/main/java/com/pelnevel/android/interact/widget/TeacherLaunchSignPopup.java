/*
 * Bottom sheet for choosing a sign-in duration, which reaches the listener as whole minutes, or 0
 * for no limit. Tapping the limit text opens a custom options picker of 1 to 60 minutes. Either
 * the picker's selection callback or its no-limit button writes text into tvLimitTime, and OK
 * later converts that text back to a number, so that text is the only state the picker and OK
 * share. A settings entry, shown only for class model "0" while AppConfig.isInternet is set, opens
 * the sign settings route with this popup's uuid.
 */
package com.pelnevel.android.interact.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.pelnevel.android.base.AppConfig;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 老师发起签到，选择签到时长
 */
public class TeacherLaunchSignPopup extends BottomPopupView {
    public interface SignLimitListener{
        void onLimitSet(int limit);
    }

    private TextView tvLimitTime,tvCancel,tvOk,tvSetting;
    private OptionsPickerView pvOptions;
    private SignLimitListener onOkListener;
    /**
     * uuid is read only when building the settings bundle, and classModel only in the settings
     * visibility check in onCreate.
     */
    private String uuid = "";
    private String classModel = "";

    public TeacherLaunchSignPopup(@NonNull Context context,String uuid,String classModel) {
        super(context);
        this.uuid = uuid;
        this.classModel = classModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.teacher_launch_sign_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvLimitTime = findViewById(R.id.tvLimitTime);
        tvSetting = findViewById(R.id.tvSetting);
        tvCancel = findViewById(R.id.tvCancel);
        tvOk = findViewById(R.id.tvOk);

        // Any other class model, or isInternet being false, hides the settings entry; "1", for
        // example, hides it.
        if ("0".equals(classModel) && AppConfig.isInternet) {
            tvSetting.setVisibility(VISIBLE);
      } else {
            tvSetting.setVisibility(GONE);
        }

        initDurationOption();
        setListener();
    }

    /**
     * Builds 60 options, "1" through "60", each followed by the learn_minute string. OK later
     * strips that same string to get the number back, so the option text and the parse must use
     * one suffix.
     */
    private void initDurationOption(){
        List<String> list = new ArrayList<>();
        for(int i = 1;i <= 60;i++){
            list.add(i + ResourceUtils.getString2(R.string.learn_minute));
        }
        // setPicker(list) gives the picker a single column, so only options1 matters; the lambda
        // also captures list so the index can be mapped back to its text.
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> onDurationSelected(list,options1,options2,options3,v));
        // The custom layout brings its own Cancel, OK and No limit buttons. Their handlers use
        // pvOptions, which is assigned later in this method but before any of these clicks can
        // happen.
        optionsPickerBuilder.setLayoutRes(R.layout.sign_time_option, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel = v.findViewById(R.id.tvCancel);
                TextView tvOk = v.findViewById(R.id.tvOk);
                TextView tvNoLimit = v.findViewById(R.id.tvNoLimit);
                tvCancel.setOnClickListener(new OnThrottledClickListener() {
                    @Override
                    protected void onSafeClick(View view) {
                        pvOptions.f();
                    }
                });
                tvOk.setOnClickListener(new OnThrottledClickListener() {
                    @Override
                    protected void onSafeClick(View view) {
                        pvOptions.A();
                        pvOptions.f();
                    }
                });
                // No limit skips the selection callback and writes the unlimited string straight
                // into tvLimitTime; OK later maps that string to 0.
                tvNoLimit.setOnClickListener(new OnThrottledClickListener() {
                    @Override
                    protected void onSafeClick(View view) {
                        tvLimitTime.setText(R.string.learn_Interact_sign_unlimited_time);
                        pvOptions.f();
                    }
                });
            }
        });
        optionsPickerBuilder.b(true);
        optionsPickerBuilder.g(false);
        optionsPickerBuilder.h(4);
        optionsPickerBuilder.e(getResources().getColor(R.color.color_00C759));
        pvOptions = optionsPickerBuilder.a();
        pvOptions.setPicker(list);

        // 点击对话框外不退出
        Dialog mDialog = pvOptions.j();
        if (null != mDialog) {
            mDialog.setCanceledOnTouchOutside(false);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.k().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (null != dialogWindow) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置背景蒙版透明度
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                // The window fills the screen, the content is placed at its bottom by the
                // Gravity.BOTTOM layout params set above, and the decor padding is cleared so the
                // content reaches the edges.
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    private void onDurationSelected(List<String> list,int options1,int options2,int options3, View view){
        // options1 is a 0-based index, so index 14 shows the 15-minute text.
        tvLimitTime.setText(list.get(options1));
    }

    private void setListener(){
        tvCancel.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                dismiss();
            }
        });
        tvLimitTime.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                pvOptions.w();
            }
        });
        tvOk.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // With no listener set, OK does nothing; this handler does not dismiss the popup.
                if(onOkListener != null){
                    // The trimmed text is compared with the unlimited string, and a match sends 0.
                    if(tvLimitTime.getText().toString().trim().equals(ResourceUtils.getString2(R.string.learn_Interact_sign_unlimited_time))){
                        onOkListener.onLimitSet(0);
                    }else{
                        // Strips the learn_minute suffix and parses the rest; picker index 14
                        // gives "15" plus the suffix, which becomes 15.
                        int time = Integer.valueOf(tvLimitTime.getText().toString().trim().replace(ResourceUtils.getString2(R.string.learn_minute),""));
                        onOkListener.onLimitSet(time);
                    }
                }
            }
        });
        tvSetting.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Only the uuid travels to the settings screen. The context must be a BaseActivity
                // for the navigation cast, and the popup dismisses after navigating.
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                ((BaseActivity)getContext()).navigateByPathWithArgs(RouteConstants.SIGN_SETTING, bundle);
                dismiss();
            }
        });
    }

    public void setOnOkListener(SignLimitListener onOkListener) {
        this.onOkListener = onOkListener;
    }
}
