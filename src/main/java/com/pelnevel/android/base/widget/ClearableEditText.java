/*
 * Shows a clear icon in the end compound-drawable slot only while the field holds text. init loads
 * the drawable and sets its bounds. onTextChanged then keeps the icon in step with the text
 * through updateClearIcon, and onTouchEvent uses the same shown-check to decide whether to consume
 * a touch.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.pelnevel.android.base.R;

/**
 * EditText with a clear ("×") icon at its end while it holds text; a tap on the icon empties it.
 */
public class ClearableEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_clear);
        if (clearDrawable != null) {
            // setCompoundDrawablesRelative needs the bounds already set. Their width is also used
            // by the touch test.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    private boolean isClearIconShown() {
        return clearDrawable != null && getText() != null && getText().length() > 0;
    }

    private void updateClearIcon() {
        // called from the super constructor too, before init
        if (clearDrawable == null) {
            return;
        }
        // The start, top and bottom drawables are passed back unchanged, so only the end slot is
        // replaced.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], isClearIconShown() ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconShown()
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
