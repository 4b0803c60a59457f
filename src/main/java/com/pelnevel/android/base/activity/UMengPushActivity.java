/*
 * Activity opened when a push notification from the Umeng SDK is tapped; it shows a fixed layout
 * and logs the message body.
 */
package com.pelnevel.android.base.activity;

import android.content.Intent;
import android.os.Bundle;

import com.pelnevel.android.base.R;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.umeng.message.UmengNotifyClickActivity;

public class UMengPushActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_u_meng_push);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        //此方法为获取友盟传递的消息内容，intent内容请自行解析
        String body = intent.getStringExtra("body");
        // body is null when the intent has no "body" extra; it is logged at error level under a
        // fixed tag.
        LogUtils.logError("友盟传递的消息体",body);
    }
}
