package com.obmerex.ka.test.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

//*****************************分享 回调Activity ： 包名+wxapi+WXEntryActivity************************//
public class WXEntryActivity extends WXCallbackActivity {

}
