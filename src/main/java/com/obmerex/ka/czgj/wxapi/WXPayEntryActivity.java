/*
 * Receives the payment result from the WeChat SDK callback. A success is turned into a PayEvent
 * posted on the default EventBus, and every other outcome is reported only with a short toast.
 */
package com.obmerex.ka.czgj.wxapi;

import android.widget.Toast;

import com.obmerex.ka.event.PayEvent;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends WXCallbackActivity {

    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
        switch (resp.errCode) {
            // Only ERR_OK reaches the EventBus; failures, cancellation and unknown codes post
            // nothing, so a subscriber waiting on PayEvent gets no failure signal from this class.
            case BaseResp.ErrCode.ERR_OK:
                EventBus.getDefault().post(new PayEvent(PayEvent.SUCCESS));
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this,"授权失败",Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                Toast.makeText(this, "支付操作失败", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                Toast.makeText(this, "微信支付发送失败", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                Toast.makeText(this, "微信不支持", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "用户取消了支付", Toast.LENGTH_SHORT).show();
                break;
            // Any code not listed above lands here and tells the user the result is unknown and to
            // contact support.
            default:
                Toast.makeText(this, "支付结果未知,请联系客服查询", Toast.LENGTH_SHORT).show();
                break;

        }
    }
}
