package com.obmerex.ka.ui.activity.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.PrepaidPasswordEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.common.VoiceAlertBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.vp.presenter.ThirdLoginRegisterPresenter;
import com.obmerex.ka.vp.view.account.IThirdLoginRegisterView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * desc : 登录入口：验证码登录(LoginRegisterActivity)、密码登录、注册
 */
public class StartLoginActivity extends BaseEventActivity implements IThirdLoginRegisterView {

    @BindView(R.id.iv_slogan)
    ImageView ivSlogan;

    @Inject
    ThirdLoginRegisterPresenter thirdLoginRegisterPresenter;
    @Inject
    AccountManager accountManager;

    /**
     * Tourist model from the server; "1" lets a tourist close login and go on to the main screen.
     */
    private String loginFrom;

    @Override
    public int getLayout() {
        return R.layout.activity_start_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        thirdLoginRegisterPresenter.setControllerView(this);
        thirdLoginRegisterPresenter.getAppSlogan();
        thirdLoginRegisterPresenter.getTouristModel();
    }

    @OnClick({R.id.iv_close, R.id.tv_code_login, R.id.tv_pwd_login, R.id.tv_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.tv_code_login:
                // 登录结果(10000)直接交给打开登录的页面
                startActivity(new Intent(this, LoginRegisterActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                finish();
                break;
            case R.id.tv_pwd_login:
                UIHelper.startLogin(this);
                break;
            case R.id.tv_register:
                UIHelper.startRegister(this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if ("1".equals(loginFrom) && accountManager.isTourist()) {
            UIHelper.startMain(this);
        }
        finish();
    }

    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        if (event.getStatus() == AccountChangeEvent.LOGIN) {
            setResult(LoginRegisterActivity.RESULT_CODE);
            finish();
        }
    }

    @Subscribe
    public void prepaidPwssword(PrepaidPasswordEvent prepaidPasswordEvent) {
        if (prepaidPasswordEvent.getStatus()) {
            finish();
        }
    }

    @Override
    public void loadModel(String model) {
        loginFrom = model;
    }

    @Override
    public void appSlogan(String slogan) {
        if (slogan != null && slogan.length() > 0) {
            DisplayUtil.displayImage(ivSlogan, slogan.indexOf("http") != -1 ? slogan : "http://res2.recharge-shop.example/res/" + slogan);
        }
    }

    @Override
    public void getVerification(BaseResponseResult result, String phone) {
    }

    @Override
    public void selectPhoneBind(List<String> mPhoneList) {
    }

    @Override
    public void loginSuccess(UserBean userBean) {
    }

    @Override
    public void loginFail(BaseResponseResult result) {
    }

    @Override
    public void gotoMain() {
    }

    @Override
    public void loadAliLoginSign(String aliSign) {
    }

    @Override
    public void loadThrowable(String errorCode, String message, String model, String openId, String openIdType) {
    }

    @Override
    public void vCode(Bitmap bitmap) {
    }

    @Override
    public void getVoiceAlert(VoiceAlertBean bean) {
    }

    @Override
    public void useUseInvitationCode(BaseResponseResult bean) {
    }
}
