package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.AppMegApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventPresenter_Factory implements Factory<EventPresenter> {
  private final MembersInjector<EventPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GameApi> gameApiProvider;

  private final Provider<AppMegApi> appMegApiProvider;

  private final Provider<CacheApi> cacheApiProvider;

  private final Provider<FragmentLifecycleProvider> fragmentLifecycleProviderProvider;

  public EventPresenter_Factory(
      MembersInjector<EventPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<AppMegApi> appMegApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<FragmentLifecycleProvider> fragmentLifecycleProviderProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert appMegApiProvider != null;
    this.appMegApiProvider = appMegApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
    assert fragmentLifecycleProviderProvider != null;
    this.fragmentLifecycleProviderProvider = fragmentLifecycleProviderProvider;
  }

  @Override
  public EventPresenter get() {
    EventPresenter instance =
        new EventPresenter(
            contextProvider.get(),
            gameApiProvider.get(),
            appMegApiProvider.get(),
            cacheApiProvider.get(),
            fragmentLifecycleProviderProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EventPresenter> create(
      MembersInjector<EventPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<AppMegApi> appMegApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<FragmentLifecycleProvider> fragmentLifecycleProviderProvider) {
    return new EventPresenter_Factory(
        membersInjector,
        contextProvider,
        gameApiProvider,
        appMegApiProvider,
        cacheApiProvider,
        fragmentLifecycleProviderProvider);
  }
}
