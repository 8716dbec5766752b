/*
 * Fills the @Inject fields of ThirdCardOrderDetailsActivity. injectMembers first runs the injector
 * for BaseEventActivity, then takes one object from each provider and assigns it to
 * orderDetailsPresenter and accountManager.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.order.OrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdCardOrderDetailsActivity_MembersInjector implements MembersInjector<ThirdCardOrderDetailsActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public ThirdCardOrderDetailsActivity_MembersInjector(MembersInjector<BaseEventActivity> supertypeInjector, Provider<OrderDetailsPresenter> orderDetailsPresenterProvider, Provider<AccountManager> accountManagerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // and only fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert orderDetailsPresenterProvider != null;
    this.orderDetailsPresenterProvider = orderDetailsPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(ThirdCardOrderDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected first, so the base class's fields are set before this class's
    // own.
    supertypeInjector.injectMembers(instance);
    // Provider.get runs on every injection; whether two activities share one presenter depends on
    // the provider's scope.
    instance.orderDetailsPresenter = orderDetailsPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Static factory that only forwards its three arguments to the constructor.
   */
  public static MembersInjector<ThirdCardOrderDetailsActivity> create(MembersInjector<BaseEventActivity> supertypeInjector, Provider<OrderDetailsPresenter> orderDetailsPresenterProvider, Provider<AccountManager> accountManagerProvider) {
    return new ThirdCardOrderDetailsActivity_MembersInjector(supertypeInjector, orderDetailsPresenterProvider, accountManagerProvider);
  }
}
