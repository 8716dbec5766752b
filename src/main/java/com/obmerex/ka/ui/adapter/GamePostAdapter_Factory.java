/*
 * Builds GamePostAdapter instances. get calls the constructor with the Context from
 * contextProvider and then runs membersInjector on the new object, so injected fields are set
 * after construction. The null asserts only take effect when assertions are enabled.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePostAdapter_Factory implements Factory<GamePostAdapter> {
  private final MembersInjector<GamePostAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public GamePostAdapter_Factory(
      MembersInjector<GamePostAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GamePostAdapter get() {
    GamePostAdapter instance = new GamePostAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GamePostAdapter> create(
      MembersInjector<GamePostAdapter> membersInjector, Provider<Context> contextProvider) {
    return new GamePostAdapter_Factory(membersInjector, contextProvider);
  }
}
