/*
 * Shows a service agreement screen with a toolbar styled in init and a left icon that closes the
 * activity. init reads appBar, ivMenuLeft and tvTitle directly, so those fields must already be
 * bound when it runs.
 */
package com.obmerex.ka.ui.activity.account;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.util.CommonUtil;

public class CardUserServiceAgreementActivity extends BaseEventActivity {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        // Sets the fixed toolbar title. The lines after it override the left icon drawable, the
        // bar background to default_white and the title colour to default_black.
        initToolBar("小鸡充值服务协议");
        Drawable drawable = CommonUtil.toDrawable(this, R.mipmap.iv_return);
        ivMenuLeft.setImageDrawable(drawable);
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));

    }

    @Override
    public int getLayout() {
        return R.layout.activity_card_user_service_agreement;
    }

    /**
     * Any tap on the left icon ends the screen, and no result is handed back to the caller.
     */
    @OnClick(R.id.iv_menu_left)
    public void onClick() {
        this.finish();
    }
}
