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
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.fragment.rechargeGame.XBoxFragment;
import com.obmerex.ka.util.CommonUtil;

import javax.inject.Inject;

/**
 * Hosts XBoxFragment, which reads this intent's extras "XBoxDetail", "catalogId", "faceValue" and
 * "actEntry" (UIHelper.startXboxDetail / startLimitXboxDetail).
 */
public class XBoxDetailActivity extends BaseEventActivity {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @Inject
    AccountManager accountManager;

    @Override
    public int getLayout() {
        return R.layout.activity_xbox_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("XBOX");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, XBoxFragment.getInstance()).commit();
        }
    }

    @OnClick(R.id.iv_menu_left)
    public void onClick(View view) {
        finish();
    }
}
