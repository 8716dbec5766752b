/*
 * Dagger factory for HomeLimitAdapter that creates the adapter with a context from its provider
 * and then applies the members injector before returning it. create is a static shortcut to the
 * constructor taking the same two providers.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeLimitAdapter_Factory implements Factory<HomeLimitAdapter> {
  private final MembersInjector<HomeLimitAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public HomeLimitAdapter_Factory(
      MembersInjector<HomeLimitAdapter> membersInjector, Provider<Context> contextProvider) {
    // Checked only when assertions are enabled at runtime, so these do not stop null arguments in
    // a normal run.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeLimitAdapter get() {
    // Builds a new instance on every call, then injects its fields, so no two callers share an
    // adapter.
    HomeLimitAdapter instance = new HomeLimitAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeLimitAdapter> create(
      MembersInjector<HomeLimitAdapter> membersInjector, Provider<Context> contextProvider) {
    return new HomeLimitAdapter_Factory(membersInjector, contextProvider);
  }
}
