package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.AppMegApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.DownLoadApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GameApi> gameApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<CommApi> commApiProvider;

  private final Provider<DownLoadApi> downLoadApiProvider;

  private final Provider<CacheApi> cacheApiProvider;

  private final Provider<AppMegApi> appMegApiProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CommApi> commApiProvider,
      Provider<DownLoadApi> downLoadApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<AppMegApi> appMegApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert commApiProvider != null;
    this.commApiProvider = commApiProvider;
    assert downLoadApiProvider != null;
    this.downLoadApiProvider = downLoadApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
    assert appMegApiProvider != null;
    this.appMegApiProvider = appMegApiProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance =
        new MainPresenter(
            contextProvider.get(),
            gameApiProvider.get(),
            accountApiProvider.get(),
            commApiProvider.get(),
            downLoadApiProvider.get(),
            cacheApiProvider.get(),
            appMegApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CommApi> commApiProvider,
      Provider<DownLoadApi> downLoadApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<AppMegApi> appMegApiProvider) {
    return new MainPresenter_Factory(
        membersInjector,
        contextProvider,
        gameApiProvider,
        accountApiProvider,
        commApiProvider,
        downLoadApiProvider,
        cacheApiProvider,
        appMegApiProvider);
  }
}
