package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.util.CommonUtil;

import javax.inject.Inject;

/**
 * desc : 关于我们
 */
public class AboutUsActivity extends BaseEventActivity {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Inject
    AccountManager accountManager;

    @Override
    public int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("关于我们");
        initInjector(this).inject(this);
        tvVersion.setText("V" + CommonUtil.getSwitchVersionCode(this, 0));
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_deal, R.id.tv_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_deal:
                UIHelper.startWeb(this, "/comm/goNoviceExplain.do?keyWords=register_agreement", null);
                break;
            case R.id.tv_privacy:
                UIHelper.startWeb(this, "/comm/goNoviceExplain.do?keyWords=PrivacyPolicy", null);
                break;
        }
    }
}
