/*
 * Starts system pickers for images, videos or any openable file with startActivityForResult; the
 * request code is passed through so the caller can match the result.
 */
package com.pelnevel.android.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

/**
 * 相册/文件选择工具; the picked Uri comes back as data.getData() in onActivityResult.
 */
public class GalleryUtils {

    public static void openImagePicker(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openVideoPicker(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openFilePicker(Activity activity, int requestCode) {
        activity.startActivityForResult(fileIntent(), requestCode);
    }

    /**
     * Fragment variant, so that the result reaches the fragment.
     */
    public static void openFilePicker(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(fileIntent(), requestCode);
    }

    private static Intent fileIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }
}
