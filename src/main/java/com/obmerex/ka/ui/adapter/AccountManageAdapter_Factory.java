/*
 * Dagger factory for AccountManageAdapter. get() builds a new adapter on every call with the
 * context from the provider, then lets the members injector fill injected members. create() wraps
 * the two dependencies in a factory. The asserts reject null arguments only when Java assertions
 * are enabled.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManageAdapter_Factory implements Factory<AccountManageAdapter> {
  private final MembersInjector<AccountManageAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public AccountManageAdapter_Factory(MembersInjector<AccountManageAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManageAdapter get() {
    AccountManageAdapter instance = new AccountManageAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountManageAdapter> create(MembersInjector<AccountManageAdapter> membersInjector, Provider<Context> contextProvider) {
    return new AccountManageAdapter_Factory(membersInjector, contextProvider);
  }
}
