/*
 * Shows a static explanation screen for card transfers whose toolbar title depends on an int
 * intent extra. init needs the bound fields to be set before it runs: it adapts the status bar to
 * the app bar, puts a return icon on the left, and colours the app bar background and the title
 * text. Tapping the left icon closes the screen.
 */
package com.obmerex.ka.ui.activity.function;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.util.CommonUtil;

public class CardSpecificationsActivity extends BaseEventActivity {

    /**
     * Intent extra key read in init; callers pass 0 or 1 to choose the title.
     */
    public static final String TYPE = "com.ezz.chickpay.ui.activity.function.CardSpecificationsActivity.type";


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
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @Override
    public int getLayout() {
        return R.layout.activity_card_specification;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));

        // A missing extra defaults to 0, which gives the first title; for any value other than 0
        // or 1 this method sets no toolbar title.
        int value = getIntent().getIntExtra(TYPE, 0);
        switch (value){
            case 0:
                initToolBar("游戏卡转让说明");
                break;
            case 1:
                initToolBar("话费卡转让说明");
                break;
            default:
                break;
        }
    }


    /**
     * Bound to the left icon; closing the activity is its only action.
     */
    @OnClick(R.id.iv_menu_left)
    public void onClick() {
        finish();
    }

}
