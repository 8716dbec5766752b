/*
 * Receives the WeChat payment result. The base callback activity handles the response first, then
 * the result code becomes either a PayEvent posted on the default EventBus or a short toast.
 */
package com.obmerex.ka.test.wxapi;

import android.widget.Toast;

import com.obmerex.ka.event.PayEvent;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

/**
 *  处理支付回调结果  ： 包名+wxapi+WXPayEntryActivity
 */
public class WXPayEntryActivity extends WXCallbackActivity {
    @Override
    public void onResp(BaseResp resp) {
        // The superclass handling runs before the code switch, so it happens whatever the result
        // is.
        super.onResp(resp);
        // Only ERR_OK posts a PayEvent, and every other code shows a toast instead. Only the
        // user-cancel case also closes this activity, and codes not listed fall to the default
        // toast.
        switch (resp.errCode){
            case BaseResp.ErrCode.ERR_OK: // 成功
                EventBus.getDefault().post(new PayEvent(PayEvent.SUCCESS));
                break;
            case BaseResp.ErrCode.ERR_COMM: // 支付操作失败
                Toast.makeText(WXPayEntryActivity.this,"支付操作失败",Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消了支付
                Toast.makeText(WXPayEntryActivity.this,"用户取消了支付",Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED: // 微信支付发送失败
                Toast.makeText(WXPayEntryActivity.this,"微信支付发送失败",Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED: // 授权失败
                Toast.makeText(WXPayEntryActivity.this,"授权失败",Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT: // 微信不支持
                Toast.makeText(WXPayEntryActivity.this,"微信不支持",Toast.LENGTH_SHORT).show();
                break;
            default: // 支付结果未知
                Toast.makeText(WXPayEntryActivity.this,"支付结果未知,请联系客服查询",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
