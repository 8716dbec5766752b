/*
 * Builds GameOrderAdapter instances. get constructs one with the Context taken from
 * contextProvider, then hands it to membersInjector, so field and supertype injection run after
 * the constructor. The asserts check both dependencies only when the JVM runs with assertions
 * enabled.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameOrderAdapter_Factory implements Factory<GameOrderAdapter> {
  private final MembersInjector<GameOrderAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public GameOrderAdapter_Factory(
      MembersInjector<GameOrderAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GameOrderAdapter get() {
    GameOrderAdapter instance = new GameOrderAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GameOrderAdapter> create(
      MembersInjector<GameOrderAdapter> membersInjector, Provider<Context> contextProvider) {
    return new GameOrderAdapter_Factory(membersInjector, contextProvider);
  }
}
