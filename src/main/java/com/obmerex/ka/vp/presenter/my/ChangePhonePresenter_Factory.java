/*
 * Creates ChangePhonePresenter on demand. get() asks the context provider and the AccountApi
 * provider for values, constructs the presenter, and then lets the members injector fill in
 * anything injected after construction. The static create method only forwards to the constructor,
 * which stores the three providers.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  private final MembersInjector<ChangePhonePresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AccountApi> accountApiProvider;

  public ChangePhonePresenter_Factory(
      MembersInjector<ChangePhonePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    // These null checks apply only when assertions are enabled. Otherwise a null provider surfaces
    // as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    // A new presenter is built on every call; nothing is cached in this factory.
    ChangePhonePresenter instance =
        new ChangePhonePresenter(contextProvider.get(), accountApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangePhonePresenter> create(
      MembersInjector<ChangePhonePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider	) {
    return new ChangePhonePresenter_Factory(membersInjector, contextProvider, accountApiProvider);
  }
}
