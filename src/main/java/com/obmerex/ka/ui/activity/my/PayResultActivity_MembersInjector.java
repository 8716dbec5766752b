/*
 * Fills a PayResultActivity's injected fields. injectMembers first runs the BaseEventActivity
 * injector, then sets payResultPresenter and accountManager from their providers.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.PayResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayResultActivity_MembersInjector implements MembersInjector<PayResultActivity> {
  /**
   * Fills the fields declared on BaseEventActivity.
   */
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<PayResultPresenter> payResultPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public PayResultActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<PayResultPresenter> payResultPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is
    // accepted here and throws later, at its get() in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert payResultPresenterProvider != null;
    this.payResultPresenterProvider = payResultPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(PayResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // get() is called on each injection, and the provider's scope decides whether the instance is
    // shared or new.
    instance.payResultPresenter = payResultPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<PayResultActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<PayResultPresenter> payResultPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new PayResultActivity_MembersInjector(
        supertypeInjector, payResultPresenterProvider, accountManagerProvider);
  }
}
