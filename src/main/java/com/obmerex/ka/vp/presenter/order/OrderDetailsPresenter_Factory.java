/*
 * Dagger factory that builds a new OrderDetailsPresenter on each get(). It takes the context,
 * OrderApi and CacheApi from their providers for the constructor, then runs the members injector
 * on the new instance so any field or method injection happens after construction.
 */
package com.obmerex.ka.vp.presenter.order;

import android.content.Context;

import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final MembersInjector<OrderDetailsPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<CacheApi> cacheApiProvider;

  public OrderDetailsPresenter_Factory(
      MembersInjector<OrderDetailsPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    // These null checks are asserts, so they run only when the JVM enables assertions; otherwise a
    // null provider throws a NullPointerException on first use in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
  }

  /**
   * Nothing is cached here: each call looks up the providers again and returns a newly constructed
   * and injected presenter.
   */
  @Override
  public OrderDetailsPresenter get() {
    OrderDetailsPresenter instance =
        new OrderDetailsPresenter(contextProvider.get(), orderApiProvider.get(), cacheApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderDetailsPresenter> create(
      MembersInjector<OrderDetailsPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    return new OrderDetailsPresenter_Factory(membersInjector, contextProvider, orderApiProvider, cacheApiProvider);
  }
}
