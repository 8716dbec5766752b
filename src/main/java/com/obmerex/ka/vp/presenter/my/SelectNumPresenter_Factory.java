/*
 * Supplies SelectNumPresenter instances. get() builds one from the Context and AccountApi
 * providers and then runs the members injector on it. A new presenter is returned on every call.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectNumPresenter_Factory implements Factory<SelectNumPresenter> {
  private final MembersInjector<SelectNumPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AccountApi> accountApiProvider;

  public SelectNumPresenter_Factory(
      MembersInjector<SelectNumPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    // Asserts are checked only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public SelectNumPresenter get() {
    SelectNumPresenter instance =
        new SelectNumPresenter(contextProvider.get(), accountApiProvider.get());
    // Member injection follows construction, so the constructor cannot use what it sets.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectNumPresenter> create(
      MembersInjector<SelectNumPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    return new SelectNumPresenter_Factory(membersInjector, contextProvider, accountApiProvider);
  }
}
