/*
 * Toolbar view that inflates R.layout.toolbar into itself and keeps references to its back, title,
 * right-text, two right-icon and number children. Callers either fetch those children through the
 * getters or use the setters. Each setter makes its target child VISIBLE before setting text,
 * size, colour, image or click listener, so a child hidden in the layout appears once it is first
 * configured. Only showSecondNumber ever hides a child again.
 */
package com.pelnevel.android.ly_android_library.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelnevel.android.ly_android_library.R;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;

/**
 * @Description : 自定义toolBar
 */

public class MyToolBar extends LinearLayout {

    private Context mContext;
    private RelativeLayout rlRoot, rlBack, rlRightSecond;
    private TextView tvToolBack, tvToolTitle, tvToolRight, tvSecondNumber;
    private ImageView ivToolBack, ivToolRightFirst, ivToolRightSecond;

    public MyToolBar(Context context) {
        super(context);
        init(context);
    }

    /**
     * Used when the toolbar is declared in XML; attrs go to LinearLayout only, and setup is the
     * same as for the code constructor.
     */
    public MyToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 初始化控件
     */
    private void init(Context context) {
        this.mContext = context;
        // Attaches the inflated layout as children of this LinearLayout, so the findViewById calls
        // below search this toolbar's own subtree; every lookup must come after this line.
        inflate(context, R.layout.toolbar, this);
        rlRoot = findViewById(R.id.rl_root);
        rlBack = findViewById(R.id.rl_back);
        ivToolBack = findViewById(R.id.ivToolBack);
        tvToolBack = findViewById(R.id.tvToolBack);
        tvToolTitle = findViewById(R.id.tvToolTitle);
        tvToolRight = findViewById(R.id.tvToolRight);
        ivToolRightFirst = findViewById(R.id.ivToolRightFirst);
        ivToolRightSecond = findViewById(R.id.ivToolRightSecond);
        tvSecondNumber = findViewById(R.id.tvSecondNumber);
        rlRightSecond = findViewById(R.id.rl_right_second);
    }

    /**
     * 获得左侧返回ImageView
     *
     * @return
     */
    public ImageView getBackImageView() {
        // The getters return the same child instances the setters change, so changes made through
        // either path land on one view.
        return ivToolBack;
    }

    /**
     * 获得左侧返回TextView
     *
     * @return
     */
    public TextView getBackTextView() {
        return tvToolBack;
    }

    /**
     * 获得第一个ImageView实例对象
     *
     * @return
     */
    public ImageView getRightFirstImageView() {
        return ivToolRightFirst;
    }

    /**
     * 获得第二个ImageView实例对象
     *
     * @return
     */
    public ImageView getRightSecondImageView() {
        return ivToolRightSecond;
    }

    /**
     * 获得第二个图标的布局
     * @return
     */
    public RelativeLayout getRightSecondLayout() {
        return rlRightSecond;
    }

    /**
     * 获得第一个TextView实例对象
     *
     * @return
     */
    public TextView getRightTextView() {
        return tvToolRight;
    }

    /**
     * 获得显示消息数的TextView
     *
     * @return
     */
    public TextView getSecondNumberTextView() {
        return tvSecondNumber;
    }

    /**
     * 获取中间标题实例对象
     *
     * @return
     */
    public TextView getTitleTextView() {
        return tvToolTitle;
    }


    /**
     * 设置返回ImageView控件的点击事件
     *
     * @param onClickListener
     */
    public void setBackImageClickListener(OnClickListener onClickListener) {
        // isShown also reports false while the toolbar is detached or an ancestor is hidden, so
        // the guard may call setVisibility(VISIBLE) on a child that is already VISIBLE; the end
        // state is VISIBLE either way.
        if (!ivToolBack.isShown()) ivToolBack.setVisibility(View.VISIBLE);
        // A view holds one click listener, so this replaces any earlier one, including the
        // finishing listener from setOnBackImageClickListener.
        ivToolBack.setOnClickListener(onClickListener);
    }

