/*
 * Builds GameDetailPresenter objects for Dagger. It holds one Provider per constructor argument
 * plus a MembersInjector. Each get() takes a fresh value from every provider, calls the
 * constructor, then runs members injection on the new object. The static create method wires the
 * providers in.
 */
package com.obmerex.ka.vp.presenter.home;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameDetailPresenter_Factory implements Factory<GameDetailPresenter> {
  private final MembersInjector<GameDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<GameApi> gameApiProvider;
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<CacheApi> cacheApiProvider;

  public GameDetailPresenter_Factory(MembersInjector<GameDetailPresenter> membersInjector, Provider<Context> contextProvider, Provider<GameApi> gameApiProvider, Provider<OrderApi> orderApiProvider, Provider<AccountApi> accountApiProvider, Provider<CacheApi> cacheApiProvider) {  
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
  }

  @Override 
  public GameDetailPresenter get() {  
    // A new presenter is built on every call, and each provider is asked for its value at that
    // moment.
    GameDetailPresenter instance = new GameDetailPresenter(contextProvider.get(), gameApiProvider.get(), orderApiProvider.get(), accountApiProvider.get(), cacheApiProvider.get());
    // Members injection runs after the constructor returns, so anything it sets is not yet
    // available inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, returned as the Factory interface.
   */
  public static Factory<GameDetailPresenter> create(MembersInjector<GameDetailPresenter> membersInjector, Provider<Context> contextProvider, Provider<GameApi> gameApiProvider, Provider<OrderApi> orderApiProvider, Provider<AccountApi> accountApiProvider, Provider<CacheApi> cacheApiProvider) {  
    return new GameDetailPresenter_Factory(membersInjector, contextProvider, gameApiProvider, orderApiProvider, accountApiProvider, cacheApiProvider);
  }
}
