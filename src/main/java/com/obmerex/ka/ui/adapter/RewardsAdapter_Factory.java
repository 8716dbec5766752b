/*
 * Builds RewardsAdapter instances for dependency injection. Each get call takes a Context from the
 * provider, constructs a new adapter with it, and then runs the members injector on it before
 * returning. Nothing is cached here, so every call returns a new adapter.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsAdapter_Factory implements Factory<RewardsAdapter> {
  private final MembersInjector<RewardsAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public RewardsAdapter_Factory(
      MembersInjector<RewardsAdapter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardsAdapter get() {
    RewardsAdapter instance = new RewardsAdapter(contextProvider.get());
    // Injection runs after the constructor, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RewardsAdapter> create(
      MembersInjector<RewardsAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new RewardsAdapter_Factory(membersInjector, contextProvider);
  }
}
