/*
 * Drives the verification-code step for a phone number passed in the intent. init asks for a code
 * unless one was sent in the last 60 seconds, tracked by a timestamp in the codeCutDown
 * preferences, and starts a countdown on tvCountDown. When the code field reports completion, type
 * "3" checks the code and every other type logs in with it. The presenter answers through the
 * IRegisterView callbacks, which open the set-password or main screen. An AccountChangeEvent with
 * status LOGIN also closes the screen.
 */
package com.obmerex.ka.ui.activity.account;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.widget.ClearEditText;
import com.obmerex.ka.ui.widget.CodeEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.CountDownTimeUtils;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.LoginRegisterPresenter;
import com.obmerex.ka.vp.view.account.IRegisterView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 验证码登录
 */
public class CodeRegisterActivity extends BaseEventActivity implements IRegisterView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.iv_menu_left)
    ImageView iv_menu_left;
    @BindView(R.id.cet_account)
    ClearEditText cet;
    @BindView(R.id.codeEditText)
    CodeEditText codeEditText;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @Inject
    LoginRegisterPresenter loginRegisterPresenter;
    @Inject
    AccountManager accountManager;
    /**
     * phone, type and invitedCode come from the launching intent. code holds the latest text
     * reported by the code field, whether complete or not.
     */
    private String phone;
    private String type;
    private String invitedCode;
    private String code;

    private CountDownTimeUtils mCountDownTimerUtils;
    /**
     * The last send time is kept under the key currenTime, so the 60-second wait survives leaving
     * and reopening this screen. spTime is the value read from it in init.
     */
    private SharedPreferences timeSP;
    private long countDownTime;
    private long currentTime1;
    private long spTime;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(null, 1);
        // The presenter field is null until this call fills it, so injection has to come before
        // setControllerView.
        initInjector(this).inject(this);
        loginRegisterPresenter.setControllerView(this);
        phone = getIntent().getStringExtra("phone");
        cet.setText(phone);
        cet.setFocusable(false);
        cet.setClickable(false);
        type = getIntent().getStringExtra("type");
        invitedCode = getIntent().getStringExtra("invitedCode");
        long currentTime = DateUtil.getCurrentTime();
        timeSP = getSharedPreferences("codeCutDown", MODE_PRIVATE);
        spTime = timeSP.getLong("currenTime", 0);
        long time = currentTime - spTime;
        // The branch is decided on whole seconds since the last send. If that was 45,000 ms ago,
        // 45 is not above 60, so no code is sent and the toast asks to wait 60 - 45 = 15 s. With
        // nothing stored, the default 0 is read and the gap is the full current time value.
        if ((time / 1000) > 60) {
            loginRegisterPresenter.getVerification(phone, "1");
            // 存时间
            timeSP.edit().putLong("currenTime", currentTime).apply();
            //倒计时
            mCountDownTimerUtils = new CountDownTimeUtils(tvCountDown, 60000, 1000);
            mCountDownTimerUtils.start();
            // The countdown text is made unclickable while the countdown runs, so a tap cannot
            // request a second code.
            tvCountDown.setClickable(false);
        } else {
            tvCountDown.setClickable(true);
            Toast.makeText(this, "请您" + (60 - (time / 1000)) + "s后重试", Toast.LENGTH_SHORT).show();
        }

        codeEditText.setFocusable(true);
        codeEditText.initStyle(R.drawable.bg_radius_trans, R.mipmap.code_rect_blue, 4, CommonUtil.dip2px(this, 9),
                R.color.default_transparency, R.color.default_white, 20);
        // Every text the listener receives is stored in code, but a request is made only when
        // isFinish is true.
        codeEditText.setOnTextFinishListener((isFinish, text) -> {
                    code = text;
                    if (isFinish) {
                        progressWheel.setVisibility(View.VISIBLE);
                        // Type "3" only checks the code, and getVerificationIsRight then moves on.
                        // Other types log in straight away, passing invitedCode, phone and code.
                        if ("3".equals(type)) {
                            loginRegisterPresenter.getVerificationIsRight(phone, text);
                        } else {
                            loginRegisterPresenter.login(this, invitedCode, phone, "", code, "2");
                        }
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(codeEditText.getWindowToken(), 0);
                    }
                }
        );

    }

    @Override
    public int getLayout() {
        return R.layout.activity_register_code;
    }

    @Override
    public void onDestroy() {
        // mCountDownTimerUtils stays null when init took the wait branch and no resend followed,
        // hence the check.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_close, R.id.iv_menu_left, R.id.tv_count_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                this.finish();
                break;
            case R.id.iv_menu_left:
                this.finish();
                break;
            case R.id.tv_count_down:
                long currentTime = DateUtil.getCurrentTime();
                long time = currentTime - spTime;
                // This is the same 60-second rule as in init, measured against spTime as it was
                // read there.
                if ((time / 1000) > 60) {
                    //倒计时
                    mCountDownTimerUtils = new CountDownTimeUtils(tvCountDown, 60000, 1000);
                    mCountDownTimerUtils.start();
                    tvCountDown.setClickable(false);
                    loginRegisterPresenter.getVerification(phone, "1");
                    timeSP.edit().putLong("currenTime", DateUtil.getCurrentTime()).apply();
                } else {
                    tvCountDown.setClickable(true);
                    Toast.makeText(this, "请您" + (60 - (time / 1000)) + "s后重试", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }


    @Subscribe
    public void accountChange(AccountChangeEvent accountChangeEvent) {
        if (accountChangeEvent.getStatus() == AccountChangeEvent.LOGIN) {
            finish();
        }
    }

    @Override
    public void getCheckPhoneIsRegister(boolean isSuccess) {

    }

    @Override
    public void getVerification(boolean isSuccess, String return_msg) {

    }

    @Override
    public void getVerificationIsRight(boolean isSuccess) {
        // Only a correct code moves on. It passes phone, code and type with an empty session id,
        // then closes this screen.
        if (isSuccess) {
            UIHelper.startSetPwd(this, phone, code, type, "");
            finish();
        }
    }

    @Override
    public void isSuccess(boolean isSuccess) {

    }

    @Override
    public void setPwdSuccess(boolean isSuccess) {

    }

    @Override
    public void register() {
        // Hides the progress wheel and empties the code field so the code can be typed again.
        progressWheel.setVisibility(View.GONE);
        codeEditText.clearText();
    }

    @Override
    public void loadUSerInfoSuccess(UserBean userBean) {
        progressWheel.setVisibility(View.GONE);
        // Type "2" opens the main screen only for a tourist account. Other types record the user
        // id and go to set-password with the returned session id.
        if ("2".equals(type)) {
            if (accountManager.isTourist()) {
                UIHelper.startMain(this);
            }
        } else {
            // 提交统计信息
            StatisticsUtil.appAccountStatistic("", userBean.getUserId());
            UIHelper.startSetPwd(this, phone, code, type, userBean.getSessionId());
        }
    }
}
