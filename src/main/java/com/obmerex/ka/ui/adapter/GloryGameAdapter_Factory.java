/*
 * Builds GloryGameAdapter instances. get constructs one with the Context from contextProvider,
 * then runs membersInjector, which also sets hotGlorySkinAdapter, so that field is still null
 * inside the constructor. The asserts apply only with assertions enabled.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GloryGameAdapter_Factory implements Factory<GloryGameAdapter> {
  private final MembersInjector<GloryGameAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public GloryGameAdapter_Factory(
      MembersInjector<GloryGameAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GloryGameAdapter get() {
    GloryGameAdapter instance = new GloryGameAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GloryGameAdapter> create(
      MembersInjector<GloryGameAdapter> membersInjector, Provider<Context> contextProvider) {
    return new GloryGameAdapter_Factory(membersInjector, contextProvider);
  }
}
