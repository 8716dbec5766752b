/*
 * Fills the injected fields of an AccountApi that already exists. injectMembers copies an
 * AccountManager from accountManagerProvider into the instance and rejects a null target with a
 * NullPointerException.
 */
package com.obmerex.ka.api;

import com.obmerex.ka.helper.local.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountApi_MembersInjector implements MembersInjector<AccountApi> {
  private final Provider<AccountManager> accountManagerProvider;

  public AccountApi_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(AccountApi instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment from this class needs the field to stay non-private and in this package.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<AccountApi> create(Provider<AccountManager> accountManagerProvider) {
    return new AccountApi_MembersInjector(accountManagerProvider);
  }
}
