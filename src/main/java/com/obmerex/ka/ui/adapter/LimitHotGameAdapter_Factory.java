/*
 * Dagger Factory for LimitHotGameAdapter: each get() constructs a new adapter with the provided
 * Context and runs the members injector on it before returning it.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitHotGameAdapter_Factory implements Factory<LimitHotGameAdapter> {
  private final MembersInjector<LimitHotGameAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public LimitHotGameAdapter_Factory(
      MembersInjector<LimitHotGameAdapter> membersInjector, Provider<Context> contextProvider) {
    // Java assert checks only when assertions are enabled at runtime; otherwise a null is stored
    // and fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LimitHotGameAdapter get() {
    LimitHotGameAdapter instance = new LimitHotGameAdapter(contextProvider.get());
    // Member injection needs an existing instance, so it follows construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LimitHotGameAdapter> create(
      MembersInjector<LimitHotGameAdapter> membersInjector, Provider<Context> contextProvider) {
    return new LimitHotGameAdapter_Factory(membersInjector, contextProvider);
  }
}
