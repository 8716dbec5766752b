/*
 * Supplies SelectRefuelCardPresenter instances. get() reads a Context, a CacheApi and a GameApi
 * from the providers, builds the presenter with them in that order, and then applies the members
 * injector. No instance is reused; each call builds a new one.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectRefuelCardPresenter_Factory implements Factory<SelectRefuelCardPresenter> {
  private final MembersInjector<SelectRefuelCardPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<CacheApi> cacheApiProvider;
  private final Provider<GameApi> gameApiProvider;

  public SelectRefuelCardPresenter_Factory(
      MembersInjector<SelectRefuelCardPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<GameApi> gameApiProvider) {
    // Asserts take effect only when Java assertions are enabled, so without them a null provider
    // is kept until get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
  }

  @Override
  public SelectRefuelCardPresenter get() {
    SelectRefuelCardPresenter instance =
        new SelectRefuelCardPresenter(
            contextProvider.get(), cacheApiProvider.get(), gameApiProvider.get());
    // Member injection comes after construction, so the constructor cannot depend on injected
    // members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that forwards its arguments to the constructor.
   */
  public static Factory<SelectRefuelCardPresenter> create(
      MembersInjector<SelectRefuelCardPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<GameApi> gameApiProvider) {
    return new SelectRefuelCardPresenter_Factory(
        membersInjector, contextProvider, cacheApiProvider, gameApiProvider);
  }
}
