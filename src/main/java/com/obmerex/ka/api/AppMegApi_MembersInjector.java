/*
 * Sets the accountManager field of an existing AppMegApi from accountManagerProvider. A null
 * target is rejected with a NullPointerException before any assignment.
 */
package com.obmerex.ka.api;

import com.obmerex.ka.helper.local.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppMegApi_MembersInjector implements MembersInjector<AppMegApi> {
  private final Provider<AccountManager> accountManagerProvider;

  public AppMegApi_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(AppMegApi instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so the provider decides whether instances share
    // one AccountManager.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<AppMegApi> create(Provider<AccountManager> accountManagerProvider) {
    return new AppMegApi_MembersInjector(accountManagerProvider);
  }
}
