/*
 * Opens a local file from an activity and picks a viewer by MIME type. openFileInDir first settles
 * the path: when key is non-empty and the Downloader download folder holds a file with that name,
 * that file is used and exitsflag is set; otherwise path is used as given. Images go to an image
 * viewer and playable media to the in-app PLAYER route. Other types go to ACTION_VIEW intents with
 * a URI from FilePathUtils, or to an error message when no downloaded file was found. Any
 * exception in that flow is caught, logged and reported with a generic message.
 */
package com.pelnevel.android.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.pelnevel.android.base.R;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.PopupUtils;

import lib.net.server.Downloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文件打开工具
 */
public class FileOpenUtils {
    /**
     * @param path 文件名
     * @return 判断文件是否存在
     */
    private static boolean fileExists(String path) {
        // A path that makes File throw, such as null, counts as missing instead of propagating.
        boolean status;
        try {
            File file = new File(path);
            status = file.exists();
        } catch (Exception e) {
            return false;
        }

        if (!status) {
            return false;
        }
        return true;
    }

    private static boolean isPackageInstalled(Context context, String packagename) {
        PackageManager manager = context.getPackageManager();
        // Scans every installed package and compares names case-insensitively; flag 0 requests no
        // extra package details.
        List<PackageInfo> list = manager.getInstalledPackages(0);
        for (int i = 0; i < list.size(); i++) {
            PackageInfo info = list.get(i);
            if (info.packageName.equalsIgnoreCase(packagename)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打开文件
     *
     * @param path    文件相对路径
     * @param mimeType 文件类型
     */
    public static void openFile(BaseActivity activity, String path, String mimeType) {
        // A null key skips the downloaded-file lookup, so path is always used.
        openFileInDir(activity, path, mimeType, null);
    }

    /**
     * 打开文件
     *
     * @param path    文件相对路径
     */
    public static void openFileInDir(BaseActivity activity, String path,String mimeType, String key) {
        String filepath;
        try {
            // 目录下存在以key命名的文件时，改用该文件
            boolean exitsflag = !TextUtils.isEmpty(key) && fileExists(Downloader.getInstance().getDownloadFolder() + "/" + key);
            if (!exitsflag) {
                filepath = path;
            } else {
                filepath = Downloader.getInstance().getDownloadFolder() + "/" + key;
            }

            Bundle b = new Bundle();
            Intent intent = new Intent();
            // 授予读取 URI 的权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            //如果是图片 调用缩放详情查看图片
            if (mimeType.contains("image")) {
                showImage(activity, filepath);
            } else if (MimeTypeUtils.isVideoType(mimeType)) {
                if (mimeType.contains("video")) {
                    // These two video types are not sent to the in-app player; they need the
                    // downloaded file and an external viewer.
                    if (mimeType.equals("video/x-ms-wmv") || mimeType.equals("video/mpeg")) {
                        if (exitsflag) {
                            intent.setDataAndType(FilePathUtils.getFileUri(activity, filepath), mimeType);
                            intent.setAction(Intent.ACTION_VIEW);
                            activity.startActivity(intent);
                        } else {
                            activity.showMessage(activity.getString(R.string.learn_Unable_Preview_Error_tips));
                        }

                    } else {
                        // Other video types go to the player with the resolved path, even when no
                        // downloaded file was found.
                        b.putString("filePath", filepath);
                        activity.openActivity(activity, RouteConstants.PLAYER, b);
                    }
                } else {
                    // Media types that pass isVideoType without containing "video" go to external
                    // apps; types listed by getRealMediaTypes are first replaced by
                    // application/vnd.rn-realmedia.
                    if (Arrays.asList(MimeTypeUtils.getRealMediaTypes()).contains(mimeType)) {
                        mimeType = "application/vnd.rn-realmedia";
                    }
                    if (exitsflag) {
                        intent.setDataAndType(FilePathUtils.getFileUri(activity, filepath), mimeType);
                        intent.setAction(Intent.ACTION_VIEW);
                        activity.startActivity(intent);
                    } else {
                        activity.showMessage(activity.getString(R.string.learn_Unable_Preview_Error_tips));
                    }
                }
            } else if (mimeType.contains("audio")) {
                // Playable audio opens in the player with or without a downloaded file; other
                // audio needs the file and goes to an external app.
                if (exitsflag) {
                    if (Arrays.asList(MimeTypeUtils.getPlayableAudioTypes()).contains(mimeType)) {
                        b.putString("filePath", filepath);
                        activity.openActivity(activity, RouteConstants.PLAYER, b);
                    } else {
                        intent.setDataAndType(FilePathUtils.getFileUri(activity, filepath), mimeType);
                        intent.setAction(Intent.ACTION_VIEW);
                        activity.startActivity(intent);
                    }
                } else {
                    if (Arrays.asList(MimeTypeUtils.getPlayableAudioTypes()).contains(mimeType)) {
                        b.putString("filePath", filepath);
                        activity.openActivity(activity, RouteConstants.PLAYER, b);
                    } else {
                        activity.showMessage(activity.getString(R.string.learn_Unable_Preview_Error_tips));
                    }
                }

            } else {
                if (Arrays.asList(MimeTypeUtils.getDocumentMimeTypes()).contains(mimeType)) {
                    if (exitsflag) {
                        intent.setDataAndType(FilePathUtils.getFileUri(activity, filepath), mimeType);
                        intent.setAction(Intent.ACTION_VIEW);
                        activity.startActivity(intent);
                    } else {
                        // With no downloaded file, documents are sent read-only to one fixed
                        // external reader package, addressed by explicit class name, if that
                        // package is installed; otherwise an error message is shown.
                        String packagename = "cn.wps.moffice_eng";
                        if (isPackageInstalled(activity, packagename)) {
                            Intent intent2 = new Intent();
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent2.setAction(Intent.ACTION_VIEW);
                            intent2.setClassName(packagename, "cn.wps.moffice.documentmanager.PreStartActivity2");
                            String OpenMode = "ReadOnly";
                            b.putString("OpenMode", OpenMode);
                            intent2.setData(FilePathUtils.getFileUri(activity, filepath));
                            intent2.putExtras(b);
                            activity.startActivity(intent2);
                        } else {
                            activity.showMessage(activity.getString(R.string.learn_Unable_Preview_Error_tips));
                        }
                    }
                } else {//非默认的文件类型，调用系统预览
                    if (exitsflag) {
                        //这边赋值好文件路径+mimeType
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri uri = FilePathUtils.getFileUri(activity, filepath);

                        String extension = MimeTypeMap.getFileExtensionFromUrl(filepath);
                        if(!TextUtils.isEmpty(extension)){
                            String mimeTypeKey = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());

                            if(!TextUtils.isEmpty(mimeTypeKey)){
                                intent.setDataAndType(uri,mimeTypeKey);
                            }else{
                                intent.setDataAndType(uri,"*/*");
                            }

                        }else{
                            intent.setDataAndType(uri,"*/*");
                        }
                        activity.startActivity(intent);
                    } else {
                        activity.showMessage(activity.getString(R.string.learn_Unable_Preview_Error_tips));
                    }
                }
            }
        } catch (Exception e) {
            // Also catches the case where startActivity finds no app for the intent.
            LogUtils.logDebug("Exception","e=" +e.getMessage());
            activity.showMessage(activity.getString(R.string.learn_intent_file_type_tips));
        }
    }

    /**
     * Wraps the single path in a list and opens the viewer at index 0, anchored to a new ImageView
     * that is not in any layout.
     */
    public static void showImage(Context context, String path) {
        List<String> imgs = new ArrayList<>();
        imgs.add(path);
        PopupUtils.showImageViewer(new ImageView(context), 0, imgs);
    }
}
