package com.obmerex.ka.ui.activity.function;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.AddGameAccountPresenter;

import javax.inject.Inject;

/**
 * Entry of "add account" in the account box: a phone number (AddPhoneActivity type 2), a game
 * account (game list in add-account mode 2) or a fuel card (SelectRefuelCardActivity).
 */
public class SelectAccountTypeActivity extends BaseEventActivity {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_game)
    TextView tvGame;
    @BindView(R.id.tv_refuel)
    TextView tvRefuel;

    @Inject
    AddGameAccountPresenter addGameAccountPresenter;
    @Inject
    AccountManager accountManager;

    @Override
    public int getLayout() {
        return R.layout.activity_select_account_type;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("选择账号类型");
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_phone, R.id.tv_game, R.id.tv_refuel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                UIHelper.startAddPhone(this, 2, null, null, null, 0);
                break;
            case R.id.tv_game:
                UIHelper.startRechargeGame(this, 2);
                break;
            case R.id.tv_refuel:
                UIHelper.startSelectRefuel(this);
                break;
        }
        finish();
    }
}
