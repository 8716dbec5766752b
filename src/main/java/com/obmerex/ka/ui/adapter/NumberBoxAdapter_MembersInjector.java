/*
 * Fills the injected fields of an existing NumberBoxAdapter: first whatever the
 * BaseRecyclerAdapter supertype injector sets, then accountManager from its provider.
 */
package com.obmerex.ka.ui.adapter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumberBoxAdapter_MembersInjector
    implements MembersInjector<NumberBoxAdapter> {
  private final MembersInjector<BaseRecyclerAdapter<NumberBoxBean>> supertypeInjector;

  private final Provider<AccountManager> accountManagerProvider;

  public NumberBoxAdapter_MembersInjector(
      MembersInjector<BaseRecyclerAdapter<NumberBoxBean>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(NumberBoxAdapter instance) {
    // A null instance is rejected with a NullPointerException before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass's own field.
    supertypeInjector.injectMembers(instance);
    // Calls get() once per injection; whether that yields a shared AccountManager depends on how
    // the provider is bound.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<NumberBoxAdapter> create(
      MembersInjector<BaseRecyclerAdapter<NumberBoxBean>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new NumberBoxAdapter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
