/*
 * Builds GlorySkinPresenter objects for Dagger: each get() pulls a Context, GameApi and CacheApi
 * from its providers, passes them to the constructor, then lets the members injector fill the
 * instance's injected fields before handing it back.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlorySkinPresenter_Factory implements Factory<GlorySkinPresenter> {
  private final MembersInjector<GlorySkinPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GameApi> gameApiProvider;

  private final Provider<CacheApi> cacheApiProvider;

  public GlorySkinPresenter_Factory(
      MembersInjector<GlorySkinPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored and fails with a NullPointerException at get().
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
  public GlorySkinPresenter get() {
    GlorySkinPresenter instance =
        new GlorySkinPresenter(
            contextProvider.get(), gameApiProvider.get(), cacheApiProvider.get());
    // Field injection runs after construction, so fields filled here are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GlorySkinPresenter> create(
      MembersInjector<GlorySkinPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    return new GlorySkinPresenter_Factory(
        membersInjector, contextProvider, gameApiProvider, cacheApiProvider);
  }
}
