package com.obmerex.ka.ui.fragment.payPassword;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.ui.activity.my.UpdatePayPwdActivity;
import com.obmerex.ka.ui.base.BaseFragment;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.UpdatePayPwdPresenter;
import com.obmerex.ka.vp.view.my.IOverPayPwdView;

import javax.inject.Inject;

/**
 * Last pay-password step: the new password is reset with the phone code, updated with the old
 * password, or set for the first time, by what the earlier step left in UpdatePayPwdActivity.
 */
public class OverPayPwdFragment extends BaseFragment implements IOverPayPwdView {

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;

    @Inject
    UpdatePayPwdPresenter updatePayPwdPresenter;
    @Inject
    AccountManager accountManager;

    public static OverPayPwdFragment getInstance() {
        return new OverPayPwdFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_over_pay_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initInjector(this).inject(this);
        updatePayPwdPresenter.setControllerView(this);
    }

    @OnClick(R.id.tv_complete)
    public void onClick(View view) {
        String password = etPassword.getText().toString();
        if (password.length() != 6) {
            Toast.makeText(getContext(), "支付密码为6位数字", Toast.LENGTH_SHORT).show();
        } else if (!password.equals(etConfirmPassword.getText().toString())) {
            Toast.makeText(getContext(), "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            password = CommonUtil.getMD5Str(CommonUtil.getMD5Str(password));
            if (UpdatePayPwdActivity.OLD_PASSWORD != null) {
                updatePayPwdPresenter.updatePassword(UpdatePayPwdActivity.OLD_PASSWORD, password, "2");
            } else if (UpdatePayPwdActivity.VERIFICATION_CODE != null) {
                updatePayPwdPresenter.resetPwd(UpdatePayPwdActivity.PHONE_NUM, UpdatePayPwdActivity.VERIFICATION_CODE, password, "2");
            } else {
                updatePayPwdPresenter.setPwd(password, "2", accountManager.getUser().getSessionId());
            }
        }
    }

    @Override
    public void isSuccess(boolean isSuccess) {
        UserBean user = accountManager.getUser();
        updatePayPwdPresenter.getUserInfo(user.getSessionId(), user.getUserId());
    }

    @Override
    public void loadUserBean(UserBean userBean) {
        Toast.makeText(getContext(), "支付密码设置成功", Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }
}
