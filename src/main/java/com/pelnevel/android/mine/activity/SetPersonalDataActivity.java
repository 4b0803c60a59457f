/*
 * Edits one personal field, chosen by the "type" extra, and hands the text back to the caller
 * instead of saving it. checkIntent stores the type, and initView picks the title, hint, length
 * limit and allowed characters for it. initListener changes the save button's background as the
 * field empties or fills. On save, it returns the text and type with result code -1 and finishes.
 */
package com.pelnevel.android.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.mine.R;
import com.pelnevel.android.mine.R2;

/**
 * 功能：设置个人信息
 */
@Route(path = RouteConstants.EDIT_PERSONAL_ITEM)
public class SetPersonalDataActivity extends LyLearnBaseActivity {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.etContent)
    EditText etContent;

    /**
     * This is set only from the "type" extra. Values 1 and 2 get a 20-character limit with input
     * restricted to allowedChars; any other value, including 0, falls to the name case with a
     * 40-character limit and no character restriction.
     */
    private int contentType = 0;   // 0：姓名  1：工号  2：学号

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_personal_data;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // A missing extra gives 0, so the screen opens as the name editor.
        contentType = intent.getIntExtra("type", 0);
        return true;
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        // The toolbar's right text becomes the save button, styled as a 58 by 28 dp pill with
        // centred white text; DensityUtils converts the dp sizes to pixels.
        toolBar.setRightText(getString(R.string.learn_Save));
        toolBar.getRightTextView().setTextColor(getResources().getColor(R.color.color_FFFFFF));
        toolBar.getRightTextView().setBackgroundResource(R.drawable.shape_25radiu_00c759_login_n);
        toolBar.getRightTextView().setHeight(DensityUtils.dpToPx(this, 28f));
        toolBar.getRightTextView().setWidth(DensityUtils.dpToPx(this, 58f));
        toolBar.getRightTextView().setGravity(Gravity.CENTER);
        toolBar.setOnBackClickListener(this);
        if (contentType == 1) {
            toolBar.setTitleText(getString(R.string.learn_Set_the_work_number));
            etContent.setHint(getString(R.string.learn_Please_enter_your_job_id));
            // setFilters replaces the whole filter array, so the length limit is the only filter
            // here, while the key listener limits typed characters to allowedChars.
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            etContent.setKeyListener(DigitsKeyListener.getInstance(allowedChars));
        } else if (contentType == 2) {
            toolBar.setTitleText(getString(R.string.learn_Set_up_the_student_id));
            etContent.setHint(getString(R.string.learn_Please_enter_your_student_number));
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            etContent.setKeyListener(DigitsKeyListener.getInstance(allowedChars));
        } else {
            toolBar.setTitleText(getString(R.string.learn_Set_the_name));
            etContent.setHint(getString(R.string.learn_Please_enter_your_name));
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        }
    }

    /**
     * Field initialisers run when the activity is constructed, so this is already set when
     * initView uses it, even though it is declared later.
     */
    String allowedChars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @Override
    public void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button's background follows the text: the default pill shape when the field
                // is empty, and a different shape once it holds any character.
                if (TextUtils.isEmpty(editable.toString())) {
                    toolBar.getRightTextView().setBackgroundResource(R.drawable.shape_25radiu_00c759_login_n);
                } else {
                    toolBar.getRightTextView().setBackgroundResource(R.drawable.shape_22radiu_00c759);
                }
            }
        });
        toolBar.getRightTextView().setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                String content = etContent.getText().toString();
                // An empty field saves nothing and keeps the screen open.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("content", content);
                intent.putExtra("type", contentType);
                // Here -1 is Activity.RESULT_OK. For example, type 1 with the text "A102" returns
                // the extras content="A102" and type=1.
                setResult(-1, intent);
                finishActivity(false);
            }
        });
    }

    @Override
    public void initData() {

    }
}
