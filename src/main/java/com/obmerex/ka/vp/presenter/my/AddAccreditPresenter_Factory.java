/*
 * Builds AddAccreditPresenter instances for Dagger: get() creates a new presenter from the context
 * and AccountApi providers, then runs the members injector on it. create() returns the same
 * factory as the constructor.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccreditPresenter_Factory implements Factory<AddAccreditPresenter> {
  private final MembersInjector<AddAccreditPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public AddAccreditPresenter_Factory(
      MembersInjector<AddAccreditPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    // The asserts check each dependency only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public AddAccreditPresenter get() {
    AddAccreditPresenter instance =
        new AddAccreditPresenter(contextProvider.get(), accountApiProvider.get());
    // Fields are injected after construction, so the constructor cannot use them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddAccreditPresenter> create(
      MembersInjector<AddAccreditPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    return new AddAccreditPresenter_Factory(membersInjector, contextProvider, accountApiProvider);
  }
}
