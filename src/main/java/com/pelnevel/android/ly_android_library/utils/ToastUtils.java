/*
 * Shows centred toasts with a custom rounded TextView, green for positive messages and red for
 * negative ones. Every public method funnels into show, which drops a null context or empty text,
 * moves to the main thread through ThreadUtils and builds the view there. The text appearance
 * looked up by setStyle is shared static state read on each show.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 带样式的Toast：成功（绿色）/ 失败（红色）
 */
public class ToastUtils {
    /**
     * Text appearance style looked up by the name given to setStyle; 0 keeps the default look.
     */
    private static int textAppearance;

    //设置Toast样式（应用启动时调用一次）
    public static void setStyle(Context context, String styleName) {
        // getIdentifier returns 0 for an unknown style name, which show treats as no style.
        textAppearance = context.getResources().getIdentifier(styleName, "style", context.getPackageName());
    }

    public static void showPositiveToast(Context context, String content) {
        // 2 seconds is not over the threshold in show, so the default is a short toast.
        showPositiveToast(context, content, 2);
    }

    public static void showPositiveToast(Context context, String content, int duration) {
        show(context, content, duration, Color.parseColor("#00C759"));
    }

    public static void showNegativeToast(Context context, String content) {
        show(context, content, 2, Color.parseColor("#F5484D"));
    }

    //duration 为秒数，超过 2 秒时用长提示
    private static void show(final Context context, final String content, final int duration, final int color) {
        if (context == null || TextUtils.isEmpty(content)) return;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Example: duration 3 gives LENGTH_LONG; 2 or less, including 0 or a negative
                // value, gives LENGTH_SHORT. The text given to makeText is replaced by the custom
                // view below.
                Toast toast = Toast.makeText(context, content, duration > 2 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                TextView textView = new TextView(context);
                if (textAppearance != 0) textView.setTextAppearance(textAppearance);
                // 12 dp vertical and 24 dp horizontal padding with a 24 dp corner radius, e.g. 24,
                // 48 and 48 px at density 2.
                int padding = DensityUtils.dpToPx(context, 12);
                textView.setPadding(padding * 2, padding, padding * 2, padding);
                textView.setTextColor(Color.WHITE);
                GradientDrawable background = new GradientDrawable();
                background.setColor(color);
                background.setCornerRadius(padding * 2);
                textView.setBackground(background);
                textView.setText(content);
                toast.setView(textView);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }
}
