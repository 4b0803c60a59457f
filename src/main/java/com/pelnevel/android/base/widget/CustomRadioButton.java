/*
 * Radio button that can draw a small red dot near its top. showReadDot and hideRedDot set a flag
 * and invalidate; onDraw paints the dot over the normal button while the flag is set.
 */
package com.pelnevel.android.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.pelnevel.android.base.R;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;

@SuppressLint("AppCompatCustomView")
public class CustomRadioButton extends RadioButton {
    private boolean showDot;
    Paint paint = new Paint();
    /**
     * The dot radius is 3 dp in pixels; field initializers run after super(), so getContext() is
     * already available here.
     */
    private int redius = DensityUtils.dpToPx(getContext(), 3.0F);

    public CustomRadioButton(Context context) {
        super(context);
        init(context, null);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Replaces the field's default Paint with a filled, anti-aliased one in color_FF3B30.
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.color_FF3B30));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(getTextSize());
    }

    public void hideRedDot() {
        showDot = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showDot) {
            // Example: at 3x density a 100 px wide button puts the dot's centre at (60, 15) with
            // radius 9, since y is redius plus 2 dp.
            int x = getWidth() * 3 / 5;
            if (getCompoundDrawables()[1] != null) {
                x = getWidth() * 3 / 5;
            }
            canvas.drawCircle(x, redius + DensityUtils.dpToPx(getContext(), 2.0F), redius, paint);
        }
    }

    public void showReadDot() {
        showDot = true;
        invalidate();
    }
}
