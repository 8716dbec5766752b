package com.obmerex.ka.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.base.BaseActivity;
import com.obmerex.ka.vp.presenter.my.SubscribePresenter;
import com.obmerex.ka.vp.view.account.ISubscribeView;

import javax.inject.Inject;

/**
 * desc : 号码箱订阅设置；订阅类型 1 专属特价、2 领券提醒、3 活动通知，状态 1 订阅 0 取消
 */
public class SubscribeSetActivity extends BaseActivity implements ISubscribeView {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.cb_special)
    CheckBox cbSpecial;
    @BindView(R.id.cb_coupon)
    CheckBox cbCoupon;
    @BindView(R.id.cb_activity)
    CheckBox cbActivity;

    @Inject
    SubscribePresenter subscribePresenter;

    private String boxID;

    @Override
    public int getLayout() {
        return R.layout.activity_subscribe_set;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("订阅设置");
        initInjector(this).inject(this);
        subscribePresenter.setControllerView(this);
        boxID = getIntent().getStringExtra("boxID");
        subscribePresenter.getStatus(boxID);
    }

    @OnClick({R.id.iv_menu_left, R.id.cb_special, R.id.cb_coupon, R.id.cb_activity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_special:
                subscribePresenter.getStatus(boxID, "1", cbSpecial.isChecked() ? "1" : "0");
                break;
            case R.id.cb_coupon:
                subscribePresenter.getStatus(boxID, "2", cbCoupon.isChecked() ? "1" : "0");
                break;
            case R.id.cb_activity:
                subscribePresenter.getStatus(boxID, "3", cbActivity.isChecked() ? "1" : "0");
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void setSuccess() {
        Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadSubscribeStatus(String wxStatus, String wxNotice, String smsStatus) {
        cbSpecial.setChecked("1".equals(wxStatus));
        cbCoupon.setChecked("1".equals(wxNotice));
        cbActivity.setChecked("1".equals(smsStatus));
    }
}
