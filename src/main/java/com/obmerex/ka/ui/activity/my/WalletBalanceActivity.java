/*
 * Shows the wallet screen: the current balance and a pull-to-refresh, paged list of wallet
 * entries. init injects dependencies, registers the activity as the presenter's view, styles the
 * toolbar and wires the RecyclerView to the adapter and the base class's refresh and load-more
 * helpers. It then calls loadData for the first page. loadData asks the presenter for both the
 * balance and the list. The presenter answers through loadUserFinance and loadWalletDetailsList,
 * which update the views and the load-more state.
 */
package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.event.PayEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserFinanceBean;
import com.obmerex.ka.model.my.WalletDetailsBean;
import com.obmerex.ka.ui.adapter.WalletDetailsAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.ui.widget.DynamicHeightImageView;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.my.WalletBalancePresenter;
import com.obmerex.ka.vp.view.my.IWalletBalanceView;

import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class WalletBalanceActivity extends BaseEventRecyclerActivity
    implements IWalletBalanceView {
  @BindView(R.id.dhiv) DynamicHeightImageView dhiv;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.iv_menu_left) ImageView ivMenuLeft;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.iv_menu) ImageView ivMenu;
  @BindView(R.id.tv_menu_right) TextView tvMenuRight;
  @BindView(R.id.line_toolbar) View lineToolbar;
  @BindView(R.id.app_bar) AppBarLayout appBar;
  @BindView(R.id.tv_money) TextView tvMoney;
  @BindView(R.id.fl_wallet_recharge) FrameLayout flWalletRecharge;
  @BindView(R.id.rv_list) RecyclerView rvList;
  @BindView(R.id.progress_wheel) ProgressWheel progressWheel;
  @BindView(R.id.refresh_layout) PullRefreshLayout refreshLayout;
  @BindView(R.id.tv_no_list) TextView tvNoList;
  @BindView(R.id.ll_no_list) LinearLayout llNoList;
  @Inject WalletBalancePresenter walletBalancePresenter;
  @Inject AccountManager accountManager;
  @Inject WalletDetailsAdapter walletDetailsAdapter;
  /**
   * Read once in init and sent with every request, so loadData relies on init having set it first.
   */
  private String sessionId;

  @Override public void init(Bundle savedInstanceState) {
    super.init(savedInstanceState);
    // Injection has to happen before any use below of the presenter, the account manager or the
    // adapter.
    initInjector(this).inject(this);
    //1. 设置控制者
    walletBalancePresenter.setControllerView(this);
    //2. 初始化ToolbarView
    adaptStatusBar(appBar);
    appBar.setBackgroundColor(getResources().getColor(R.color.default_transparency));
    tvTitle.setTextColor(getResources().getColor(R.color.default_white));
    tvMenuRight.setTextColor(getResources().getColor(R.color.default_white));
    //3. 初始化Toolbar
    initToolBar("钱包");
    ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.ico_back));
    //4. 初始化RecyclerView和Adapter
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    rvList.setVerticalScrollBarEnabled(false);
    rvList.setHorizontalScrollBarEnabled(false);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvList.setLayoutManager(layoutManager);
    rvList.setAdapter(walletDetailsAdapter);
    //5. 初始化refreshLayout
    initRefreshView(refreshLayout, rvList);
    //6. 初始化加载更多的组件。
    initLoadMoreView(rvList);
    //7. 初始化请求
    progressWheel.setVisibility(View.VISIBLE);
    // getUser must return a user here. The session id is captured once and reused for every later
    // reload, including those started by PayEvent.
    sessionId = accountManager.getUser().getSessionId();
    loadData(true);
  }

  @Override public int getLayout() {
    return R.layout.activity_wallet_balance;
  }

  /**
   * The binder attaches this handler to exactly the two ids in the annotation. The recharge branch
   * opens the recharge screen and then reports a ToWalletRecharge event with an empty property
   * set.
   */
  @OnClick({ R.id.fl_wallet_recharge, R.id.iv_menu_left }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.fl_wallet_recharge:
        UIHelper.startWalletRecharge(this);
        //上报统计事件
        Properties properties = new Properties();
        StatisticsUtil.addEventProp(this, "ToWalletRecharge", properties, null);
        break;
      case R.id.iv_menu_left:
        finish();
        break;
      default:
        break;
    }
  }

  @Override public void loadUserFinance(UserFinanceBean userFinanceBean) {
    tvMoney.setText(userFinanceBean.getMoney());
  }

  @Override public void loadWalletDetailsList(boolean isRefresh,
      List<WalletDetailsBean> walletDetailsBeanList) {
    // An empty page means there is nothing more to load. On a refresh it also means there are no
    // entries at all, so the placeholder text is shown. On a load-more, the entries already listed
    // stay and the placeholder stays hidden.
    if (walletDetailsBeanList.size() == 0) {
      if (isRefresh) {
        llNoList.setVisibility(View.VISIBLE);
        tvNoList.setText("列表暂时为空");
      } else {
        llNoList.setVisibility(View.GONE);
      }
      //无列表时不允许加载更多
      notLoadMore = true;
    } else {
      llNoList.setVisibility(View.GONE);
      // A refresh passes the page to resetItems and a load-more passes it to autoInsertItems; any
      // non-empty page turns loading more back on.
      if (isRefresh) {
        walletDetailsAdapter.resetItems(walletDetailsBeanList);
      } else {
        walletDetailsAdapter.autoInsertItems(walletDetailsBeanList);
      }
      notLoadMore = false;
    }
    // Every result clears both the first-load spinner and the pull-to-refresh indicator. aginate
    // is then told whether another page may be requested: a load-more returning 0 entries sets
    // notLoadMore to true, so false is passed.
    progressWheel.setVisibility(View.GONE);
    refreshLayout.setRefreshing(false);
    aginate.setHasMoreDataToLoad(!notLoadMore);
  }

  @Override public void loadData(final boolean isRefresh) {
    walletBalancePresenter.getUserFinance(sessionId);
    walletBalancePresenter.getWalletDetails(isRefresh, sessionId);
  }

  @Subscribe public void PayEvent(PayEvent event) {
    switch (event.getStatus()) {
      // A successful payment reloads both the balance and the list from the first page.
      case PayEvent.SUCCESS:
        loadData(true);
        break;
      default:
        break;
    }
  }
}
