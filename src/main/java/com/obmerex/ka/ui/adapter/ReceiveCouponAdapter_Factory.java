/*
 * Builds ReceiveCouponAdapter instances for the Dagger graph. get() creates the adapter with an
 * injected context, then runs the members injector on it. The static create method wires both
 * providers into a new factory.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiveCouponAdapter_Factory implements Factory<ReceiveCouponAdapter> {
  private final MembersInjector<ReceiveCouponAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public ReceiveCouponAdapter_Factory(
      MembersInjector<ReceiveCouponAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiveCouponAdapter get() {
    // The provider is asked for a context on every call, so each adapter gets whatever context the
    // graph supplies at that moment.
    ReceiveCouponAdapter instance = new ReceiveCouponAdapter(contextProvider.get());
    // Injection comes after construction so that any members injected through the superclass are
    // set before the adapter is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReceiveCouponAdapter> create(
      MembersInjector<ReceiveCouponAdapter> membersInjector, Provider<Context> contextProvider) {
    return new ReceiveCouponAdapter_Factory(membersInjector, contextProvider);
  }
}
