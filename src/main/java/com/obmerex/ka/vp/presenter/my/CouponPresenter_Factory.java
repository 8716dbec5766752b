/*
 * Dagger factory that builds CouponPresenter instances. Each get() asks all four providers for a
 * value and passes those values to the constructor. It then lets the members injector fill the new
 * instance's injected members before returning it, so every call yields a new presenter. The
 * static create method wraps the same five arguments in a new factory.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<GameApi> gameApiProvider;

  private final Provider<CacheApi> cacheApiProvider;

  public CouponPresenter_Factory(
      MembersInjector<CouponPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    // These checks are Java asserts and take effect only when assertions are enabled. Otherwise a
    // null provider fails later, when get() calls it.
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
  public CouponPresenter get() {
    CouponPresenter instance =
        new CouponPresenter(
            contextProvider.get(),
            accountApiProvider.get(),
            gameApiProvider.get(),
            cacheApiProvider.get());
    // Member injection runs after construction, so injected members are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    return new CouponPresenter_Factory(
        membersInjector,
        contextProvider,
        accountApiProvider,
        gameApiProvider,
        cacheApiProvider);
  }
}
