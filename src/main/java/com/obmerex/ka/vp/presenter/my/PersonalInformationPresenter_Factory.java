/*
 * Dagger factory for PersonalInformationPresenter. Each get() builds a presenter from the provided
 * context and AccountApi, then runs the members injector, which assigns accountManager. The static
 * create method simply forwards to the constructor.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationPresenter_Factory implements Factory<PersonalInformationPresenter> {
  private final MembersInjector<PersonalInformationPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public PersonalInformationPresenter_Factory(
      MembersInjector<PersonalInformationPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    // These null checks take effect only when Java assertions are enabled. Otherwise a null
    // provider surfaces later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public PersonalInformationPresenter get() {
    PersonalInformationPresenter instance =
        new PersonalInformationPresenter(contextProvider.get(), accountApiProvider.get());
    // Without this call accountManager stays null, and every success path that reads the cached
    // user would throw a NullPointerException.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersonalInformationPresenter> create(
      MembersInjector<PersonalInformationPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    return new PersonalInformationPresenter_Factory(
        membersInjector, contextProvider, accountApiProvider);
  }
}
