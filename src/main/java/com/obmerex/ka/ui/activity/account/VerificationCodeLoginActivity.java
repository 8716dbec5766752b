package com.obmerex.ka.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.enums.LoginModelEnum;
import com.obmerex.ka.enums.VCodeTypeEnum;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.AccountPresenter;
import com.obmerex.ka.vp.view.account.IPhoneQuickLoginView;
import com.obmerex.ka.vp.view.my.ICodeLoginView;
import com.obmerex.ka.vp.view.my.IForgetPwdView;

import javax.inject.Inject;

/**
 * desc : 验证码登录(type 0)；忘记密码时校验验证码(type 1)后进入NewPwdActivity
 */
public class VerificationCodeLoginActivity extends BaseEventActivity implements ICodeLoginView, IForgetPwdView, IPhoneQuickLoginView {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    @Inject
    AccountPresenter accountPresenter;

    private int type;

    @Override
    public int getLayout() {
        return R.layout.activity_verification_code_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        type = getIntent().getIntExtra("type", 0);
        initToolBar(type == 1 ? "找回密码" : "验证码登录");
        etPhone.setText(getIntent().getStringExtra("phone"));
        initInjector(this).inject(this);
        accountPresenter.setControllerView(this);
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_get_code, R.id.tv_complete})
    public void onClick(View view) {
        String phone = etPhone.getText().toString().replaceAll("\\s", "");
        String code = etVerification.getText().toString().replaceAll("\\s", "");
        if (view.getId() == R.id.iv_menu_left) {
            finish();
        } else if (!CommonUtil.checkPhoneNumber(phone)) {
            Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.tv_get_code) {
            tvGetCode.setClickable(false);
            accountPresenter.getVerification(phone, type == 1 ? VCodeTypeEnum.RESET.getValue() : VCodeTypeEnum.LOGIN.getValue(), type == 1 ? "1" : "");
        } else if (code.length() == 0) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else if (type == 1) {
            accountPresenter.getVerificationIsRight(phone, code);
        } else {
            accountPresenter.login(this, phone, "", code, LoginModelEnum.VCODE.getValue() + "");
        }
    }

    @Override
    public void getVerification(boolean isSuccess, String msg) {
        if (isSuccess) {
            tvGetCode.setText("验证码已发送");
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        tvGetCode.setClickable(true);
    }

    @Override
    public void getVerificationIsRight(boolean isSuccess) {
        if (isSuccess) {
            UIHelper.startNewPWd(this, etPhone.getText().toString().replaceAll("\\s", ""), etVerification.getText().toString().replaceAll("\\s", ""));
            finish();
        }
    }

    @Override
    public void isSuccess(boolean isSuccess) {
    }

    @Override
    public void loadUserInfoSuccess(UserBean userBean) {
        finish();
    }

    @Override
    public void registerfail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isCheck(boolean check) {
    }

    @Override
    public void loadFail() {
    }
}
