/*
 * Renders a view into a PNG bitmap and inserts it into the shared image collection through
 * MediaStore, reporting success as a boolean.
 */
package com.pelnevel.android.base.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.OutputStream;

/**
 * 保存图片到相册
 */
public class ImageSaveUtils {

    /**
     * Draws a measured and laid-out view into a bitmap and inserts it into the gallery.
     *
     * @return true when the image was written
     */
    public static boolean saveViewToAlbum(View view, Activity activity) {
        // A view not yet laid out has width 0, so the measured size is used instead; if both are
        // 0, nothing is drawn.
        int width = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
        int height = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        ContentValues values = new ContentValues();
        // Each save is named by its millisecond timestamp.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        try {
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                // A null stream or a failed compress returns false; the quality 100 is ignored for
                // PNG, which is lossless.
                return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            return false;
        } finally {
            // The finally block runs after the return value is computed, so the bitmap is recycled
            // on every path, including failures.
            bitmap.recycle();
        }
    }
}
