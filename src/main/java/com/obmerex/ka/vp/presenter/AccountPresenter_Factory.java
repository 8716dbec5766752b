/*
 * Builds AccountPresenter instances for dependency injection. get() pulls a Context and an
 * AccountApi from their providers, calls the constructor, then runs the members injector so
 * accountManager is filled in. Every get() call makes a new presenter, and nothing is cached here.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public AccountPresenter_Factory(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public AccountPresenter get() {
    AccountPresenter instance =
        new AccountPresenter(contextProvider.get(), accountApiProvider.get());
    // This must come after construction, because field injection needs a built instance; it is
    // also why the constructor cannot use accountManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    return new AccountPresenter_Factory(membersInjector, contextProvider, accountApiProvider);
  }
}
