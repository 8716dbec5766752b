/*
 * Dagger factory for GloryGamePresenter. get() constructs a new presenter from the Context and
 * CacheApi providers, then applies member injection before returning it; create() is a static
 * shortcut to the constructor.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.CacheApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GloryGamePresenter_Factory implements Factory<GloryGamePresenter> {
  private final MembersInjector<GloryGamePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CacheApi> cacheApiProvider;

  public GloryGamePresenter_Factory(
      MembersInjector<GloryGamePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheApi> cacheApiProvider) {
    // These asserts check the providers only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
  }

  @Override
  public GloryGamePresenter get() {
    GloryGamePresenter instance =
        new GloryGamePresenter(contextProvider.get(), cacheApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GloryGamePresenter> create(
      MembersInjector<GloryGamePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheApi> cacheApiProvider) {
    return new GloryGamePresenter_Factory(membersInjector, contextProvider, cacheApiProvider);
  }
}
