/*
 * Fills OrderAdapter's injected field after construction: injectMembers first runs the base
 * adapter's injector, then assigns accountManager from its provider. Each call asks the provider
 * again, so whether adapters share one AccountManager depends on the provider's scope.
 */
package com.obmerex.ka.ui.adapter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.my.HomeOrderBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAdapter_MembersInjector implements MembersInjector<OrderAdapter> {
  private final MembersInjector<BaseRecyclerAdapter<HomeOrderBean>> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public OrderAdapter_MembersInjector(
      MembersInjector<BaseRecyclerAdapter<HomeOrderBean>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(OrderAdapter instance) {
    // A null target is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<OrderAdapter> create(
      MembersInjector<BaseRecyclerAdapter<HomeOrderBean>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new OrderAdapter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
