package com.obmerex.ka.ui.activity.account;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.enums.LoginModelEnum;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.LoginRegisterPresenter;
import com.obmerex.ka.vp.view.account.ILoginView;

import javax.inject.Inject;

/**
 * desc : 密码登录
 */
public class LoginActivity extends BaseEventActivity implements ILoginView {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cet_acc)
    EditText cetAcc;
    @BindView(R.id.cet_pwd)
    EditText cetPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Inject
    LoginRegisterPresenter loginRegisterPresenter;
    @Inject
    AccountManager accountManager;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("密码登录");
        initInjector(this).inject(this);
        loginRegisterPresenter.setControllerView(this);
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_login, R.id.tv_code_login, R.id.tv_forget_pwd, R.id.tv_register})
    public void onClick(View view) {
        String account = cetAcc.getText().toString().replaceAll("\\s", "");
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_login:
                String pwd = cetPwd.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    Toast.makeText(this, "账号不能为空", Toast.LENGTH_SHORT).show();
                } else if (pwd.length() < 6) {
                    Toast.makeText(this, "登录密码长度至少6位", Toast.LENGTH_SHORT).show();
                } else {
                    tvLogin.setClickable(false);
                    loginRegisterPresenter.login(this, "", account, pwd, null, LoginModelEnum.PWD.getValue() + "");
                }
                break;
            case R.id.tv_code_login:
                UIHelper.startPhoneQuickLogin(this, account, 0);
                break;
            case R.id.tv_forget_pwd:
                UIHelper.startPhoneQuickLogin(this, account, 1);
                break;
            case R.id.tv_register:
                UIHelper.startRegister(this);
                break;
        }
    }

    @Override
    public void login() {
        tvLogin.setClickable(true);
    }

    @Override
    public void vCode(Bitmap bitmap) {
    }

    @Override
    public void loadThroble() {
        tvLogin.setClickable(true);
        finish();
    }

    @Override
    public void loadUSerInfoSuccess(UserBean bean) {
        if (bean.isFirstLogin() && !accountManager.isShowLabel(bean.getUserId())) {
            UIHelper.startLabel(this);
        }
        finish();
    }
}
