package com.obmerex.ka.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.AccountPresenter;
import com.obmerex.ka.vp.view.my.IForgetPwdView;

import javax.inject.Inject;

/**
 * desc : 设置新登录密码（手机号和验证码由上一步带入）
 */
public class NewPwdActivity extends BaseEventActivity implements IForgetPwdView {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;

    @Inject
    AccountManager accountManager;
    @Inject
    AccountPresenter accountPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_new_pwd;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("设置新密码");
        initInjector(this).inject(this);
        accountPresenter.setControllerView(this);
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_complete})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_menu_left) {
            finish();
            return;
        }
        String password = etPassword.getText().toString();
        if (password.length() < 6) {
            Toast.makeText(this, "登录密码长度至少6位", Toast.LENGTH_SHORT).show();
        } else if (!password.equals(etConfirmPassword.getText().toString())) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            accountPresenter.resetPwd(getIntent().getStringExtra("phone"), getIntent().getStringExtra("code"),
                    CommonUtil.getMD5Str(CommonUtil.getMD5Str(password)), "1");
        }
    }

    @Override
    public void getVerification(boolean isSuccess, String msg) {
    }

    @Override
    public void isSuccess(boolean isSuccess) {
        Toast.makeText(this, "密码已重置，请使用新密码登录", Toast.LENGTH_SHORT).show();
        accountManager.clearUser();
        finish();
    }

    @Override
    public void getVerificationIsRight(boolean isSuccess) {
    }
}
