/*
 * Lets a teacher choose how to begin a lesson: scan a code to start, start directly, or scan a
 * code to listen in. Each choice builds a Bundle, navigates to another route and then closes this
 * screen. The screen loads no data and accepts every intent.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

@Route(path = RouteConstants.START_CLASS)
public class TeacherDirectStartLessonActivity extends LyLearnBaseActivity {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.rlScanCodeStartLesson)
    RelativeLayout rlScanCodeStartLesson;
    @BindView(R2.id.rlDirectStartLesson)
    RelativeLayout rlDirectStartLesson;
    @BindView(R2.id.rlListenLesson)
    RelativeLayout rlListenLesson;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_direct_start_lesson;
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }

    @Override
    public void initListener() {
        // Every option calls finish() after navigating, so pressing back on the next screen does
        // not return to this chooser.
        rlScanCodeStartLesson.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // 跳转扫码上课页面
                Bundle bundle = new Bundle();
                // Both scan-code options open the same route. Only the boolean key set here,
                // isTeacherStartLesson or isTeacherListenLesson, tells the target screen which
                // option was picked.
                bundle.putBoolean("isTeacherStartLesson", true);
                navigateByPathWithArgs(RouteConstants.SCAN_CODE_LESSON, bundle);
                finish();
            }
        });
        OnThrottledClickListener directStartListener = new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // 跳转直接上课页面
                Bundle bundle = new Bundle();
                // classMode is sent as the string "0", not as an int, so the target has to read it
                // with getString.
                bundle.putString("classMode", "0");
                navigateByPathWithArgs(RouteConstants.DIRECT_START_LESSON, bundle);
                finish();
            }
        };
        // Only this listener sets its own click interval of 500. The other two keep the
        // OnThrottledClickListener default.
        directStartListener.setClickInterval(500);
        rlDirectStartLesson.setOnClickListener(directStartListener);
        rlListenLesson.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // 跳转扫码听课页面
                Bundle bundle = new Bundle();
                bundle.putBoolean("isTeacherListenLesson", true);
                navigateByPathWithArgs(RouteConstants.SCAN_CODE_LESSON, bundle);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Interact_start_class));
        toolBar.setOnBackClickListener(this);
    }
}
