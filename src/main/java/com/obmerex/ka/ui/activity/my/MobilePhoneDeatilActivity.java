package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.base.BaseActivity;
import com.obmerex.ka.util.CommonUtil;

/**
 * Shows the bound phone number (extra "phone") and offers to change it.
 */
public class MobilePhoneDeatilActivity extends BaseActivity {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_change)
    TextView tvChange;

    private String phone;

    @Override
    public int getLayout() {
        return R.layout.activity_mobile_phone_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("手机号");
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText(phone);
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_change})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_change) {
            UIHelper.startChangePhone(this, phone);
        }
        finish();
    }
}
