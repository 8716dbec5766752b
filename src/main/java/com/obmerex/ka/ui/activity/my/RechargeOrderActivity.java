/*
 * Shows two order lists, game orders and card transfer orders, as fragments in a TabViewPager with
 * swipe paging turned off, so the page changes only when a tab row is tapped. init builds the
 * pager and then selects the tab given by the TYPE intent extra, defaulting to the game tab. The
 * initial selection and every tap both go through changeTabStyle, which restyles the labels and
 * underline views and moves the pager. The constants 0 and 1 are used directly as indexes into the
 * tab lists and the fragment list.
 */
package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.adapter.PageAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.base.BaseRecyclerFragment;
import com.obmerex.ka.ui.fragment.order.CardTransferOrderFragment;
import com.obmerex.ka.ui.fragment.order.GameOrderFragment;
import com.obmerex.ka.ui.widget.TabViewPager;
import com.obmerex.ka.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class RechargeOrderActivity extends BaseEventActivity {

    /**
     * 游戏单
     */
    public static final int GAME_ORDER = 0;

    /**
     * 卡转卡单
     */
    public static final int CARD_TRANSFER_ORDER = 1;

    /**
     * Intent extra key whose int value is used directly as a list index, so it must be GAME_ORDER
     * or CARD_TRANSFER_ORDER.
     */
    public static final String TYPE = "com.obmerex.ka.ui.activity.my.RechargeOrderActivity.type";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.ll_game_order)
    LinearLayout llGameOrder;
    @BindView(R.id.ll_card_transfer_order)
    LinearLayout llCardTransferOrder;
    @BindView(R.id.buttonBarLayout)
    ButtonBarLayout buttonBarLayout;
    /**
     * Ordered to match the fragment list, with index 0 for game orders and 1 for card transfers;
     * vTabs below follows the same order.
     */
    @BindViews({R.id.tv_game_order, R.id.tv_card_transfer_order})
    List<TextView> tvTabs;
    @BindViews({R.id.v_game_order, R.id.v_card_transfer_order})
    List<View> vTabs;
    @BindView(R.id.tabViewPager)
    TabViewPager tabViewPager;

    @Override
    public int getLayout() {
        return R.layout.activity_recharge_order;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        adaptStatusBar(appBar);

        initToolBar(getString(R.string.recharge_order));

        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));

        // With paging off, swipes do not change the page; only changeTabStyle moves the pager.
        tabViewPager.setPagingEnable(false);

        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));

        // The order of adding fixes each tab's page index: game orders at 0, card transfer orders
        // at 1.
        List<BaseRecyclerFragment> listFragment = new ArrayList<>();
        listFragment.add(GameOrderFragment.getInstance());
        listFragment.add(CardTransferOrderFragment.getInstance());
        PageAdapter pageAdapter = new PageAdapter<>(getSupportFragmentManager(), listFragment);
        tabViewPager.setAdapter(pageAdapter);

        // A missing extra falls back to GAME_ORDER; any value other than 0 or 1 makes
        // changeTabStyle throw IndexOutOfBoundsException.
        int index = getIntent().getIntExtra(TYPE, GAME_ORDER);
        changeTabStyle(index);
    }

    /**
     * The back icon closes the screen and each tab row selects its own index; other ids are
     * ignored.
     */
    @OnClick({R.id.iv_menu_left, R.id.ll_game_order, R.id.ll_card_transfer_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.ll_game_order:
                changeTabStyle(GAME_ORDER);
                break;
            case R.id.ll_card_transfer_order:
                changeTabStyle(CARD_TRANSFER_ORDER);
                break;
            default:
                break;
        }
    }

    /**
     * Resets every tab to grey, non-bold text with its underline hidden, then marks only the
     * chosen one. For example, index 1 leaves tab 0 grey with no underline and makes tab 1 black
     * and bold with its underline shown.
     */
    private void changeTabStyle(int index) {
        // The loop bound comes from tvTabs, so vTabs must have at least as many entries.
        for (int i = 0; i < tvTabs.size(); i++) {
            vTabs.get(i).setVisibility(View.GONE);
            tvTabs.get(i).setTextColor(getResources().getColor(R.color.text_grey));
            tvTabs.get(i).getPaint().setFakeBoldText(false);

        }

        vTabs.get(index).setVisibility(View.VISIBLE);
        tvTabs.get(index).setTextColor(getResources().getColor(R.color.default_black));
        tvTabs.get(index).getPaint().setFakeBoldText(true);
        // Passing false jumps to the page with no scroll animation.
        tabViewPager.setCurrentItem(index, false);
    }
}
