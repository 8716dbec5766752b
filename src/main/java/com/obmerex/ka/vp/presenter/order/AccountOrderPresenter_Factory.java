/*
 * Dagger factory for AccountOrderPresenter that, on each get(), builds a new presenter from the
 * Context and OrderApi providers and runs the members injector on it. The presenter keeps its own
 * page counter, so each instance from get() starts paging at 1.
 */
package com.obmerex.ka.vp.presenter.order;

import android.content.Context;

import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountOrderPresenter_Factory implements Factory<AccountOrderPresenter> {
  private final MembersInjector<AccountOrderPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OrderApi> orderApiProvider;

  public AccountOrderPresenter_Factory(
      MembersInjector<AccountOrderPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider) {
    // Active only when assertions are enabled; otherwise nulls are stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public AccountOrderPresenter get() {
    AccountOrderPresenter instance =
        new AccountOrderPresenter(contextProvider.get(), orderApiProvider.get());
    // Member injection follows construction, because it needs the built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountOrderPresenter> create(
      MembersInjector<AccountOrderPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider) {
    return new AccountOrderPresenter_Factory(membersInjector, contextProvider, orderApiProvider);
  }
}
