/*
 * Builds AddGameAccountPresenter instances for Dagger. get() takes a context, GameApi, AccountApi
 * and CacheApi from its providers in the constructor's parameter order, builds a new presenter,
 * and then runs the members injector on it. The providers are stored once and reused for every
 * instance, and create() is a static shortcut to the constructor.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGameAccountPresenter_Factory implements Factory<AddGameAccountPresenter> {
  private final MembersInjector<AddGameAccountPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GameApi> gameApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<CacheApi> cacheApiProvider;

  public AddGameAccountPresenter_Factory(
      MembersInjector<AddGameAccountPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    // The null checks use assert, which only runs when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
  }

  @Override
  public AddGameAccountPresenter get() {
    // Each call yields a new presenter with its own UserBean and no request state shared with
    // earlier instances.
    AddGameAccountPresenter instance =
        new AddGameAccountPresenter(
            contextProvider.get(),
            gameApiProvider.get(),
            accountApiProvider.get(),
            cacheApiProvider.get());
    // Fields injected here are set after the constructor returns, so the constructor cannot rely
    // on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddGameAccountPresenter> create(
      MembersInjector<AddGameAccountPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    return new AddGameAccountPresenter_Factory(
        membersInjector,
        contextProvider,
        gameApiProvider,
        accountApiProvider,
        cacheApiProvider);
  }
}
