/*
 * Creates OrderAdapter instances for the dependency graph: get() builds a new adapter from the
 * provided Context, then runs the members injector so that accountManager is filled after
 * construction. create() only wraps the two dependencies.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAdapter_Factory implements Factory<OrderAdapter> {
  private final MembersInjector<OrderAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public OrderAdapter_Factory(
      MembersInjector<OrderAdapter> membersInjector, Provider<Context> contextProvider) {
    // Both dependencies must be non-null; with assertions disabled, a null is stored and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderAdapter get() {
    OrderAdapter instance = new OrderAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderAdapter> create(
      MembersInjector<OrderAdapter> membersInjector, Provider<Context> contextProvider) {
    return new OrderAdapter_Factory(membersInjector, contextProvider);
  }
}
