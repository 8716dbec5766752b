/*
 * Creates ClassifyPresenter instances for dependency injection. get() pulls a Context, a CacheApi
 * and a GameApi from their providers in that order, passes them to the constructor, and then runs
 * the members injector on the result. Each get() call builds a new presenter.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  private final MembersInjector<ClassifyPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CacheApi> cacheApiProvider;

  private final Provider<GameApi> gameApiProvider;

  public ClassifyPresenter_Factory(
      MembersInjector<ClassifyPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<GameApi> gameApiProvider) {
    // These null checks only take effect when Java assertions are enabled; without them a null
    // provider is accepted and fails once get() calls it.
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
  public ClassifyPresenter get() {
    ClassifyPresenter instance =
        new ClassifyPresenter(
            contextProvider.get(), cacheApiProvider.get(), gameApiProvider.get());
    // This runs after the constructor, so members it injects cannot be seen from inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClassifyPresenter> create(
      MembersInjector<ClassifyPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<GameApi> gameApiProvider) {
    // Same as calling the constructor directly; the providers are stored and not called until
    // get().
    return new ClassifyPresenter_Factory(
        membersInjector, contextProvider, cacheApiProvider, gameApiProvider);
  }
}
