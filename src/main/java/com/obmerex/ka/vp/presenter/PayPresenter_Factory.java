/*
 * Builds PayPresenter instances for Dagger dependency injection. The five providers held here
 * supply a Context, OrderApi, AccountApi, GameApi and CacheApi, and those values go to the
 * PayPresenter constructor. The members injector then fills any injected fields or methods on the
 * new object. Each get() call creates a new presenter and queries every provider again.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<GameApi> gameApiProvider;
  private final Provider<CacheApi> cacheApiProvider;
  public PayPresenter_Factory(
      MembersInjector<PayPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // here and fails later with a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
  }
  @Override
  public PayPresenter get() {
    // Argument order must match the PayPresenter constructor parameters.
    PayPresenter instance =
        new PayPresenter(
            contextProvider.get(),
            orderApiProvider.get(),
            accountApiProvider.get(),
            gameApiProvider.get(),
            cacheApiProvider.get());
    // Member injection runs after the constructor, so injected fields are not yet set while the
    // constructor body executes.
    membersInjector.injectMembers(instance);
    return instance;
  }
  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    return new PayPresenter_Factory(
      membersInjector,
      contextProvider,
      orderApiProvider,
      accountApiProvider,
      gameApiProvider,
      cacheApiProvider);
  }
}
