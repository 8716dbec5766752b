/*
 * Builds GameSelectAdapter instances. get constructs one with the Context from contextProvider,
 * then passes it to membersInjector so injected fields are filled after the constructor returns.
 * The asserts on both dependencies apply only with assertions enabled.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameSelectAdapter_Factory implements Factory<GameSelectAdapter> {
  private final MembersInjector<GameSelectAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public GameSelectAdapter_Factory(
      MembersInjector<GameSelectAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GameSelectAdapter get() {
    GameSelectAdapter instance = new GameSelectAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GameSelectAdapter> create(
      MembersInjector<GameSelectAdapter> membersInjector, Provider<Context> contextProvider) {
    return new GameSelectAdapter_Factory(membersInjector, contextProvider);
  }
}
