/*
 * Builds CouponInfoPresenter for dependency injection. get() draws a Context, a GameApi and a
 * CacheApi from their providers, passes them to the presenter's constructor, and then runs the
 * members injector on the new instance. The constructor keeps the four providers after assert
 * checks, and the static create method forwards straight to it.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponInfoPresenter_Factory implements Factory<CouponInfoPresenter> {
  private final MembersInjector<CouponInfoPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<GameApi> gameApiProvider;
  private final Provider<CacheApi> cacheApiProvider;


  public CouponInfoPresenter_Factory(
          MembersInjector<CouponInfoPresenter> membersInjector,
          Provider<Context> contextProvider,
          Provider<GameApi> gameApiProvider,
          Provider<CacheApi> cacheApiProvider) {
    // These asserts take effect only with Java assertions enabled. Without them, a null provider
    // is accepted here and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert cacheApiProvider != null;
      this.cacheApiProvider = cacheApiProvider;
  }

  @Override
  public CouponInfoPresenter get() {
    // Each call builds a fresh presenter, so its page counter and flags start over every time.
    CouponInfoPresenter instance =
        new CouponInfoPresenter(contextProvider.get(), gameApiProvider.get(),cacheApiProvider.get());
    // Injection runs after the constructor has stored both APIs and set page to 1.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CouponInfoPresenter> create(
          MembersInjector<CouponInfoPresenter> membersInjector,
          Provider<Context> contextProvider,
          Provider<GameApi> gameApiProvider,
          Provider<CacheApi> cacheApiProvider
    ) {
    return new CouponInfoPresenter_Factory(membersInjector, contextProvider,gameApiProvider,cacheApiProvider);
  }
}
