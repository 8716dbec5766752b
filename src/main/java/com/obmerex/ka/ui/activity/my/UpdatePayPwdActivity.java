package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.UpdatePayPwdEvent;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.fragment.payPassword.OverPayPwdFragment;
import com.obmerex.ka.ui.fragment.payPassword.UpdatePayPwdByOldFragment;
import com.obmerex.ka.ui.fragment.payPassword.UpdatePayPwdByPhoneFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * desc : 支付密码：type 0 通过手机验证码找回，1 通过原密码修改，2 首次设置；最后一步在OverPayPwdFragment输入新密码
 */
public class UpdatePayPwdActivity extends BaseEventActivity {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    public static final String TYPE = "com.obmerex.ka.ui.activity.my.UpdatePayPwdByOldActivity.type";
    /**
     * Filled by the first step and read by OverPayPwdFragment to choose reset, update or set.
     */
    public static String PHONE_NUM;
    public static String VERIFICATION_CODE;
    public static String OLD_PASSWORD;

    @Override
    public int getLayout() {
        return R.layout.activity_update_pay_pwd;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        PHONE_NUM = null;
        VERIFICATION_CODE = null;
        OLD_PASSWORD = null;
        switch (getIntent().getIntExtra(TYPE, 0)) {
            case 1:
                initToolBar("修改支付密码");
                show(UpdatePayPwdByOldFragment.getInstance());
                break;
            case 2:
                initToolBar("设置支付密码");
                show(OverPayPwdFragment.getInstance());
                break;
            default:
                initToolBar("找回支付密码");
                show(UpdatePayPwdByPhoneFragment.getInstance());
                break;
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    @Subscribe
    public void updatePayPwd(UpdatePayPwdEvent event) {
        if (event.getStatus() == UpdatePayPwdEvent.toNew || event.getStatus() == UpdatePayPwdEvent.toOver) {
            show(OverPayPwdFragment.getInstance());
        }
    }

    @OnClick(R.id.iv_menu_left)
    public void onClick(View view) {
        finish();
    }
}
