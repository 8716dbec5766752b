/*
 * Builds RechargePetrifactionPresenter instances for the injection graph. get() takes a fresh
 * value from each Provider for the constructor, then has the MembersInjector fill the new object's
 * injected members before returning it. create() is the static entry point that wraps the six
 * collaborators into a factory.
 */
package com.obmerex.ka.vp.presenter.home;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePetrifactionPresenter_Factory implements Factory<RechargePetrifactionPresenter> {
  /**
   * Applies member injection to each instance after construction.
   */
  private final MembersInjector<RechargePetrifactionPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<CommApi> commApiProvider;
  private final Provider<GameApi> gameApiProvider;
  private final Provider<CacheApi> cacheApiProvider;
  private final Provider<AccountApi> accountApiProvider;

  public RechargePetrifactionPresenter_Factory(
      MembersInjector<RechargePetrifactionPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CommApi> commApiProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<AccountApi> accountApiProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null is stored and
    // fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert commApiProvider != null;
    this.commApiProvider = commApiProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public RechargePetrifactionPresenter get() {
    // A new presenter is built on each call, with arguments in the @Inject constructor's order:
    // context, commApi, gameApi, cacheApi, accountApi.
    RechargePetrifactionPresenter instance =
        new RechargePetrifactionPresenter(
            contextProvider.get(),
            commApiProvider.get(),
            gameApiProvider.get(),
            cacheApiProvider.get(),
            accountApiProvider.get());
    // Member injection needs the finished instance, so it must follow construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RechargePetrifactionPresenter> create(
      MembersInjector<RechargePetrifactionPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CommApi> commApiProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<AccountApi> accountApiProvider) {
    return new RechargePetrifactionPresenter_Factory(
        membersInjector, contextProvider, commApiProvider, gameApiProvider, cacheApiProvider, accountApiProvider);
  }

}
