/*
 * Screen where the user enters a phone number and, optionally, an invitation code before moving on
 * to a confirm-registration screen. The "type" extra read in init decides both the layout and the
 * path taken when tv_login is tapped. For "2" and "3", the number is only validated and the
 * confirm screen opens at once. Any other type shows the progress wheel and sends the number to
 * the presenter. The presenter's getCheckPhoneIsRegister callback then opens the confirm screen
 * with the invitation code. Text watchers swap icons between filled and empty states, and an
 * account-change event with LOGIN status closes the screen.
 */
package com.obmerex.ka.ui.activity.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.widget.LoginClearEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.LoginRegisterPresenter;
import com.obmerex.ka.vp.view.account.IRegisterView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseEventActivity implements IRegisterView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.iv_menu_left)
    ImageView iv_menu_left;
    @BindView(R.id.cet_account)
    LoginClearEditText cet;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_deal)
    TextView tv_deal;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.rl_invited)
    RelativeLayout rlInvited;
    @BindView(R.id.iv_invited)
    ImageView ivInvited;
    @BindView(R.id.et_code)
    EditText etCode;
    @Inject
    LoginRegisterPresenter loginRegisterPresenter;

    private String type;//activity类型

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(null, 1);
        // Injection must run before the next line, because loginRegisterPresenter stays null until
        // the injector fills it.
        initInjector(this).inject(this);
        loginRegisterPresenter.setControllerView(this);
        // type may be null when the extra is absent; the "2".equals(type) form handles that and
        // falls through to the default branch.
        type = getIntent().getStringExtra("type");
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            cet.setText(phone);
        }
        // rlInvited is hidden only in this branch, and the default branch leaves it at its layout
        // visibility.
        if ("2".equals(type) || "3".equals(type)) {
            llNext.setVisibility(View.GONE);
            rlInvited.setVisibility(View.GONE);
            iv_menu_left.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.INVISIBLE);
        } else {
            llNext.setVisibility(View.VISIBLE);
            iv_menu_left.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
        }

        // Sets the filled icon for a prefilled number, because the watcher added below only reacts
        // to later edits.
        if (cet.getText().toString().length() > 0) {
            ivAccount.setImageResource(R.mipmap.zhanghao);
        }
        cet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, deleting the last character leaves length 0 and switches the icon
                // back to zhanghao1.
                if (s.toString().length() > 0) {
                    ivAccount.setImageResource(R.mipmap.zhanghao);
                } else {
                    ivAccount.setImageResource(R.mipmap.zhanghao1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same filled or empty icon switching as the phone field, applied to the
                // invitation code icon.
                if (s.toString().length() > 0) {
                    ivInvited.setImageResource(R.mipmap.ico_registed_invited);
                } else {
                    ivInvited.setImageResource(R.mipmap.ico_registed_invited2);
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

    @OnClick({R.id.iv_close, R.id.tv_login, R.id.tv_deal, R.id.iv_menu_left})
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow closes with the default transition, while iv_close plays the
            // login_out_anim exit.
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.iv_close:
                finish();
                overridePendingTransition(R.anim.login_out_anim, R.anim.login_stay);
                break;
            case R.id.tv_deal: {
                // Opens the agreement page through UIHelper using a relative path with no title
                // argument.
                UIHelper.startWeb(this, "/comm/goNoviceExplain.do?keyWords=register_agreement", null);
            }
            break;
            case R.id.tv_login:
                // All whitespace is stripped before each check, so an input of only spaces counts
                // as empty and shows the first toast.
                if (cet.getText().toString().replaceAll("\\s", "").length() == 0) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!CommonUtil.checkPhoneNumber(cet.getText().toString().replaceAll("\\s", ""))) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    // Types "3" and "2" skip the presenter call and pass an empty invitation code.
                    if ("3".equals(type)) {
                        UIHelper.startConfirmRegister(this, "", cet.getText().toString().replaceAll("\\s", ""), "3");
                    } else if ("2".equals(type)) {
                        UIHelper.startConfirmRegister(this, "", cet.getText().toString().replaceAll("\\s", ""), "2");
                    } else {
                        // The wheel stays visible until register() or a successful
                        // getCheckPhoneIsRegister hides it.
                        progressWheel.setVisibility(View.VISIBLE);
                        loginRegisterPresenter.getCheckPhoneIsRegister(cet.getText().toString().replaceAll("\\s", ""));
                    }
                }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like iv_close, with the same exit animation, and returns true so the
        // default handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            overridePendingTransition(R.anim.login_out_anim, R.anim.login_stay);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Part of IRegisterView; this screen takes no action on it.
     */
    @Override
    public void getVerification(boolean isSuccess, String isRight) {
    }

    @Override
    public void setPwdSuccess(boolean isSuccess) {
    }

    @Override
    public void register() {
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void loadUSerInfoSuccess(UserBean userBean) {
    }

    @Override
    public void getCheckPhoneIsRegister(boolean success) {
        // Only a true result acts; the wheel is hidden before the next screen starts.
        if (success) {
            progressWheel.setVisibility(View.GONE);
            if ("2".equals(type)) {
                UIHelper.startConfirmRegister(this, "", cet.getText().toString().replaceAll("\\s", ""), "2");
            } else if ("3".equals(type)) {
                UIHelper.startConfirmRegister(this, "", cet.getText().toString().replaceAll("\\s", ""), "3");
            }else {
                // Only the default type forwards the typed invitation code, with spaces stripped,
                // along with "1".
                UIHelper.startConfirmRegister(this, etCode.getText().toString().replaceAll("\\s", ""), cet.getText().toString().replaceAll("\\s", ""), "1");
            }
        }
    }

    @Override
    public void getVerificationIsRight(boolean isSuccess) {
    }

    @Override
    public void isSuccess(boolean isSuccess) {
    }

    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        // Closes this screen when the posted event has LOGIN status and ignores any other status.
        if (event.getStatus() == AccountChangeEvent.LOGIN) {
            finish();
        }
    }

}
