/*
 * Builds AccountInfoPresenter instances for Dagger. Each get() call asks the four providers for a
 * context and the account, order and cache APIs, and passes them to the constructor in that order.
 * It then lets the members injector fill the instance's injected fields. The providers and the
 * injector are fixed at construction, and create() is a static shortcut to the constructor.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoPresenter_Factory implements Factory<AccountInfoPresenter> {
  private final MembersInjector<AccountInfoPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<OrderApi> orderApiProvider;

  private final Provider<CacheApi> cacheApiProvider;

  public AccountInfoPresenter_Factory(
      MembersInjector<AccountInfoPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    // Each dependency is checked for null by assert, which only runs when assertions are enabled,
    // and then stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
  }

  @Override
  public AccountInfoPresenter get() {
    // A new presenter is built on every call, so each one has its own page counter.
    AccountInfoPresenter instance =
        new AccountInfoPresenter(
            contextProvider.get(),
            accountApiProvider.get(),
            orderApiProvider.get(),
            cacheApiProvider.get());
    // Member injection runs after the constructor returns, so fields it sets are not yet available
    // inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountInfoPresenter> create(
      MembersInjector<AccountInfoPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    return new AccountInfoPresenter_Factory(
        membersInjector,
        contextProvider,
        accountApiProvider,
        orderApiProvider,
        cacheApiProvider);
  }
}
