package com.obmerex.ka.ui.activity.my.information;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.PersonalInformationPresenter;
import com.obmerex.ka.vp.view.my.ISetUpNickNameView;

import javax.inject.Inject;

/**
 * desc : 设置昵称；成功后以结果码2返回
 */
public class SetUpNickNameActivity extends BaseEventActivity implements ISetUpNickNameView {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.et_nick_name)
    EditText etNickName;

    @Inject
    PersonalInformationPresenter personalInformationPresenter;
    @Inject
    AccountManager accountManager;

    @Override
    public int getLayout() {
        return R.layout.activity_set_up_nick_name;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("设置昵称");
        initInjector(this).inject(this);
        personalInformationPresenter.setControllerView(this);
        etNickName.setText(accountManager.getUser().getNickname());
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_save})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_menu_left) {
            finish();
            return;
        }
        String nickName = etNickName.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
        } else {
            personalInformationPresenter.updatePersonalInformation(null, nickName, null, null, null, null, null, null, null, null, null, null, "2");
        }
    }

    @Override
    public void isSuccess(boolean isSuccess, String msg) {
        accountManager.saveNickName(true);
        setResult(2);
        finish();
    }
}
