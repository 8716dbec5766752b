package com.obmerex.ka.ui.fragment.payPassword;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.UpdatePayPwdEvent;
import com.obmerex.ka.ui.activity.my.UpdatePayPwdActivity;
import com.obmerex.ka.ui.base.BaseFragment;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.UpdatePayPwdPresenter;
import com.obmerex.ka.vp.view.my.IUpdatePayPwdByOldView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Pay-password step that checks the old pay password, then posts UpdatePayPwdEvent(toOver).
 */
public class UpdatePayPwdByOldFragment extends BaseFragment implements IUpdatePayPwdByOldView {

    @BindView(R.id.et_old_password)
    EditText etOldPassword;

    @Inject
    UpdatePayPwdPresenter updatePayPwdPresenter;

    public static UpdatePayPwdByOldFragment getInstance() {
        return new UpdatePayPwdByOldFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pay_pwd_by_old;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initInjector(this).inject(this);
        updatePayPwdPresenter.setControllerView(this);
    }

    @OnClick(R.id.tv_next)
    public void onClick(View view) {
        String password = etOldPassword.getText().toString();
        if (password.length() != 6) {
            Toast.makeText(getContext(), "请输入6位原支付密码", Toast.LENGTH_SHORT).show();
        } else {
            UpdatePayPwdActivity.OLD_PASSWORD = CommonUtil.getMD5Str(CommonUtil.getMD5Str(password));
            updatePayPwdPresenter.checkPayPwd(UpdatePayPwdActivity.OLD_PASSWORD);
        }
    }

    @Override
    public void isOldPassword(boolean isOldPassword) {
        EventBus.getDefault().post(new UpdatePayPwdEvent(UpdatePayPwdEvent.toOver));
    }

    @Override
    public void loadThrowable(String s, String debugMessage) {
        UpdatePayPwdActivity.OLD_PASSWORD = null;
        Toast.makeText(getContext(), debugMessage, Toast.LENGTH_SHORT).show();
    }
}
