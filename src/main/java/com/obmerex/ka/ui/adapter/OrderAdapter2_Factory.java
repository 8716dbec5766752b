/*
 * Creates OrderAdapter2 instances for the dependency graph: get() builds a new adapter from the
 * provided Context, then runs the members injector so that accountManager is filled after
 * construction. create() only wraps the two dependencies.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAdapter2_Factory implements Factory<OrderAdapter2> {
  private final MembersInjector<OrderAdapter2> membersInjector;

  private final Provider<Context> contextProvider;

  public OrderAdapter2_Factory(
      MembersInjector<OrderAdapter2> membersInjector, Provider<Context> contextProvider) {
    // Both dependencies must be non-null; with assertions disabled, a null is stored and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderAdapter2 get() {
    OrderAdapter2 instance = new OrderAdapter2(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderAdapter2> create(
      MembersInjector<OrderAdapter2> membersInjector, Provider<Context> contextProvider) {
    return new OrderAdapter2_Factory(membersInjector, contextProvider);
  }
}
