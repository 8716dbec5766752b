/*
 * Creates a new InviteGiftPresenter on every get(): the Context and AccountApi providers supply
 * the constructor arguments, then the members injector fills injected fields on the built
 * instance.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteGiftPresenter_Factory implements Factory<InviteGiftPresenter> {
  private final MembersInjector<InviteGiftPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public InviteGiftPresenter_Factory(
      MembersInjector<InviteGiftPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    // Asserts check for null only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public InviteGiftPresenter get() {
    InviteGiftPresenter instance =
        new InviteGiftPresenter(contextProvider.get(), accountApiProvider.get());
    // Member injection follows construction, so injected fields are unset inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method equivalent to calling the constructor with the same three arguments.
   */
  public static Factory<InviteGiftPresenter> create(
      MembersInjector<InviteGiftPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    return new InviteGiftPresenter_Factory(membersInjector, contextProvider, accountApiProvider);
  }
}
