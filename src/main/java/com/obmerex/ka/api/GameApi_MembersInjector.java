/*
 * Sets GameApi's injected accountManager field from a provider, rejecting a null target with a
 * NullPointerException.
 */
package com.obmerex.ka.api;

import com.obmerex.ka.helper.local.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameApi_MembersInjector implements MembersInjector<GameApi> {
  private final Provider<AccountManager> accountManagerProvider;

  public GameApi_MembersInjector(Provider<AccountManager> accountManagerProvider) {  
    // This assert runs only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails at the first injectMembers call.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(GameApi instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes whatever AccountManager the provider supplies at this moment and stores it directly in
    // the field.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<GameApi> create(Provider<AccountManager> accountManagerProvider) {  
    return new GameApi_MembersInjector(accountManagerProvider);
  }
}
