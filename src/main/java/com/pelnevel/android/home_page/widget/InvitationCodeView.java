/*
 * Row of single-character EditText boxes for typing a fixed-length code, moving focus forward as
 * boxes fill and backward on delete. The constructor reads styled attributes, then initView
 * creates mEtNumber boxes and registers this view as each box's text, key and focus listener.
 * afterTextChanged and onFocusChange call focus, which moves the cursor to the first empty box;
 * once every box holds a character, getResult joins them and hands the string to the listener. A
 * delete key-down goes to backFocus, which clears the last filled box.
 */
package com.pelnevel.android.home_page.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.base.utils.KeyboardUtils;
import com.pelnevel.android.home_page.R;

import java.lang.reflect.Field;

/**
 * 描述：邀请码自定义View，支持自动聚焦
 */
public class InvitationCodeView extends LinearLayout implements TextWatcher, View.OnKeyListener, View.OnFocusChangeListener {
    private Context mContext;
    private EditText firstEt;
    /**
     * Time in milliseconds of the last box cleared by backFocus; 0 until the first clear, so the
     * first delete always passes the 100 ms check.
     */
    private long endTime = 0;
    /**
     * focus, getResult and backFocus index children 0 to mEtNumber-1, so this count must match the
     * number of boxes added.
     */
    private int mEtNumber; // 验证码位数
    private float mEtTextSize; // 验证码大小
    private VCInputType mEtInputType; // 输入类型
    private int mEtWidth; // 输入框宽度
    private int mHeight; // 输入框高度
    private int mHorizontalPadding; // 输入框之间间距
    private int mVerticalPadding; // 输入框与父布局的间距
    private int mEtTextColor; // 文本颜色
    private int mCursorDrawable; // 自定义光标样式
    private int mEtTextBg; // 自定义输入框样式
    private OnCodeFinishListener onCodeFinishListener;

    public interface OnCodeFinishListener {
        void onCodeFinished(String code);
    }

    public enum VCInputType {
        NUMBER, // 数字
        NUMBERPASSWORD, // 数字密码
        TEXT, // 文本
        TEXTPASSWORD; // 文本密码
    }

