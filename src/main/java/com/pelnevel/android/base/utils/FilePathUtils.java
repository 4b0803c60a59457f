/*
 * Turns a Uri from a picker, camera or this app's FileProvider into a local file path, and wraps a
 * local path back into a FileProvider Uri. getPathFromUri tries the cheap mappings first: a plain
 * path, this app's provider, then a primary-storage document id. After those it tries the
 * MediaStore DATA column, and only then copies the content into the cache dir; queryColumn and
 * copyToCache serve those last two steps.
 */
package com.pelnevel.android.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件路径工具: Uri (picker, camera, FileProvider) to a file path, and a file path to a FileProvider Uri.
 */
public class FilePathUtils {

    /**
     * Both directions use this one authority, so a Uri made by getFileUri is recognized by
     * getPathFromUri; FileProvider.getUriForFile needs a provider registered under the same
     * string.
     */
    private static String authority(Context context) {
        return context.getPackageName() + ".fileProvider";
    }

    /**
     * FileProvider Uri of a local file, for ACTION_VIEW intents.
     */
    public static Uri getFileUri(Context context, String path) {
        return FileProvider.getUriForFile(context, authority(context), new File(path));
    }

    /**
     * Real file path of a Uri; content without a file behind it is copied into the cache dir.
     * Returns null when the Uri cannot be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A null scheme is read as a bare path, so a Uri parsed from "/sdcard/a.jpg" returns that
        // string.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (authority(context).equals(uri.getAuthority())) {
            // paths of res/xml/file_paths.xml: <name>/<path below its root>
            String path = uri.getPath();
            // Searching from index 1 skips the leading slash. For example, "/cache/img/a.png"
            // gives name "cache" and rest "img/a.png", mapped to <cacheDir>/img/a.png; any name
            // other than files or cache maps below external storage.
            int slash = path.indexOf('/', 1);
            if (slash > 0) {
                String name = path.substring(1, slash);
                String rest = path.substring(slash + 1);
                File root = "files".equals(name) ? context.getFilesDir()
                        : "cache".equals(name) ? context.getCacheDir()
                        : Environment.getExternalStorageDirectory();
                return new File(root, rest).getPath();
            }
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
            // A document id such as "primary:Download/a.pdf" becomes <external
            // storage>/Download/a.pdf; ids on other volumes fall through to the query.
            if (split.length == 2 && "primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        }
        String data = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
        // The DATA column must name an existing file, otherwise the content is copied instead.
        if (!TextUtils.isEmpty(data) && new File(data).exists()) {
            return data;
        }
        return copyToCache(context, uri);
    }

    private static String queryColumn(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // no such column
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment() == null ? "file_" + System.currentTimeMillis() : uri.getLastPathSegment();
        }
        // getName keeps only the last part of the display name, so the copy always lands directly
        // in the cache dir; a later copy with the same name replaces it.
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
