package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.my.RealNameBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.RealNameAuthenticationPresenter;
import com.obmerex.ka.vp.view.my.IRealNameAuthenticationView;

import javax.inject.Inject;

/**
 * desc : 实名认证；type 0 填写资料，其余查看审核状态
 */
public class RealNameAuthenticationActivity extends BaseEventActivity implements IRealNameAuthenticationView {

    public static final String TYPE = "com.obmerex.ka.ui.activity.my.RealNameAuthenticationActivity.type";

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @Inject
    RealNameAuthenticationPresenter realNameAuthenticationPresenter;
    @Inject
    AccountManager accountManager;

    @Override
    public int getLayout() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("实名认证");
        initInjector(this).inject(this);
        realNameAuthenticationPresenter.setControllerView(this);
        if (getIntent().getIntExtra(TYPE, -1) == 0) {
            tvStatus.setVisibility(View.GONE);
        } else {
            llInput.setVisibility(View.GONE);
            realNameAuthenticationPresenter.getRealNameCheck(accountManager.getUser().getSessionId());
        }
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_menu_left) {
            finish();
            return;
        }
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入真实姓名", Toast.LENGTH_SHORT).show();
        } else if (!idCard.matches("\\d{17}[\\dXx]")) {
            Toast.makeText(this, "请输入18位身份证号", Toast.LENGTH_SHORT).show();
        } else {
            UserBean user = accountManager.getUser();
            realNameAuthenticationPresenter.checkRealName(user.getSessionId(), name, idCard, "", "", user.getUserId());
        }
    }

    @Override
    public void loadRealNameBean(RealNameBean realNameBean) {
        tvStatus.setText(realNameBean.getRealName() + "  " + realNameBean.getIdCardNo() + "\n" + realNameBean.getStatusMsg());
    }

    @Override
    public void isSuccess(boolean isSuccess) {
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }
}
