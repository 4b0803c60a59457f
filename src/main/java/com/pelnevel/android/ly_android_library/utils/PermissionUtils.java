/*
 * Holds preset groups of Android permissions and requests them at runtime through RxPermissions,
 * sending results to an RxJava Observer that the caller supplies. requestPermissions emits a
 * Boolean for the requested set, and requestPermissionsDetailed emits a combined Permission.
 * mergePermissions joins several groups into one array without duplicates so they can be requested
 * together.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rx权限请求工具类
 */
public class PermissionUtils {

    //存储权限
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,     //写入存储权限
            Manifest.permission.READ_EXTERNAL_STORAGE      //读取存储权限
    };

    //相机权限
    public static final String[] cameraPermissions = {
            Manifest.permission.CAMERA
    };

    //位置权限
    public static final String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    //普通权限请求
    public static void requestPermissions(FragmentActivity activity, String[] permissions, io.reactivex.rxjava3.core.Observer<Boolean> observer) {
        // A null array returns without subscribing, so the observer gets no callbacks at all.
        if (permissions == null) return;
        new com.tbruyelle.rxpermissions3.RxPermissions(activity)
                .request(permissions)
                .subscribe(observer);
    }

    //详细权限请求
    public static void requestPermissionsDetailed(FragmentActivity activity, String[] permissions, io.reactivex.rxjava3.core.Observer<com.tbruyelle.rxpermissions3.Permission> observer) {
        if (permissions == null) return;
        new com.tbruyelle.rxpermissions3.RxPermissions(activity)
                .requestEachCombined(permissions)
                .subscribe(observer);
    }

    //合并权限
    public static String[] mergePermissions(String[]... permissionArrays) {
        // Keeps each permission at its first position. For example, merging storagePermissions,
        // cameraPermissions and storagePermissions again gives three entries: WRITE, READ, CAMERA.
        List<String> permissionList = new ArrayList<>();
        for (String[] permissions : permissionArrays) {
            for (String permission : permissions) {
                if (!permissionList.contains(permission)) {
                    permissionList.add(permission);
                }
            }
        }
        // Copies the list into an array of exactly the right size, and calling with no arguments
        // gives an empty array.
        String[] resultPermissions = new String[permissionList.size()];
        for (int i = 0; i < resultPermissions.length; i++) {
            resultPermissions[i] = permissionList.get(i);
        }
        return resultPermissions;
    }

}
