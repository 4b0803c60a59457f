/*
 * Offers a screen-casting app by package name. If it is installed, a confirm dialog launches it;
 * otherwise, a confirm dialog opens a fixed download page with an ACTION_VIEW intent.
 */
package com.pelnevel.android.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.pelnevel.android.base.R;

import java.util.List;

public class ScreenShareHelper {
    private static String sharePackageName = "com.ecloud.eshare";
    private static String shareUrl = "http://d.eshare.tech/#once";

    /**
     * 已安装则提示打开投屏应用，否则提示前往下载页
     */
    public static void showScreenShareDialog(Context context){
        if (isScreenShareInstalled(context)){
            // Both dialogs have an empty title and act only when confirmed.
            PopupUtils.showConfirm(context, "", context.getString(R.string.learn_For_screen_tips1), () -> launchScreenShareApp(context));
        } else {
            PopupUtils.showConfirm(context, "", context.getString(R.string.learn_For_screen_tips2), () -> {
                Uri uri = Uri.parse(shareUrl);
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            });
        }
    }

    public static void launchScreenShareApp(Context context){
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(sharePackageName);
        context.startActivity(intent);
    }


    public static boolean isScreenShareInstalled(Context context){
        // Walks the full installed-package list and compares each name with the fixed package
        // name, ignoring case.
        List<PackageInfo> packageInfo = context.getPackageManager().getInstalledPackages(0);
        for(int i = 0; i < packageInfo.size(); i++){
            if(packageInfo.get(i).packageName.equalsIgnoreCase(sharePackageName)){
                return true;
            }
        }
        return false;
    }
}
