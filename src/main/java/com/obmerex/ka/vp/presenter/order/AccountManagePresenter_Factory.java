/*
 * Dagger factory for AccountManagePresenter. Each get() reads the Context, CacheApi and AccountApi
 * providers once and passes them to the constructor, then applies the members injector, so every
 * call returns a separate, injected instance. The constructor takes CacheApi before AccountApi,
 * which is the order the providers are declared in here. create builds the factory from the same
 * four collaborators.
 */
package com.obmerex.ka.vp.presenter.order;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagePresenter_Factory implements Factory<AccountManagePresenter> {
  private final MembersInjector<AccountManagePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CacheApi> cacheApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  public AccountManagePresenter_Factory(
      MembersInjector<AccountManagePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<AccountApi> accountApiProvider) {
    // Assertions run only when enabled, so in a default run these checks do not stop nulls.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public AccountManagePresenter get() {
    // Argument order must match the constructor: Context, then CacheApi, then AccountApi.
    AccountManagePresenter instance =
        new AccountManagePresenter(
            contextProvider.get(), cacheApiProvider.get(), accountApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountManagePresenter> create(
      MembersInjector<AccountManagePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<AccountApi> accountApiProvider) {
    return new AccountManagePresenter_Factory(
        membersInjector, contextProvider, cacheApiProvider, accountApiProvider);
  }
}
