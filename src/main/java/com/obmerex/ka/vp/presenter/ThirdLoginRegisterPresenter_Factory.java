/*
 * Dagger Factory that builds a ThirdLoginRegisterPresenter by constructor injection and then runs
 * the members injector so accountManager is set. Each get call returns a new instance; nothing is
 * cached here.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdLoginRegisterPresenter_Factory implements Factory<ThirdLoginRegisterPresenter> {
  private final MembersInjector<ThirdLoginRegisterPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<CommApi> commApiProvider;

  private final Provider<OrderApi> orderApiProvider;

  public ThirdLoginRegisterPresenter_Factory(
      MembersInjector<ThirdLoginRegisterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CommApi> commApiProvider,
      Provider<OrderApi> orderApiProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert commApiProvider != null;
    this.commApiProvider = commApiProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public ThirdLoginRegisterPresenter get() {
    ThirdLoginRegisterPresenter instance =
        new ThirdLoginRegisterPresenter(
            contextProvider.get(),
            accountApiProvider.get(),
            commApiProvider.get(),
            orderApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same arguments.
   */
  public static Factory<ThirdLoginRegisterPresenter> create(
      MembersInjector<ThirdLoginRegisterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CommApi> commApiProvider,
      Provider<OrderApi> orderApiProvider) {
    return new ThirdLoginRegisterPresenter_Factory(
        membersInjector, contextProvider, accountApiProvider, commApiProvider, orderApiProvider);
  }
}
