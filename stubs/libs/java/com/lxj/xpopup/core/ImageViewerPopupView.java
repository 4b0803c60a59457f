// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core.ImageViewerPopupView): a full-screen
// pager of the image urls, loaded by the caller's image loader, starting at the given position; a tap
// on an image dismisses, the indicator shows "n/total", the save button copies the loader's file into
// the app's Pictures folder.
package com.lxj.xpopup.core;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.c.i;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    protected List<Object> urls = new ArrayList<>();
    protected i imageLoader;
    /**
     * Stored but never read here, while XPopup animates the viewer open from this view and back to
     * it.
     */
    protected ImageView srcView;
    protected int position;
    protected boolean isShowIndicator = true, isShowPlaceholder = true, isShowSaveButton = true;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(i imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView isShowIndicator(boolean show) {
        isShowIndicator = show;
        return this;
    }

    public ImageViewerPopupView isShowPlaceholder(boolean show) {
        isShowPlaceholder = show;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        isShowSaveButton = show;
        return this;
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        popupContent.setBackgroundColor(0xFF000000);
        ViewPager pager = new ViewPager(getContext());
        TextView indicator = new TextView(getContext());
        indicator.setTextColor(0xFFFFFFFF);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                // A plain ImageView, so unlike XPopup's zoomable photo view there is no pinch zoom
                // and no drag-down to dismiss.
                ImageView imageView = new ImageView(container.getContext());
                if (isShowPlaceholder) imageView.setBackgroundColor(0xFF333333);
                imageView.setOnClickListener(v -> dismiss());
                container.addView(imageView);
                if (imageLoader != null) imageLoader.a(index, urls.get(index), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position = index;
                indicator.setText((index + 1) + "/" + urls.size());
            }
        });
        pager.setCurrentItem(position, false);
        indicator.setText((position + 1) + "/" + urls.size());
        popupContent.addView(pager);
        if (isShowIndicator && urls.size() > 1) {
            popupContent.addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        if (isShowSaveButton) {
            TextView save = new TextView(getContext());
            save.setText("\u2193");
            save.setTextColor(0xFFFFFFFF);
            save.setOnClickListener(v -> save(urls.get(position)));
            popupContent.addView(save, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
    }

    /** Copies the loader's file for the image into the app's Pictures folder, off the main thread. */
    private void save(Object url) {
        Context context = getContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String message;
            try {
                File source = imageLoader.b(context, url);
                // Unlike XPopup, which saves into the device's shared photo album, this copies
                // into the app-specific Pictures directory from getExternalFilesDir, and the toast
                // shows the target path or the exception message.
                File target = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), source.getName());
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                message = target.getAbsolutePath();
            } catch (Exception e) {
                message = String.valueOf(e.getMessage());
            }
            String text = message;
            main.post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
