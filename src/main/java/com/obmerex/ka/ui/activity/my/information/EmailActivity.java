package com.obmerex.ka.ui.activity.my.information;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.PersonalInformationPresenter;
import com.obmerex.ka.vp.view.my.IEmailView;

import javax.inject.Inject;

/**
 * desc : 预留邮箱；成功后以结果码4返回
 */
public class EmailActivity extends BaseEventActivity implements IEmailView {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.et_email)
    EditText etEmail;

    @Inject
    PersonalInformationPresenter personalInformationPresenter;
    @Inject
    AccountManager accountManager;

    @Override
    public int getLayout() {
        return R.layout.activity_email;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("预留邮箱");
        initInjector(this).inject(this);
        personalInformationPresenter.setControllerView(this);
        etEmail.setText(accountManager.getUser().getContactEmail());
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_save})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_menu_left) {
            finish();
            return;
        }
        String email = etEmail.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(this, "邮箱格式不正确", Toast.LENGTH_SHORT).show();
        } else {
            personalInformationPresenter.updatePersonalInformation(null, null, null, null, null, null, null, null, null, null, null, email, "4");
        }
    }

    @Override
    public void isSuccess(boolean success, String msg) {
        setResult(4);
        finish();
    }
}
