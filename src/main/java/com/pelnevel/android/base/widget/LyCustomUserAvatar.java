/*
 * Picks the avatar content in showImage in order: url first, then name, then the default resource.
 * Before setting a local drawable or resource, it clears Glide's request for this view, so a url
 * load still in progress cannot later replace it. NameDrawable draws the letter avatar and fills
 * its whole bounds.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.pelnevel.android.base.R;
import com.pelnevel.android.ly_android_library.widget.CircleImageView;

/**
 * 用户头像: the avatar image when there is a url, else the first character of the name, else the
 * default avatar.
 */
public class LyCustomUserAvatar extends CircleImageView {

    public LyCustomUserAvatar(Context context) {
        super(context);
    }

    public LyCustomUserAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showImage(String url, String name) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).placeholder(R.drawable.icon_default_avatar).into(this);
        } else if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(name.trim())) {
            Glide.with(this).clear(this);
            // Leading spaces are dropped before the first character is taken, so "  abc" draws
            // "a".
            setImageDrawable(new NameDrawable(name.trim().substring(0, 1),
                    ContextCompat.getColor(getContext(), R.color.color_00C759)));
        } else {
            showDefaultResource();
        }
    }

    public void showDefaultResource() {
        // Clearing first stops a pending url load from overwriting the default image.
        Glide.with(this).clear(this);
        setImageResource(R.drawable.icon_default_avatar);
    }

    /** A coloured square with one white character in the middle (the view clips it to a circle). */
    private static class NameDrawable extends Drawable {
        private final String text;
        private final int color;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        NameDrawable(String text, int color) {
            this.text = text;
            this.color = color;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            paint.setColor(color);
            canvas.drawRect(bounds, paint);
            paint.setColor(0xFFFFFFFF);
            paint.setTextAlign(Paint.Align.CENTER);
            // Text size is 45% of the shorter side, for example 45 px for 100×120 bounds.
            paint.setTextSize(Math.min(bounds.width(), bounds.height()) * 0.45f);
            // ascent is negative, so subtracting half of (descent + ascent) moves the baseline
            // below the center. With ascent -40 and descent 10, the baseline sits 15 px below the
            // center and the glyph is centered vertically.
            float y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, bounds.exactCenterX(), y, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
