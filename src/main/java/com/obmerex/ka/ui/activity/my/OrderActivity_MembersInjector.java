/*
 * Fills the @Inject fields of an OrderActivity for Dagger. injectMembers first runs the
 * BaseRecyclerActivity injector, then sets orderPresenter and accountManager from their providers.
 * Each call asks the providers again, so the provider's scope decides whether instances are
 * shared. create is a static factory identical to the constructor.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.vp.presenter.order.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<OrderPresenter> orderPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public OrderActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<OrderPresenter> orderPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts only take effect with assertions enabled. Otherwise a null provider surfaces
    // as a NullPointerException on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's injected fields are set before this class's own two fields.
    supertypeInjector.injectMembers(instance);
    instance.orderPresenter = orderPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<OrderActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<OrderPresenter> orderPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new OrderActivity_MembersInjector(
        supertypeInjector, orderPresenterProvider, accountManagerProvider);
  }
}
