/*
 * Picks an icon for a file from its MIME type. The extension comes from MimeTypeMap's URL parsing,
 * falling back to the text after the last dot, and is then mapped to a MIME type.
 * setIconByMimeType runs substring tests in a fixed order, and the first match wins. Image types
 * load a thumbnail from the path instead of a fixed drawable, and anything unrecognised gets the
 * generic icon.
 */
package com.pelnevel.android.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.pelnevel.android.base.R;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;

import java.util.Arrays;

public class FileIconUtils {

    /**
     * 设置 文件图标
     *
     * @param context  context
     * @param iv       icon
     * @param fileName 文件名称
     */
    public static void setFileIcon(Context context, ImageView iv, String fileName) {
        // An empty name gets the generic icon without any lookup.
        if (TextUtils.isEmpty(fileName)) {
            iv.setImageResource(R.drawable.icon_file_type_other);
            return;
        }
        String myMime = null;
        String mimeType = MimeTypeMap.getFileExtensionFromUrl(fileName);
        if (TextUtils.isEmpty(mimeType)) {
            // Used when MimeTypeMap yields no extension from the name.
            mimeType = getFileExtension(fileName);
        }
        if (TextUtils.isEmpty(mimeType)) {
            // myMime stays null here, so setIconByMimeType below tries getMimeType on the same
            // name before setting its own icon.
            iv.setImageResource(R.drawable.icon_file_type_other);
        } else {
            // Lowercased so that names such as "PHOTO.JPG" still map to a MIME type.
            myMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType.toLowerCase());
        }
        setIconByMimeType(context, iv, fileName, myMime);
    }


    public static void setIconByMimeType(Context context, ImageView iv, String path, String myMime) {
        if (TextUtils.isEmpty(myMime)) {
            // Derived from the path when the caller supplies no MIME type;
            // getMimeTypeFromExtension can return null for an unknown extension, which leads to
            // the generic icon.
            myMime = getMimeType(path);
        }
        if (TextUtils.isEmpty(myMime)) {
            iv.setImageResource(R.drawable.icon_file_type_other);
        } else {
            // These are substring tests, so any MIME type containing "image", such as "image/png",
            // takes this branch before the checks below.
            if (myMime.contains("image")) {
                ImageLoaderProxy.getInstance().loadThumbnailImage(context, path, 0.01f, iv);
            } else if (MimeTypeUtils.isVideoType(myMime)) {
                iv.setImageResource(R.drawable.icon_file_type_video);
            } else if (myMime.contains("audio")) {
                iv.setImageResource(R.drawable.icon_file_type_audio);
            } else if (myMime.contains("text")) {
                iv.setImageResource(R.drawable.icon_file_type_text);
            } else if (myMime.contains("application/msword") || myMime.contains("application/vnd" +
                    ".openxmlformats-officedocument.wordprocessingml.document")) {
                iv.setImageResource(R.drawable.icon_file_type_word);
            } else if (myMime.contains("application/vnd.ms-excel") || myMime.contains("application/vnd" +
                    ".openxmlformats-officedocument.spreadsheetml.sheet")) {
                iv.setImageResource(R.drawable.icon_file_type_excel);
            } else if (myMime.contains("application/vnd.ms-powerpoint") || myMime.contains("application" +
                    "/vnd.openxmlformats-officedocument.presentationml.presentation")) {
                iv.setImageResource(R.drawable.icon_file_type_ppt);
            } else if (myMime.contains("application/pdf")) {
                iv.setImageResource(R.drawable.icon_file_type_pdf);
            } else if (myMime.contains("application/vnd.ms-works")) {
                iv.setImageResource(R.drawable.icon_file_type_wps);
            } else if (myMime.contains("application/zip") || myMime.contains("application/x-zip-compressed") ||
                    myMime.contains("application/x-rar-compressed") || myMime.contains("application/rar")) {
                iv.setImageResource(R.drawable.icon_file_type_yasuo);
            } else if (Arrays.asList(MimeTypeUtils.getDocumentMimeTypes()).contains(myMime)) {
                iv.setImageResource(R.drawable.icon_file_type_wendang);
            } else if ("application/octet-stream".equals(myMime)) {
                iv.setImageResource(R.drawable.icon_file_type_internet);
            } else {
                iv.setImageResource(R.drawable.icon_file_type_other);
            }
        }
    }


    /**
     * Get the extension of a file name, like "png" or "jpg". 获取文件的扩展名
     */
    public static String getFileExtension(String filePath) {
        // Examples: "a/b.tar.gz" gives "gz"; "readme" has no dot and is returned whole; "file."
        // ends with the dot and is also returned whole; null returns null.
        String extension = filePath;
        if ((extension != null) && (extension.length() > 0)) {
            int i = extension.lastIndexOf('.');

            if ((i > -1) && (i < (extension.length() - 1))) {
                extension = extension.substring(i + 1);
                return extension;
            }
        }
        return extension;
    }


    public static String getMimeType(String filePath) {
        // Stays empty when no extension can be found, and is returned as the result in that case.
        String type = "";
        String mimeType = MimeTypeMap.getFileExtensionFromUrl(filePath);
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = getFileExtension(filePath);
        }

        if (!TextUtils.isEmpty(mimeType)) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType.toLowerCase());
        } else {
            return type;
        }
    }
}
