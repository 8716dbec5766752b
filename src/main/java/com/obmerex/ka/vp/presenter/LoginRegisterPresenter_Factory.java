/*
 * Creates LoginRegisterPresenter for Dagger: get() builds it from the current Context and
 * AccountApi provider values, then runs the members injector, which is what sets the
 * accountManager field. A presenter obtained without that step would have a null accountManager
 * when login, getUserInfo, deviceTokenCheck or updDeviceToken succeeds.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRegisterPresenter_Factory implements Factory<LoginRegisterPresenter> {
  private final MembersInjector<LoginRegisterPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public LoginRegisterPresenter_Factory(
      MembersInjector<LoginRegisterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    // Null checks that only take effect with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public LoginRegisterPresenter get() {
    LoginRegisterPresenter instance =
        new LoginRegisterPresenter(contextProvider.get(), accountApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static builder used to wire the factory from its three inputs.
   */
  public static Factory<LoginRegisterPresenter> create(
      MembersInjector<LoginRegisterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    return new LoginRegisterPresenter_Factory(membersInjector, contextProvider, accountApiProvider);
  }
}
