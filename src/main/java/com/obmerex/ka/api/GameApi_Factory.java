/*
 * Supplies GameApi instances: each get() builds a GameApi with a Context from its provider, then
 * has the members injector set its remaining injected fields.
 */
package com.obmerex.ka.api;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameApi_Factory implements Factory<GameApi> {
  private final MembersInjector<GameApi> membersInjector;
  private final Provider<Context> contextProvider;

  public GameApi_Factory(MembersInjector<GameApi> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GameApi get() {  
    // The Context is fetched anew on every get(). accountManager is set only after the constructor
    // returns, so the constructor itself cannot use it.
    GameApi instance = new GameApi(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GameApi> create(MembersInjector<GameApi> membersInjector, Provider<Context> contextProvider) {  
    return new GameApi_Factory(membersInjector, contextProvider);
  }
}
