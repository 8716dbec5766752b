/*
 * Shows a pull-to-refresh, load-more list of account orders for one recharge account passed in
 * through the Intent. init styles the toolbar, runs Dagger injection and registers itself as the
 * presenter's view. It also reads the session id and Intent extras, sets up the RecyclerView and
 * starts a refresh load. loadData asks the presenter for a page. The answer comes back through
 * loadAccountOrder, which replaces or appends adapter items and updates the inherited load-more
 * state.
 */
package com.obmerex.ka.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.order.AccountOrderBean;
import com.obmerex.ka.model.order.AccountRechargeBean;
import com.obmerex.ka.ui.adapter.AccountOrderAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.order.AccountOrderPresenter;
import com.obmerex.ka.vp.view.my.IAccountOrderView;

import java.util.List;

import javax.inject.Inject;

/**
 * 账户充值记录
 */
public class AccountRecordActivity extends BaseEventRecyclerActivity implements IAccountOrderView {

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
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.ll_no_list)
    LinearLayout llNoList;


    @Inject
    AccountOrderAdapter accountOrderAdapter;

    /**
     * Session id of the logged-in user, read once in init and sent with every page request.
     */
    private String sessionId;

    @Inject
    AccountOrderPresenter accountOrderPresenter;

    @Inject
    AccountManager accountManager;

    /**
     * The account whose orders are listed; its player account, area, server and box ids go into
     * each request.
     */
    private AccountRechargeBean accountRechargeBean;
    /**
     * productID and gameID come from Intent extras and fall back to 0 when the extra is absent.
     */
    private int productID;
    private int gameID;

    @Override
    public int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("充值记录");
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        // Injection must run before the following lines, because the presenter, AccountManager and
        // adapter fields are null until then.
        initInjector(this).inject(this);
        // Registering this activity as the view lets the presenter deliver results to
        // loadAccountOrder.
        accountOrderPresenter.setControllerView(this);

        sessionId = accountManager.getUser().getSessionId();

        accountRechargeBean = (AccountRechargeBean) getIntent().getSerializableExtra("accountRechargeBean");
        productID = getIntent().getIntExtra("productID",0);
        gameID = getIntent().getIntExtra("gameID",0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        // Runs after injection, so the RecyclerView receives the injected adapter rather than
        // null.
        rvList.setAdapter(accountOrderAdapter);
        initRefreshView(refreshLayout, rvList);
        initLoadMoreView(rvList);
        // The progress wheel stays visible until the first loadAccountOrder call hides it.
        progressWheel.setVisibility(View.VISIBLE);
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        accountOrderPresenter.getAccountOrder(isRefresh,accountRechargeBean.getPlayerAccount(),
                sessionId,accountRechargeBean.getAreaID(),accountRechargeBean.getServerID(),gameID,productID,accountRechargeBean.getBoxID());
    }

    @OnClick(R.id.iv_menu_left)
    public void onClick(View view) {
        // Only the back icon is bound to this handler, so any other id falls to the no-op default.
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadAccountOrder(boolean isRefresh, List<AccountOrderBean> accountOrderBeans) {
        // On an empty page with isRefresh, the empty placeholder is shown with its message. On an
        // empty load-more page the placeholder stays hidden and existing items remain. Either way,
        // further load-more is switched off.
        if (accountOrderBeans.size() == 0) {
            if (isRefresh) {
                llNoList.setVisibility(View.VISIBLE);
                tvNoList.setText("列表暂时为空");
            } else {
                llNoList.setVisibility(View.GONE);
            }
            notLoadMore = true;
        } else {
            // Any non-empty page turns load-more back on, even if it holds fewer rows than a full
            // page.
            llNoList.setVisibility(View.GONE);
            // 更新列表数据
            if (isRefresh)
                accountOrderAdapter.resetItems(accountOrderBeans);
            else
                accountOrderAdapter.autoInsertItems(accountOrderBeans);
            notLoadMore = false;
        }
        // Runs for both branches, so the progress wheel and the pull-to-refresh spinner stop
        // whatever the page held.
        progressWheel.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        // Example: a refresh returning 10 orders resets the adapter and passes true. A following
        // load-more returning 0 orders keeps those 10 and passes false.
        aginate.setHasMoreDataToLoad(!notLoadMore);
    }

}
