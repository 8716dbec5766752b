/*
 * Shows a pull-to-refresh list of coupons the user can receive, exchange or use, and turns a tap
 * on a row's button into the matching action. init wires the views, the injected presenter, the
 * list adapter and the refresh callbacks, then requests the first page; results come back through
 * the IWelfareView callbacks, which fill the adapter or continue a navigation chain. For a game
 * coupon, loadGameBean stores the game and requests its products, loadProductList stores them, and
 * loadTemplate reads both stored values. isLogin and userBean are read from AccountManager once
 * and replaced by the login event.
 */
package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmerex.ka.AppConfig;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.refresh.PullRefreshHeader;
import com.obmerex.ka.ui.view.MyLinearLayoutManager;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.edit.JumPageInterface;
import com.obmerex.ka.vp.presenter.WelfarePresenter;
import com.obmerex.ka.vp.view.IWelfareView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReceiveCouponActivity extends BaseEventRecyclerActivity implements IWelfareView {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.cf)
    ClassicsFooter cf;
    private MyAdapter myAdapter;
    private List<WelfareCouponBean> welfareCouponBeanList;
    private UserBean userBean;
    @Inject
    WelfarePresenter mPresenter;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @Inject
    AccountManager accountManager;
    /**
     * Decides whether a button tap opens login or acts on the coupon.
     */
    private boolean isLogin;
    private GameBean gameBean;
    private List<ProductsGameBean> productsGameBeanList;
    private int position;
    /**
     * Counts how many banner headers were added; 0 means the adapter has no header yet.
     */
    private int showHead = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("领券中心");
        tvMenuRight.setText("使用规则");
        tvMenuRight.setTextColor(getResources().getColor(R.color.default_gray_m));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        // mPresenter and accountManager are only set from here on, so any use of them must stay
        // below this line.
        initInjector(this).inject(this);
        mPresenter.setControllerView(this);
        // Snapshot of the login state; accountChange updates it after a later login.
        isLogin = accountManager.isLogin();
        userBean = accountManager.getUser();
        LinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        welfareCouponBeanList = new ArrayList<>();
        rvCoupon.setLayoutManager(layoutManager);
        rvCoupon.setHasFixedSize(true);
        rvCoupon.setVerticalScrollBarEnabled(false);
        rvCoupon.setHorizontalScrollBarEnabled(false);
        rvCoupon.setNestedScrollingEnabled(false);
        myAdapter = new MyAdapter(R.layout.item_receive_coupon);
        rvCoupon.setAdapter(myAdapter);
        setRefresh();
        srl.setRefreshHeader(new PullRefreshHeader(this));
        // First page request; it needs mPresenter and userBean from the lines above.
        loadData(true);
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.position = position;
            WelfareCouponBean data = (WelfareCouponBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_receive:
                    if (!isLogin) {
                        UIHelper.startLoginRegister(ReceiveCouponActivity.this, 0);
                    } else {
                        // A receiveStatus of "1" means the coupon is already held, which convert
                        // shows as the use button.
                        if ("1".equals(data.getReceiveStatus())) {

                            // Only an unused coupon ("0") is routed by type; any other value shows
                            // the already-used toast.
                            if ("0".equals(data.getIsUsed())) {
                                //去使用
                                switch (data.getCouponType()) {
                                    //优惠券类型
                                    case "10":
                                        // Closes this screen and posts an event asking the main
                                        // screen to switch to its recharge location; unlike the
                                        // next three types it does not set isYhq.
                                        finish();
                                        EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toRecharg));
                                        break;
                                    case "11":
                                        UIHelper.startRechargeGame(ReceiveCouponActivity.this);
                                        AppConfig.getInstance().isYhq = true;
                                        break;
                                    case "12":
                                        UIHelper.startFunctionPost(ReceiveCouponActivity.this, 3);
                                        AppConfig.getInstance().isYhq = true;
                                        break;
                                    case "13":
                                        UIHelper.startRechargePhone(ReceiveCouponActivity.this, 0, null);
                                        AppConfig.getInstance().isYhq = true;
                                        break;
                                    case "14":
                                        // Type "14" does not navigate here; it only asks the
                                        // presenter for the game info of the coupon's catalog.
                                        mPresenter.getGameDirInfo(data.getCatalogID());
                                        break;
                                }
                                // Logged for every unused coupon tap, including types that match
                                // no case.
                                StatisticsUtil.addEventProp(ReceiveCouponActivity.this, "UseCoupon", null, null);
                            } else {
                                Toast.makeText(ReceiveCouponActivity.this, "你已经用过该优惠券", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            //先展示提示信息 设置完了就不展示了
                            String confim;
                            // Type "3" is an exchange, so the confirm button gets the exchange
                            // label instead of the receive one.
                            if ("3".equals(data.getReceiveCouponType())) {
                                confim = "兑换";
                            } else
                                confim = "领取";
                            // The explanatory prompt appears only while the stored flag is false.
                            if (!accountManager.getWelfarePromt()) {
                                new PromptDialog.Builder(ReceiveCouponActivity.this).setTitle("提示")
                                        .setMessage(R.string.welfare_coupon_promt)
                                        .setNegative(confim, (dialog, which) -> {
                                            //领取
                                            if ("3".equals(data.getReceiveCouponType()))
                                                showExchangeDialog(data);
                                            else
                                                mPresenter.receiveCoupon(data.getReceiveCouponID());
                                            dialog.dismiss();
                                        })
                                        .setPositive("回头再说", (dialog, which) -> {
                                            dialog.dismiss();
                                        })
                                        .create()
                                        .show();
                                // The flag is saved as soon as the dialog is shown, so later taps
                                // skip the prompt whichever button was pressed.
                                accountManager.saveWelfarePromt(true);
                            } else {
                                //直接领取
                                if ("3".equals(data.getReceiveCouponType()))
                                    showExchangeDialog(data);
                                else
                                    mPresenter.receiveCoupon(data.getReceiveCouponID());
                            }
                        }
                    }
                    break;
            }

        });
    }

    /**
     * Pull-to-refresh reloads the first page; load-more asks for the next page.
     */
    private void setRefresh() {
        srl.setOnRefreshListener(refreshLayout -> {
            loadData(true);
            // The header closes after a fixed 2000 ms delay, whatever the request returns.
            srl.finishRefresh(2000);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            loadData(false);
            srl.finishLoadMore(1000);
            // A zero finish duration stops the footer from lingering in its finished state.
            cf.setFinishDuration(0);
        });
    }

    /**
     * isRefresh picks the first page or the next one; the session comes from userBean, which
     * accountChange replaces after login.
     */
    @Override
    public void loadData(boolean isRefresh) {
        mPresenter.getCouponList(isRefresh, userBean.getSessionId());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_receive_coupon;
    }

    /**
     * Reached through the debounced listeners bound for both menu views.
     */
    @OnClick({R.id.iv_menu_left, R.id.tv_menu_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_menu_right:
                // Opens the usage-rules web page, titled with the same label shown on the right
                // menu.
                UIHelper.startWeb(this, "https://op1.service.example//comm/goCouponRules.do", "使用规则");
                break;
        }
    }

    /**
     * Stores the game for loadProductList and loadTemplate; JumpPageUtil decides by jump type, and
     * its callback requests the products of this game id.
     */
    @Override
    public void loadGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        JumpPageUtil.jump(this, gameBean.getJumpType(), gameBean.getGameID() + "", new JumPageInterface() {
            @Override
            public void jump(String catalogId) {
                mPresenter.getProducts(gameBean.getGameID());
            }
        });
    }

    /**
     * Only the first product group is examined; an empty result shows a toast.
     */
    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        this.productsGameBeanList = productsGameBeanList;
        if (productsGameBeanList.size() == 0) {
            Toast.makeText(ReceiveCouponActivity.this, R.string.product_no, Toast.LENGTH_SHORT).show();
        } else {

            // Only recharge way "10" opens the card detail screen, and only when its item list is
            // non-empty; other ways do nothing here.
            if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                //跳转至卡券充值
                if (productsGameBeanList.get(0).getList().size() == 0) {
                    Toast.makeText(this, R.string.product_recharge_fail, Toast.LENGTH_SHORT).show();
                } else {
                    UIHelper.startCardGameDetail(ReceiveCouponActivity.this, gameBean, productsGameBeanList.get(0));
                    AppConfig.getInstance().isYhq = true;
                }

            }

        }
    }

    /**
     * Reads productsGameBeanList and gameBean stored by the earlier callbacks, so it depends on
     * them having run first.
     */
    @Override
    public void loadTemplate(TemplateBean templateBean) {
        boolean isHave = false;
        // A defaultGID of 0 means no required game, so the detail opens at once; otherwise the
        // template must list it, e.g. defaultGID 7 with game ids "3","7" opens, with only "3"
        // shows a toast.
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            //判断是否存在
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean.getGame_list()) {
                // game_id is parsed with Integer.valueOf, so a non-numeric id throws
                // NumberFormatException.
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), 0);
                AppConfig.getInstance().isYhq = true;
            } else {
                Toast.makeText(this, R.string.template, Toast.LENGTH_SHORT).show();
            }
        } else {
            UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), 0);
            AppConfig.getInstance().isYhq = true;
        }
    }

    /**
     * A null or empty list is ignored entirely, so a refresh that returns nothing keeps the old
     * rows and adds no banner.
     */
    @Override
    public void loadCouponList(List<WelfareCouponBean> couponList, String couponBannerImage, boolean isRefresh) {
        Logger.e(JSON.toJSONString(couponList));
        if (couponList != null && couponList.size() != 0) {
            // Refresh replaces the adapter data; load-more appends to it.
            if (isRefresh) {
                myAdapter.setNewData(couponList);
            } else {
                myAdapter.addData(couponList);
            }
            // The banner header is added only on the first non-empty response, so later banner
            // URLs are not shown.
            if (showHead == 0) {
                ImageView imageView = new ImageView(this);
                DisplayUtil.displayImage(imageView, couponBannerImage);
                myAdapter.addHeaderView(imageView);
                showHead++;
            }
        }
    }

    /**
     * Asks for confirmation of the egg cost before an exchange; confirming sends the same
     * receiveCoupon request as a plain receive.
     */
    private void showExchangeDialog(WelfareCouponBean data) {
        new PromptDialog.Builder(this).setTitle("提示")
                .setMessage("确定用" + data.getExchangeEggs() + "鸡蛋兑换吗")
                .setNegative("确定", (dialog, which) -> {
                    mPresenter.receiveCoupon(data.getReceiveCouponID());
                    dialog.dismiss();
                })
                .setPositive("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Reloads the first page after a successful receive so each row's status and button reflect
     * the change.
     */
    @Override
    public void loadSuccess() {
        StatisticsUtil.addEventProp(ReceiveCouponActivity.this, "GetCouponSuccess", null, null);
        loadData(true);
    }

    /**
     * Binds one coupon into an item_receive_coupon row; rows are recycled, so convert resets the
     * progress bar, status text and button state before applying the coupon's values.
     */
    private class MyAdapter extends BaseQuickAdapter<WelfareCouponBean, BaseViewHolder> {
        public MyAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, WelfareCouponBean item) {
            helper.setText(R.id.tv_money, item.getCouponFaceValue());
            helper.setText(R.id.tv_name, item.getReceiveCouponName());
            helper.setText(R.id.tv_explain, item.getExplanation());
            // PromptlyType "1" shows a fixed date range; any other value shows a number of valid
            // days.
            if ("1".equals(item.getPromptlyType())) {
                helper.setText(R.id.tv_time, "有效期" + item.getPromptlyDate() + "至" + item.getExpiryDate());
            } else {
                helper.setText(R.id.tv_time, "有效期" + item.getValidityTimes() + "天");
            }
            helper.setText(R.id.tv_condition, "满" + item.getMinAmount() + "元可用");
            helper.setText(R.id.tv_status, "");

            helper.setGone(R.id.pb, false);
            helper.getView(R.id.tv_receive).setEnabled(true);

            // Exchange coupons show their egg cost as status and an exchange button label.
            if ("3".equals(item.getReceiveCouponType())) {
                helper.setText(R.id.tv_status, "消耗" + item.getExchangeEggs() + "鸡蛋");
                helper.setText(R.id.tv_receive, "立即兑换");
            }

            if ("0".equals(item.getReceiveStatus())) {
                helper.setBackgroundRes(R.id.tv_receive, R.drawable.bg_gradient_yellow);
                helper.setTextColor(R.id.tv_receive, getResources().getColor(R.color.btn_receive));
            } else if ("1".equals(item.getReceiveStatus())) {
                helper.setText(R.id.tv_status, "已领取");
                helper.setText(R.id.tv_receive, "去使用");
                helper.setTextColor(R.id.tv_receive, getResources().getColor(R.color.default_white));
                helper.setBackgroundRes(R.id.tv_receive, R.drawable.bg_gradient_red);
            }

            // Type "1" shows how many people received it only when that count is non-zero.
            if ("1".equals(item.getReceiveCouponType())) {
                //立即领取
                if ("0".equals(item.getReceiveStatus())) {
                    if (item.getReceiveNum() != 0) {
                        helper.setText(R.id.tv_status, "已有" + item.getReceiveNum() + "人领取");
                    }
                    helper.setText(R.id.tv_receive, "立即领取");
                }
            } else if ("2".equals(item.getReceiveCouponType())) {
                //限量领取
                helper.setGone(R.id.pb, true);
                // With no stock left the bar is full; a coupon the user has not received is
                // disabled and greyed out, while a received one keeps its use button.
                if (item.getSurplusCouponStock() == 0) {
                    helper.setText(R.id.tv_status, "已领100%");
                    helper.setProgress(R.id.pb, 100);//当库存领取完了 无论是已领取 还是已领取完了
                    if ("0".equals(item.getReceiveStatus())) {//判断领取状态
                        //已领取完了
                        helper.getView(R.id.tv_receive).setEnabled(false);
                        helper.setBackgroundRes(R.id.tv_receive, R.drawable.bg_gradient_gray);
                        helper.setText(R.id.tv_receive, "已领完");
                    }
                    helper.setTextColor(R.id.tv_receive, getResources().getColor(R.color.default_white));
                } else {
                    if ("0".equals(item.getReceiveStatus())) {
                        helper.setText(R.id.tv_receive, "立即领取");
                        // Integer percentage of stock taken: 30 of 200 gives 15, shown as 15%; 1
                        // of 300 gives 0, which hides the bar.
                        int line = item.getReceiveNum() * 100 / item.getReceiveCouponStock();//比例
                        if (line == 0) {
                            helper.setGone(R.id.pb, false);
                        } else {
                            helper.setText(R.id.tv_status, "已领" + line + "%");
                            helper.setProgress(R.id.pb, item.getReceiveNum(), item.getReceiveCouponStock());//当库存领取有了  有已领和未领取
                        }
                    } else if ("1".equals(item.getReceiveStatus())) {
                        // A received limited coupon with stock left hides the bar.
                        helper.setGone(R.id.pb, false);
                    } else {
                        helper.setGone(R.id.pb, false);
                    }
                }
            }
            // Registers the button for child clicks so the listener set in init receives taps on
            // it.
            helper.addOnClickListener(R.id.tv_receive);
        }
    }

    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                userBean = event.getUserBean();
                break;
        }
    }
}
