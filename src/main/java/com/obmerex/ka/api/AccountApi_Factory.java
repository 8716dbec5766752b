/*
 * Builds AccountApi instances for the dependency graph: get() constructs one with the Context from
 * contextProvider, then passes it to membersInjector so its injected fields are set before it is
 * returned. Each get() call yields a new instance.
 */
package com.obmerex.ka.api;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountApi_Factory implements Factory<AccountApi> {
  private final MembersInjector<AccountApi> membersInjector;

  private final Provider<Context> contextProvider;

  public AccountApi_Factory(
      MembersInjector<AccountApi> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountApi get() {
    AccountApi instance = new AccountApi(contextProvider.get());
    // Field injection runs after the constructor, so the constructor cannot rely on injected
    // fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountApi> create(
      MembersInjector<AccountApi> membersInjector, Provider<Context> contextProvider) {
    return new AccountApi_Factory(membersInjector, contextProvider);
  }
}
