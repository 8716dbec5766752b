/*
 * Produces SystemSafetyPresenter instances with their four dependencies. Each get() calls every
 * provider once, passes the context, CommApi, AccountApi and DownLoadApi to the constructor in
 * that order, and then runs members injection on the new presenter before returning it.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.DownLoadApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemSafetyPresenter_Factory implements Factory<SystemSafetyPresenter> {
  private final MembersInjector<SystemSafetyPresenter> membersInjector;

  /**
   * Each provider is asked once per get(), so every presenter receives whatever instance its
   * provider yields at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CommApi> commApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<DownLoadApi> downLoadApiProvider;

  public SystemSafetyPresenter_Factory(
      MembersInjector<SystemSafetyPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CommApi> commApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<DownLoadApi> downLoadApiProvider) {
    // Evaluated only when Java assertions are enabled, so with them off nulls pass through
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert commApiProvider != null;
    this.commApiProvider = commApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert downLoadApiProvider != null;
    this.downLoadApiProvider = downLoadApiProvider;
  }

  @Override
  public SystemSafetyPresenter get() {
    // Argument order must match the constructor's parameter order: context, commApi, accountApi,
    // downLoadApi.
    SystemSafetyPresenter instance =
        new SystemSafetyPresenter(
            contextProvider.get(),
            commApiProvider.get(),
            accountApiProvider.get(),
            downLoadApiProvider.get());
    // Members are injected only after the constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that builds the factory from the same five arguments.
   */
  public static Factory<SystemSafetyPresenter> create(
      MembersInjector<SystemSafetyPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CommApi> commApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<DownLoadApi> downLoadApiProvider) {
    return new SystemSafetyPresenter_Factory(
        membersInjector,
        contextProvider,
        commApiProvider,
        accountApiProvider,
        downLoadApiProvider);
  }
}
