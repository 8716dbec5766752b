/*
 * Fills PhoneHistoryAdapter's injected fields. injectMembers rejects a null instance with a
 * NullPointerException, then injects the BaseRecyclerAdapter<String> supertype's members, and then
 * assigns accountManager from its provider. This order puts base-class state in place before the
 * subclass field. create() builds a new injector from the supertype injector and provider.
 */
package com.obmerex.ka.ui.adapter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneHistoryAdapter_MembersInjector implements MembersInjector<PhoneHistoryAdapter> {
  private final MembersInjector<BaseRecyclerAdapter<String>> supertypeInjector;

  private final Provider<AccountManager> accountManagerProvider;

  public PhoneHistoryAdapter_MembersInjector(
      MembersInjector<BaseRecyclerAdapter<String>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(PhoneHistoryAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first and this class's field second.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<PhoneHistoryAdapter> create(
      MembersInjector<BaseRecyclerAdapter<String>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new PhoneHistoryAdapter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
