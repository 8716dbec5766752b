package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.PersonalInformationPresenter;
import com.obmerex.ka.vp.view.my.ISetUpNickNameView;

import javax.inject.Inject;

/**
 * desc : 账号安全：登录密码、支付密码、绑定手机、实名认证
 */
public class AccountSecurityActivity extends BaseEventActivity implements ISetUpNickNameView {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_pay_pwd)
    TextView tvPayPwd;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;

    @Inject
    AccountManager accountManager;
    @Inject
    PersonalInformationPresenter personalInformationPresenter;

    private UserBean userBean;

    @Override
    public int getLayout() {
        return R.layout.activity_account_security;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("账号安全");
        initInjector(this).inject(this);
        personalInformationPresenter.setControllerView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUser();
        personalInformationPresenter.getUserInfo(userBean.getSessionId(), null);
    }

    private void showUser() {
        userBean = accountManager.getUser();
        tvPhone.setText(userBean.getMobilephone());
        tvPayPwd.setText(hasPayPwd() ? "修改" : "未设置");
        tvRealName.setText("0".equals(userBean.getIdcardstatus()) ? "未认证" : "已提交");
    }

    private boolean hasPayPwd() {
        return "1".equals(userBean.getCheckpaypwd()) || "3".equals(userBean.getCheckpaypwd());
    }

    @OnClick({R.id.iv_menu_left, R.id.rl_login_pwd, R.id.rl_pay_pwd, R.id.rl_phone, R.id.rl_real_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.rl_login_pwd:
                // checkpaypwd: 0 无登录/支付密码, 1 仅支付密码, 2 仅登录密码, 3 两者都有
                if ("0".equals(userBean.getCheckpaypwd()) || "1".equals(userBean.getCheckpaypwd())) {
                    UIHelper.setLoginPwd(this, 0, 0);
                } else {
                    UIHelper.startUpdateLoginPwdByOld(this);
                }
                break;
            case R.id.rl_pay_pwd:
                UIHelper.startUpdatePayPwdByOld(this, hasPayPwd() ? 1 : 2);
                break;
            case R.id.rl_phone:
                UIHelper.startChangePhone(this, userBean.getMobilephone());
                break;
            case R.id.rl_real_name:
                if ("0".equals(userBean.getIdcardstatus())) {
                    UIHelper.startRealNameAuthentication(this, 0);
                } else {
                    UIHelper.startRealNameAuthentication(this);
                }
                break;
        }
    }

    @Override
    public void isSuccess(boolean isSuccess, String msg) {
        showUser();
    }
}
