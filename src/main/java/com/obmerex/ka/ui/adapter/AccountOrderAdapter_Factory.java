/*
 * Dagger factory for AccountOrderAdapter. get() constructs a new adapter on each call with the
 * provider's context, then runs the members injector on it before returning it. create() wraps
 * both dependencies in a factory. The asserts reject null arguments only when Java assertions are
 * enabled.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountOrderAdapter_Factory implements Factory<AccountOrderAdapter> {
  private final MembersInjector<AccountOrderAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public AccountOrderAdapter_Factory(MembersInjector<AccountOrderAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountOrderAdapter get() {
    AccountOrderAdapter instance = new AccountOrderAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountOrderAdapter> create(MembersInjector<AccountOrderAdapter> membersInjector, Provider<Context> contextProvider) {
    return new AccountOrderAdapter_Factory(membersInjector, contextProvider);
  }
}
