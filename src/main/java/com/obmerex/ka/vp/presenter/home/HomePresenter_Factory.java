/*
 * Supplies HomePresenter instances: get() takes a value from each of eight providers, including a
 * FragmentLifecycleProvider, builds the presenter with them in constructor order, and then applies
 * the members injector before returning.
 */
package com.obmerex.ka.vp.presenter.home;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.AppMegApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.DownLoadApi;
import com.obmerex.ka.api.GameApi;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Applied to each new instance after construction; HomePresenter_MembersInjector is of this type
   * and sets accountManager that way.
   */
  private final MembersInjector<HomePresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<CommApi> commApiProvider;
  private final Provider<GameApi> gameApiProvider;
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<AppMegApi> appMegApiProvider;
  private final Provider<CacheApi> cacheApiProvider;
  private final Provider<DownLoadApi> downLoadApiProvider;
  /**
   * Lifecycle source passed as the last constructor argument.
   */
  private final Provider<FragmentLifecycleProvider> fragmentLifecycleProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CommApi> commApiProvider,
      Provider<GameApi> gameApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<AppMegApi> appMegApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<DownLoadApi> downLoadApiProvider,
      Provider<FragmentLifecycleProvider> fragmentLifecycleProvider) {
    // As in the other factory, these checks run only with assertions enabled, so a null provider
    // otherwise surfaces only when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert commApiProvider != null;
    this.commApiProvider = commApiProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert appMegApiProvider != null;
    this.appMegApiProvider = appMegApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
    assert downLoadApiProvider != null;
    this.downLoadApiProvider = downLoadApiProvider;
    assert fragmentLifecycleProvider != null;
    this.fragmentLifecycleProvider = fragmentLifecycleProvider;
  }

  @Override
  public HomePresenter get() {
    // The order here is context, comm, game, account, appMeg, cache, download, lifecycle; account
    // comes after game, unlike in HomeFunctionPresenter_Factory, so keep it matched to the
    // HomePresenter constructor.
    HomePresenter instance =
        new HomePresenter(
            contextProvider.get(),
            commApiProvider.get(),
            gameApiProvider.get(),
            accountApiProvider.get(),
            appMegApiProvider.get(),
            cacheApiProvider.get(),
            downLoadApiProvider.get(),
            fragmentLifecycleProvider.get());
    // Members are injected only after the constructor returns, so the constructor cannot rely on
    // accountManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that just wraps the nine arguments in a new factory.
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CommApi> commApiProvider,
      Provider<GameApi> gameApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<AppMegApi> appMegApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<DownLoadApi> downLoadApiProvider,
      Provider<FragmentLifecycleProvider> fragmentLifecycleProvider
      ) {
    return new HomePresenter_Factory(membersInjector, contextProvider, commApiProvider, gameApiProvider, accountApiProvider, appMegApiProvider, cacheApiProvider, downLoadApiProvider, fragmentLifecycleProvider);
  }
}
