/*
 * Dagger factory that builds a new SearchHistoryManager on each get() call, using the Context
 * supplied by the provider. The static create method wraps a provider.
 */
package com.obmerex.ka.helper.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryManager_Factory implements Factory<SearchHistoryManager> {
  private final Provider<Context> contextProvider;

  public SearchHistoryManager_Factory(Provider<Context> contextProvider) {  
    // Evaluated only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryManager get() {  
    SearchHistoryManager result = new SearchHistoryManager(contextProvider.get());
    return result;
  }

  public static Factory<SearchHistoryManager> create(Provider<Context> contextProvider) {  
    return new SearchHistoryManager_Factory(contextProvider);
  }
}
