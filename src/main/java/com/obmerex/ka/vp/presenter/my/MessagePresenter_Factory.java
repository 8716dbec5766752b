/*
 * Builds MessagePresenter instances for dependency injection. Each get() pulls a Context, an
 * AppMegApi and a CacheApi from their providers, passes them to the constructor in its parameter
 * order, then runs the members injector. Every call returns a new presenter, which starts with
 * page set to 1.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AppMegApi;
import com.obmerex.ka.api.CacheApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AppMegApi> appMegApiProvider;

  private final Provider<CacheApi> cacheApiProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AppMegApi> appMegApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider fails later in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appMegApiProvider != null;
    this.appMegApiProvider = appMegApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
  }

  @Override
  public MessagePresenter get() {
    // The provider values are fetched again on each call, so whether two presenters share an API
    // object depends on how those providers are scoped.
    MessagePresenter instance =
        new MessagePresenter(
            contextProvider.get(), appMegApiProvider.get(), cacheApiProvider.get());
    // Field injection runs after construction, so the constructor cannot rely on any injected
    // fields, including those of BasePresenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wires the members injector and the three providers into a new factory.
   */
  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AppMegApi> appMegApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    return new MessagePresenter_Factory(
        membersInjector, contextProvider, appMegApiProvider, cacheApiProvider);
  }
}
