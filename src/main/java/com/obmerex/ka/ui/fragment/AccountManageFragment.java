/*
 * Shows the signed-in user's saved accounts as a list grouped by type, and starts recharge or
 * balance-query flows from a tapped entry. Each group is folded to a short preview. initView
 * injects the helpers and registers this fragment as the presenter's view. loadData runs when the
 * fragment becomes visible while logged in, on login, and after payment, delete or add events; it
 * asks the presenter for the account list, which comes back through loadAccountList. A recharge
 * tap makes the presenter fetch a template, answered by loadTemplate or loadThrowable. Balance
 * queries report back as messages to handler, which writes into fields shared with the last tapped
 * row.
 */
package com.obmerex.ka.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baoyz.widget.PullRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmerex.ka.AppConfig;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.AddAccountEvent;
import com.obmerex.ka.event.AddAccreditEvent;
import com.obmerex.ka.event.CallExceptionEvent;
import com.obmerex.ka.event.DeleteAccountEvent;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.helper.db.DBHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.PhoneBanlanceBean;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.home.AccountManageBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.ui.adapter.AccountManageAdapter;
import com.obmerex.ka.ui.base.BaseEventScrollViewFragment;
import com.obmerex.ka.ui.dialog.QueryBalanceDialog;
import com.obmerex.ka.ui.widget.ObservableScrollView;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.edit.QueryBalanceUtil;
import com.obmerex.ka.vp.presenter.order.AccountManagePresenter;
import com.obmerex.ka.vp.view.my.IAccountManageView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：我的番号箱Fragment
 */

public class AccountManageFragment extends BaseEventScrollViewFragment implements IAccountManageView {

