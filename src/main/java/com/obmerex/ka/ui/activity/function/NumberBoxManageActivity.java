/*
 * Lists the session's number box entries and lets the user add one, delete one, or query an
 * entry's phone and data balance. init styles the toolbar, injects dependencies, reads the session
 * id from the stored user, attaches the adapter and prunes the local balance cache. onResume then
 * asks the presenter for the list, which comes back through loadNumberBoxList. Querying a row
 * records its account and row views and opens an authorization screen. The resulting
 * AddAccreditEvent either reloads the list or, for operators "LT" and "YD", starts requests whose
 * answers reach handler as messages that update those row views.
 */
package com.obmerex.ka.ui.activity.function;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.AddAccreditEvent;
import com.obmerex.ka.helper.db.DBHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.PhoneBanlanceBean;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.ui.adapter.NumberBoxAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.edit.QueryBalanceUtil;
import com.obmerex.ka.vp.presenter.my.NumberBoxPresenter;
import com.obmerex.ka.vp.view.my.INumberBoxView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * @description:号箱管理
 */
public class NumberBoxManageActivity extends BaseRecyclerActivity implements INumberBoxView {

    @Inject
    NumberBoxPresenter numberBoxPresenter;
    @Inject
    AccountManager accountManager;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.tv_add_phone)
    TextView tvAddPhone;
    @BindView(R.id.rl_nuber)
    RelativeLayout rlNumber;

    @BindView(R.id.ll_add)
    LinearLayout llAdd;


    @Inject
    NumberBoxAdapter numberBoxAdapter;
    private UserBean user;
    private String sessionId;
    private NumberBoxBean numberBoxBean;
    private String phone;
    /**
     * tvPhone, tvFlow and tvQuery point at the row views of the item most recently queried; the
     * query callback sets them and handler writes to them.
     */
    private TextView tvPhone,tvFlow,tvQuery;
    private String phoneBalance,flowBalance,mobileService,route;


    private static final int ADD_ACCREDIT = 210;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        //设置terBar
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        tvTitle.setText("号箱管理");
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        adaptStatusBar(appBar);
        // Injection runs after the bound views are styled but must come before the next line,
        // which is the first use of an injected field.
        initInjector(this).inject(this);
        numberBoxPresenter.setControllerView(this);
        user = accountManager.getUser();
        sessionId = user.getSessionId();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(numberBoxAdapter);
        progressWheel.setVisibility(View.VISIBLE);
        List<PhoneBanlanceBean> balanceList = DBHelper.queryBalance(this);
        long currentTime = DateUtil.getCurrentTime();
        if (balanceList != null && balanceList.size() != 0) {
            for (PhoneBanlanceBean banlanceBean : balanceList) {
                long time = Long.valueOf(banlanceBean.getTime());
                // 大于1小时的数据 不保存本地
                if ((currentTime - time) > (1000* 60 * 60)) {
                    DBHelper.deletBanlance(this, banlanceBean.getAccount());
                }
            }
        }
        // Deletion goes through the presenter with three zero arguments as given; its answer
        // arrives in loadDelete, which reloads the whole list rather than removing one row.
        numberBoxAdapter.setDeleteInterface((ID, itemPosition) ->
                numberBoxPresenter.deleteUserCase(ID, itemPosition,0,0,0));
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The refresh flag does not change the request, so initial load, resume and post-delete
        // reloads all ask for the same session's list, answered through loadNumberBoxList.
        numberBoxPresenter.getUserCase(sessionId,"1");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_number_box;
    }


    /**
     * The handler is created on the thread that builds the activity, so messages posted by
     * QueryBalanceUtil are handled there and may touch views. A what of 1 carries the phone
     * balance, 2 the data balance and 3 a failed query.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://查询余额
                    String PhoneResult = (String) msg.obj;
                     phoneBalance = PhoneResult.trim();
                    tvPhone.setVisibility(View.VISIBLE);
                    tvPhone.setText("剩余话费:"+phoneBalance);
                    tvQuery.setVisibility(View.GONE);
                    break;
                case 2://查询流量
                    String result = (String) msg.obj;
                    flowBalance = result;
                    tvQuery.setVisibility(View.GONE);
                    tvFlow.setVisibility(View.VISIBLE);
                    tvFlow.setText("剩余流量:"+flowBalance);
                    // The cache row is written only when the phone reply arrived first. If message
                    // 2 comes before message 1, phoneBalance is still null from the query callback
                    // and nothing is saved.
                    if (!TextUtils.isEmpty(phoneBalance)) {
                        DBHelper.saveBalance(NumberBoxManageActivity.this, "" + DateUtil.getCurrentTime(),
                                phone, phoneBalance, flowBalance,route,mobileService);
                    }
                    break;
                case 3://查询失败
                    // On failure the query button comes back and both result lines are hidden,
                    // including one already shown by the other request.
                    tvQuery.setVisibility(View.VISIBLE);
                    tvFlow.setVisibility(View.GONE);
                    tvPhone.setVisibility(View.GONE);
                    break;
            }

        }
    };

    @OnClick({R.id.iv_menu_left,R.id.tv_add_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_add_phone:
                UIHelper.startAddPhone(this,2,"","","",0);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from the add-phone or
        // authorization screens.
        loadData(false);
    }

    @Override
    public void loadNumberBoxList(List<NumberBoxBean> numberBoxBeanList) {
        // With no entries the number area is hidden and the add block drops to a 200 px top
        // margin; otherwise it sits at 100 px top and 15 px bottom. These margins are in pixels,
        // not dp.
        if (numberBoxBeanList.size() == 0) {
            rlNumber.setVisibility(View.GONE);
            LinearLayout.LayoutParams etParam = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            etParam.setMargins(50,200,50,0);
            llAdd.setLayoutParams(etParam);

        }else{
            rlNumber.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams etParam = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            etParam.setMargins(50,100,50,15);
            llAdd.setLayoutParams(etParam);
        }
        progressWheel.setVisibility(View.GONE);
        numberBoxAdapter.resetItems(numberBoxBeanList);
        // The query callback is reinstalled on each load so that position indexes the list just
        // delivered.
        numberBoxAdapter.setQueryInterface((position, data,tvQuery,tvPhone,tvFlow) ->{
            phone = data.getAccount();
            // Clearing the old phone balance keeps a value from a previously queried number from
            // being cached under this one.
            phoneBalance = null;
            this.tvQuery = tvQuery;
            this.tvPhone = tvPhone;
            this.tvFlow = tvFlow;
            numberBoxBean = numberBoxBeanList.get(position);
            // Enter type "2" is what addAccredit checks before starting LT queries.
            UIHelper.startAddAccredit(this, data.getOperator(), phone, data.getNickName(), "2");
        });


    }
    @Subscribe
    public void addAccredit(AddAccreditEvent event){
        // A successful event only reloads the list. Otherwise the operator code chooses which
        // queries run, and any other code does nothing.
        if (event.isSuccess()){
            loadData(false);
        }else  {
            if  ("LT".equals(event.getOperator())){
                if  ("2".equals(event.getEnterType())){
                    route = event.getRoute();
                    mobileService = event.getMobileService();
                    numberBoxBean.setToken(event.getRoute()+","+event.getMobileService());
                    // Phone and data queries start together and report back through handler in
                    // either order.
                    QueryBalanceUtil.queryBalancePhone(handler, event.getRoute(),event.getMobileService());
                    QueryBalanceUtil.queryBalanceFLow(handler, event.getRoute(),event.getMobileService());
                }
            }else if ("YD".equals(event.getOperator())){
                // YD queries need a non-empty cookie; without one no query starts and the row
                // views keep their state.
                if (!TextUtils.isEmpty(event.getCookie())){
                    QueryBalanceUtil.queryYdPhone(handler,event.getCookie(), phone);
                    QueryBalanceUtil.queryYdFlow(handler,event.getCookie(), phone);
                }
            }
        }
    }

    @Override
    public void loadDelete(boolean isDelete, int itemPosition) {
        // The result flag and position are not used; the whole list is reloaded.
        loadData(false);
    }
}
