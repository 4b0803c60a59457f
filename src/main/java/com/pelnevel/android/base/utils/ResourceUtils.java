/*
 * Reads a color, drawable or string by resource id through the library's static application
 * object, so callers need no Context; that field must be set before any call, or getResources
 * fails with a NullPointerException.
 */
package com.pelnevel.android.base.utils;

import android.graphics.drawable.Drawable;

import com.pelnevel.android.ly_android_library.BaseLibraryApplication;

public class ResourceUtils
{
    public static int getColor2(int colorId)
    {
        return BaseLibraryApplication.application.getResources().getColor(colorId);
    }

    public static Drawable getDrawable2(int drawableId)
    {
        return BaseLibraryApplication.application.getResources().getDrawable(drawableId);
    }

    public static String getString2(int stringId)
    {
        return BaseLibraryApplication.application.getResources().getString(stringId);
    }
}
