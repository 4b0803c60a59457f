/*
 * Reads a file's length and converts it to B, KB, MB or GB with 1024-based units.
 */
package com.pelnevel.android.ly_android_library.utils;

import java.io.File;

/**
 * 文件大小工具类
 */
public class FileSizeUtils {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    //文件大小，sizeType：1 B、2 KB、3 MB、4 GB；文件不存在为 0
    public static double getFileSize(String filePath, int sizeType) {
        // File.length gives 0 for a missing file, and a null path is treated the same way.
        long size = filePath == null ? 0 : new File(filePath).length();
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024d;
            case SIZETYPE_MB:
                return size / 1048576d;
            case SIZETYPE_GB:
                return size / 1073741824d;
            default:
                // SIZETYPE_B and any unknown type return bytes; e.g. 3145728 bytes with
                // SIZETYPE_MB give 3.0.
                return size;
        }
    }
}
