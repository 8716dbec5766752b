/*
 * Fills the injectable fields of a QuickRechargeAdapter that has already been constructed. It
 * first delegates to the injector for BaseRecyclerAdapter<FastRechargeBean>, which sets the
 * superclass fields, and then assigns accountManager from its provider. The constructor's null
 * checks are assert statements, so they only take effect when assertions are enabled.
 */
package com.obmerex.ka.ui.adapter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.home.FastRechargeBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickRechargeAdapter_MembersInjector
    implements MembersInjector<QuickRechargeAdapter> {
  private final MembersInjector<BaseRecyclerAdapter<FastRechargeBean>> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public QuickRechargeAdapter_MembersInjector(
      MembersInjector<BaseRecyclerAdapter<FastRechargeBean>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(QuickRechargeAdapter instance) {
    // Fails fast with a descriptive NullPointerException, before either injector touches the
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, so the base adapter's state is in place before the
    // subclass field is set.
    supertypeInjector.injectMembers(instance);
    // Calls the provider once per injection. Whether instances share one AccountManager depends on
    // how the provider is scoped.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<QuickRechargeAdapter> create(
      MembersInjector<BaseRecyclerAdapter<FastRechargeBean>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new QuickRechargeAdapter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
