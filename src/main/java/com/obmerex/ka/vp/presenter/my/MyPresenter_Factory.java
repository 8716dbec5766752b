/*
 * Dagger factory that builds MyPresenter. get() takes one value from each of the five providers
 * and passes them to the constructor in parameter order. It then runs the members injector, so
 * accountManager and any BasePresenter members are set before the instance is returned.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.AppMegApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  /**
   * Run after construction to fill the fields the constructor does not take, such as
   * accountManager.
   */
  private final MembersInjector<MyPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<AppMegApi> appMegApiProvider;
  private final Provider<CommApi> commApiProvider;
  private final Provider<GameApi> gameApiProvider;

  public MyPresenter_Factory(
      MembersInjector<MyPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<AppMegApi> appMegApiProvider,
      Provider<CommApi> commApiProvider,
      Provider<GameApi> gameApiProvider) {
    // These asserts only run when the JVM has assertions enabled; with them off, a null provider
    // shows up later as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert appMegApiProvider != null;
    this.appMegApiProvider = appMegApiProvider;
    assert commApiProvider != null;
    this.commApiProvider = commApiProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
  }

  @Override
  public MyPresenter get() {
    // Each call builds a new MyPresenter and queries every provider once; this class caches no
    // instance.
    MyPresenter instance =
        new MyPresenter(
            contextProvider.get(),
            accountApiProvider.get(),
            appMegApiProvider.get(),
            commApiProvider.get(),
            gameApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does nothing beyond calling the constructor with the same arguments.
   */
  public static Factory<MyPresenter> create(
      MembersInjector<MyPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<AppMegApi> appMegApiProvider,
      Provider<CommApi> commApiProvider,
      Provider<GameApi> gameApiProvider) {
    return new MyPresenter_Factory(
        membersInjector, contextProvider, accountApiProvider, appMegApiProvider, commApiProvider, gameApiProvider);
  }
}
