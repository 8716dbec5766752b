/*
 * Fills the @Inject fields of an OrderDetailsActivity for Dagger. It holds one injector for
 * BaseEventRecyclerActivity and three providers: a presenter, the account manager and an
 * OrderDetailsAdapter. injectMembers rejects a null instance, runs the superclass injector first,
 * then assigns the three fields in order. Each call to injectMembers calls get() on every provider
 * again, so whether the adapter or presenter instance is shared depends on the provider's scope.
 * create is a static factory that passes its four arguments unchanged to the constructor.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.OrderDetailsAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.vp.presenter.order.OrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector
    implements MembersInjector<OrderDetailsActivity> {
  private final MembersInjector<BaseEventRecyclerActivity> supertypeInjector;
  private final Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<OrderDetailsAdapter> orderDetailsAdapterProvider;

  public OrderDetailsActivity_MembersInjector(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<OrderDetailsPresenter> orderDetailsPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<OrderDetailsAdapter> orderDetailsAdapterProvider) {
    // These asserts are checked only when assertions are enabled at run time. Otherwise a null
    // argument is stored and fails on first use in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert orderDetailsPresenterProvider != null;
    this.orderDetailsPresenterProvider = orderDetailsPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert orderDetailsAdapterProvider != null;
    this.orderDetailsAdapterProvider = orderDetailsAdapterProvider;
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // A null instance fails at once with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members come first, so the inherited fields are set before the presenter, account
    // manager and adapter.
    supertypeInjector.injectMembers(instance);
    instance.orderDetailsPresenter = orderDetailsPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.orderDetailsAdapter = orderDetailsAdapterProvider.get();
  }

  public static MembersInjector<OrderDetailsActivity> create(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<OrderDetailsPresenter> orderDetailsPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<OrderDetailsAdapter> orderDetailsAdapterProvider) {
    return new OrderDetailsActivity_MembersInjector(
        supertypeInjector,
        orderDetailsPresenterProvider,
        accountManagerProvider,
        orderDetailsAdapterProvider);
  }
}
