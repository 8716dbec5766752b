/*
 * Loads wallet figures and a paged list of wallet transactions for the balance screen.
 * getUserFinance copies the finance reply into a new UserFinanceBean for the view;
 * getWalletDetails keeps the page counter that decides which page each request asks for, and moves
 * it back when a request fails. Both pass replies through BaseValueValidOperator and send failures
 * to ThrowableHelper.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.account.UserFinanceBean;
import com.obmerex.ka.model.my.WalletDetailsBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IWalletBalanceView;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 钱包余额
 */

public class WalletBalancePresenter extends BasePresenter<IWalletBalanceView> {

    private AccountApi accountApi;
    private OrderApi orderApi;

    /**
     * Next page to request; as an int field it starts at 0, so a first call without refresh asks
     * for page 0, while a refresh restarts at 1.
     */
    private int page;

    @Inject
    public WalletBalancePresenter(@ContextLevel("Activity") Context context,
                                  AccountApi accountApi,
                                  OrderApi orderApi) {
        super(context);
        this.accountApi = accountApi;
        this.orderApi = orderApi;
    }

    /**
     * Only money, integral, cardnum and balance are copied from the reply into the bean the view
     * receives.
     */
    public void getUserFinance(String sessionId) {

        accountApi.getUserFinance(sessionId)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        response -> {
                            UserFinanceBean userFinanceBean = new UserFinanceBean();
                            userFinanceBean.setMoney(response.getMoney());
                            userFinanceBean.setIntegral(response.getIntegral());
                            userFinanceBean.setCardnum(response.getCardnum());
                            userFinanceBean.setBalance(response.getBalance());
                            getControllerView().loadUserFinance(userFinanceBean);
                        },
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true)
                );

    }

    public void getWalletDetails(boolean isRefresh, String sessionId) {

        if (isRefresh) {
            page = 1;
        }

        // The post-increment sends the current value and advances it before the request completes.
        // For example, a refresh sends 1 and the next call sends 2. A failed request moves the
        // counter back so the same page is asked for again.
        int current = page++;
        orderApi.getWalletDetails(current, sessionId)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        response -> {
                            // The reply carries the list as a JSON string, parsed here into
                            // WalletDetailsBean objects; isRefresh is passed on so the view can
                            // tell a refresh from a further page.
                            List<WalletDetailsBean> walletDetailsBeanList = JSONObject.parseArray(response.getList(), WalletDetailsBean.class);
                            getControllerView().loadWalletDetailsList(isRefresh, walletDetailsBeanList);
                        },
                        throwable -> {
                            // The counter is rolled back only if no later call has moved it since:
                            // if one call sends 3 (page becomes 4) and another sends 4 (page
                            // becomes 5), a failure of the first leaves page at 5.
                            if (page == current + 1) {
                                page = current;
                            }
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );

    }

}
