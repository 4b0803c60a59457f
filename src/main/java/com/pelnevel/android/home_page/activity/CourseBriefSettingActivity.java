/*
 * Lets the user edit a course's brief and save it. The course id and current brief arrive as
 * intent extras, and initData fills the text box with the brief. The toolbar's right text acts as
 * the save button, and its background shows whether the box has text. Saving sends the trimmed
 * text through CourseSettingPresenter.updateCourse. onCourseUpdated then either shows a success
 * toast and returns the new brief to the caller two seconds later, or re-enables the button and
 * shows the error.
 */
package com.pelnevel.android.home_page.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.R2;
import com.pelnevel.android.home_page.presenter.CourseSettingPresenter;
import com.pelnevel.android.home_page.contract.CourseSettingView;
import com.pelnevel.android.home_page.bean.CourseSettingBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程简介设置
 */

@Route(path = RouteConstants.COURSE_BRIEF)
public class CourseBriefSettingActivity extends LyLearnBaseMvpActivity<CourseSettingPresenter> implements CourseSettingView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.etBrief)
    EditText etBrief;
    
    /**
     * checkIntent replaces these defaults, so either one may become null when its extra is absent.
     */
    private String courseId = "", courseBrief = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_brief_setting;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        courseId = intent.getStringExtra("courseId");
        courseBrief = intent.getStringExtra("courseBrief");
        // Never rejects the start, even when no courseId is given.
        return true;
    }

    @Override
    protected CourseSettingPresenter createPresenter() {
        return new CourseSettingPresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Home_page_course_brief));
        toolBar.setOnBackClickListener(this);
        toolBar.setRightText(getString(R.string.learn_Edit_save), 17);
        toolBar.getRightTextView().setTextColor(getResources().getColor(R.color.color_FFFFFF));
        // These padding values are in pixels.
        toolBar.getRightTextView().setPadding(30, 5, 30, 5);
    }

    @Override
    public void initListener() {
        etBrief.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the untrimmed text, so spaces alone make the button look active; the save
                // click still rejects them because it trims.
                if (!TextUtils.isEmpty(s.toString())) {
                    toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_00c759));
                } else {
                    toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_3000c759));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        toolBar.getRightTextView().setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (TextUtils.isEmpty(etBrief.getText().toString().trim())) {
                    showMessage(ResourceUtils.getString2(R.string.learn_Home_page_input_course_brief));
                    return;
                }
                setFullScreenStatusBar();
                Map<String, Object> params = new HashMap<>();
                params.put("courseBrief", etBrief.getText().toString().trim());
                // Blocks repeated saves until onCourseUpdated answers; only the failure path makes
                // the button clickable again.
                toolBar.getRightTextView().setClickable(false);
                // The request body is JSON with the single key courseBrief, for example
                // {"courseBrief":"Intro to algebra"}.
                presenter.updateCourse(courseId, RequestBodyUtils.toJsonBody(params));
            }
        });
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(courseBrief)) {
            etBrief.setText(courseBrief);
            // Puts the cursor at the length of the trimmed text. For a brief without trailing
            // spaces that is the end, and it can never go past the text length.
            etBrief.setSelection(etBrief.getText().toString().trim().length());
            toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_00c759));
        } else {
            // With no brief, setText is skipped and no text change fires, so the inactive
            // background has to be set here directly.
            toolBar.getRightTextView().setBackground(getResources().getDrawable(R.drawable.shape_25radiu_3000c759));
        }
    }

	@Override
	public void onCourseUpdated(boolean success, String status, String msg) {
		// Restores the status bar that the save click set to full screen, on both outcomes.
		resetStatusBar();
        if (success) {
            showToast(ResourceUtils.getString2(R.string.learn_Home_page_change_success));
            // Waits 2000 ms after the toast, then returns RESULT_OK with the box's trimmed text as
            // read at that moment, and closes.
            RxUtils.startTimer(2000, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(@NonNull Long aLong) {
                    Intent intent = new Intent();
                    intent.putExtra("courseBrief", etBrief.getText().toString().trim());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            toolBar.getRightTextView().setClickable(true);
            showMessage(msg);
        }
	}

	/**
	 * Only updateCourse is called from this screen, so this callback and the two below are left
	 * empty.
	 */
	@Override
	public void onCourseSettingLoaded(boolean success, String status, String msg, CourseSettingBean bean) {
		
	}

	@Override
	public void onCourseDeleted(boolean success, String status, String msg) {
		
	}

	@Override
	public void onCourseStatusChanged(boolean success, String status, String msg) {
		
	}
}
