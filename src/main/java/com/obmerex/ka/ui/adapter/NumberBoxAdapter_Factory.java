/*
 * Creates NumberBoxAdapter instances for Dagger: get constructs the adapter with the provided
 * Context, then runs the members injector so accountManager is filled before the adapter is
 * returned.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumberBoxAdapter_Factory implements Factory<NumberBoxAdapter> {
  private final MembersInjector<NumberBoxAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public NumberBoxAdapter_Factory(
      MembersInjector<NumberBoxAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NumberBoxAdapter get() {
    NumberBoxAdapter instance = new NumberBoxAdapter(contextProvider.get());
    // Without this step accountManager stays null, and the first bind would fail when it checks
    // the login state.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NumberBoxAdapter> create(
      MembersInjector<NumberBoxAdapter> membersInjector, Provider<Context> contextProvider) {
    return new NumberBoxAdapter_Factory(membersInjector, contextProvider);
  }
}
