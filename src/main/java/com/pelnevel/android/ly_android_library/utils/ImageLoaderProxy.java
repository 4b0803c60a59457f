/*
 * Wraps Glide behind one shared instance: each load method starts from Glide.with(context),
 * optionally adds placeholder, error, transform or thumbnail options, and draws into the given
 * ImageView. clearCache is the one method with threading rules, splitting its work between the
 * calling thread and the ThreadUtils pool.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 图片加载（Glide）
 */
public class ImageLoaderProxy {
    private static final ImageLoaderProxy instance = new ImageLoaderProxy();

    public static ImageLoaderProxy getInstance() {
        return instance;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadImageWithPlaceholder(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    //圆角图片，radius 为 px
    public void loadRoundedImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder, int radius) {
        // RoundedCorners needs a radius above zero, so 0 or a negative value becomes 1; CenterCrop
        // runs first so the corners are cut from the already cropped image.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(imageView);
    }

    //本地资源（可为 gif）
    public void loadLocalImage(Context context, @DrawableRes int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    //缩略图
    public void loadThumbnailImage(Context context, String path, float sizeMultiplier, ImageView imageView) {
        // sizeMultiplier is the fraction of full size shown first, e.g. 0.1 shows a tenth-size
        // copy until the full image arrives.
        Glide.with(context).load(path).thumbnail(sizeMultiplier).into(imageView);
    }

    //清除内存与磁盘缓存
    public void clearCache(final Context context) {
        if (context == null) return;
        // Glide requires the main thread for clearMemory and a background thread for
        // clearDiskCache, so memory is cleared only when this is called on the main thread, while
        // disk clearing always goes to the pool.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        });
    }
}
