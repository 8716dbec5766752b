/*
 * Supplies RechargePetrifactionAdapter instances. Each get() constructs a new adapter with the
 * Context from the provider, then passes it to the members injector, which fills accountManager
 * and the base-class fields before the adapter is returned. The asserts guard against null
 * collaborators only when Java assertions are enabled at runtime.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePetrifactionAdapter_Factory
    implements Factory<RechargePetrifactionAdapter> {
  private final MembersInjector<RechargePetrifactionAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public RechargePetrifactionAdapter_Factory(
      MembersInjector<RechargePetrifactionAdapter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RechargePetrifactionAdapter get() {
    RechargePetrifactionAdapter instance = new RechargePetrifactionAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RechargePetrifactionAdapter> create(
      MembersInjector<RechargePetrifactionAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new RechargePetrifactionAdapter_Factory(membersInjector, contextProvider);
  }
}
