/*
 * Supplies OrderPresenter objects through Dagger's Factory interface. get() takes one value from
 * each of the four providers, calls the constructor with them in the order Context, OrderApi,
 * CacheApi, AccountApi, then hands the new instance to the members injector. create is a static
 * shortcut for the constructor.
 */
package com.obmerex.ka.vp.presenter.order;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OrderApi> orderApiProvider;

  private final Provider<CacheApi> cacheApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  public OrderPresenter_Factory(
      MembersInjector<OrderPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<AccountApi> accountApiProvider) {
    // The null checks work only when assertions are enabled; without them a null is stored and
    // surfaces later as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  /**
   * A fresh instance is built on every call, and member injection happens only after construction
   * has finished.
   */
  @Override
  public OrderPresenter get() {
    OrderPresenter instance =
        new OrderPresenter(
            contextProvider.get(),
            orderApiProvider.get(),
            cacheApiProvider.get(),
            accountApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Passes its five arguments straight to the constructor and returns the result as its Factory
   * interface.
   */
  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<AccountApi> accountApiProvider) {
    return new OrderPresenter_Factory(
        membersInjector, contextProvider, orderApiProvider, cacheApiProvider, accountApiProvider);
  }
}
