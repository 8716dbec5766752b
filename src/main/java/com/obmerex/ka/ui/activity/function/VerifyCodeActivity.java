package com.obmerex.ka.ui.activity.function;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.VCodeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.AddAccreditPresenter;
import com.obmerex.ka.vp.view.my.IAddreditView;

import org.greenrobot.eventbus.Subscribe;

import javax.inject.Inject;

/**
 * Second step of authorising a phone number when the operator asks for an SMS code. Extras
 * (UIHelper.startVertifyCode): "phone", "nickName", "numCode" (the service password typed before)
 * and "remindData". The code is checked with bindPhoneCase; the number is then saved to the
 * number box and the screen closes.
 */
public class VerifyCodeActivity extends BaseEventActivity implements IAddreditView {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Inject
    AddAccreditPresenter accreditPresenter;
    @Inject
    AccountManager accountManager;

    private String phone;
    private String nickName;
    private String numCode;
    private int remindData;

    @Override
    public int getLayout() {
        return R.layout.activity_verify_code;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("短信验证");
        accreditPresenter.setControllerView(this);
        phone = getIntent().getStringExtra("phone");
        nickName = getIntent().getStringExtra("nickName");
        numCode = getIntent().getStringExtra("numCode");
        remindData = getIntent().getIntExtra("remindData", 0);
        tvPhone.setText(phone);
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_next})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_menu_left) {
            finish();
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        accreditPresenter.bindPhoneCase(phone, numCode, "1", "", code);
    }

    @Override
    public void bindSuccess() {
        accreditPresenter.getAddUserCase(accountManager.getUser().getSessionId(), "1", phone, nickName, "", remindData, 0, 0, 0);
    }

    @Subscribe
    public void vCodeEvent(VCodeEvent event) {
        Toast.makeText(this, "验证码错误，请重新输入", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess() {
        Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
