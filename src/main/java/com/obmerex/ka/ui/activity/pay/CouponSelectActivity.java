/*
 * Shows a pull-to-refresh list of coupons the user can pick for a payment, and posts a no-coupon
 * choice over EventBus. init reads the game, catalog, amount, account and current selection from
 * the launching Intent. It then injects the presenter, adapter and account manager, wires the
 * RecyclerView and calls loadData, which asks CouponPresenter for the coupon list with the stored
 * user's session id. The presenter answers through the ICouponView callbacks, and only
 * loadCouponList does work here: it fills the adapter, or switches to an empty-state panel when
 * repeated loads still bring no coupons.
 */
package com.obmerex.ka.ui.activity.pay;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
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
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.CouponBean;
import com.obmerex.ka.ui.adapter.CouponSelectAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.CouponPresenter;
import com.obmerex.ka.vp.view.my.ICouponView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券选择列表页
 */
public class CouponSelectActivity extends BaseRecyclerActivity implements ICouponView {

    /**
     * Intent extra keys a caller uses to pass the game id, catalog id, preselected coupon id,
     * payment amount, account and recharge type into init.
     */
    public static final String GAMEID = "com.obmerex.ka.ui.activity.pay.CouponSelectActivity.gameID";
    public static final String CATALOGID = "com.obmerex.ka.ui.activity.pay.CouponSelectActivity.catalogID";
    public static final String SELECT_ID = "com.obmerex.ka.ui.activity.pay.CouponSelectActivity.selectId";
    public static final String PAYAMOUNT = "com.obmerex.ka.ui.activity.pay.CouponSelectActivity.payAmount";
    public static final String USER_ACCOUNT = "com.obmerex.ka.ui.activity.pay.CouponSelectActivity.userAccount";
    public static final String RECHARGETYPE = "com.obmerex.ka.ui.activity.pay.CouponSelectActivity.rechargeType";

    private UserBean userBean;

    @Inject
    CouponPresenter couponPresenter;

    @Inject
    AccountManager accountManager;

    @Inject
    CouponSelectAdapter couponSelectAdapter;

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
    @BindView(R.id.btn_no_list)
    Button btnNoList;

    private int gameID;
    private String catalogID;

    /**
     * loadIndex counts calls to loadCouponList, and loadSize sums the coupons received across
     * those calls; together they decide when the empty panel is shown.
     */
    private int loadIndex = 0;
    private int loadSize = 0;
    private String payAmount;
    private String userAccount;
    private int reachargeType;


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("选择优惠券");
        tvMenuRight.setText("使用规则");
        tvMenuRight.setTextColor(getResources().getColor(R.color.text_blue));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));

        // Injection has to happen here, before couponPresenter and couponSelectAdapter are used
        // below, because both fields stay null until the injector sets them.
        initInjector(CouponSelectActivity.this).inject(CouponSelectActivity.this);

        couponPresenter.setControllerView(CouponSelectActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);

        String selectId = getIntent().getStringExtra(SELECT_ID);
        catalogID = getIntent().getStringExtra(CATALOGID);
        // A missing int extra falls back to 0; a missing string extra comes back as null and is
        // passed on to the presenter as it is.
        gameID = getIntent().getIntExtra(GAMEID,0);
        payAmount = getIntent().getStringExtra(PAYAMOUNT);
        userAccount = getIntent().getStringExtra(USER_ACCOUNT);
        reachargeType = getIntent().getIntExtra(RECHARGETYPE,0);

        couponSelectAdapter.setSelectId(selectId);
        couponSelectAdapter.setActivity(CouponSelectActivity.this);
        rvList.setAdapter(couponSelectAdapter);

        initRefreshView(refreshLayout, rvList);
        initLoadMoreView(rvList);

        progressWheel.setVisibility(View.VISIBLE);
        // userBean is read before loadData because loadData takes the session id from it.
        userBean = accountManager.getUser();
        loadData(true);

    }

    @Override
    public void loadData(boolean isRefresh) {
        couponSelectAdapter.setSelected(false);
        couponPresenter.getCouponListByGroup(catalogID,gameID,payAmount,userBean.getSessionId(),userAccount);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_coupon_select_list;
    }

    @Override
    public void loadCouponList(int currentPage, List<CouponBean> couponBeanList, boolean isRefresh) {
        // Worked case: a first call with 3 coupons makes loadSize 3 and, with loadIndex 0, adds
        // them. A second call with none keeps loadSize at 3, so the else branch adds the empty
        // list and loadIndex becomes 2. If the first call brings 0 coupons, it is still added;
        // only a second call that leaves loadSize at 0 shows the empty panel and sets notLoadMore.
        loadSize = loadSize + couponBeanList.size();
        if (loadIndex >= 1 && loadSize == 0) {
            llNoList.setVisibility(View.VISIBLE);
            tvNoList.setText("抱歉,暂无优惠券");
            btnNoList.setVisibility(View.VISIBLE);
            btnNoList.setText("如何获取优惠券");
            notLoadMore = true;
        } else {
            // From the third call on, results are no longer added to the adapter, even when they
            // are not empty.
            if (loadIndex < 2) {
                couponSelectAdapter.addItems(couponBeanList);
            }
        }
        progressWheel.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        // Paging is switched off after every result, whatever the size of the list.
        aginate.setHasMoreDataToLoad(false);

        loadIndex += 1;
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {

    }

    @Override
    public void loadThrowable(String retcode, String retMsg) {

    }

    @Override
    public void loadGameBean(GameBean gameBean) {

    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {

    }

    @Override
    public void exchangeSuccess() {

    }

    @Override
    public void vCode(Bitmap bmp) {

    }

    @OnClick({R.id.iv_menu_left, R.id.tv_menu_right, R.id.rl_no_select, R.id.btn_no_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_menu_right:
                UIHelper.startWeb(CouponSelectActivity.this,
                        "https://op1.example//comm/goCouponRules.do","说明");
                break;
            case R.id.rl_no_select:
                // Choosing no coupon posts a COUPON_SELECT event with an empty face value and an
                // empty select id, then closes the page.
                PayEvent payEvent = new PayEvent(PayEvent.COUPON_SELECT);
                payEvent.setCouponFaceVal("");
                payEvent.setSelectId("");
                EventBus.getDefault().post(payEvent);
                CouponSelectActivity.this.finish();
                break;
            case R.id.btn_no_list:
                // Opens the same rules page as the menu button, but at its bottom anchor.
                UIHelper.startWeb(CouponSelectActivity.this,
                        "https://op1.example//comm/goCouponRules.do#bottom","说明");
                break;
            default:break;
        }
    }
}
