/*
 * Fills RechargeQAdapter's injected field. injectMembers first runs the injector for the
 * BaseRecyclerAdapter part and then sets accountManager from its provider.
 * RechargeQAdapter_Factory calls it right after constructing each adapter, so the field is only
 * available once construction and injection have both finished.
 */
package com.obmerex.ka.ui.adapter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeQAdapter_MembersInjector
    implements MembersInjector<RechargeQAdapter> {
  private final MembersInjector<BaseRecyclerAdapter<OPtimizePriceBean>>
      supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public RechargeQAdapter_MembersInjector(
      MembersInjector<BaseRecyclerAdapter<OPtimizePriceBean>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(RechargeQAdapter instance) {
    // A null instance is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, following the order of the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    // A fresh provider lookup on each injection, so the adapter gets whatever instance the
    // provider's scope returns.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<RechargeQAdapter> create(
      MembersInjector<BaseRecyclerAdapter<OPtimizePriceBean>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new RechargeQAdapter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
