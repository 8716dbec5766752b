/*
 * Shows three fragments in a pager and switches between them for a search mode: page 0 on entry
 * and after cancel, page 1 while the search box is open and empty, page 2 while it holds text.
 * Clicks arrive through onClick, typing through a TextWatcher, and both change pages only via
 * changeTabStyle. The toRechargeGameList flag links them, so that clearing the box on cancel does
 * not reopen page 1. Every non-empty edit posts a SearchEvent on the default EventBus, and two
 * subscriber methods finish the activity.
 */
package com.obmerex.ka.ui.activity.function.rechargeGame;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AddAccountEvent;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.event.SearchEvent;
import com.obmerex.ka.ui.adapter.PageAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.base.BaseFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.RechargeGameListFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.SearchGameListFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.SearchHistoryFragment;
import com.obmerex.ka.ui.widget.ClearEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.ui.widget.SlideBar;
import com.obmerex.ka.ui.widget.TabViewPager;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.StatisticsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RechargeGameActivity extends BaseEventActivity {

    public final static String DATA = "com.obmerex.ka.ui.activity.function.RechargeGameActivity.DATA";
    public final static String CATALOGID = "com.obmerex.ka.ui.activity.function.RechargeGameActivity.CATALOGID";
    public final static String ADDACCOUNT = "com.obmerex.ka.ui.activity.function.RechargeGameActivity.ADDACCOUNT";
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_search_top)
    LinearLayout llSearchTop;
    @BindView(R.id.rl_game)
    RelativeLayout rlGame;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_search_top)
    RelativeLayout rlSearchTop;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.ll_search_detail)
    LinearLayout llSearchDetail;
    @BindView(R.id.fl_game_detail)
    FrameLayout flGameDetail;
    @BindView(R.id.sb)
    SlideBar sb;

    @BindView(R.id.fl_game_search)
    FrameLayout flGameSearch;

    @BindView(R.id.tabViewPager)
    TabViewPager tabViewPager;
    private PageAdapter pagerAdapter;
    /**
     * True after cancel has returned to page 0, so the text watcher leaves page 0 alone when the
     * box empties; reset to false when search is reopened.
     */
    private boolean toRechargeGameList;

    @Override
    public int getLayout() {
        return R.layout.activity_recharge_game;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar(getString(R.string.recharge_game_detail));
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));

        initInjector(this).inject(this);

        tabViewPager.setPagingEnable(false);
        // With three pages, a limit of 3 keeps every page within range of any position, so jumping
        // between page 0 and page 2 tears no fragment down.
        tabViewPager.setOffscreenPageLimit(3);

        int index = 0;
        List<BaseFragment> fragments = new ArrayList<>();
        // The order of adding fixes the page numbers used below: 0, 1 and 2 in this order.
        fragments.add(RechargeGameListFragment.getInstance());
        fragments.add(SearchHistoryFragment.getInstance());
        fragments.add(SearchGameListFragment.getInstance());
        pagerAdapter = new PageAdapter<BaseFragment>(getSupportFragmentManager(), fragments);
        tabViewPager.setAdapter(pagerAdapter);
        changeTabStyle(index);

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // Only the search key is consumed, and it just hides the keyboard, since searching
            // already follows each keystroke; other actions return false and keep their default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                handled = true;
            }

            return handled;
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: with search open, deleting the last character "a" moves to page 1,
                // while cancel's own setText("") finds the flag set and leaves page 0 in place.
                if (s.toString().length() == 0 && !toRechargeGameList) {
                    changeTabStyle(1);
                } else if(s.toString().length() > 0) {
                    changeTabStyle(2);
                    // Posted on every non-empty change, so subscribers receive each intermediate
                    // string, such as "a" and then "ab".
                    EventBus.getDefault().post(new SearchEvent(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The binder wires the same four ids and calls this with the clicked view, so dispatch is by
     * view id.
     */
    @OnClick({R.id.ll_search_top, R.id.rl_game, R.id.tv_cancel, R.id.iv_menu_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.ll_search_top:
                // Cleared before the page change so that emptying the box later shows page 1
                // again.
                toRechargeGameList = false;
                changeTabStyle(1);

                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etSearch, 0);
                // INVISIBLE rather than GONE keeps the game bar's space in the layout while the
                // search bar is shown.
                rlGame.setVisibility(View.INVISIBLE);
                rlSearchTop.setVisibility(View.VISIBLE);
                llSearchDetail.setVisibility(View.VISIBLE);

                Properties prop = new Properties();
                // Records a "GameSearch" statistics event with an empty property set each time
                // search is opened.
                StatisticsUtil.addEventProp(this, "GameSearch", prop, null);
                break;
            case R.id.tv_cancel:
                // The page change and the flag come before setText("") because clearing the box
                // fires onTextChanged with empty text; with the flag already true, the watcher
                // does not jump to page 1.
                changeTabStyle(0);
                toRechargeGameList = true;
                etSearch.setText("");
                InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                rlGame.setVisibility(View.VISIBLE);
                rlSearchTop.setVisibility(View.INVISIBLE);
                llSearchDetail.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void changeTabStyle(int index) {
        // Every page change in this activity passes through here; false switches at once without
        // the scroll animation.
        tabViewPager.setCurrentItem(index, false);
        switch (index) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    @Subscribe
    public void AddAccountEvent(AddAccountEvent event) {
        // Finishes only when the add-account result reports success; a failure leaves the screen
        // open.
        if (event.isSuccess()) finish();
    }

    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent event) {

        switch (event.getStatus()) {
            // Only the OVER status finishes the activity; any other status is ignored.
            case PayDetailsEvent.OVER:
                finish();
                break;
        }
    }
}
