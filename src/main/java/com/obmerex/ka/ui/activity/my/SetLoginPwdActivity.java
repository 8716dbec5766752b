/*
 * Lets the user set a new login password by typing it twice. Tapping next checks that neither
 * field is empty and that both match, then hands the presenter the MD5 of the MD5 of the new text,
 * the literal "1" and the stored session id. The presenter answers through isSuccess, which first
 * updates and saves the cached user's checkpaypwd flag. It then either returns result 6 and
 * closes, when the type extra is 3, or shows a dialog. With the exit extra set, confirming that
 * dialog opens the login screen, clears the user and posts a PrepaidPasswordEvent, which
 * prepaidPwssword answers by finishing.
 */
package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.PrepaidPasswordEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.edit.ClickUtil1;
import com.obmerex.ka.vp.presenter.UpdatePasswordPresenter;
import com.obmerex.ka.vp.view.account.IUpdatePasswordView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SetLoginPwdActivity extends BaseEventActivity implements IUpdatePasswordView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.ll_new_password)
    LinearLayout llNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.ll_confirm_password)
    LinearLayout llConfirmPassword;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @Inject
    UpdatePasswordPresenter updatePasswordPresenter;
    @Inject
    AccountManager accountManager;

    /**
     * Read once in init; a user must already be stored, because getSessionId is called directly on
     * the result of getUser().
     */
    private String sessionId;
    /**
     * Defaults to 0 when the extra is absent; only the value 3 changes what isSuccess does.
     */
    private int setPwd;
    private boolean exit;

    @Override
    public int getLayout() {
        return R.layout.activity_set_login_pwd;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before the next line, which would otherwise call setControllerView
        // on a null presenter.
        initInjector(this).inject(this);
        updatePasswordPresenter.setControllerView(this);
        adaptStatusBar(appBar);
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        tvTitle.setText("设置登录密码");
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));

        sessionId = accountManager.getUser().getSessionId();
        setPwd = getIntent().getIntExtra("com.obmerex.ka.ui.activity.my.IntegralTaskActivity.type", 0);
        exit = getIntent().getBooleanExtra("exit", false);
    }

    @Override
    public void isSuccess(boolean isSuccess) {
        UserBean user = accountManager.getUser();
        if (user != null) {
            // The flag only moves from "0" to "2" or from "1" to "3"; any other value, null
            // included, is saved unchanged.
            if ("0".equals(user.getCheckpaypwd())) {
                user.setCheckpaypwd("2");
            } else if ("1".equals(user.getCheckpaypwd())) {
                user.setCheckpaypwd("3");
            }
            accountManager.saveUserBean();
        }

        if (setPwd == 3) {
            // Integer.valueOf("6") parses to 6, the result code the caller receives before this
            // screen closes.
            setResult(Integer.valueOf("6"));
            finish();
        } else {
            new PromptDialog.Builder(SetLoginPwdActivity.this)
                    .setTitle("提示")
                    .setMessage("登录密码已修改成功" + (exit ? "，请使用新的密码重新登录" : ""))
                    .setNegative("确定", (dialog, which) -> {
                        dialog.dismiss();
                        if (exit){
                            UIHelper.startLoginRegister(SetLoginPwdActivity.this);
                            accountManager.clearUser();
                            EventBus.getDefault().post(new PrepaidPasswordEvent(true));
                        }else {
                            finish();
                        }
                    })
                    .create(1)
                    .show();
        }
    }

    @Subscribe
    public void prepaidPwssword(PrepaidPasswordEvent prepaidPasswordEvent){
        // Only a true status finishes the screen; a false one is ignored.
        if (prepaidPasswordEvent.getStatus())
            finish();
    }

    /**
     * Left empty because this screen never asks for the old password; the method exists only to
     * satisfy the view interface.
     */
    @Override
    public void isOldPassword(boolean isOldPassword) {

    }

    @OnClick({R.id.iv_menu_left, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_next:
                // Taps that ClickUtil1 judges too quick are dropped silently, with no toast and no
                // request.
                if (!ClickUtil1.isFastDoubleClick()) {
                    if (etNewPassword.getText().length() == 0) {
                        Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (etConfirmPassword.getText().toString().length() == 0) {
                        Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Plain equals with no trimming, so "abc " and "abc" count as different and
                    // are rejected; only matching input reaches the presenter call below.
                    if (!etNewPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                        Toast.makeText(this, "两次密码输入不一致，请重新输入", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //新提交，不用传passwordOld
                    updatePasswordPresenter.setPwd(CommonUtil.getMD5Str(CommonUtil.getMD5Str(etNewPassword.getText().toString())), "1", sessionId);
                }
                break;
            default:
                break;
        }
    }

}
