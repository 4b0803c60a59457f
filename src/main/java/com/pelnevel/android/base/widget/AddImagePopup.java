/*
 * Bottom sheet with two choices, take a photo or pick from the gallery, each forwarded to its own
 * optional listener. The popup neither dismisses itself nor acts on the choice. The caller
 * registers listeners through the setters; a click that arrives with no listener set is ignored.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.pelnevel.android.base.R;

public class AddImagePopup extends BottomPopupView {

    private LinearLayout llTakePhotos;
    private LinearLayout llGetFromGallery;

    private Context               context;

    private OnCameraClickListener onCameraClickListener;
    private OnGalleryClickListener onGalleryClickListener;

    public AddImagePopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_image;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 30% of the value XPopupUtils.q returns for this context; for example,
        // 2000 gives 600.
        return (int) (XPopupUtils.q(getContext()) * .3f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llTakePhotos = findViewById(R.id.llTakePhotos);
        llGetFromGallery = findViewById(R.id.llGetFromGallery);
        setListener();
    }

    /**
     * The null check means a tap before a listener is registered does nothing.
     */
    private void onCameraClick(View view) {
        if (onCameraClickListener != null){
            onCameraClickListener.onClick();
        }
    }

    private void onGalleryClick(View view) {
        if (onGalleryClickListener != null){
            onGalleryClickListener.onClick();
        }
    }

    public interface OnCameraClickListener {
        void onClick();
    }

    public interface OnGalleryClickListener {
        void onClick();
    }

    private void setListener() {
        llTakePhotos.setOnClickListener(v -> onCameraClick(v));
        llGetFromGallery.setOnClickListener(v -> onGalleryClick(v));
    }

    public void setOnCameraClickListener(OnCameraClickListener onCameraClickListener) {
        this.onCameraClickListener = onCameraClickListener;
    }

    public void setOnGalleryClickListener(OnGalleryClickListener onGalleryClickListener) {
        this.onGalleryClickListener = onGalleryClickListener;
    }
}