    /**
     * The view fields below are filled by AccountManageFragment$$ViewBinder and nulled again when
     * it unbinds, so they are usable only between those two calls.
     */
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line_toolbar)
    View line;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.prfl)
    PullRefreshLayout prfl;
    @BindView(R.id.osv)
    ObservableScrollView osv;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    /**
     * The injected fields stay null until initView calls initInjector(this).inject(this).
     */
    @Inject
    AccountManageAdapter accountManageAdapter;
    private LinearLayoutManager layoutManager;
    @Inject
    AccountManager accountManager;
    @Inject
    AccountManagePresenter managePresenter;
    private AccountManageBean accountBean;

    /**
     * Taken from AccountManager in initView and then kept in step by accountChange;
     * setUserVisibleHint uses it to choose between loading data and opening login.
     */
    private boolean isLogin;
    /**
     * Supplies the session id for getAccountNum; when it is null, loadData only stops the refresh
     * spinner.
     */
    private UserBean userBean;
    /**
     * These three objects are created once and refilled from the tapped row on every recharge tap,
     * and loadTemplate hands them to the game detail screen; a later tap overwrites the values of
     * an earlier one.
     */
    private GameBean gameBean;
    private ProductsGameBean productsGameBean;
    private ReRechargeInfoBean reRechargeInfoBean;


    @Override
    protected void initView(Bundle savedInstanceState) {
        adaptStatusBar(appBar);
        tvTitle.setText("我的号箱");
        ivOrder.setVisibility(View.GONE);
        line.setVisibility(View.VISIBLE);
        tvTitle.setTextColor(getActivity().getResources().getColor(R.color.mytitle));
        appBar.setBackgroundColor(getActivity().getResources().getColor(R.color.default_white));
        ivRight.setImageResource(R.mipmap.ico_num_box);
        // Injection must come before the next line, because managePresenter is null until it has
        // run.
        initInjector(this).inject(this);
        managePresenter.setControllerView(this);
        isLogin = accountManager.isLogin();
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        initRefreshView(prfl, osv);
        // A switch status of "0" hides the right icon, which removes that entry to account-type
        // selection.
        if ("0".equals(accountManager.getSwitchStatus())) {
            ivRight.setVisibility(View.GONE);
        }
        userBean = accountManager.getUser();
        reRechargeInfoBean = new ReRechargeInfoBean();
        gameBean = new GameBean();
        productsGameBean = new ProductsGameBean();
        // The cached balances are read once here. loadData deletes stale rows from the database,
        // but they stay in this list, so every later loadData checks them again.
        balanceList = DBHelper.queryBalance(getActivity());
    }

    private List<PhoneBanlanceBean> balanceList;

    @Override
    public void loadData(boolean isRefresh) {
        // Each cached balance is compared against the same DateUtil.getCurrentTime clock that
        // stamped it in the SAVE handler.
        long currentTime = DateUtil.getCurrentTime();
        if (balanceList != null && balanceList.size() != 0) {
            for (PhoneBanlanceBean banlanceBean : balanceList) {
                // The saved time is stored as a string; a non-numeric value makes Long.valueOf
                // throw NumberFormatException.
                long time = Long.valueOf(banlanceBean.getTime());
                // Entries more than 3600000 older than now are deleted; a row stamped at 1000 is
                // removed once currentTime reaches 3601001.
                if ((currentTime - time) > 3600000) {
                    DBHelper.deletBanlance(getActivity(), banlanceBean.getAccount());
                }
            }
        }
        // Without a user there is nothing to fetch, so only the pull-refresh spinner is stopped.
        if (userBean != null) {
            managePresenter.getAccountNum(userBean.getSessionId());
        } else {
            prfl.setRefreshing(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets the recharge guard, so a template request left unanswered before the fragment
        // left the screen cannot block taps after it returns.
        isClick = false;
        // The shared isYhq flag in AppConfig is cleared on both start and stop.
        AppConfig.getInstance().isYhq = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.getInstance().isYhq = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This only acts when the fragment becomes visible: a logged-in user gets a fresh load,
        // and otherwise the login/register screen opens with argument 2.
        if (isVisibleToUser) {
            adaptStatusBar(appBar);
            if (isLogin) {
                loadData(true);
            } else {
                UIHelper.startLoginRegister(getActivity(), 2);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_account_manage;
    }

    /**
     * tv_title is routed here too but matches no case, so title taps do nothing. tv_add and
     * iv_right both open account-type selection and log AddAccountBox with empty properties.
     */
    @OnClick({R.id.tv_title, R.id.iv_right,R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
            case R.id.iv_right:
                UIHelper.startSelectAcountType(getActivity());
                Properties prop = new Properties();
                StatisticsUtil.addEventProp(getActivity(), "AddAccountBox", prop, null);
                break;
        }
    }

    @Override
    public void loadAccountList(List<AccountManageBean> accountManageList) {
        // Each load builds a new outer adapter, so every group is rebuilt by initList and any
        // group the user had expanded shows folded again.
        progressWheel.setVisibility(View.GONE);
        List<AccountType> lists=initList(accountManageList);
        Logger.e(JSON.toJSONString(lists));
        // The outer adapter has one row per AccountType, and each row hosts a nested RecyclerView
        // for that group's accounts.
        rvList.setAdapter(new BaseQuickAdapter<AccountType, BaseViewHolder>(R.layout.item_num_box, lists) {
            @Override
            protected void convert(BaseViewHolder helper, AccountType typeItem) {
                RecyclerView rlItem = helper.getView(R.id.rlItem);
                TextView tvMore = helper.getView(R.id.tv_more);
                helper.setText(R.id.tv_type, typeItem.typeName);
                // The more toggle is visible only when the group has hidden entries (hasFlod).
                helper.setGone(R.id.tv_more,typeItem.hasFlod);
                // The toggle clears and refills displayList in place instead of swapping lists,
                // because the inner adapter holds that same list object; notifyDataSetChanged then
                // redraws it.
                helper.getView(R.id.tv_more).setOnClickListener(v -> {
                    if(typeItem.folding){//折叠状态下展开全部
                        typeItem.folding=false;
                        typeItem.displayList.clear();
                        for(AccountManageBean amb:typeItem.initialList){
                            typeItem.displayList.add(amb);
                        }
                        tvMore.setBackgroundResource(R.mipmap.img_account_up);
                    }else{
                        typeItem.folding=true;
                        typeItem.displayList.clear();
                        for(AccountManageBean amb:typeItem.flodingList){
                            typeItem.displayList.add(amb);
                        }
                        tvMore.setBackgroundResource(R.mipmap.img_account_down);
                    }
                    rlItem.getAdapter().notifyDataSetChanged();
                });
                // A fresh layout manager and inner adapter are made every time the row binds, so a
                // recycled row always shows the current group's displayList.
                rlItem.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                rlItem.setAdapter(new BaseQuickAdapter<AccountManageBean, BaseViewHolder>(R.layout.item_num_box_sub, typeItem.displayList) {
                    @Override
                    protected void convert(BaseViewHolder helper, AccountManageBean item) {
                        DisplayUtil.displayImage((ImageView) helper.getView(R.id.iv_catalog_img), item.getCatalogImg());
                        RelativeLayout rlAcc = helper.getView(R.id.rl_account);
                        ViewGroup.LayoutParams layoutParams=rlAcc.getLayoutParams();
                        // The last entry of a group drops its divider and is 90dp tall instead of
                        // 80dp when the group shows the more toggle.
                        if(helper.getLayoutPosition()==getData().size()-1){//最后一个
                            helper.setGone(R.id.vLine,false);
                            layoutParams.height = CommonUtil.dip2px(AccountManageFragment.this.getContext(), typeItem.hasFlod?90:80);
                        }else{
                            helper.setGone(R.id.vLine,true);
                            layoutParams.height = CommonUtil.dip2px(AccountManageFragment.this.getContext(), 80);
                        }
                        rlAcc.setLayoutParams(layoutParams);
                        if ("3".equals(item.getSupType())) {//手机号
                            if (TextUtils.isEmpty(item.getNickName())) {
                                helper.setText(R.id.tv_product_name, item.getOperatorName());
                            } else {
                                helper.setText(R.id.tv_product_name, item.getNickName());
                            }
                            // This splits the number into groups of 3, 4 and 4 digits: 13812345678
                            // becomes 138 1234 5678. insert(8) counts the space already added at
                            // index 3. An account shorter than 7 characters makes the second
                            // insert throw StringIndexOutOfBoundsException.
                            StringBuffer account = new StringBuffer(item.getPlayerAccount());
                            account.insert(3, " ");
                            account.insert(8, " ");
                            helper.setText(R.id.tv_phone, account);
                            // This local list is queried fresh for every phone row and shadows the
                            // fragment field only inside this branch; the query-button handler
                            // further down reads the field.
                            List<PhoneBanlanceBean> balanceList = DBHelper.queryBalance(mContext);
                            if (balanceList != null && balanceList.size() != 0) {
                                // A cached row for this number shows its phone and flow balance
                                // and hides the query button. A non-matching row leaves the empty
                                // balance label with the button showing. The loop stops only at a
                                // match.
                                for (PhoneBanlanceBean banlanceBean : balanceList) {
                                    if (item.getPlayerAccount().equals(banlanceBean.getAccount())) {
                                        if (banlanceBean != null) {
                                            helper.setGone(R.id.iv_query, false);
                                            helper.setText(R.id.tv_phone_balance, "余额：话费" + banlanceBean.getPhone() + "  流量" + banlanceBean.getFlow());
                                            break;
                                        } else {
                                            helper.setGone(R.id.iv_query, true);
                                            helper.setText(R.id.tv_phone_balance, "余额:");
                                            break;
                                        }
                                    } else {
                                        helper.setGone(R.id.iv_query, true);
                                        helper.setText(R.id.tv_phone_balance, "余额:");
                                    }
                                }
                            } else {
                                helper.setGone(R.id.iv_query, true);
                                helper.setText(R.id.tv_phone_balance, "余额:");
                            }
                        } else {
                            // Non-phone rows show the total spent and saved and never show the
                            // query button.
                            helper.setText(R.id.tv_product_name, item.getShortName());
                            helper.setText(R.id.tv_phone, item.getPlayerAccount());
                            helper.setText(R.id.tv_phone_balance, "累计消费：" + item.getPayAmount() + "元   节省" + item.getSaveMoney() + "元");
                            helper.setGone(R.id.iv_query, false);
                        }
                        helper.getView(R.id.rl_account).setOnClickListener(v ->
                                UIHelper.startAccountInfo(mContext, item));//号码箱详情
                        // The tapped row and its balance TextView are kept in fields because the
                        // results arrive later through addAccredit and handler, which write to
                        // tvPhone and save under accountManageBean's account.
                        helper.getView(R.id.iv_query).setOnClickListener(v -> {
                            accountManageBean = item;
                            tvPhone = helper.getView(R.id.tv_phone_balance);
                            if ("DX".equals(accountManageBean.getOperator())) {//电信
                                // For this operator only a dialog is shown; no query starts.
                                QueryBalanceDialog.Builder builder = new QueryBalanceDialog.Builder(getActivity());
                                QueryBalanceDialog balanceDialog = builder.create();
                                balanceDialog.show();
                            } else {
                                // For other operators, authorization opens only when the number
                                // has no entry in the fragment's cached list; the "1" passed last
                                // is the enter type that addAccredit requires for LT numbers.
                                isHave = false;
                                if (balanceList != null && balanceList.size() != 0) {
                                    for (PhoneBanlanceBean banlanceBean : balanceList) {
                                        if (accountManageBean.getPlayerAccount().equals(banlanceBean.getAccount())) {
                                            isHave = true;
                                            break;
                                        }
                                    }
                                }
                                if (!isHave) {
                                    UIHelper.startAddAccredit(getActivity(), accountManageBean.getOperator(), accountManageBean.getPlayerAccount(), accountManageBean.getNickName(), "1");
                                }
                            }
                        });
                        //充值
                        helper.getView(R.id.tv_recharge).setOnClickListener(v -> {
                            // Taps are ignored while isClick is true. The template request sets
                            // it; loadTemplate, loadThrowable and onStart clear it.
                            if (!isClick) {
                                // Copies the row into the shared reRechargeInfoBean, gameBean and
                                // productsGameBean, which loadTemplate later passes to the game
                                // detail screen.
                                StatisticsUtil.addEventProp(getActivity(), "FastRecharge", null, null);
                                accountManageBean = item;
                                reRechargeInfoBean.setAreaID(accountManageBean.getAreaID());
                                reRechargeInfoBean.setAreaName(accountManageBean.getAreaName());
                                reRechargeInfoBean.setServerID(accountManageBean.getServerID());
                                reRechargeInfoBean.setServerName(accountManageBean.getServerName());
                                reRechargeInfoBean.setRoleID(accountManageBean.getRoleID());
                                reRechargeInfoBean.setRoleName(accountManageBean.getRoleName());
                                reRechargeInfoBean.setGameAccount(accountManageBean.getGameAccount());
                                reRechargeInfoBean.setAccountTypeName(accountManageBean.getAccountTypeName());
                                reRechargeInfoBean.setCatalogType(accountManageBean.getCatalogType());
                                reRechargeInfoBean.setCpID(accountManageBean.getProductID() + "");
                                reRechargeInfoBean.setGameID(accountManageBean.getGameID());
                                reRechargeInfoBean.setGameName(accountManageBean.getShortName());
                                reRechargeInfoBean.setGamecatalogID(accountManageBean.getCatalogID() + "");
                                reRechargeInfoBean.setUserAccount(accountManageBean.getPlayerAccount());
                                reRechargeInfoBean.setJumpType(accountManageBean.getJumpType());
                                gameBean.setActivityImage(accountManageBean.getCatalogImg());
                                // gameBean's ID receives the catalog ID. The row's game ID goes
                                // into productsGameBean's default GID, which loadTemplate looks
                                // for in the template's game list.
                                gameBean.setGameID(accountManageBean.getCatalogID());
                                gameBean.setGameName(accountManageBean.getShortName());
                                gameBean.setImgurl(accountManageBean.getCatalogImg());

                                productsGameBean.setCpID(accountManageBean.getProductID());
                                productsGameBean.setDefaultGID(accountManageBean.getGameID());
                                // Both branches make the same jump, and catalog type "10" also
                                // hides the progress wheel first. isClick is set and the template
                                // is requested only when JumpPageUtil invokes the callback.
                                switch (accountManageBean.getCatalogType()) {
                                    case "10":
                                        progressWheel.setVisibility(View.GONE);
                                        JumpPageUtil.jump(getActivity(), reRechargeInfoBean, catalogId -> {
                                            isClick = true;
                                            managePresenter.getTemplate(accountManageBean.getProductID());
                                        });
                                        break;
                                    default:
                                        JumpPageUtil.jump(getActivity(), reRechargeInfoBean, catalogId -> {
                                            isClick = true;
                                            managePresenter.getTemplate(accountManageBean.getProductID());
                                        });
                                        break;
                                }
                                // When the short name is empty, prop is not rebuilt and keeps
                                // whatever the field last held, possibly null.
                                if (!TextUtils.isEmpty(accountManageBean.getShortName())) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("catalogName", accountManageBean.getShortName());
                                    prop = new Properties();
                                    prop.setProperty("catalogName", accountManageBean.getShortName());
                                }
                                // Logs a supType-specific event. Phone rows ("3") log without
                                // properties, and any other type logs nothing.
                                switch (accountManageBean.getSupType()) {
                                    case "1":
                                        StatisticsUtil.addEventProp(getActivity(), "SelectAccountBoxRechargeGame", prop, null);
                                        break;
                                    case "2":
                                        StatisticsUtil.addEventProp(getActivity(), "SelectAccountBoxRechargeQServer", prop, null);
                                        break;
                                    case "3":
                                        StatisticsUtil.addEventProp(getActivity(), "SelectAccountBoxRechargePhone", null, null);
                                        break;
                                    case "4":
                                        StatisticsUtil.addEventProp(getActivity(), "SelectAccountBoxRechargeVideo", prop, null);
                                        break;
                                    case "5":
                                        StatisticsUtil.addEventProp(getActivity(), "SelectAccountBoxRechargeLife", prop, null);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                });
            }
        });
        // The list is in place, so any pull-refresh spinner is stopped.
        prfl.setRefreshing(false);
    }
    /**
     * This flag is shared by every row's recharge button, so one pending template request blocks
     * taps on all rows.
     */
    private boolean isClick = false;
    /**
     * One run of consecutive accounts with the same supType. initialList holds all of them and
     * flodingList the preview. displayList is what the inner adapter shows, and the toggle refills
     * it from one of the other two.
     */
    class AccountType {
        public String typeName;
        public List<AccountManageBean> initialList;
        public List<AccountManageBean> displayList;
        public List<AccountManageBean> flodingList;
        public boolean folding=false;//是否处于折叠状态
        public boolean hasFlod=false;//是否有折叠
    }
    /**
     * Groups only consecutive runs, so a supType that reappears later starts a second group:
     * supTypes 1,1,3,1 give three groups. An empty input gives an empty list.
     */
    private List<AccountType> initList(List<AccountManageBean> accountManageList) {
        List<AccountType> lists= new ArrayList<>();
        AccountType ambList=null;
        // The empty start value makes the first element open a new group.
        String subType = "";
        for (int i = 0; i < accountManageList.size(); i++) {
            AccountManageBean amb = accountManageList.get(i);
            if (!subType.equals(amb.getSupType())) {
                subType = amb.getSupType();
                ambList=new AccountType();
                ambList.typeName=amb.getSupTypeName();
                ambList.initialList=new ArrayList<>();
                lists.add(ambList);
            }
            ambList.initialList.add(amb);
        }
        for(int i=0;i<lists.size();i++){
            List<AccountManageBean> flodingList= new ArrayList<>();
            lists.get(i).flodingList=flodingList;
            // The preview takes at most two entries from each consecutive run of one catalog and
            // four in total: catalogs A,A,A,B,C,D give A,A,B,C, and the third A is skipped by
            // continue.
            int subCnt=1;
            // Every group holds at least one entry, since a group is created only together with
            // its first element; getCatalogID returns an Integer, so equals compares by value.
            Integer catalogID=lists.get(i).initialList.get(0).getCatalogID();
            lists.get(i).flodingList.add(lists.get(i).initialList.get(0));
            for(int j=1;j<lists.get(i).initialList.size();j++){
                AccountManageBean am=lists.get(i).initialList.get(j);
                if(am.getCatalogID().equals(catalogID)){
                    if(subCnt>=2){//同一分类下最多取两个
                        continue;
                    }else{
                        subCnt++;
                        flodingList.add(am);
                    }
                }else{
                    catalogID=lists.get(i).initialList.get(j).getCatalogID();
                    subCnt=1;
                    flodingList.add(am);
                }
                if(flodingList.size()>=4){//总上限为4个
                    break;
                }
            }
            // flodingList is built from initialList in order, so a size difference means entries
            // are hidden; such a group starts folded with the toggle showing.
            if(lists.get(i).initialList.size()!=lists.get(i).flodingList.size()){//有更多
                lists.get(i).hasFlod=true;
                lists.get(i).folding=true;//默认折叠
            }
            // displayList is a copy, so the toggle's clear-and-refill never empties flodingList
            // itself.
            lists.get(i).displayList=new ArrayList<>(flodingList);
        }
        return lists;
    }

    /**
     * Splits the list into plain sub-lists by consecutive supType runs, the same rule initList
     * uses; the last run is added when the final index is reached, and an empty input yields an
     * empty list.
     */
    private List<List<AccountManageBean>> initData(List<AccountManageBean> accountManageList) {
        Logger.e(JSON.toJSONString(accountManageList));
        List<List<AccountManageBean>> lists = new ArrayList<>();
        List<AccountManageBean> ambList = new ArrayList<>();
        String subType = "";
        for (int i = 0; i < accountManageList.size(); i++) {
            AccountManageBean amb = accountManageList.get(i);
            if ("".equals(subType)) {
                ambList.add(amb);
                subType = amb.getSupType();
            } else {
                if (subType.equals(amb.getSupType())) {
                    ambList.add(amb);
                } else {
                    lists.add(ambList);
                    ambList = new ArrayList<>();
                    ambList.add(amb);
                    subType = amb.getSupType();
                }
            }
            if (i == accountManageList.size() - 1) {
                lists.add(ambList);
            }
        }
        return lists;
    }

    @Override
    public void deleteSuccess() {
        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadGameBean(GameBean gameBean) {
        // The operator of the returned game picks the first argument to deleteAccount, "3" for ZSH
        // and "2" for ZSY; any other operator deletes nothing.
        if("ZSH".equals(gameBean.getOperator())){
            managePresenter.deleteAccount("3",accountBean.getBoxID(),accountBean.getProductID(),accountBean.getGameID(),
                    accountBean.getCatalogID(),accountBean.getPlayerAccount(),null,null);
        }else if("ZSY".equals(gameBean.getOperator())){
            managePresenter.deleteAccount("2",accountBean.getBoxID(),accountBean.getProductID(),accountBean.getGameID(),
                    accountBean.getCatalogID(),accountBean.getPlayerAccount(),null,null);
        }
    }
    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {
        progressWheel.setVisibility(View.GONE);
        // With a non-zero default game ID, the detail screen opens only if the template's game
        // list contains that ID, compared after parsing each game_id as an integer; a zero ID
        // skips the check. Every branch clears isClick so recharge taps work again.
        if (productsGameBean.getDefaultGID() != 0) {
            boolean isHave = false;
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean.getGame_list()) {
                if (productsGameBean.getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if(isHave){
                UIHelper.startGameDetail(getActivity(), gameBean, templateBean, productsGameBean, 0, reRechargeInfoBean);
                isClick = false;
            }else{
                Toast.makeText(getActivity(), "很抱歉，此服务暂未开通，敬请期待。", Toast.LENGTH_SHORT).show();
                isClick = false;
            }
        } else {
            UIHelper.startGameDetail(getActivity(), gameBean, templateBean, productsGameBean, 0, reRechargeInfoBean);
            isClick = false;
        }
    }

    @Override
    public void loadThrowable(Object data, Object extra, String retcode, String retMsg) {
        progressWheel.setVisibility(View.GONE);
        isClick = false;
    }

    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        // Login stores the new user and reloads. Logout clears the user and the flag but leaves
        // the shown list as it is.
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN://登录
                isLogin = true;
                userBean = event.getUserBean();
                loadData(true);
                break;
            case AccountChangeEvent.LOGOUT://登出
                isLogin = false;
                userBean = null;
                break;
        }
    }

    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent event) {
        switch (event.getStatus()) {
            case PayDetailsEvent.OVER:
                loadData(true);
                break;
        }
    }

    @Subscribe
    public void DeleteAccountEvent(DeleteAccountEvent event) {//删除番号箱(账号）
        if (event.isDelete()) {
            loadData(true);
        }
    }

    @Subscribe
    public void AddAccountEvent(AddAccountEvent event) {//添加番号箱(账号）
        if (event.isSuccess()) {
            loadData(true);
        }
    }

    @Subscribe
    public void cancleRefresh(CallExceptionEvent event) {
        prfl.setRefreshing(false);
    }

    /**
     * State shared by the query button, addAccredit and handler. accountManageBean and tvPhone
     * refer to the last tapped row; route and mobileService come from the authorization event and
     * are saved along with the balance.
     */
    private QueryBalanceDialog.Builder builder;
    private QueryBalanceDialog balanceDialog;
    private AccountManageBean accountManageBean;
    private TextView tvPhone;
    private String phoneBalance;
    private String route;
    private String mobileService;
    private Properties prop;
    private boolean isHave;

    /**
     * Acts on the row recorded by the last query or recharge tap. LT numbers are queried by route
     * and service only when the enter type is "1"; YD numbers are queried with the event's cookie
     * when it is non-empty. Results come back as messages to handler.
     */
    @Subscribe
    public void addAccredit(AddAccreditEvent event) {
        if ("LT".equals(accountManageBean.getOperator())) {//联通
            if ("1".equals(event.getEnterType())) {
                route = event.getRoute();
                mobileService = event.getMobileService();
                QueryBalanceUtil.queryBalancePhone(handler, route, mobileService);
                QueryBalanceUtil.queryBalanceFLow(handler, route, mobileService);
            }
        } else if ("YD".equals(accountManageBean.getOperator())) {//移动
            if (!TextUtils.isEmpty(event.getCookie())) {
                QueryBalanceUtil.queryYdPhone(handler, event.getCookie(), accountManageBean.getPlayerAccount());
                QueryBalanceUtil.queryYdFlow(handler, event.getCookie(), accountManageBean.getPlayerAccount());
            }
        }
    }

    private String flow;
    /**
     * A Handler made without a Looper is bound to the thread that creates the fragment. Message 1
     * stores the phone balance, message 2 stores the flow and shows both, message 3 shows the
     * maintenance dialog, and SAVE writes the pair to the database.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://查询话费
                    String PhoneResult = (String) msg.obj;
                    // Trimming the raw result keeps stray whitespace out of both the label and the
                    // saved row.
                    phoneBalance = PhoneResult.trim();
                    isHave = false;
                    break;
                case 2://查询流量
                    flow = (String) msg.obj;
                    // Shows whatever phoneBalance currently holds, so the label depends on message
                    // 1 having arrived first.
                    tvPhone.setText("余额：话费" + phoneBalance + "  流量" + flow);
                    // Saving waits 2000 ms. onDestroy removes pending messages, so leaving the
                    // screen before then drops the save.
                    handler.sendEmptyMessageDelayed(SAVE, 2000);
                    break;
                case 3:
                    // The builder and dialog are created once and reused, so repeated maintenance
                    // messages show at most one dialog.
                    if (builder == null) {
                        builder = new QueryBalanceDialog.Builder(getActivity());
                        balanceDialog = builder.create();
                        builder.tvPrompt.setText("运营商维护中,请稍后再试");
                    }
                    if (!balanceDialog.isShowing()) {
                        balanceDialog.show();
                    }
                    break;
                case SAVE:
                    // Both values must be present. The row is stamped with the current time, which
                    // loadData later uses to expire it after 3600000.
                    if (!TextUtils.isEmpty(phoneBalance) && !TextUtils.isEmpty(flow)) {
                        DBHelper.saveBalance(getActivity(), "" +
                                DateUtil.getCurrentTime(), accountManageBean.getPlayerAccount(), phoneBalance, flow, route, mobileService);
                    }
                    break;
            }
        }
    };
    /**
     * Kept apart from the codes 1 to 3 that the balance queries send.
     */
    private static final int SAVE = 4;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending message, including a delayed SAVE, so
            // handleMessage does not run against a destroyed fragment.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
