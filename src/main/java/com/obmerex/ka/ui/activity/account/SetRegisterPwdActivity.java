/*
 * Screen where the user enters a password. Depending on the intent's type, it goes to
 * LoginRegisterPresenter.resetPwd with a code or to setPwd with a sessionId. init reads phone,
 * sessionId, type and code from the intent and adapts the shared register layout for password
 * entry. onClick checks the field and sends a twice-hashed password; the presenter replies through
 * the IRegisterView callbacks. Type "3" asks before leaving, and other types leave at once. Once
 * the password is set, AccountManager decides between the label screen, the main screen or
 * neither, and the activity finishes.
 */
package com.obmerex.ka.ui.activity.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.widget.LoginClearEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.LoginRegisterPresenter;
import com.obmerex.ka.vp.view.account.IRegisterView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能：设置登录密码
 */
public class SetRegisterPwdActivity extends BaseEventActivity implements IRegisterView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.cet_account)
    LoginClearEditText cet;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_deal)
    TextView tv_deal;
    @BindView(R.id.iv_menu_left)
    ImageView iv_menu_left;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.rl_invited)
    RelativeLayout rlInvited;


    @Inject
    LoginRegisterPresenter loginRegisterPresenter;
    @Inject
    AccountManager accountManager;
    /**
     * These are read once in init. type picks the "3" path or the other path; code is sent only on
     * the "3" path and sessionId only on the other.
     */
    private String sessionId;
    private String type;
    private String code;
    private String phone;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(null,1);

        // Injection must come before setControllerView, since loginRegisterPresenter is null until
        // inject fills it.
        initInjector(this).inject(this);
        loginRegisterPresenter.setControllerView(this);

        phone = getIntent().getStringExtra("phone");


        tvLogin.setText("确定");
        ivAccount.setImageResource(R.mipmap.denglu_mima);


        sessionId = getIntent().getStringExtra("sessionId");
        type = getIntent().getStringExtra("type");
        code = getIntent().getStringExtra("code");

        // The register layout is reused, so its left menu icon and invite row are always hidden.
        // The llNext row is hidden only when type is "3".
        iv_menu_left.setVisibility(View.GONE);
        rlInvited.setVisibility(View.GONE);
        if ("3".equals(type)) {
            llNext.setVisibility(View.GONE);

        } else {
            llNext.setVisibility(View.VISIBLE);
        }

        cet.setHint("请设置密码");
        // Combining the text class with the password variation masks the typed characters.
        cet.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);


        cet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows denglu_mima1 while the field holds at least one character and denglu_mima
                // when it is empty.
                if (s.toString().length() > 0) {
                    ivAccount.setImageResource(R.mipmap.denglu_mima1);
                } else {
                    ivAccount.setImageResource(R.mipmap.denglu_mima);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.tv_login, R.id.iv_close, R.id.tv_deal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if ("3".equals(type)) {
                    showPwdDialog();
                } else {
                    // If isShowLabel is false, the label screen opens. Otherwise a tourist goes to
                    // the main screen, and any other user just finishes.
                    if (!accountManager.isShowLabel(phone)) {
                        UIHelper.startLabel(this);
                    } else if (accountManager.isTourist()) {
                        UIHelper.startMain(this);
                    }
                    finish();
                }
                break;
            case R.id.tv_login:
                // Whitespace is removed only for this check. "  " is rejected, but " ab " passes
                // and is sent with its spaces.
                if (cet.getText().toString().replaceAll("\\s", "").length() == 0) {
                    Toast.makeText(this, "请设置登录密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The spinner appears before the request; on this screen only setPwdSuccess(true)
                // hides it again.
                progressWheel.setVisibility(View.VISIBLE);
                /**找回密码设置密码*/
                if ("3".equals(type)) {
                    // getMD5Str is applied to its own result, so resetPwd receives the hash of the
                    // hash rather than the typed text.
                    String password = CommonUtil.getMD5Str(CommonUtil.getMD5Str(cet.getText().toString()));
                    loginRegisterPresenter.resetPwd(phone, code, password, "1");
                } else {
                    loginRegisterPresenter.setPwd(CommonUtil.getMD5Str(CommonUtil.getMD5Str(cet.getText().toString())), "1", sessionId, phone);
                }
                break;

            case R.id.tv_deal:
                UIHelper.startCardUserServiceAgreement(this);
                break;
        }
    }


    private void showPwdDialog() {
        // The negative button finishes the activity and then dismisses the dialog. The positive
        // one only dismisses it, so the user stays on this screen.
        new PromptDialog.Builder(this).setTitle("提示").setMessage("密码还未设置，确定离开吗")
                .setNegative("确定", (dialog, which) -> {
                    finish();
                    dialog.dismiss();
                }).setPositive("取消", (dialog, which) -> {
            dialog.dismiss();
        }).create().show();
    }


    /**
     * IRegisterView callbacks this screen has no use for are left empty.
     */
    @Override
    public void register() {

    }

    @Override
    public void getVerification(boolean isSuccess, String type) {

    }

    @Override
    public void getCheckPhoneIsRegister(boolean register) {

    }

    @Override
    public void setPwdSuccess(boolean success) {
        // A false result is ignored.
        if (success) {
            UserBean user = accountManager.getUser();
            // checkpaypwd moves from "0" to "2" or from "1" to "3"; any other value is kept.
            // saveUserBean then stores the user.
            if ("0".equals(user.getCheckpaypwd())) {
                user.setCheckpaypwd("2");
            } else if ("1".equals(user.getCheckpaypwd())) {
                user.setCheckpaypwd("3");
            }
            accountManager.saveUserBean();
            progressWheel.setVisibility(View.GONE);
            if (!accountManager.isShowLabel(phone)) {
                UIHelper.startLabel(this);
            } else if (accountManager.isTourist()) {
                UIHelper.startMain(this);
            }
            finish();
        }
    }

    @Override
    public void loadUSerInfoSuccess(UserBean userBean) {
        UIHelper.startMain(this);
    }

    @Override
    public void getVerificationIsRight(boolean success) {

    }

    @Override
    public void isSuccess(boolean isSuccess) {
        // The stored user is cleared, then login runs with the phone and the field's text as
        // typed, not hashed.
        accountManager.clearUser();
        loginRegisterPresenter.login(this, "", phone, cet.getText().toString(), null, "1");
    }

    @Subscribe
    public void accountChange(AccountChangeEvent accountChangeEvent) {
        // Only a LOGIN status closes the screen; other statuses are ignored.
        if (accountChangeEvent.getStatus() == AccountChangeEvent.LOGIN) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key-down is handled, and returning true means the default back handling
        // does not run. The branches match the close icon.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ("3".equals(type)) {
                showPwdDialog();
            } else {
                if (!accountManager.isShowLabel(phone)) {
                    UIHelper.startLabel(this);
                } else if (accountManager.isTourist()) {
                    UIHelper.startMain(this);
                }
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
