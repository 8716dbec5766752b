/*
 * Creates SplashPresenter objects for Dagger. Each get() takes one value from each of six
 * providers and passes them to the constructor in the order context, CommApi, DownLoadApi,
 * AccountApi, CacheApi, GameApi. It then runs the members injector so that injected fields such as
 * accountManager are set before the instance is returned. This argument order follows the
 * constructor's parameters, not the presenter's field order, so a change to the constructor's
 * signature must be matched in get(). create() only wraps the constructor.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.DownLoadApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CommApi> commApiProvider;

  private final Provider<DownLoadApi> downLoadApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<CacheApi> cacheApiProvider;

  private final Provider<GameApi> gameApiProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CommApi> commApiProvider,
      Provider<DownLoadApi> downLoadApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<GameApi> gameApiProvider) {
    // The null checks only run when Java assertions are enabled. Otherwise a null provider is kept
    // and fails with a NullPointerException when get() first uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert commApiProvider != null;
    this.commApiProvider = commApiProvider;
    assert downLoadApiProvider != null;
    this.downLoadApiProvider = downLoadApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call builds a new presenter from the providers' current values; whether those values
    // are shared between calls depends on how the providers are scoped.
    SplashPresenter instance =
        new SplashPresenter(
            contextProvider.get(),
            commApiProvider.get(),
            downLoadApiProvider.get(),
            accountApiProvider.get(),
            cacheApiProvider.get(),
            gameApiProvider.get());
    // Runs after construction. Until it returns, accountManager on the new instance is still null,
    // so nothing should call switchManagement before this.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CommApi> commApiProvider,
      Provider<DownLoadApi> downLoadApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<GameApi> gameApiProvider) {
    return new SplashPresenter_Factory(
        membersInjector,
        contextProvider,
        commApiProvider,
        downLoadApiProvider,
        accountApiProvider,
        cacheApiProvider,
        gameApiProvider);
  }
}
