/*
 * Dagger factory that builds an AccountManager from the Context given by contextProvider; each
 * get() creates a new instance.
 */
package com.obmerex.ka.helper.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManager_Factory implements Factory<AccountManager> {
  private final Provider<Context> contextProvider;

  public AccountManager_Factory(Provider<Context> contextProvider) {  
    // Checked only when the JVM runs with assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {  
    return new AccountManager(contextProvider.get());
  }

  public static Factory<AccountManager> create(Provider<Context> contextProvider) {  
    return new AccountManager_Factory(contextProvider);
  }
}
