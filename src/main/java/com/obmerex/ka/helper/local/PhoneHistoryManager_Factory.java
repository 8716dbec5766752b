/*
 * Dagger factory that builds a PhoneHistoryManager on each get() call, using the Context supplied
 * by the provider. The static create method wraps a provider in a new factory.
 */
package com.obmerex.ka.helper.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneHistoryManager_Factory implements Factory<PhoneHistoryManager> {
  private final Provider<Context> contextProvider;

  public PhoneHistoryManager_Factory(Provider<Context> contextProvider) {  
    // Only checked when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneHistoryManager get() {  
    PhoneHistoryManager result = new PhoneHistoryManager(contextProvider.get());
    return result;
  }

  public static Factory<PhoneHistoryManager> create(Provider<Context> contextProvider) {  
    return new PhoneHistoryManager_Factory(contextProvider);
  }
}
