/*
 * Holds push glue for the Umeng SDK: isMainProgress forwards to UMUtils, and a static initializer
 * builds two handlers. The click handler logs each click type and passes URL and activity opens on
 * to the default behavior. The message handler logs each incoming message and sends a local
 * broadcast before building the default notification.
 */
package com.pelnevel.android.base.utils;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelnevel.android.ly_android_library.utils.AppBroadcastUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class UmengPushHelper
{
    /**
     * 判断当前是否为主进程
     */
    public static boolean isMainProgress(Context context)
    {
        return UMUtils.isMainProgress(context);
    }


    /**
     * Runs once, when the class is first used, for example by the first isMainProgress call.
     */
    static
    {
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler()
        {
            @Override
            public void launchApp(Context context, UMessage uMessage)
            {
                // Logs only and does not call super, so the SDK's default launch behavior is not
                // run for this click type.
                LogUtils.logJson("友盟推送_launchApp", uMessage);
            }

            @Override
            public void openUrl(Context context, UMessage uMessage)
            {
                LogUtils.logJson("友盟推送_openUrl", uMessage);
                super.openUrl(context, uMessage);
            }

            @Override
            public void openActivity(Context context, UMessage uMessage)
            {
                LogUtils.logJson("友盟推送_openActivity", uMessage);
                super.openActivity(context, uMessage);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg)
            {
                LogUtils.logJson("友盟推送_dealWithCustomAction", msg);

                // Shows the message's custom field as a long toast in place of any other action.
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }
        };
        UmengMessageHandler messageHandler = new UmengMessageHandler()
        {
            @Override
            public Notification getNotification(Context context, UMessage msg)
            {
                LogUtils.logJson("友盟推送_getNotification", msg);

                // When the action from AppBroadcastUtils is empty no broadcast is sent; the
                // notification is built either way.
                String broadcastAction = AppBroadcastUtils.getBroadcastAction(context);
                if (!TextUtils.isEmpty(broadcastAction))
                {
                    // LocalBroadcastManager delivers only to receivers registered in this process.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(broadcastAction));
                }

                return super.getNotification(context, msg);
            }
        };
    }

    public static void onLaunch(Context context)
    {
    }

    public static void onCancel(Context context)
    {
    }

    public static void handleMessage(Context context, String sdkType)
    {

    }
}
