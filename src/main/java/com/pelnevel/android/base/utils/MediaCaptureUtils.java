/*
 * Starts the system camera to take a photo or a video and returns the Uri the camera is told to
 * write to, so the caller can read the file when the result comes back with request code 18 for
 * images or 19 for videos. On Android 10 and later the target is a new empty MediaStore row.
 * Earlier it is a timestamped file in the app's own pictures or movies folder, exposed through a
 * FileProvider from API 24 on. When no Uri can be made the camera is not started and null is
 * returned. The context must be a BaseActivity because the launch casts it.
 */
package com.pelnevel.android.base.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;

import com.pelnevel.android.ly_android_library.activity.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaCaptureUtils
{
    /**
     * Returns null rather than throwing when the app's pictures folder is unavailable or its
     * volume is not mounted; the name is local time as yyyyMMdd_HHmmss plus .jpeg, so two captures
     * in the same second get the same name.
     */
    private static File createImageFile(Context context) throws IOException
    {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = timeStamp + ".jpeg";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null)
        {
            return null;
        }
        if (!storageDir.exists())
        {
            storageDir.mkdir();
        }
        File imageFile = new File(storageDir, imageFileName);
        // Checks the volume holding this file, so a removed or read-only volume gives a state
        // other than MEDIA_MOUNTED and the method returns null.
        String state = EnvironmentCompat.getStorageState(imageFile);
        if (!Environment.MEDIA_MOUNTED.equals(state))
        {
            return null;
        }
        return imageFile;
    }

    /**
     * Inserts an empty row and returns its content Uri for the camera to write into; a null from
     * insert leads captureImage to skip the launch.
     */
    private static Uri createImageUri(Context context)
    {
        //外部存储是否处于挂载状态
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED))
        {
            ContentValues contentValues = new ContentValues();
            Uri uri = context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            return uri;
        }
        else
        {//否则使用 内部存储 存储照片
            return context.getContentResolver().insert(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * Mirrors createImageFile, using the app's movies folder and an .mp4 name.
     */
    private static File createVideoFile(Context context) throws IOException
    {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = timeStamp + ".mp4";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (storageDir == null)
        {
            return null;
        }
        if (!storageDir.exists())
        {
            storageDir.mkdir();
        }
        File imageFile = new File(storageDir, imageFileName);
        String state = EnvironmentCompat.getStorageState(imageFile);
        if (!Environment.MEDIA_MOUNTED.equals(state))
        {
            return null;
        }
        return imageFile;
    }

    /**
     * Mirrors createImageUri against the video tables.
     */
    private static Uri createVideoUri(Context context)
    {
        //外部存储是否处于挂载状态
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED))
        {
            ContentValues contentValues = new ContentValues();
            Uri uri = context.getContentResolver().insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            return uri;
        }
        else
        {//否则使用 内部存储 存储视频
            return context.getContentResolver().insert(
                    MediaStore.Video.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * 根据文件路径生成 URI，必要时创建父目录
     *
     * @return File URI
     */
    private static Uri getFileUri(Context context, String fileName)
    {
        Uri imageUri = null;
        File file = new File(fileName);
        if (file.getParentFile() != null && !file.getParentFile().exists())
        {
            file.getParentFile().mkdirs();
        }
        if (Build.VERSION.SDK_INT >= 24)
        {
            imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        }
        else
        {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    public static Uri captureImage(Context context)
    {
        Uri imageUri = null;
        Intent captureImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Q is API 29.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
        {//android 10
            // 原始的uri
            imageUri = createImageUri(context);
        }
        else
        {//android 9或以下
            // 原始的uri
            File file = null;
            try
            {
                file = createImageFile(context);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            imageUri = null;
            if (file != null)
            {
                // getFileUri repeats this version check, so both branches give the same kind of
                // Uri for a given API level.
                if (Build.VERSION.SDK_INT >= 24)
                {
                    imageUri = getFileUri(context, file.getPath());
                }
                else
                {
                    imageUri = Uri.fromFile(file);
                }

            }
        }

        if (imageUri != null)
        {
            captureImage.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//指定了，data = null
            // Lets the camera app write to a content Uri that this app owns, as FileProvider and
            // MediaStore Uris need.
            captureImage.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // 跳转相机，处理回调
            ( (BaseActivity) context ).startActivityForResult(captureImage, 18);
        }
        return imageUri;

    }

    /**
     * Same flow as captureImage, using video Uris and request code 19.
     */
    public static Uri captureVideo(Context context)
    {
        Uri videoUri = null;
        Intent captureVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
        {//android 10
            // 原始的uri
            videoUri = createVideoUri(context);
        }
        else
        {//android 9或以下
            // 原始的uri
            File file = null;
            try
            {
                file = createVideoFile(context);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            videoUri = null;
            if (file != null)
            {
                if (Build.VERSION.SDK_INT >= 24)
                {
                    videoUri = getFileUri(context, file.getPath());
                }
                else
                {
                    videoUri = Uri.fromFile(file);
                }

            }
        }

        if (videoUri != null)
        {
            captureVideo.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);//指定了，data = null
            captureVideo.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // 跳转相机，处理回调
            ( (BaseActivity) context ).startActivityForResult(captureVideo, 19);
        }
        return videoUri;
    }
}
