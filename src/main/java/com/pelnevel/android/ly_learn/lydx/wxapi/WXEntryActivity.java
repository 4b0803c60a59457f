/*
 * Receives results handed back by the WeChat SDK: onCreate and onNewIntent pass the current intent
 * to an IWXAPI built from the wechat_appid string, and the SDK then calls onReq or onResp on this
 * activity. onResp posts the code of a response with errCode 0 and type 1 through EventBusUtils
 * under event code 121213, and finishes the activity on every response.
 */
package com.pelnevel.android.ly_learn.lydx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_learn.lydx.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信入口Activity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 微信SDK的入口
        wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_appid), false);
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before that intent is handed to
        // the SDK.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 授权成功时，把微信返回的code通过事件发送出去
        if (baseResp.errCode == 0 && baseResp.getType() == 1) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            String code = resp.code;
            EventBusUtils.postEvent(121213, code);
        }
        finish();
    }
}
