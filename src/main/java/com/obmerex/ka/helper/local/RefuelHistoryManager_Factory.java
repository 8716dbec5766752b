/*
 * Dagger factory that builds a new RefuelHistoryManager on every get() call, passing in the
 * Context from the provider. The static create method wraps a provider in a factory.
 */
package com.obmerex.ka.helper.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefuelHistoryManager_Factory implements Factory<RefuelHistoryManager> {
  private final Provider<Context> contextProvider;

  public RefuelHistoryManager_Factory(Provider<Context> contextProvider) {  
    // Only evaluated when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RefuelHistoryManager get() {  
    RefuelHistoryManager result = new RefuelHistoryManager(contextProvider.get());
    return result;
  }

  public static Factory<RefuelHistoryManager> create(Provider<Context> contextProvider) {  
    return new RefuelHistoryManager_Factory(contextProvider);
  }
}
