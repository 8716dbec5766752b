/*
 * Displays the fixed service agreement for transferring game and phone cards under a constant
 * toolbar title. init styles the bound header views the same way as the card-specifications screen
 * and needs them bound before it runs; the left icon closes the screen.
 */
package com.obmerex.ka.ui.activity.function;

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

public class CardTransferAgreementActivity extends BaseEventActivity {


    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @Override
    public int getLayout() {
        return R.layout.activity_card_transfer_agreement;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        // Unlike the specifications screen, the title here does not depend on any intent extra.
        initToolBar("游戏卡、话费卡转让服务协议");

    }

    @OnClick(R.id.iv_menu_left)
    public void onClick() {
        finish();
    }

}
