/*
 * Builds IntegralMallPresenter objects for dependency injection. It holds one provider per
 * constructor argument plus a members injector. Each get() asks every provider for a value, calls
 * the constructor, and then fills the injected fields. That order matters because accountManager
 * is assigned only by the members injector, after construction.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.AppMegApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.DownLoadApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralMallPresenter_Factory implements Factory<IntegralMallPresenter> {
  private final MembersInjector<IntegralMallPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AppMegApi> appMegApiProvider;
  private final Provider<DownLoadApi> downLoadApiProvider;
  private final Provider<CacheApi> cacheApiProvider;
  private final Provider<GameApi> gameApiProvider;
  private final Provider<AccountApi> accountApiProvider;

  /**
   * Each assert runs only when Java assertions are enabled; otherwise a null provider is stored
   * and throws a NullPointerException on the first get().
   */
  public IntegralMallPresenter_Factory(
      MembersInjector<IntegralMallPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AppMegApi> appMegApiProvider,
      Provider<DownLoadApi> downLoadApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<GameApi> gameApiProvider,
      Provider<AccountApi> accountApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appMegApiProvider != null;
    this.appMegApiProvider = appMegApiProvider;
    assert downLoadApiProvider != null;
    this.downLoadApiProvider = downLoadApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public IntegralMallPresenter get() {
    // Providers are read in the constructor's parameter order, and each call builds a new
    // presenter because nothing here keeps the instance.
    IntegralMallPresenter instance = new IntegralMallPresenter(contextProvider.get(), appMegApiProvider.get(), downLoadApiProvider.get(), cacheApiProvider.get(), gameApiProvider.get(), accountApiProvider.get());
    // Field injection runs after the constructor, so the presenter's accountManager stays null
    // until this line.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<IntegralMallPresenter> create(
      MembersInjector<IntegralMallPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AppMegApi> appMegApiProvider,
      Provider<DownLoadApi> downLoadApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<GameApi> gameApiProvider,
      Provider<AccountApi> accountApiProvider) {
    return new IntegralMallPresenter_Factory(membersInjector, contextProvider, appMegApiProvider, downLoadApiProvider, cacheApiProvider, gameApiProvider, accountApiProvider);
  }
}
