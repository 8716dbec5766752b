/*
 * Dagger factory that builds a new RefuelZSYHistoryManager on each get() call from the provider's
 * Context. The static create method gives a factory for a provider, and nothing is kept between
 * calls.
 */
package com.obmerex.ka.helper.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefuelZSYHistoryManager_Factory implements Factory<RefuelZSYHistoryManager> {
  private final Provider<Context> contextProvider;

  public RefuelZSYHistoryManager_Factory(Provider<Context> contextProvider) {  
    // Checked only when the JVM runs with assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RefuelZSYHistoryManager get() {  
    RefuelZSYHistoryManager result = new RefuelZSYHistoryManager(contextProvider.get());
    return result;
  }

  public static Factory<RefuelZSYHistoryManager> create(Provider<Context> contextProvider) {  
    return new RefuelZSYHistoryManager_Factory(contextProvider);
  }
}
