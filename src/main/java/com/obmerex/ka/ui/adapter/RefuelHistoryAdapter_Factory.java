/*
 * Supplies RefuelHistoryAdapter instances to dependency injection. get() constructs each adapter
 * with the Context from contextProvider and then runs membersInjector on it, which fills the
 * adapter's injected field. Every call returns a new adapter.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefuelHistoryAdapter_Factory implements Factory<RefuelHistoryAdapter> {
  private final MembersInjector<RefuelHistoryAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public RefuelHistoryAdapter_Factory(MembersInjector<RefuelHistoryAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RefuelHistoryAdapter get() {
    RefuelHistoryAdapter instance = new RefuelHistoryAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RefuelHistoryAdapter> create(
      MembersInjector<RefuelHistoryAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new RefuelHistoryAdapter_Factory(membersInjector, contextProvider);
  }
}
