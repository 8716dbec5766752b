/*
 * Dagger factory that builds a GrowthDetailAdapter from a Context provider and then runs the
 * members injector on the new object, so each adapter it returns has had both constructor and
 * field injection. create only wraps the two providers in a new factory.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowthDetailAdapter_Factory implements Factory<GrowthDetailAdapter> {
  private final MembersInjector<GrowthDetailAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public GrowthDetailAdapter_Factory(
      MembersInjector<GrowthDetailAdapter> membersInjector, Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise any argument is stored
    // as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GrowthDetailAdapter get() {
    // The adapter must exist before injectMembers can fill its fields, and every get call asks the
    // provider for a context and returns a new adapter.
    GrowthDetailAdapter instance = new GrowthDetailAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GrowthDetailAdapter> create(
      MembersInjector<GrowthDetailAdapter> membersInjector, Provider<Context> contextProvider) {
    return new GrowthDetailAdapter_Factory(membersInjector, contextProvider);
  }
}
