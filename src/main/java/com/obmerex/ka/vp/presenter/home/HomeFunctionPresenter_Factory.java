/*
 * Supplies HomeFunctionPresenter instances to Dagger: get() takes a value from each of the five
 * providers, passes them to the constructor, then runs the members injector on the new object
 * before returning it.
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

public final class HomeFunctionPresenter_Factory implements Factory<HomeFunctionPresenter> {
  /**
   * Fills the presenter's injected fields once the constructor has run.
   */
  private final MembersInjector<HomeFunctionPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<GameApi> gameApiProvider;
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<CacheApi> cacheApiProvider;

  public HomeFunctionPresenter_Factory(
      MembersInjector<HomeFunctionPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<GameApi> gameApiProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    // Each argument is checked only by assert, so these null checks happen only when assertions
    // are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
  }

  @Override
  public HomeFunctionPresenter get() {
    // Provider order matches the constructor's parameters: context, account, game, order, cache;
    // every call to get() asks each provider again.
    HomeFunctionPresenter instance =
        new HomeFunctionPresenter(
            contextProvider.get(),
            accountApiProvider.get(),
            gameApiProvider.get(),
            orderApiProvider.get(),
            cacheApiProvider.get());
    // Injection follows construction, so field-injected values are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that just wraps the six arguments in a new factory.
   */
  public static Factory<HomeFunctionPresenter> create(
      MembersInjector<HomeFunctionPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<GameApi> gameApiProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    return new HomeFunctionPresenter_Factory(membersInjector, contextProvider, accountApiProvider, gameApiProvider, orderApiProvider, cacheApiProvider);
  }
}
