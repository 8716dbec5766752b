/*
 * Dagger factory that builds PayResultPresenter. Each get() asks the context, OrderApi and
 * AccountApi providers for values and passes them in that order to the constructor. It then runs
 * the members injector on the new presenter before returning it.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayResultPresenter_Factory implements Factory<PayResultPresenter> {
  private final MembersInjector<PayResultPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<AccountApi> accountApiProvider;
  public PayResultPresenter_Factory(
      MembersInjector<PayResultPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<AccountApi> accountApiProvider) {
    // These asserts take effect only with Java assertions enabled. Without them a null provider is
    // accepted here and surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }
  @Override
  public PayResultPresenter get() {
    PayResultPresenter instance =
        new PayResultPresenter(
            contextProvider.get(), orderApiProvider.get(), accountApiProvider.get());
    // Runs after construction, so any field-injected members are unavailable inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }
  /**
   * Static convenience that wraps the constructor with the same argument order and keeps no state
   * of its own.
   */
  public static Factory<PayResultPresenter> create(
      MembersInjector<PayResultPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<AccountApi> accountApiProvider) {
    return new PayResultPresenter_Factory(
        membersInjector, contextProvider, orderApiProvider, accountApiProvider);
  }
}
