/*
 * Builds UserSearchPresenter instances on demand. Each get() call pulls a fresh Context, GameApi
 * and CacheApi from the stored providers, passes them to the constructor, then runs the members
 * injector on the new object before returning it.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSearchPresenter_Factory
    implements Factory<UserSearchPresenter> {
  private final MembersInjector<UserSearchPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GameApi> gameApiProvider;

  private final Provider<CacheApi> cacheApiProvider;

  public UserSearchPresenter_Factory(
      MembersInjector<UserSearchPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    // These null checks run only when Java assertions are enabled; otherwise each provider is
    // stored exactly as given.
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
  public UserSearchPresenter get() {
    UserSearchPresenter instance =
        new UserSearchPresenter(
            contextProvider.get(), gameApiProvider.get(), cacheApiProvider.get());
    // Member injection needs an existing instance, so it must come after construction; callers
    // receive the object only after both steps.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserSearchPresenter> create(
      MembersInjector<UserSearchPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    return new UserSearchPresenter_Factory(
        membersInjector,
        contextProvider,
        gameApiProvider,
        cacheApiProvider);
  }
}
