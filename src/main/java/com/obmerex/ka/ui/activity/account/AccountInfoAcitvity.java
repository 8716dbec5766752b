/*
 * Shows one account's details: a header built from the AccountManageBean passed in the launching
 * Intent, a five-slot monthly spending chart and a paged list of orders. init injects
 * dependencies, attaches itself to AccountInfoPresenter and calls loadData, which fills the header
 * and asks the presenter for the trend and the orders. The presenter answers through
 * loadAccountInfo, loadAccountOrder, loadGameBean and deleteSuccess. For catalog type "10", the
 * menu's modify and delete actions first request game directory info, and refuelType tells
 * loadGameBean which action to finish.
 */
package com.obmerex.ka.ui.activity.account;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AddAccountEvent;
import com.obmerex.ka.event.DeleteAccountEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.AccountManageBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.my.ConsumeTrendBean;
import com.obmerex.ka.model.order.AccountOrderBean;
import com.obmerex.ka.model.order.AccountRechargeBean;
import com.obmerex.ka.ui.adapter.AccountOrderAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.widget.LineChartView;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.vp.presenter.my.AccountInfoPresenter;
import com.obmerex.ka.vp.view.my.IAccountInfoView;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 帐号详情页
 */
public class AccountInfoAcitvity extends BaseEventRecyclerActivity implements IAccountInfoView {
    /**
     * Intent extra key. init reads it as a Serializable AccountManageBean, and loadData uses that
     * bean at once, so the extra has to be present.
     */
    public static final String ACCOUNT_INFO = "com.obmerex.ka.ui.activity.account.AccountInfoAcitvity" + ".accountInfo";
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu_right)
    TextView tvRight;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_ico)
    ImageView ivAccount;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_dm)
    ImageView ivDm;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_most_more)
    TextView tvMost;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.lcv)
    LineChartView lcv;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_no_list)
    LinearLayout llNoList;
    @Inject
    AccountInfoPresenter accountInfoPresenter;
    @Inject
    AccountManager accountManager;
    @Inject
    AccountOrderAdapter accountOrderAdapter;
    /**
     * Session of the logged-in user, read once in init and passed to every presenter request.
     */
    private String sessionId;
    private AccountManageBean accountBean;
    /**
     * Chart buffers reused across calls to loadAccountInfo rather than reallocated.
     */
    private double[] yMoney = new double[5];
    private String[] xMonth = new String[5];
    /**
     * Position of the current month in the chart; it stays 0 until a matching month arrives.
     */
    private int index;
    private GameBean gameBean;
    /**
     * Filled by the modify action and read later in loadGameBean for catalog type "10", so it must
     * outlive the menu lambda.
     */
    private AccountRechargeBean accountRechargeBean;
    /**
     * Stays 0 until a type "10" menu action sets it: 2 for modify, 1 for delete. loadGameBean
     * treats 2 as modify and any other value as delete.
     */
    private int refuelType;

    @Override
    public void init(Bundle savedInstanceState) {
        // Injection has to come before any use of the presenter, manager or adapter below.
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        initToolBar("账号信息");
        tvRight.setText("订阅设置");
        tvRight.setTextColor(getResources().getColor(R.color.hot_text));
        // Registered before loadData so that the presenter's replies reach this view.
        accountInfoPresenter.setControllerView(this);
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        adaptStatusBar(appBar);
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        // With vertical scrolling disabled, the order rows never scroll on their own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(accountOrderAdapter);
        // Sets up paging for rvList; loadAccountOrder later reports through aginate whether more
        // pages exist.
        initLoadMoreView(rvList);
        sessionId = accountManager.getUser().getSessionId();
        // Must be set before loadData, which reads the bean without a null check.
        accountBean = (AccountManageBean) getIntent().getSerializableExtra(ACCOUNT_INFO);
        Logger.e(JSON.toJSONString(accountBean));
        loadData(true);
    }

    /**
     * Redraws the header and totals from accountBean on every call, then requests the trend and
     * one page of orders. isRefresh is passed through so that loadAccountOrder knows whether to
     * replace or append the rows.
     */
    @Override
    public void loadData(boolean isRefresh) {
        Logger.e(JSON.toJSONString(accountBean));
        DisplayUtil.displayImage(ivAccount, accountBean.getCatalogImg());
        // A StringBuffer lets showAccount insert spaces in place, so both branches see the grouped
        // form.
        StringBuffer account = new StringBuffer(accountBean.getPlayerAccount());
        // Without a nickname, the grouped account takes the nickname slot and the short name moves
        // into tvAccount. With a nickname, it is shown masked and the account is followed by a
        // separator.
        if (TextUtils.isEmpty(accountBean.getNickName())) {
            showAccount(account);
            tvNick.setText(account);
            tvAccount.setText(accountBean.getShortName());
        } else {
            showNickName(accountBean.getNickName());
            showAccount(account);
            tvAccount.setText(account + " | ");
            tvAccount.setVisibility(View.VISIBLE);
            tvName.setText(accountBean.getShortName());
        }
        showDetail(accountBean);
        accountInfoPresenter.getAccountTrend(accountBean.getBoxID(), sessionId);
        accountInfoPresenter.getAccountOrder(isRefresh, accountBean.getPlayerAccount(), sessionId, accountBean.getAreaID(), accountBean.getServerID(), accountBean.getGameID(), accountBean.getProductID(), accountBean.getBoxID());
    }

    /**
     * Groups characters by inserting spaces at fixed offsets, each offset counting the spaces
     * already added. For type "10", 1234567890123456 becomes 1234 5678 9012 3456; its length is
     * then 19, so the fourth insert adds a space at the end. For types "3" and "6", 12345678901
     * becomes 123 4567 8901. Other types stay unchanged.
     */
    private void showAccount(StringBuffer account) {
        if ("10".equals(accountBean.getCatalogType())) {
            if (account.length() >= 16) {
                account.insert(4, " ");
                account.insert(9, " ");
                account.insert(14, " ");
                if (account.length() >= 19) {
                    account.insert(19, " ");
                }
            }
        } else if ("3".equals(accountBean.getCatalogType()) || "6".equals(accountBean.getCatalogType())) {
            account.insert(3, " ");
            account.insert(8, " ");
        }
    }

    /**
     * Masks a nickname while keeping its last character. i adds 2 for a code point above 255 and 1
     * otherwise, and once it passes the first character's width, later characters become '*'.
     * Traces: abc gives a*c, 中文字 gives 中*字, and 中文 gives *文 because a wide first character is
     * masked when the total length is 2. Null leaves tvNick unchanged.
     */
    private void showNickName(String nickName) {
        int i = 0;
        String name = "";
        int j = 0;
        String showName = "";
        if (nickName != null) {
            for (j = 0; j < nickName.length(); j++) {
                if (j < nickName.length() - 1) {// 最后一个字符不需要处理
                    if (Character.codePointAt(nickName, j) > 255) {// 汉字
                        name += nickName.substring(j, (j + 1));
                        i += 2;
                        if (nickName.length() > 2) {// 总体字符数大于两位
                            if (i > 2) {// 非首个字符
                                showName += "*";
                            } else {
                                showName += name;
                            }
                        } else {// 总体字符数不超过两位
                            showName += "*";
                        }
                    } else {
                        i++;
                        if (i >= 2) {// 只显示第一个字符
                            showName += "*";
                        } else {
                            name += nickName.substring(j, (j + 1));
                            showName += name;
                        }
                    }
                }
            }
            showName += nickName.substring(nickName.length() - 1);// 加上最后一个字符
            tvNick.setText(showName);
        }
    }

    /**
     * Shows the order count and three amounts, abbreviating values above 1000 with K and one
     * truncated decimal. For example, 2350 gives 2.3K, while 5050 gives 5K because its remainder
     * of 50 is under 100, so the decimal is dropped. Values of 1000 or less are shown in their own
     * string form.
     */
    private void showDetail(AccountManageBean accountBean) {
        tvAmount.setText("" + accountBean.getOrderCnt());
        if (accountBean.getMaxAmount() > 1000) {
            if ((accountBean.getMaxAmount() % 1000) >= 100) {
                tvMost.setText((int) accountBean.getMaxAmount() / 1000 + "." + (int) accountBean.getMaxAmount() % 1000 / 100 + "K");
            } else {
                tvMost.setText((int) accountBean.getMaxAmount() / 1000 + "K");
            }
        } else {
            tvMost.setText(accountBean.getMaxAmount() + "");
        }
        if (accountBean.getPayAmount() > 1000) {
            if ((accountBean.getPayAmount() % 1000) >= 100) {
                tvTotal.setText((int) accountBean.getPayAmount() / 1000 + "." + (int) accountBean.getPayAmount() % 1000 / 100 + "K");
            } else {
                tvTotal.setText((int) accountBean.getPayAmount() / 1000 + "K");
            }
        } else {
            tvTotal.setText(accountBean.getPayAmount() + "");
        }
        if (accountBean.getSaveMoney() > 1000) {
            if ((accountBean.getSaveMoney() % 1000) >= 100) {
                tvSave.setText((int) accountBean.getSaveMoney() / 1000 + "." + (int) accountBean.getSaveMoney() % 1000 / 100 + "K");
            } else {
                tvSave.setText((int) accountBean.getSaveMoney() / 1000 + "K");
            }
        } else {
            tvSave.setText(accountBean.getSaveMoney() + "");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_info;
    }

    /**
     * Handles the three views wired with listeners: back, the bottom menu and subscription
     * settings.
     */
    @OnClick({R.id.iv_menu_left, R.id.iv_dm, R.id.tv_menu_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:// 返回
                finish();
                break;
            case R.id.iv_dm:// 点击，弹出window
                // A new bottom dialog is built on every tap, and its buttons capture this instance
                // in order to dismiss it.
                final Dialog dialog = new Dialog(this, R.style.BottomDialog);
                View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_account_menu, null);
                // tv_modify visibility changes only when the paid amount is above 0. Types "10",
                // "3" and "6" show it and other types hide it; otherwise the layout's own setting
                // stands.
                if (accountBean.getPayAmount() > 0) {
                    if ("10".equals(accountBean.getCatalogType())) {
                        contentView.findViewById(R.id.tv_modify).setVisibility(View.VISIBLE);
                    } else if (!"3".equals(accountBean.getCatalogType()) && !"6".equals(accountBean.getCatalogType())) {
                        contentView.findViewById(R.id.tv_modify).setVisibility(View.GONE);
                    } else {
                        contentView.findViewById(R.id.tv_modify).setVisibility(View.VISIBLE);
                    }
                }
                contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
                // Copies the account into gameBean and accountRechargeBean. Types "3" and "6" open
                // the modify screen with 3 as the last argument, and other types with 2. Type "10"
                // asks for game directory info instead and finishes in loadGameBean, which reads
                // the saved accountRechargeBean.
                contentView.findViewById(R.id.tv_modify).setOnClickListener(v -> {
                    gameBean = new GameBean();
                    gameBean.setActivityImage(accountBean.getCatalogImg());
                    gameBean.setGame_id(accountBean.getGameID());
                    gameBean.setGameName(accountBean.getShortName());
                    gameBean.setImgurl(accountBean.getCatalogImg());
                    accountRechargeBean = new AccountRechargeBean();
                    accountRechargeBean.setRechargeAmount(accountBean.getPayAmount());
                    accountRechargeBean.setPlayerAccount(accountBean.getPlayerAccount());
                    accountRechargeBean.setCatalogID(accountBean.getCatalogID());
                    accountRechargeBean.setProductID(accountBean.getProductID());
                    accountRechargeBean.setGameID(accountBean.getGameID());
                    accountRechargeBean.setBoxID(accountBean.getBoxID());
                    accountRechargeBean.setAreaID(accountBean.getAreaID());
                    accountRechargeBean.setAreaName(accountBean.getAreaName());
                    accountRechargeBean.setServerID(accountBean.getServerID());
                    accountRechargeBean.setServerName(accountBean.getServerName());
                    accountRechargeBean.setRoleID(accountBean.getRoleID());
                    accountRechargeBean.setRoleName(accountBean.getRoleName());
                    accountRechargeBean.setAccountType(accountBean.getAccountType());
                    accountRechargeBean.setAccountTypeName(accountBean.getAccountTypeName());
                    accountRechargeBean.setGameAccount(accountBean.getGameAccount());
                    accountRechargeBean.setNickName(accountBean.getNickName());
                    switch (accountBean.getCatalogType()) {
                        case "6":
                        case "3":
                            UIHelper.startModifyAccount(this, gameBean, accountBean.getCatalogID(), accountBean.getCatalogType(), accountRechargeBean, 3);
                            break;
                        case "10":
                            refuelType = 2;
                            accountInfoPresenter.getGameDirInfo(accountBean.getCatalogID());
                            break;
                        default:
                            UIHelper.startModifyAccount(this, gameBean, accountBean.getCatalogID(), accountBean.getCatalogType(), accountRechargeBean, 2);
                            break;
                    }
                    dialog.dismiss();
                });
                contentView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
                    // The positive button, labeled as cancel, only closes the prompt; the negative
                    // button, labeled as confirm, performs the delete.
                    PromptDialog.Builder builder = new PromptDialog.Builder(this);
                    builder.setMessage("确定删除?")
                            .setTitle("提示")
                            .setPositive("取消", (promptDialog, which) -> promptDialog.dismiss())
                            .setNegative("确定", (promptDialog, which) -> {
                                // Types "3" and "6" delete with "1" as the first argument and
                                // other types with an empty string. Type "10" defers to
                                // loadGameBean, which picks that argument from the operator.
                                switch (accountBean.getCatalogType()) {
                                    case "6":
                                    case "3":
                                        accountInfoPresenter.deleteAccount("1", accountBean.getBoxID(), accountBean.getProductID(), accountBean.getGameID()
                                                , accountBean.getCatalogID(), accountBean.getPlayerAccount(), accountBean.getAreaID(), accountBean.getServerID());
                                        break;
                                    case "10":
                                        refuelType = 1;
                                        accountInfoPresenter.getGameDirInfo(accountBean.getCatalogID());
                                        break;
                                    default:
                                        accountInfoPresenter.deleteAccount("", accountBean.getBoxID(), accountBean.getProductID(), accountBean.getGameID()
                                                , accountBean.getCatalogID(), accountBean.getPlayerAccount(), accountBean.getAreaID(), accountBean.getServerID());
                                        break;
                                }
                                promptDialog.dismiss();
                            }).create().show();
                    // The menu closes at once, leaving only the confirmation prompt on screen.
                    dialog.dismiss();
                });
                dialog.setContentView(contentView);
                // Layout params are read after setContentView because the view was inflated
                // without a parent; the width is then stretched to the screen width.
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                contentView.setLayoutParams(layoutParams);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                dialog.show();//显示对话框
                break;
            case R.id.tv_menu_right:// 订阅设置
                UIHelper.startSubscribeActivity(this, accountBean.getBoxID());
                break;
            default:
                break;
        }
    }

    /**
     * The list holds up to five entries: element 0 seeds max and min (0 for an empty list), and
     * the chart arrays have five slots. With fewer entries, the remaining slots keep earlier values. index marks
     * the entry whose monthStr equals the current month; if none match, it keeps its previous
     * value. Yd is the range, e.g. pays 100, 300 and 50 give 250.
     */
    @Override
    public void loadAccountInfo(List<ConsumeTrendBean> consumeTrendList) {
        double max = consumeTrendList == null || consumeTrendList.isEmpty() ? 0 : consumeTrendList.get(0).getMonthPay();
        double min = max;
        // Current year-month, compared with each entry's getMonthStr to choose index.
        String mMonth = DateUtil.formatYearMonth(DateUtil.getCurrentTime());
        if (consumeTrendList != null && consumeTrendList.size() != 0) {
            for (int i = 0; i < consumeTrendList.size(); i++) {
                yMoney[i] = consumeTrendList.get(i).getMonthPay();
                xMonth[i] = consumeTrendList.get(i).getMonthText();
                if (consumeTrendList.get(i).getMonthPay() > max) {
                    max = consumeTrendList.get(i).getMonthPay();
                }
                if (consumeTrendList.get(i).getMonthPay() < min) {
                    min = consumeTrendList.get(i).getMonthPay();
                }
                if (mMonth.equals(consumeTrendList.get(i).getMonthStr())) {
                    index = i;
                }
            }
        }
        lcv.setYd(max - min);
        lcv.setXMonth(xMonth);
        lcv.setIndex(index);
        lcv.setyMoney(yMoney);
        // Drawing starts only after every setter has run, so the chart uses this call's range,
        // labels, index and values.
        lcv.startDraw();
    }

    /**
     * An empty page shows the empty-state view only on refresh, because on later pages earlier
     * rows are already visible; in both cases paging stops. A non-empty page replaces the rows on
     * refresh, appends them otherwise, and keeps paging on. aginate is then told whether more data
     * can load.
     */
    @Override
    public void loadAccountOrder(boolean isRefresh, List<AccountOrderBean> accountOrderBeans) {
        if (accountOrderBeans.size() == 0) {
            if (isRefresh) {
                llNoList.setVisibility(View.VISIBLE);
            } else {
                llNoList.setVisibility(View.GONE);
            }
            notLoadMore = true;
        } else {
            llNoList.setVisibility(View.GONE);
            Logger.e(accountOrderBeans.get(0).getAddTime() + "");
            if (isRefresh) {
                accountOrderAdapter.resetItems(accountOrderBeans);
            } else {
                accountOrderAdapter.autoInsertItems(accountOrderBeans);
            }
            notLoadMore = false;
        }
        aginate.setHasMoreDataToLoad(!notLoadMore);
    }

    /**
     * Reply to getGameDirInfo for catalog type "10". When refuelType is 2, it sets a display name
     * from the operator code and opens the modify screen with the saved accountRechargeBean.
     * Otherwise it deletes with "3" for operator ZSH or "2" for ZSY, passing null area and server.
     * Any other operator leads to no call.
     */
    @Override
    public void loadGameBean(GameBean gameBean) {
        if (refuelType == 2) {
            if ("ZSH".equals(gameBean.getOperator())) {
                gameBean.setGameName("中国石化");
            } else if ("ZSY".equals(gameBean.getOperator())) {
                gameBean.setGameName("中国石油");
            }
            UIHelper.startModifyAccount(this, "1", gameBean, accountBean.getCatalogID(), accountRechargeBean, accountBean.getNickName(), 2);
        } else {
            if ("ZSH".equals(gameBean.getOperator())) {
                accountInfoPresenter.deleteAccount("3", accountBean.getBoxID(), accountBean.getProductID(), accountBean.getGameID()
                        , accountBean.getCatalogID(), accountBean.getPlayerAccount(), null, null);
            } else if ("ZSY".equals(gameBean.getOperator())) {
                accountInfoPresenter.deleteAccount("2", accountBean.getBoxID(), accountBean.getProductID(), accountBean.getGameID()
                        , accountBean.getCatalogID(), accountBean.getPlayerAccount(), null, null);
            }
        }
    }

    @Override
    public void loadThrowable(Object data, Object extra, String retcode, String retMsg) {

    }

    /**
     * Posts DeleteAccountEvent(true) on the default EventBus before finishing, so subscribers
     * learn of the deletion.
     */
    @Override
    public void deleteSuccess() {
        EventBus.getDefault().post(new DeleteAccountEvent(true));
        finish();
    }


    /**
     * A successful AddAccountEvent closes this screen; an unsuccessful one is ignored.
     */
    @Subscribe
    public void AddAccountEvent(AddAccountEvent event) {
        if (event.isSuccess()) {
            finish();
        }
    }
}
