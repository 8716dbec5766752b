/*
 * Sets CacheApi's injected field: injectMembers rejects a null target with a NullPointerException,
 * then assigns accountManager from the provider. It runs after construction, so CacheApi's
 * constructor cannot use accountManager.
 */
package com.obmerex.ka.api;

import com.obmerex.ka.helper.local.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CacheApi_MembersInjector implements MembersInjector<CacheApi> {
  private final Provider<AccountManager> accountManagerProvider;

  public CacheApi_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(CacheApi instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection; whether instances are shared depends on how
    // AccountManager is bound.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<CacheApi> create(Provider<AccountManager> accountManagerProvider) {
    return new CacheApi_MembersInjector(accountManagerProvider);
  }
}
