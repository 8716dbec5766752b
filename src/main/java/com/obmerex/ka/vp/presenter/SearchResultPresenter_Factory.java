/*
 * Builds SearchResultPresenter objects for Dagger. get() takes a context, a GameApi and a CacheApi
 * from their providers, runs the constructor, and then lets the members injector fill the injected
 * fields on the new instance before returning it. Each get() call makes a new presenter, and
 * create() is a static shortcut to the constructor.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final MembersInjector<SearchResultPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GameApi> gameApiProvider;

  private final Provider<CacheApi> cacheApiProvider;

  public SearchResultPresenter_Factory(
      MembersInjector<SearchResultPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // as it is and throws a NullPointerException later, when get() uses it.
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
  public SearchResultPresenter get() {
    SearchResultPresenter instance =
        new SearchResultPresenter(
            contextProvider.get(), gameApiProvider.get(), cacheApiProvider.get());
    // Member injection needs the finished instance, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchResultPresenter> create(
      MembersInjector<SearchResultPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    return new SearchResultPresenter_Factory(
        membersInjector, contextProvider, gameApiProvider, cacheApiProvider);
  }
}
