/*
 * Shows and edits a class's member limit and whether new members may join. The class id comes from
 * the intent, and initData asks the presenter for the class sample. showSampleInfo sets the two
 * switches and the count field from it, and keeps the loaded limit as a lower bound. The confirm
 * click checks the count and sends the new limit and join flag through saveClass.
 * showClassEditResult then closes the page two seconds after a success, or makes the button
 * clickable again after a failure.
 */
package com.pelnevel.android.class_manage.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.class_manage.R2;
import com.pelnevel.android.class_manage.contract.ClassSampleView;
import com.pelnevel.android.class_manage.presenter.ClassSamplePresenter;
import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.class_manage.bean.ClassSampleInfoBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：班级权限设置
 */
@Route(path = RouteConstants.CLASS_PERMISSION_MANAGE)
public class ClassPermissionSettingActivity extends LyLearnBaseMvpActivity<ClassSamplePresenter> implements ClassSampleView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.limitCountButton)
    SwitchButton limitCountButton;
    @BindView(R2.id.etInputCount)
    ClearableEditText etInputCount;
    @BindView(R2.id.allowJoinButton)
    SwitchButton allowJoinButton;
    @BindView(R2.id.tvSure)
    TextView tvSure;
    /**
     * Replaced by the "classId" extra in checkIntent, which becomes null when the extra is absent.
     */
    private String classId = "";
    //限制班级人数
    private int numberLimit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_permission_setting;
    }

    /**
     * Always returns true, so the page opens even without a class id.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        classId = intent.getStringExtra("classId");
        return true;
    }

    @Override
    protected ClassSamplePresenter createPresenter() {
        return new ClassSamplePresenter(this);
    }

    @Override
    public void initView() {
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Class_manage_class_permission_manage));
        toolBar.setOnBackClickListener(this);
    }

    /**
     * The answer arrives in showSampleInfo, which fills the switches and the count field.
     */
    @Override
    public void initData() {
        //请求班级信息
        presenter.loadSample(classId);
    }

    @Override
    public void initListener() {
        //限制班级人数开关
        limitCountButton.setOnCheckedChangeListener((view, isChecked) -> {
            // Only the visibility of the count field changes here; the limit is read from the
            // field when the confirm button is pressed.
            if (isChecked) {
                etInputCount.setVisibility(View.VISIBLE);
            } else {
                etInputCount.setVisibility(View.GONE);
            }
        });
        //确定按钮
        tvSure.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // A value of 0 means no limit: it is sent when the switch is off, and
                // showSampleInfo reads 0 back as unchecked.
                int limit;
                if (limitCountButton.isChecked()) {
                    // A blank field is rejected before any parsing is attempted.
                    if (TextUtils.isEmpty(etInputCount.getText().toString().trim())) {
                        showMessage(getString(R.string.learn_Class_manage_limit_input_class_people_count));
                        return;
                    }

                    // Zero is refused because 0 is the "no limit" value sent when the switch is
                    // off.
                    if (Integer.parseInt(etInputCount.getText().toString().trim()) == 0) {
                        showMessage(getString(R.string.learn_Class_manage_people_count_cannot_zero));
                        return;
                    }

                    // The limit may not drop below the loaded one. For example, with 30 loaded,
                    // entering 25 shows the message, while 30 or 40 is accepted.
                    if (Integer.parseInt(etInputCount.getText().toString().trim()) < numberLimit) {
                        showMessage(getString(R.string.learn_Class_manage_no_less_class_people));
                        return;
                    }

                    limit = Integer.parseInt(etInputCount.getText().toString().trim());
                } else {
                    limit = 0;
                }
                // Paired with resetStatusBar at the start of showClassEditResult.
                setFullScreenStatusBar();
                // Stays unclickable until showClassEditResult reports a failure, so a second save
                // cannot be sent while one is pending. On success the page closes with it still disabled.
                tvSure.setClickable(false);
                Map<String, Object> map = new HashMap<>();
                map.put("numberLimit", limit);
                // The switch maps inversely to the request value: checked sends "0" and unchecked
                // sends "1". This matches the reverse mapping in showSampleInfo.
                map.put("isAllowJoin", allowJoinButton.isChecked() ? "0" : "1");
                //修改班级信息
                presenter.saveClass(classId, RequestBodyUtils.toJsonBody(map));
            }
        });
    }

    @Override
    public void showSampleInfo(boolean success, String resultCode, String resultMsg, ClassSampleInfoBean sampleInfoBean) {
        // Undoes the setFullScreenStatusBar call made in initView before loading.
        resetStatusBar();
        if (success) {
            // A successful reply with no bean leaves the controls in their layout state and leaves
            // numberLimit unchanged.
            if (sampleInfoBean == null) {
                return;
            }

            numberLimit = sampleInfoBean.numberLimit;
            // A negative limit matches neither branch, so the switch and the field keep their
            // current state.
            if (numberLimit == 0) {
                limitCountButton.setChecked(false);
                etInputCount.setVisibility(View.GONE);
            } else if (numberLimit > 0) {
                limitCountButton.setChecked(true);
                etInputCount.setVisibility(View.VISIBLE);
                etInputCount.setText(sampleInfoBean.numberLimit + "");
            }

            // Values other than "0" and "1" leave the join switch unchanged.
            if ("0".equals(sampleInfoBean.isAllowJoin)) {
                allowJoinButton.setChecked(true);
            } else if ("1".equals(sampleInfoBean.isAllowJoin)) {
                allowJoinButton.setChecked(false);
            }
        } else {
            showMessage(resultMsg);
        }
    }

    @Override
    public void showClassEditResult(boolean success, String resultCode, String resultMsg, ClassInfoBean classInfoBean) {
        resetStatusBar();
        if (success) {
            // The toast lasts 2 and the timer waits 2000 ms, so the page closes about when the
            // toast ends.
            showToastFor(getString(R.string.learn_Class_manage_change_success), 2);
            RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(@NonNull Long aLong) {
                    //关闭页面
                    finish();
                }
            });
        } else {
            // Re-enables the button that the confirm click disabled, so the user can retry.
            tvSure.setClickable(true);
            showMessage(resultMsg);
        }
    }
}
