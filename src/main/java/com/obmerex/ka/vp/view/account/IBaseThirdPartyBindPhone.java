package com.obmerex.ka.vp.view.account;

import com.obmerex.ka.vp.view.base.IBaseAccountView;

/**
 * 三方登录手机号绑定
 */
public interface IBaseThirdPartyBindPhone extends IBaseAccountView {
}
