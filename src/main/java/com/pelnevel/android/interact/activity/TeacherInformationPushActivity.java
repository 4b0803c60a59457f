/*
 * Hosts a TeacherMaterialFragment for one classroom inside a titled screen. checkIntent reads the
 * uuid, courseId and classId extras, and initView passes them to the fragment's factory. Activity
 * results are then forwarded to that fragment.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.fragment.TeacherMaterialFragment;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

@Route(path = RouteConstants.COURSE_DATA)
public class TeacherInformationPushActivity extends LyLearnBaseActivity {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.fl_container)
    FrameLayout flContainer;

    private String uuid, courseId, classId;
    private TeacherMaterialFragment meterialFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_information_push;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean checkIntent(Intent intent) {
        uuid = intent.getStringExtra("uuid");
        courseId = intent.getStringExtra("courseId");
        classId = intent.getStringExtra("classId");
        // All three extras must be non-empty. getStringExtra gives null for a missing key, and
        // TextUtils.isEmpty treats null as empty, so a missing extra also fails the check.
        return !TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(classId);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Information_push));
        toolBar.setOnBackClickListener(this);
        meterialFragment = TeacherMaterialFragment.newInstance(uuid, courseId, classId);
        // replace removes whatever fragment is already in fl_container and puts the new one there.
        // commit schedules the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, meterialFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check covers a result that arrives before initView has created the fragment.
        // The fragment receives every request code this activity gets, not only its own.
        if (meterialFragment != null) {
            meterialFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
