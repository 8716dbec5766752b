/*
 * Fills PhoneAdapter's injected fields. injectMembers first runs the injector for the
 * BaseRecyclerAdapter<String> supertype and then sets accountManager from its provider, so
 * base-class fields are in place before the subclass field. A null instance is rejected with a
 * NullPointerException before any injection happens. create() wraps the supertype injector and
 * provider in a new instance.
 */
package com.obmerex.ka.ui.adapter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneAdapter_MembersInjector implements MembersInjector<PhoneAdapter> {
  private final MembersInjector<BaseRecyclerAdapter<String>> supertypeInjector;

  private final Provider<AccountManager> accountManagerProvider;

  public PhoneAdapter_MembersInjector(
      MembersInjector<BaseRecyclerAdapter<String>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(PhoneAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injects the supertype first, then this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<PhoneAdapter> create(
      MembersInjector<BaseRecyclerAdapter<String>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new PhoneAdapter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
