package com.obmerex.ka.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.account.UserFinanceBean;
import com.obmerex.ka.model.home.HomeMonthlyBillBean;
import com.obmerex.ka.model.home.NoLoginDocBean;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.base.BaseEventScrollViewFragment;
import com.obmerex.ka.ui.view.HomeMonthlyBillLayout;
import com.obmerex.ka.ui.view.UserInfoHeaderView;
import com.obmerex.ka.ui.widget.ObservableScrollView;
import com.obmerex.ka.util.MQGlideImageLoader4;
import com.obmerex.ka.vp.presenter.my.MyPresenter;
import com.obmerex.ka.vp.view.account.IMyView;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：我的（主界面第4个标签）
 */
public class MyFragment extends BaseEventScrollViewFragment implements IMyView {

    @BindView(R.id.prfl)
    PullRefreshLayout prfl;
    @BindView(R.id.osv)
    ObservableScrollView osv;
    @BindView(R.id.uihv)
    UserInfoHeaderView uihv;
    @BindView(R.id.hmbl)
    HomeMonthlyBillLayout<HomeMonthlyBillBean> hmbl;
    @Inject
    AccountManager accountManager;
    @Inject
    MyPresenter myPresenter;

    private UserBean userBean;

    public static MyFragment getInstance() {
        return new MyFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initInjector(this).inject(this);
        myPresenter.setControllerView(this);
        initRefreshView(prfl, osv);
        loadData(true);
    }

    /**
     * 按登录状态切换头部
     */
    private void showUser() {
        userBean = accountManager.getUser();
        if (accountManager.isLogin()) {
            uihv.setAccountManager(userBean);
        } else {
            userBean = null;
            NoLoginDocBean doc = new NoLoginDocBean();
            doc.setDocumentUp(getString(R.string.my_login_up));
            doc.setDocumentDown(getString(R.string.my_login_down));
            uihv.setNoLoginDocBean(doc);
            hmbl.setData(new HomeMonthlyBillBean());
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        showUser();
        if (userBean != null) {
            String sessionId = userBean.getSessionId();
            myPresenter.getUserInfo(sessionId);
            myPresenter.getUserFinance(sessionId);
            myPresenter.getMonthlyBill(sessionId);
        }
        prfl.setRefreshing(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && prfl != null) {
            loadData(true);
        }
    }

    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        // Only while the view is bound; initView shows the current user anyway.
        if (prfl != null) {
            loadData(true);
        }
    }

    /**
     * 未登录时先登录，登录结果(10000)回到MainActivity.onActivityResult后再打开对应页面
     */
    @OnClick({R.id.rl_order, R.id.rl_message, R.id.rl_invite, R.id.rl_exchange, R.id.rl_sign,
            R.id.rl_integral_mall, R.id.rl_my_account, R.id.rl_account_security, R.id.rl_customer_service,
            R.id.rl_system_safety})
    public void onClick(View view) {
        boolean login = userBean != null;
        switch (view.getId()) {
            case R.id.rl_order:
                if (login) UIHelper.startRechargeOrder(getActivity(), 0);
                else UIHelper.startLoginRegister(getActivity(), MainActivity.RECHARGE_ORDER);
                break;
            case R.id.rl_message:
                if (login) UIHelper.startMessage(getActivity());
                else UIHelper.startLoginRegister(getActivity(), MainActivity.MY_MESSAGE);
                break;
            case R.id.rl_invite:
                if (login) UIHelper.startInvitedActivity(getActivity());
                else UIHelper.startLoginRegister(getActivity(), MainActivity.INVITED);
                break;
            case R.id.rl_exchange:
                if (login) UIHelper.startRedeemCode(getActivity());
                else UIHelper.startLoginRegister(getActivity(), MainActivity.EXCHANGE);
                break;
            case R.id.rl_sign:
                if (login) UIHelper.startWeb(getActivity(), "https://act.app.example//chickFeed/chick/home.html?AppVersion=5&fullScreen=2", null);
                else UIHelper.startLoginRegister(getActivity(), MainActivity.MY_SIGN);
                break;
            case R.id.rl_integral_mall:
                if (login) UIHelper.startWeb(getActivity(), "https://act.app.example/point/game/market.do?phoneType=1&color=ffcb6b&AppVersion=5", null);
                else UIHelper.startLoginRegister(getActivity(), MainActivity.MY_INTEGRALMALL);
                break;
            case R.id.rl_my_account:
                if (login) UIHelper.startWeb(getActivity(), "https://act.app.example//user/consume/goConsumeCount.do?back=1&AppVersion=5&entry=1", null);
                else UIHelper.startLoginRegister(getActivity(), MainActivity.MY_ACCOUNT);
                break;
            case R.id.rl_account_security:
                if (login) UIHelper.startAccountSecurity(getActivity());
                else UIHelper.startLoginRegister(getActivity(), MainActivity.ACCOUNT_SECURITY);
                break;
            case R.id.rl_customer_service:
                if (login) myPresenter.getCustomerServiceType(userBean.getSessionId());
                else UIHelper.startLoginRegister(getActivity(), MainActivity.CUSTOMER_SERVICE);
                break;
            case R.id.rl_system_safety:
                UIHelper.startSystemSafety(getActivity());
                break;
        }
    }

    @Override
    public void loadUserFinance(UserFinanceBean userFinanceBean) {
        uihv.setUserFinanceBean(userFinanceBean);
    }

    @Override
    public void loadMyAccount(HomeMonthlyBillBean bean) {
        hmbl.setData(bean);
    }

    @Override
    public void loadUserInfo(UserBean bean) {
        userBean = bean;
        uihv.setAccountManager(bean);
    }

    @Override
    public void loadCustomerServiceJson(String name, String type, String url) {
        if ("0".equals(type)) {
            UIHelper.startWeb(getActivity(), url, name);
        } else if ("1".equals(type)) {
            HashMap<String, String> clientInfo = new HashMap<>();
            clientInfo.put("name", userBean.getNickname());
            if (!TextUtils.isEmpty(userBean.getFaceimgurl()) && !userBean.getFaceimgurl().equals("null"))
                clientInfo.put("avatar", "http://res.app.example/res/" + userBean.getFaceimgurl());
            MQImage.setImageLoader(new MQGlideImageLoader4());
            clientInfo.put("tel", userBean.getMobilephone());
            MQConfig.ui.titleBackgroundResId = R.color.home_rab_bg;
            MQConfig.ui.titleTextColorResId = R.color.default_white;
            MQConfig.ui.backArrowIconResId = R.mipmap.ico_back;
            UIHelper.startCustomerService(getActivity(), userBean.getMobilephone(), clientInfo);
        } else {
            Toast.makeText(getActivity(), name, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadTokenState(String code) {
    }
}
