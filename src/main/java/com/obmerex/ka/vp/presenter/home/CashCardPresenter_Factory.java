/*
 * Builds CashCardPresenter objects for Dagger from a context provider and an OrderApi provider. It
 * creates a new presenter on every get() and applies member injection to it afterwards; create
 * wraps the constructor.
 */
package com.obmerex.ka.vp.presenter.home;

import android.content.Context;

import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashCardPresenter_Factory implements Factory<CashCardPresenter> {
  private final MembersInjector<CashCardPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<OrderApi> orderApiProvider;

  public CashCardPresenter_Factory(
      MembersInjector<CashCardPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider) {
    // These asserts reject null providers only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public CashCardPresenter get() {
    // The providers are queried on each get, so the context and API can differ between instances
    // if the providers supply new values.
    CashCardPresenter instance =
        new CashCardPresenter(contextProvider.get(), orderApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CashCardPresenter> create(
      MembersInjector<CashCardPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider) {
    return new CashCardPresenter_Factory(membersInjector, contextProvider, orderApiProvider);
  }
}