    /**
     * 此方法用来实现点击返回键关闭Activity
     *
     * @param b
     */
    public void setOnBackClickListener(Activity b) {
        // Same as setOnBackImageClickListener: clicking the back icon finishes the given activity.
        setOnBackImageClickListener(b);
    }

    /**
     * 返回按钮给定点击事件
     *
     * @param b
     */
    public void setOnBackImageClickListener(final Activity b) {
        if (!ivToolBack.isShown()) ivToolBack.setVisibility(View.VISIBLE);
        // The anonymous listener keeps a reference to the activity for as long as the icon holds
        // this listener.
        ivToolBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                b.finish();
            }
        });
    }

    /**
     * 返回文字给定点击事件，关闭页面
     *
     * @param b
     */
    public void setOnBackTextClickListener(final BaseActivity b) {
        // Takes a BaseActivity since the click calls its finishActivity(false) rather than
        // Activity.finish().
        if (!tvToolBack.isShown()) tvToolBack.setVisibility(View.VISIBLE);
        tvToolBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                b.finishActivity(false);
            }
        });
    }

    /**
     * 给左侧TextView设置字符串
     *
     * @param back
     */
    public void setBackText(String back) {
        if (!tvToolBack.isShown()) tvToolBack.setVisibility(View.VISIBLE);
        tvToolBack.setText(back);
    }

    /**
     * 给左侧TextView设置字符串 可指定大小
     *
     * @param back
     * @param textSizeSp
     */
    public void setBackText(String back, float textSizeSp) {
        if (!tvToolBack.isShown()) tvToolBack.setVisibility(View.VISIBLE);
        tvToolBack.setText(back);
        // setTextSize(float) reads the value as sp, so 16f gives 16sp at any screen density.
        tvToolBack.setTextSize(textSizeSp);
    }

    /**
     * 给左侧TextView设置字符串 可指定大小和颜色
     *
     * @param back
     * @param textSizeSp
     * @param textColor
     */
    public void setBackText(String back, float textSizeSp, int textColor) {
        if (!tvToolBack.isShown()) tvToolBack.setVisibility(View.VISIBLE);
        tvToolBack.setText(back);
        tvToolBack.setTextSize(textSizeSp);
        // textColor is a colour value such as 0xFF333333, not a colour resource id; an R.color id
        // passed here would be read as a raw colour.
        tvToolBack.setTextColor(textColor);
    }

    /**
     * 设置返回TextView控件的点击事件
     *
     * @param onClickListener
     */
    public void setBackTextClickListener(OnClickListener onClickListener) {
        // Replaces the closing listener set by setOnBackTextClickListener, because the view keeps
        // only one click listener.
        if (!tvToolBack.isShown()) tvToolBack.setVisibility(View.VISIBLE);
        tvToolBack.setOnClickListener(onClickListener);
    }

    /**
     * 给右侧第一个ImageView设置图片
     *
     * @param resId
     */
    public void setRightFirstImg(int resId) {
        if (!ivToolRightFirst.isShown()) ivToolRightFirst.setVisibility(View.VISIBLE);
        // resId is a drawable resource id loaded through setImageResource.
        ivToolRightFirst.setImageResource(resId);
    }

    /**
     * 给右侧第一个ImageView设置点击事件
     *
     * @param onClickListener
     */
    public void setRightImageFirstClickListener(OnClickListener onClickListener) {
        if (!ivToolRightFirst.isShown()) ivToolRightFirst.setVisibility(View.VISIBLE);
        ivToolRightFirst.setOnClickListener(onClickListener);
    }

    /**
     * 给右侧第二个ImageView设置点击事件
     *
     * @param onClickListener
     */
    public void setRightImageSecondClickListener(OnClickListener onClickListener) {
        if (!ivToolRightSecond.isShown()) ivToolRightSecond.setVisibility(View.VISIBLE);
        ivToolRightSecond.setOnClickListener(onClickListener);
    }

    /**
     * 给右侧第二个ImageView设置图片
     *
     * @param resId
     */
    public void setRightSecondImg(int resId) {
        if (!ivToolRightSecond.isShown()) ivToolRightSecond.setVisibility(View.VISIBLE);
        ivToolRightSecond.setImageResource(resId);
    }

    /**
     * 给右侧TextView设置字符串
     *
     * @param right
     */
    public void setRightText(String right) {
        if (!tvToolRight.isShown()) tvToolRight.setVisibility(View.VISIBLE);
        tvToolRight.setText(right);
    }

    /**
     * 给右侧TextView设置字符串 可指定大小
     *
     * @param right
     * @param textSizeSp
     */
    public void setRightText(String right, float textSizeSp) {
        if (!tvToolRight.isShown()) tvToolRight.setVisibility(View.VISIBLE);
        tvToolRight.setText(right);
        tvToolRight.setTextSize(textSizeSp);
    }

    /**
     * 给右侧TextView设置字符串 可指定大小和颜色
     *
     * @param right
     * @param textSizeSp
     * @param textColor
     */
    public void setRightText(String right, float textSizeSp, int textColor) {
        if (!tvToolRight.isShown()) tvToolRight.setVisibility(View.VISIBLE);
        tvToolRight.setText(right);
        tvToolRight.setTextSize(textSizeSp);
        tvToolRight.setTextColor(textColor);
    }

    /**
     * 给右侧TextView设置点击事件
     *
     * @param onClickListener
     */
    public void setRightTextClickListener(OnClickListener onClickListener) {
        if (!tvToolRight.isShown()) tvToolRight.setVisibility(View.VISIBLE);
        tvToolRight.setOnClickListener(onClickListener);
    }

    /**
     * 给标题TextView设置字符串
     *
     * @param titleText
     */
    public void setTitleText(String titleText) {
        // Repeated calls overwrite the title; this overload leaves size and colour as earlier
        // calls left them.
        if (!tvToolTitle.isShown()) tvToolTitle.setVisibility(View.VISIBLE);
        tvToolTitle.setText(titleText);
    }

    /**
     * 给标题TextView设置字符串 可指定大小
     *
     * @param titleText
     * @param textSizeSp
     */
    public void setTitleText(String titleText, float textSizeSp) {
        if (!tvToolTitle.isShown()) tvToolTitle.setVisibility(View.VISIBLE);
        tvToolTitle.setText(titleText);
        tvToolTitle.setTextSize(textSizeSp);
    }

    /**
     * 给标题TextView设置字符串 可指定大小和颜色
     *
     * @param titleText
     * @param textSizeSp
     * @param textColor
     */
    public void setTitleText(String titleText, float textSizeSp, int textColor) {
        if (!tvToolTitle.isShown()) tvToolTitle.setVisibility(View.VISIBLE);
        tvToolTitle.setText(titleText);
        tvToolTitle.setTextSize(textSizeSp);
        tvToolTitle.setTextColor(textColor);
    }

    /**
     * 设置ToolBar背景颜色
     *
     * @param toolbarBgcolor
     */
    public void setToolBarBackgroundColor(int toolbarBgcolor) {
        // Colours rl_root, not this LinearLayout itself; the argument is a colour value, not a
        // resource id.
        rlRoot.setBackgroundColor(toolbarBgcolor);
    }

    /**
     * 显示消息数
     *
     * @param isShow
     * @param num
     */
    public void showSecondNumber(boolean isShow, int num) {
        // isShow true shows the number as text, so num 5 gives "5"; false sets it GONE so it takes
        // no space, and num is ignored.
        if (isShow) {
            if (!tvSecondNumber.isShown()) tvSecondNumber.setVisibility(View.VISIBLE);
            // num + "" turns the int into its decimal text; setText(int) would instead treat the
            // number as a string resource id.
            tvSecondNumber.setText(num + "");
        } else {
            tvSecondNumber.setVisibility(View.GONE);
        }

    }
}
