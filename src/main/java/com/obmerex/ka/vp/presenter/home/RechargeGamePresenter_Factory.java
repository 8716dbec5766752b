/*
 * Dagger factory that builds a RechargeGamePresenter from three providers, calling each one once
 * per get(), and then runs the members injector on the new instance. create is the static entry
 * point that wires the providers in.
 */
package com.obmerex.ka.vp.presenter.home;

import android.content.Context;

import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeGamePresenter_Factory implements Factory<RechargeGamePresenter> {
  private final MembersInjector<RechargeGamePresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<GameApi> gameApiProvider;
  private final Provider<CacheApi> cacheApiProvider;

  public RechargeGamePresenter_Factory(
      MembersInjector<RechargeGamePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later in get().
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
  public RechargeGamePresenter get() {
    // Each get() asks every provider anew, so whether the Context and APIs are shared depends on
    // the providers' scoping. Member injection runs after the constructor, so injected fields are
    // not yet set while the constructor runs.
    RechargeGamePresenter instance =
        new RechargeGamePresenter(
            contextProvider.get(), gameApiProvider.get(), cacheApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RechargeGamePresenter> create(
      MembersInjector<RechargeGamePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    return new RechargeGamePresenter_Factory(
        membersInjector, contextProvider, gameApiProvider, cacheApiProvider);
  }
}
