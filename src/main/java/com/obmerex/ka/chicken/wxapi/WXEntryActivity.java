/*
 * Receives WeChat callback intents. onCreate builds and registers an IWXAPI and hands it the
 * launching intent, and the SDK answers by calling onReq or onResp on this activity. onResp turns
 * the result code into a toast, a stored login code or a broadcast, and every branch of its switch
 * ends by finishing the activity.
 */
package com.obmerex.ka.chicken.wxapi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        // Passing this as the handler is what routes the parsed request or response back into
        // onReq or onResp below.
        api.handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result;
        /**
         * ERR_OK = 0(用户同意)
         * ERR_AUTH_DENIED = -4（用户拒绝授权）
         * ERR_USER_CANCEL = -2（用户取消）
         */
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                result = "发送被拒绝";//分享拒绝
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://分享取消

                finish();
                break;
            case BaseResp.ErrCode.ERR_OK://同意
                // fastjson serializes the response through its getters, so the type key carries
                // getType(); reading it before any cast lets an auth result and a share result
                // take different branches.
                JSONObject jsonObject=JSONObject.parseObject(JSON.toJSONString(baseResp));

                 int type = jsonObject.getInteger("type");
                if (type == 1) {//授权登录
                    String Code = ((SendAuth.Resp) baseResp).code;
                    SharedPreferences WxSp = getApplicationContext().getSharedPreferences("code", MODE_PRIVATE);
                    SharedPreferences.Editor WxSpEditor = WxSp.edit();
                    WxSpEditor.putString("code", Code);
                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so a receiver of the broadcast sent next can already read the code from the
                    // code file.
                    WxSpEditor.apply();
                    // The broadcast carries no extras; listeners for getThirdCode get the code
                    // only from the preferences written just above.
                    Intent intent = new Intent();
                    intent.setAction("getThirdCode");
                    sendBroadcast(intent);

                } else if (type == 2) {//分享成功
                    Intent intent = new Intent();
                    intent.setAction("userShare");
                    sendBroadcast(intent);
                }
                finish();
                break;
            default:
                result = "发送返回";
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                finish();
                break;

        }

    }
}
