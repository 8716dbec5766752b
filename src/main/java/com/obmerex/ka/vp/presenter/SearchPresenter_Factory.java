/*
 * Dagger factory for SearchPresenter. get() requests a context, AccountApi, GameApi and CacheApi
 * from its providers and passes them to the constructor in that order. It then applies the members
 * injector, so every call returns a newly built and injected presenter.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<GameApi> gameApiProvider;
  private final Provider<CacheApi> cacheApiProvider;
  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    // The asserts are evaluated only when Java assertions are enabled. With them off, a null
    // provider is accepted and causes a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
  }
  @Override
  public SearchPresenter get() {
    SearchPresenter instance =
        new SearchPresenter(
            contextProvider.get(),
            accountApiProvider.get(),
            gameApiProvider.get(),
            cacheApiProvider.get());
    // Injection follows construction, so injected fields are not set while the constructor body
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }
  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    // Only forwards to the constructor; factories made this way share no state with each other.
    return new SearchPresenter_Factory(
      membersInjector,
      contextProvider,
      accountApiProvider,
      gameApiProvider,
      cacheApiProvider);
  }
}
