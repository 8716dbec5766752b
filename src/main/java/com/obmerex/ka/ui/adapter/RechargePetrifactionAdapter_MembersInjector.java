/*
 * Fills the injected fields of RechargePetrifactionAdapter. It first delegates to the injector for
 * the BaseRecyclerAdapter<OPtimizePriceBean> supertype, so base-class fields are set, then assigns
 * accountManager from its provider. A null instance fails at once with a descriptive
 * NullPointerException rather than failing later. The factory runs this after the constructor, so
 * the Context is already in place when fields are injected.
 */
package com.obmerex.ka.ui.adapter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePetrifactionAdapter_MembersInjector
    implements MembersInjector<RechargePetrifactionAdapter> {
  private final MembersInjector<BaseRecyclerAdapter<OPtimizePriceBean>> supertypeInjector;

  private final Provider<AccountManager> accountManagerProvider;

  public RechargePetrifactionAdapter_MembersInjector(
      MembersInjector<BaseRecyclerAdapter<OPtimizePriceBean>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(RechargePetrifactionAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so base-class fields exist before the subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<RechargePetrifactionAdapter> create(
      MembersInjector<BaseRecyclerAdapter<OPtimizePriceBean>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new RechargePetrifactionAdapter_MembersInjector(
        supertypeInjector, accountManagerProvider);
  }
}
