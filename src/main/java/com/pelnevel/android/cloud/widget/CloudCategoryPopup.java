/*
 * Shows a partial-shadow dropdown of six file-category rows and reports the picked category to a
 * caller-supplied listener. onCreate registers the popup itself as the click handler for each row.
 * onClick turns the clicked row id into a type key and a localized label, passes both to the
 * listener, then closes the popup. The last choice stays in the type and categoryName fields.
 */
package com.pelnevel.android.cloud.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.pelnevel.android.cloud.R;

public class CloudCategoryPopup extends PartShadowPopupView implements View.OnClickListener {

    /**
     * Hold the most recent choice; both start empty, and the "all" row also sets type back to
     * empty.
     */
    private String type = "";
    private String categoryName = "";
    private CategoryListener listener;

    public CloudCategoryPopup(@NonNull Context context, CategoryListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface CategoryListener {
        void onCategoryChanged(String name, String type);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_my_cloud_disk_all_category;
    }

    @Override
    public void onClick(View v) {
        // For each of the six rows wired in onCreate one branch matches; e.g. tapping ll_video
        // yields type "video" with the learn_video label.
        if (v.getId() == R.id.ll_all) {
            type = "";
            categoryName = getContext().getString(R.string.learn_All_categories);
        } else if (v.getId() == R.id.ll_image) {
            type = "image";
            categoryName = getContext().getString(R.string.learn_The_picture);
        } else if (v.getId() == R.id.ll_video) {
            type = "video";
            categoryName = getContext().getString(R.string.learn_video);
        } else if (v.getId() == R.id.ll_audio) {
            type = "audio";
            categoryName = getContext().getString(R.string.learn_audio);
        } else if (v.getId() == R.id.ll_document) {
            type = "doc";
            categoryName = getContext().getString(R.string.learn_The_document);
        } else if (v.getId() == R.id.ll_other) {
            type = "other";
            categoryName = getContext().getString(R.string.learn_other);
        }

        if (listener != null)
            listener.onCategoryChanged(categoryName, type);

        // Runs whether or not a listener is set, so every handled tap closes the popup.
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.ll_all).setOnClickListener(this);
        findViewById(R.id.ll_image).setOnClickListener(this);
        findViewById(R.id.ll_video).setOnClickListener(this);
        findViewById(R.id.ll_audio).setOnClickListener(this);
        findViewById(R.id.ll_document).setOnClickListener(this);
        findViewById(R.id.ll_other).setOnClickListener(this);
    }
}
