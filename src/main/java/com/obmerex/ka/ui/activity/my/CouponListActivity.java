/*
 * Shows the current account's coupons in two tabs, unused and used, and lets the user redeem an
 * exchange code or start using a coupon. init wires the injected presenter and adapter. selectTab
 * then picks a tab and asks the presenter for a fresh page through loadData; results and errors
 * come back through the ICouponView callbacks. Using a coupon runs through a chain of callbacks:
 * the adapter's start-used hook stores the coupon in data, and a game coupon then flows on through
 * loadGameBean and loadProductList, while loadTemplate reads the product list that loadProductList
 * saved. Redeeming a code may need an image code, which vCodeEvent and vCode handle through the
 * shared builder and isShowCode flag.
 */
package com.obmerex.ka.ui.activity.my;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.AppConfig;
import com.obmerex.ka.R;
import com.obmerex.ka.event.PrepaidPasswordEvent;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.event.VCodeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.account.UserFinanceBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.CouponBean;
import com.obmerex.ka.ui.adapter.CouponAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.dialog.VCodeDialog;
import com.obmerex.ka.util.ClickUtil;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.edit.JumPageInterface;
import com.obmerex.ka.vp.presenter.my.CouponPresenter;
import com.obmerex.ka.vp.view.my.ICouponView;
import com.orhanobut.logger.Logger;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CouponListActivity extends BaseRecyclerActivity implements
        ICouponView {
    @Inject
    CouponAdapter couponAdapter;
    @Inject
    CouponPresenter couponPresenter;
    @Inject
    AccountManager accountManager;
    private UserBean userBean;
    /**
     * Current tab, 1 for unused and 2 for used. selectTab sets it, loadData sends it to the
     * presenter as the list type, and loadCouponList reads it to pick the empty image and the
     * adapter's used type.
     */
    private int index;
    /**
     * Coupon most recently chosen through the adapter's start-used hook; loadGameBean reads its
     * game id, so that hook must run before a game lookup result arrives.
     */
    private CouponBean data;
    private GameBean gameBean;
    /**
     * Image-code dialog builder shared across vCode calls; together with isShowCode it decides
     * whether a new code image updates the open dialog or opens a new one.
     */
    private VCodeDialog.Builder builder;
    /**
     * Set true when a NEED VCodeEvent arrives and false when the user taps the code image to
     * refresh it.
     */
    private boolean isShowCode;

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.iv_no_coupon)
    ImageView ivNoCoupon;
    /**
     * Order matters: index 0 is the unused tab and index 1 the used tab, matching selectTab's
     * index - 1.
     */
    @BindViews({R.id.tv_no_used, R.id.tv_used})
    List<TextView> tabs;
    @BindViews({R.id.vLine1, R.id.vLine2})
    List<View>
            lines;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("优惠券");
        tvMenuRight.setText("使用规则");
        tvMenuRight.setTextColor(getResources().getColor(R.color.default_gray_m));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        // The views above are styled before injection, but every use of couponPresenter,
        // couponAdapter and accountManager comes after this line, because inject is what fills
        // those fields.
        initInjector(this).inject(this);
        couponPresenter.setControllerView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener((parent, view, position, id) -> UIHelper.startCouponInfo(this, couponAdapter.getItemByPosition(position)));
        initRefreshView(refreshLayout, rvList);
        initLoadMoreView(rvList);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            UserFinanceBean userCouponInfo = (UserFinanceBean) bundle.getSerializable("userCouponInfo");
            if (userCouponInfo != null) {
                // The unused count is compared as the string "0" and the used count as the number
                // 0; a tab keeps its label from the layout when its count is zero.
                if (!"0".equals(userCouponInfo.getCouponCount())) {
                    tabs.get(0).setText("未使用(" + userCouponInfo.getCouponCount() + ")");
                }
                if (userCouponInfo.getCouponUsedCount() != 0) {
                    tabs.get(1).setText("已使用(" + userCouponInfo.getCouponUsedCount() + ")");
                }
            }
        }
        // userBean must be set before selectTab below, because selectTab calls loadData, which
        // reads its session id.
        userBean = accountManager.getUser();
        if ("0".equals(accountManager.getSwitchStatus())) {
            tvMenuRight.setVisibility(View.GONE);
        }
        // Starts on the unused tab; this also makes the first list request.
        selectTab(1);

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input only changes how the exchange button looks; the empty-code check itself
                // happens in onClick.
                if (s.length() > 0) {
                    tvExchange.setTextColor(getResources().getColor(R.color.btn_receive));
                    tvExchange.setBackgroundResource(R.drawable.bg_gradient_yellow);
                } else {
                    tvExchange.setTextColor(getResources().getColor(R.color.default_white));
                    tvExchange.setBackgroundResource(R.drawable.bg_exchange_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The tab index is sent as a string, so tab 2 becomes "2". isRefresh is passed through and
        // comes back in loadCouponList, which uses it to choose between replacing and appending.
        couponPresenter.getCouponList(index + "", isRefresh,  userBean.getSessionId());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_coupon_list;
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_go_receive_coupon, R.id.rl_no_used, R.id.rl_used,
            R.id.iv_no_coupon, R.id.tv_exchange, R.id.tv_menu_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.iv_no_coupon:
            case R.id.tv_go_receive_coupon:
                startActivity(ReceiveCouponActivity.class, null);
                break;
            case R.id.rl_no_used:
                // Both tab cases hide the list and the empty image first; loadCouponList shows the
                // list again only when the new tab returns coupons. The code entry row stays
                // visible only on the unused tab.
                rvList.setVisibility(View.GONE);
                ivNoCoupon.setVisibility(View.GONE);
                llCode.setVisibility(View.VISIBLE);
                selectTab(1);
                break;
            case R.id.rl_used:
                llCode.setVisibility(View.GONE);
                ivNoCoupon.setVisibility(View.GONE);
                rvList.setVisibility(View.GONE);
                selectTab(2);
                break;
            case R.id.tv_exchange:
                // Extra guard against repeat submits. The code is trimmed, so input of only spaces
                // counts as empty and shows a toast instead of sending a request.
                if (!ClickUtil.isFastDoubleClick()) {
                    if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                        Toast.makeText(this, "请输入兑换码", Toast.LENGTH_SHORT).show();
                    } else {
                        // The first attempt sends an empty image code; if a NEED VCodeEvent
                        // follows, vCode collects an image code and resends the same trimmed
                        // exchange code with it.
                        couponPresenter.getExchangeCode(etCode.getText().toString().trim(), "");
                        StatisticsUtil.addEventProp(this,"ExchangeCode", null, null);
                    }
                }
                break;
            case R.id.tv_menu_right:
                UIHelper.startWeb(this, "https://op1.app-host.example//comm/goCouponRules.do", "说明");
                break;
        }
    }


    @Override
    public void loadCouponList(int currentPage, List<CouponBean> couponBeanList, boolean isRefresh) {
        Logger.e(JSON.toJSONString(couponBeanList));
        // Empty page. For example, an empty first page of the used tab (index 2, currentPage 1)
        // hides the list and shows the used-empty image. An empty load-more page (isRefresh false)
        // leaves the list as it is and hides the image.
        if (couponBeanList.size() == 0) {
            if (index == 1) { //没有未使用优惠券
                ivNoCoupon.setImageResource(R.mipmap.bg_no_coupon);
            } else {//没有已使用优惠券
                if (currentPage <= 1) {
                    rvList.setVisibility(View.GONE);
                }
                ivNoCoupon.setImageResource(R.mipmap.bg_used_coupon_empty);
            }
            if (isRefresh) {
                ivNoCoupon.setVisibility(View.VISIBLE);
            }else {
                ivNoCoupon.setVisibility(View.GONE);
            }
            // An empty page stops further paging until a non-empty page sets this back to false.
            notLoadMore = true;

        } else {
            rvList.setVisibility(View.VISIBLE);
            // Tab index 1 maps to adapter used type 1, and any other index maps to 2.
            if (index == 1) {//1为未使用优惠券
                couponAdapter.setUsedType(1);
            } else {
                couponAdapter.setUsedType(2);
            }
            notLoadMore = false;
            if (isRefresh) {
                couponAdapter.resetItems(couponBeanList);
            } else {
                couponAdapter.autoInsertItems(couponBeanList);
            }
        }
        refreshLayout.setRefreshing(false);
        // Paging state is handed to aginate after each load, so once notLoadMore is true, loading
        // more turns off.
        aginate.setHasMoreDataToLoad(!notLoadMore);
        // The hook is set on every list load, not once in init. It saves the chosen coupon in data
        // before anything else, because loadGameBean reads it later.
        couponAdapter.setStartUsedInterface(data -> {
            this.data = data;
            StatisticsUtil.addEventProp(this,"UsedCoupon", null, null);
            // A coupon whose start time is after now is refused with a toast; a coupon with no
            // type does nothing.
            if (DateUtil.getDate(data.getStartTime()).compareTo(new Date()) > 0) {
                Toast.makeText(this, "该优惠券暂未生效，请在有效期内使用。", Toast.LENGTH_SHORT).show();
            } else if (data.getCouponType() != null) {
                // Each type code opens a different screen, and types 11, 12 and 13 set AppConfig's
                // isYhq right after starting it. Type 14 first asks the presenter for the game's
                // directory info, which comes back in loadGameBean. Codes not listed do nothing.
                switch (data.getCouponType()) {
                    case "10":
                        finish();
                        UIHelper.startMain(this);
                        EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toRecharg));
                        break;
                    case "11":
                        UIHelper.startRechargeGame(this);
                        AppConfig.getInstance().isYhq=true;
                        break;
                    case "12":

                        UIHelper.startFunctionPost(this,3);
                        AppConfig.getInstance().isYhq=true;
                        break;
                    case "13":
                        UIHelper.startRechargePhone(this, 0, null);
                        AppConfig.getInstance().isYhq=true;
                        break;
                    case "14":
                        // The catalog id string is turned into an Integer for the game lookup.
                        Integer game = CommonUtil.str2Int(data.getCatalogID());
                        couponPresenter.getGameDirInfo(game);
                        break;
                }
            }
        });
    }

    @Override
    public void loadGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        // Jump type 101 needs extra parameters. If the stored coupon's game id is 0, the game
        // screen opens; otherwise the skin screen also gets the coupon's game id. data must
        // already hold the coupon chosen in the start-used hook.
        if ("101".equals(gameBean.getJumpType())) {//王者皮肤充值需要拼参数
            if (data.getGameID() == 0) {
                UIHelper.startGloryGame(this, gameBean.getGameID() + "", "3");
                AppConfig.getInstance().isYhq=true;
            } else {
                UIHelper.startGlorySkinGame(this, "", data.getGameID() + "", gameBean.getGameID() + "", "3");
                AppConfig.getInstance().isYhq=true;
            }
        } else {
            // Other jump types go through JumpPageUtil; if it calls back, the products for this
            // game are requested and arrive in loadProductList.
            JumpPageUtil.jump(this, gameBean.getJumpType(), gameBean.getGameID() + "", new JumPageInterface() {
                @Override
                public void jump(String catalogId) {
                    couponPresenter.getProducts(gameBean.getGameID());
                }
            });
        }
    }

    /**
     * index is 1-based and must be 1 or 2. Both tabs are first reset to gray with the underline
     * hidden, then position index - 1 is highlighted, so selectTab(2) lights tabs[1] and lines[1]
     * and reloads with a refresh.
     */
    private void selectTab(int index) {
        this.index = index;
        for (int i = 0; i < 2; i++) {
            lines.get(i).setVisibility(View.GONE);
            tabs.get(i).setTextColor(getResources().getColor(R.color.default_gray_m));
        }
        tabs.get(index - 1).setTextColor(getResources().getColor(R.color.mytitle));
        lines.get(index - 1).setVisibility(View.VISIBLE);
        lines.get(index - 1).setBackgroundColor(getResources().getColor(R.color.progress_bg));
        loadData(true);
    }

    /**
     * Saved by loadProductList so loadTemplate can read its first entry later.
     */
    private List<ProductsGameBean> productsGameBeanList;

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        this.productsGameBeanList = productsGameBeanList;
        // Only the first product group is checked: recharge way "10" with an empty item list shows
        // a toast, and any other recharge way leads nowhere from here.
        if (productsGameBeanList.size() == 0) {
            Toast.makeText(this, "没有可充值的商品", Toast.LENGTH_SHORT).show();
        } else if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
            if (productsGameBeanList.get(0).getList().size() == 0) {
                Toast.makeText(this, "无法充值", Toast.LENGTH_SHORT).show();
            } else {
                UIHelper.startCardGameDetail(this, gameBean, productsGameBeanList.get(0));
                AppConfig.getInstance().isYhq=true;
            }
        }

    }

    @Override
    public void loadThrowable(String retcode, String retMsg) {
        // Errors only stop the refresh spinner; the current list and tab stay as they are.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {
        boolean isHave = false;
        // A default game id of 0 skips the check. Otherwise the template must list that id,
        // compared after parsing game_id with Integer.valueOf, or a toast is shown instead of the
        // detail screen. The loop variable shadows the gameBean field only inside the loop, so
        // startGameDetail gets the field.
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean.getGame_list()) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), 0);
                AppConfig.getInstance().isYhq=true;
            } else {
                Toast.makeText(this, "模版无此数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), 0);
            AppConfig.getInstance().isYhq=true;
        }
    }

    @Override
    public void exchangeSuccess() {
        // Refreshes the current tab so the redeemed coupon can show up.
        loadData(true);
    }

    @Override
    public void vCode(Bitmap bitmap) {
        // The open dialog is reused only when it exists and the image was requested by tapping it
        // (isShowCode false); a new NEED event sets isShowCode true, so a fresh dialog is built.
        // Example: the first NEED builds dialog A, tapping A's image sets the flag false, and the
        // next bitmap lands in A.
        if (builder != null && !isShowCode) {
            builder.ivCode.setImageBitmap(bitmap);
            // The confirm action is set again; it reads etCode at confirm time and sends the typed
            // image code along with it.
            builder.setNegative("确定", (dialog, vCode) -> {
                couponPresenter.getExchangeCode(etCode.getText().toString().trim(), vCode);
                dialog.dismiss();
            });
        } else {
            builder = new VCodeDialog.Builder(this);
            VCodeDialog codeDialog = builder
                    .setBtpmap(bitmap)
                    .setNegative("确定", (dialog, vCode) -> {
                        couponPresenter.getExchangeCode(etCode.getText().toString().trim(), vCode);
                        dialog.dismiss();
                    })
                    .create();
            codeDialog.show();
            // Tapping the image asks for a new one; clearing isShowCode first routes that bitmap
            // to the reuse branch above.
            builder.ivCode.setOnClickListener(v -> {
                isShowCode = false;
                couponPresenter.vCode("https://op1.app-host.example/vcoder?version=2.0");
            });
        }

    }

    @Subscribe
    public void vCodeEvent(VCodeEvent event) {
        // Only the NEED status starts the image-code flow; other statuses are ignored.
        if (event.getStatus() == VCodeEvent.NEED) {
            isShowCode = true;
            couponPresenter.vCode("https://op1.app-host.example/vcoder?version=2.0");
        }
    }

    @Subscribe
    public void prepaidPwssword(PrepaidPasswordEvent prepaidPasswordEvent) {
        // Closes the screen only when the event's status is true.
        if (prepaidPasswordEvent.getStatus()) {
            finish();
        }
    }
}