    public InvitationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.invitationCodeView);
        mEtNumber = array.getInteger(R.styleable.invitationCodeView_vcv_et_number, 4);
        int inputTypeValue = array.getInt(R.styleable.invitationCodeView_vcv_et_inputType, VCInputType.NUMBER.ordinal());
        // The inputType attribute is the enum ordinal 0 to 3; any other value throws
        // ArrayIndexOutOfBoundsException here. The default is NUMBER.
        mEtInputType = VCInputType.values()[inputTypeValue];
        // These sizes are read as pixel dimensions, with raw defaults of 16, 120, 120, 15 and 0
        // pixels.
        mEtTextSize = array.getDimensionPixelSize(R.styleable.invitationCodeView_vcv_et_text_size, 16);
        mEtWidth = array.getDimensionPixelSize(R.styleable.invitationCodeView_vcv_et_width, 120);
        mHeight = array.getDimensionPixelSize(R.styleable.invitationCodeView_vcv_et_height, 120);
        mHorizontalPadding = array.getDimensionPixelSize(R.styleable.invitationCodeView_vcv_et_horizontal_padding, 15);
        mVerticalPadding = array.getDimensionPixelSize(R.styleable.invitationCodeView_vcv_et_vertical_padding, 0);
        mEtTextColor = array.getColor(R.styleable.invitationCodeView_vcv_et_text_color, Color.BLACK);
        mEtTextBg = array.getResourceId(R.styleable.invitationCodeView_vcv_et_bg, R.drawable.et_invitation_code);
        mCursorDrawable = array.getResourceId(R.styleable.invitationCodeView_vcv_et_cursor, R.drawable.edit_cursor);
        array.recycle();
        initView();
    }

    /**
     * Walks the boxes from the first. The first empty box gets the cursor and focus, and the walk
     * stops there. Each filled box before it loses its cursor and, if it holds non-blank text,
     * gets the filled background. With four boxes holding "12", boxes 0 and 1 are marked and box 2
     * is focused. Because onFocusChange also calls this, tapping any box sends focus to the first
     * empty one.
     */
    private void focus() {
        int counts = getChildCount();
        for (int i = 0; i < counts; i++) {
            EditText tmpEt = (EditText) getChildAt(i);
            if (tmpEt.getText().length() < 1) {
                tmpEt.setCursorVisible(true);
                tmpEt.requestFocus();
                return;
            }
            tmpEt.setCursorVisible(false);
            // A box holding only a space counts as filled for focus movement but keeps its
            // unfilled background.
            if (!TextUtils.isEmpty(tmpEt.getText().toString().trim())) {
                tmpEt.setBackgroundResource(R.drawable.have_input_code_bg);
            }
        }
        // Reached only after every box holds a character, e.g. "1234" in four boxes. Since focus
        // also runs when a box gains focus, a full row can report the same code more than once.
        if (((EditText) getChildAt(mEtNumber - 1)).getText().length() > 0) {
            getResult();
        }
    }

    /**
     * 验证码输入完全后回调监听
     */
    private void getResult() {
        // Joins box texts in index order: boxes holding 1, 2, 3 and 4 give "1234".
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < mEtNumber; i++) {
            result.append(((EditText) getChildAt(i)).getText());
        }
        if (onCodeFinishListener != null) {
            onCodeFinishListener.onCodeFinished(result.toString());
        }
    }

    /**
     * 初始化输入框样式
     */
    private void initEditText(final EditText et, final int id, final int margin, final int vPadding) {
        LayoutParams params = new LayoutParams(mEtWidth, mHeight);
        params.bottomMargin = vPadding;
        params.topMargin = vPadding;
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.gravity = Gravity.CENTER;
        et.setLayoutParams(params);
        et.setGravity(Gravity.CENTER);
        et.setId(id);
        et.setCursorVisible(true);
        et.setMaxEms(1);
        et.setTextColor(mEtTextColor);
        // The pixel size is divided by 3 and passed to setTextSize, which takes scaled sp units; a
        // 48 px attribute gives 16.
        et.setTextSize(mEtTextSize / 3);
        et.setMaxLines(1);
        // LengthFilter(1) keeps every box to one character, which focus and backFocus rely on when
        // they treat a length of 1 or more as filled.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});

        switch (mEtInputType) {
            case NUMBER:
                et.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case NUMBERPASSWORD:
                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            case TEXT:
                et.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case TEXTPASSWORD:
                et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            default:
                et.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        et.setPadding(0, 0, 0, 0);
        et.setOnKeyListener(this);
        et.setBackgroundResource(mEtTextBg);
        // Sets the cursor drawable through TextView's private mCursorDrawableRes field. If the
        // field is missing or access is refused, the exception is swallowed and the default cursor
        // stays.
        try {
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(et, mCursorDrawable);
        } catch (Exception ignored) {

        }

        // Each box routes its edits and focus changes to this view's shared handlers, so a change
        // in any box re-runs focus.
        et.addTextChangedListener(this);
        et.setOnFocusChangeListener(this);
        et.setOnKeyListener(this);
    }

    @SuppressLint("ResourceAsColor")
    private void initView() {
        // Box ids are the loop indexes, and boxes are added in the same order, so child index i is
        // always box i.
        for (int i = 0; i < mEtNumber; i++) {
            EditText et = new EditText(mContext);
            initEditText(et, i, mHorizontalPadding, mVerticalPadding);
            addView(et);
            // Only the first box gets the initial focus and the keyboard request with the 300
            // delay; it is kept in firstEt so the dialog can hide the keyboard through it.
            if (i == 0) {
                et.setFocusable(true);
                KeyboardUtils.showKeyboardDelayed(mContext, et, 300);
                et.requestFocus();
                firstEt = et;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text, as when backFocus clears a box, does not rerun focus; only a newly typed
        // character advances the cursor.
        if (s.length() == 0) {
            return;
        }
        this.focus();
    }

    /**
     * 删除焦点至前一个
     */
    public void backFocus() {
        long currentTime = System.currentTimeMillis();
        int count = mEtNumber;
        // Scans from the last box backward, so the most recently filled box is cleared first: with
        // "123" typed into four boxes, box 2 is emptied, focused and given the unfilled background
        // again.
        for (int i = count - 1; i >= 0; i--) {
            EditText editText = (EditText) getChildAt(i);
            if (editText.getText().length() >= 1) {
                // onKey passes only key-down events, but a held delete key repeats them quickly.
                // A second call within 100 ms is ignored, so it cannot clear two boxes.
                if (currentTime - endTime > 100) {
                    editText.setText("");
                    editText.setCursorVisible(true);
                    editText.requestFocus();
                    editText.setBackgroundResource(R.drawable.et_invitation_code);
                    endTime = currentTime;
                    break;
                }
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.focus();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is counted, so one press and release clears at most one box. Returning
        // false still lets the EditText handle the key itself.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.backFocus();
        }
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Applies the flag to every box; this layout's own enabled state is not changed here.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).setEnabled(enabled);
        }

    }

    /**
     * Set in initView when at least one box exists; remains null if mEtNumber is 0.
     */
    public EditText getFirstEt() {
        return firstEt;
    }

    public OnCodeFinishListener getOnCodeFinishListener() {
        return onCodeFinishListener;
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    public int getmEtNumber() {
        return mEtNumber;
    }

    /**
     * The setters only store values. Boxes are built once, in the constructor, so later changes to
     * size, colour, input type or drawables do not restyle existing boxes. Changing mEtNumber
     * changes how many children focus, getResult and backFocus index.
     */
    public void setmEtNumber(int mEtNumber) {
        this.mEtNumber = mEtNumber;
    }

    public float getmEtTextSize() {
        return mEtTextSize;
    }

    public void setmEtTextSize(float mEtTextSize) {
        this.mEtTextSize = mEtTextSize;
    }

    public VCInputType getmEtInputType() {
        return mEtInputType;
    }

    public void setmEtInputType(VCInputType mEtInputType) {
        this.mEtInputType = mEtInputType;
    }

    public int getmEtWidth() {
        return mEtWidth;
    }

    public void setmEtWidth(int mEtWidth) {
        this.mEtWidth = mEtWidth;
    }

    public int getmEtTextColor() {
        return mEtTextColor;
    }

    public void setmEtTextColor(int mEtTextColor) {
        this.mEtTextColor = mEtTextColor;
    }

    public int getmCursorDrawable() {
        return mCursorDrawable;
    }

    public void setmCursorDrawable(int mCursorDrawable) {
        this.mCursorDrawable = mCursorDrawable;
    }

    public int getmEtTextBg() {
        return mEtTextBg;
    }

    public void setmEtTextBg(int mEtTextBg) {
        this.mEtTextBg = mEtTextBg;
    }
}
