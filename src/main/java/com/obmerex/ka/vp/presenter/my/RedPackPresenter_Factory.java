/*
 * Supplies RedPackPresenter instances. get() reads a Context, an OrderApi and an AccountApi from
 * its providers, calls the constructor with them in that order, and then runs the members injector
 * on the result. Each call creates a new presenter, and nothing is cached between calls.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedPackPresenter_Factory implements Factory<RedPackPresenter> {
  private final MembersInjector<RedPackPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<AccountApi> accountApiProvider;

  public RedPackPresenter_Factory(
      MembersInjector<RedPackPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<AccountApi> accountApiProvider) {
    // Asserts are checked only when Java assertions are enabled. Without them a null provider is
    // stored and fails at get().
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
  public RedPackPresenter get() {
    RedPackPresenter instance =
        new RedPackPresenter(
            contextProvider.get(), orderApiProvider.get(), accountApiProvider.get());
    // Member injection runs after construction, so anything it sets is not yet present inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RedPackPresenter> create(
      MembersInjector<RedPackPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<AccountApi> accountApiProvider) {
    return new RedPackPresenter_Factory(
        membersInjector, contextProvider, orderApiProvider, accountApiProvider);
  }
}
