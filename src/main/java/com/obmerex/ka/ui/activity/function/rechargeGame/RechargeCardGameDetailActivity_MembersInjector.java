/*
 * Sets the injected fields of a RechargeCardGameDetailActivity. The BaseEventActivity injector
 * runs first, then the game detail presenter, the account manager and a coupon adapter are each
 * pulled from a Provider. The four dependencies are supplied once, through the constructor or the
 * create factory, and kept in final fields.
 */
package com.obmerex.ka.ui.activity.function.rechargeGame;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.ReceiveCouponAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.home.GameDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeCardGameDetailActivity_MembersInjector implements MembersInjector<RechargeCardGameDetailActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<GameDetailPresenter> gameDetailPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;
  /**
   * Supplies a ReceiveCouponAdapter, though the activity field it fills is named welfareAdapter.
   */
  private final Provider<ReceiveCouponAdapter> welfareAdapterProvider;

  public RechargeCardGameDetailActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<GameDetailPresenter> gameDetailPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ReceiveCouponAdapter> welfareAdapterProvider) {
    // These asserts are skipped unless assertions are enabled at runtime. A null provider may
    // therefore be stored and only surface as a NullPointerException during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert gameDetailPresenterProvider != null;
    this.gameDetailPresenterProvider = gameDetailPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert welfareAdapterProvider != null;
    this.welfareAdapterProvider = welfareAdapterProvider;
  }

  @Override
  public void injectMembers(RechargeCardGameDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first so the base-class fields are in place. The three own
    // fields follow in declaration order.
    supertypeInjector.injectMembers(instance);
    instance.gameDetailPresenter = gameDetailPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.welfareAdapter = welfareAdapterProvider.get();
  }

  public static MembersInjector<RechargeCardGameDetailActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<GameDetailPresenter> gameDetailPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ReceiveCouponAdapter> welfareAdapterProvider) {
    return new RechargeCardGameDetailActivity_MembersInjector(
        supertypeInjector, gameDetailPresenterProvider, accountManagerProvider, welfareAdapterProvider);
  }
}
