/*
 * Dagger factory for NumberBoxPresenter. get() builds the presenter from an activity-level context
 * and the account API, then runs the members injector on it before returning.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumberBoxPresenter_Factory implements Factory<NumberBoxPresenter> {
  private final MembersInjector<NumberBoxPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AccountApi> accountApiProvider;

  public NumberBoxPresenter_Factory(
      MembersInjector<NumberBoxPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public NumberBoxPresenter get() {
    // A new presenter on every call; both providers are queried each time.
    NumberBoxPresenter instance =
        new NumberBoxPresenter(contextProvider.get(), accountApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NumberBoxPresenter> create(
      MembersInjector<NumberBoxPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    return new NumberBoxPresenter_Factory(membersInjector, contextProvider, accountApiProvider);
  }
}
