/*
 * Dagger factory that builds a new SplashManager on each get() call, using the Context from the
 * provider. The static create method wraps a provider.
 */
package com.obmerex.ka.helper.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashManager_Factory implements Factory<SplashManager> {
  private final Provider<Context> contextProvider;

  public SplashManager_Factory(Provider<Context> contextProvider) {  
    // Only enforced when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashManager get() {  
    SplashManager result = new SplashManager(contextProvider.get());
    return result;
  }

  public static Factory<SplashManager> create(Provider<Context> contextProvider) {  
    return new SplashManager_Factory(contextProvider);
  }
}
