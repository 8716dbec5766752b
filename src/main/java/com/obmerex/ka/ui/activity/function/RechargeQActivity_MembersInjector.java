/*
 * Fills a RechargeQActivity's injected fields: the BaseEventRecyclerActivity injector runs first,
 * then an account manager, a home-function presenter and two adapters are taken from their
 * providers and assigned directly to the activity's fields. Those fields therefore cannot be
 * private. create wraps the constructor, and the null checks there are asserts that fire only with
 * assertions enabled.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.ReceiveCouponAdapter;
import com.obmerex.ka.ui.adapter.RechargeQAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.vp.presenter.home.HomeFunctionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeQActivity_MembersInjector
    implements MembersInjector<RechargeQActivity> {
  private final MembersInjector<BaseEventRecyclerActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<HomeFunctionPresenter> homeFunctionPresenterProvider;
  private final Provider<RechargeQAdapter> rechargeQAdapterProvider;
  /**
   * The ReceiveCouponAdapter provider feeds the field named welfareAdapter; the field name and
   * type differ, so match on the type when editing.
   */
  private final Provider<ReceiveCouponAdapter> welfareAdapterProvider;

  public RechargeQActivity_MembersInjector(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector, Provider<AccountManager> accountManagerProvider, Provider<HomeFunctionPresenter> homeFunctionPresenterProvider, Provider<RechargeQAdapter> rechargeQAdapterProvider, Provider<ReceiveCouponAdapter> welfareAdapterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert homeFunctionPresenterProvider != null;
    this.homeFunctionPresenterProvider = homeFunctionPresenterProvider;
    assert rechargeQAdapterProvider != null;
    this.rechargeQAdapterProvider = rechargeQAdapterProvider;
    assert welfareAdapterProvider != null;
    this.welfareAdapterProvider = welfareAdapterProvider;
  }

  @Override
  public void injectMembers(RechargeQActivity instance) {
    // A null instance fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get() runs once per injection, in this order; whether repeated injections share an
    // object depends on the provider, not on this class.
    instance.accountManager = accountManagerProvider.get();
    instance.homeFunctionPresenter = homeFunctionPresenterProvider.get();
    instance.rechargeQAdapter = rechargeQAdapterProvider.get();
    instance.welfareAdapter = welfareAdapterProvider.get();
  }

  public static MembersInjector<RechargeQActivity> create(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector, Provider<AccountManager> accountManagerProvider, Provider<HomeFunctionPresenter> homeFunctionPresenterProvider, Provider<RechargeQAdapter> rechargeQAdapterProvider, Provider<ReceiveCouponAdapter> welfareAdapterProvider) {
    return new RechargeQActivity_MembersInjector(supertypeInjector, accountManagerProvider, homeFunctionPresenterProvider, rechargeQAdapterProvider, welfareAdapterProvider);
  }
}
