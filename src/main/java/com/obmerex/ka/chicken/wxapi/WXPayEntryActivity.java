/*
 * Handles WeChat payment results delivered to onResp. After the parent callback runs, a success is
 * published as a PayEvent on the default EventBus and every other result code becomes a short
 * toast. Subscribers learn of success only through that event, since nothing here returns or
 * broadcasts a result.
 */
package com.obmerex.ka.chicken.wxapi;

import android.widget.Toast;

import com.obmerex.ka.event.PayEvent;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends WXCallbackActivity {


    @Override
    public void onResp(BaseResp resp) {
        // The parent callback runs first, before any event is posted or toast shown.
        super.onResp(resp);
        switch (resp.errCode){
            case BaseResp.ErrCode.ERR_OK:
                EventBus.getDefault().post(new PayEvent(PayEvent.SUCCESS));
                break;
            case BaseResp.ErrCode.ERR_COMM:
                Toast.makeText(WXPayEntryActivity.this, "支付操作失败", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(WXPayEntryActivity.this, "用户取消了支付", Toast.LENGTH_SHORT).show();
                // Only this branch calls finish(); the other branches leave the activity in place
                // after their toast.
                finish();
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                Toast.makeText(WXPayEntryActivity.this, "微信支付发送失败", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(WXPayEntryActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                Toast.makeText(WXPayEntryActivity.this, "微信不支持", Toast.LENGTH_SHORT).show();
                break;
                default:
                    Toast.makeText(WXPayEntryActivity.this, "支付结果未知,请联系客服查询", Toast.LENGTH_SHORT).show();

        }
    }
}
