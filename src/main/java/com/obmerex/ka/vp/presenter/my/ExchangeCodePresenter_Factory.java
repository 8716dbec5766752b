/*
 * Dagger factory for ExchangeCodePresenter. get() builds a new presenter from the current Context
 * and AccountApi provider values, then runs member injection on it before returning it.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeCodePresenter_Factory implements Factory<ExchangeCodePresenter> {
  private final MembersInjector<ExchangeCodePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public ExchangeCodePresenter_Factory(
      MembersInjector<ExchangeCodePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    // The null checks are Java asserts and take effect only when assertions are enabled at
    // runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public ExchangeCodePresenter get() {
    ExchangeCodePresenter instance =
        new ExchangeCodePresenter(contextProvider.get(), accountApiProvider.get());
    // Members are injected after the constructor has finished, never inside it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExchangeCodePresenter> create(
      MembersInjector<ExchangeCodePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    return new ExchangeCodePresenter_Factory(membersInjector, contextProvider, accountApiProvider);
  }
}
