/*
 * Dagger factory that builds a new HistoryManager on each get() call, using the Context from the
 * injected provider. Nothing is cached, so each call gives a new instance.
 */
package com.obmerex.ka.helper.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryManager_Factory implements Factory<HistoryManager> {
  private final Provider<Context> contextProvider;

  public HistoryManager_Factory(Provider<Context> contextProvider) {  
    // Runs only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryManager get() {  
    HistoryManager result = new HistoryManager(contextProvider.get());
    return result;
  }

  public static Factory<HistoryManager> create(Provider<Context> contextProvider) {  
    return new HistoryManager_Factory(contextProvider);
  }
}
