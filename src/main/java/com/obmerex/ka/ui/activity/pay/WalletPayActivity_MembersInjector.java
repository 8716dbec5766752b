/*
 * Fills WalletPayActivity's injected fields from Dagger providers. The supertype injector runs
 * first to fill the fields the activity inherits from BaseEventActivity, and then one value is
 * pulled from each of six providers into the matching activity field. The static create method is
 * the factory for instances, and it passes its arguments straight to the constructor.
 */
package com.obmerex.ka.ui.activity.pay;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.PhoneHistoryManager;
import com.obmerex.ka.helper.local.RefuelHistoryManager;
import com.obmerex.ka.helper.local.RefuelZSYHistoryManager;
import com.obmerex.ka.ui.adapter.PayTypeAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class is stateless apart from its final providers, so one instance can inject any number of
 * activities.
 */
public final class WalletPayActivity_MembersInjector implements MembersInjector<WalletPayActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<PayPresenter> payPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<PhoneHistoryManager> phoneHistoryManagerProvider;
  private final Provider<RefuelHistoryManager> refuelHistoryManagerProvider;
  /**
   * This provider supplies RefuelZSYHistoryManager, and injectMembers assigns it to the activity
   * field named refuelManager.
   */
  private final Provider<RefuelZSYHistoryManager> refuelManagerProvider;
  private final Provider<PayTypeAdapter> payTypeAdapterProvider;

  public WalletPayActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<PayPresenter> payPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PhoneHistoryManager> phoneHistoryManagerProvider,
      Provider<RefuelHistoryManager> refuelHistoryManagerProvider,
      Provider<RefuelZSYHistoryManager> refuelManagerProvider,
      Provider<PayTypeAdapter> payTypeAdapterProvider) {
    // Java asserts run only when assertions are enabled. Without them a null provider is stored as
    // is and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert payPresenterProvider != null;
    this.payPresenterProvider = payPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert phoneHistoryManagerProvider != null;
    this.phoneHistoryManagerProvider = phoneHistoryManagerProvider;
    assert refuelHistoryManagerProvider != null;
    this.refuelHistoryManagerProvider = refuelHistoryManagerProvider;
    assert refuelManagerProvider != null;
    this.refuelManagerProvider = refuelManagerProvider;
    assert payTypeAdapterProvider != null;
    this.payTypeAdapterProvider = payTypeAdapterProvider;
  }

  @Override
  public void injectMembers(WalletPayActivity instance) {
    // Rejects a null activity up front, before the supertype injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the subclass fields are set, so base-class fields are already in place if a
    // provider's get touches the activity indirectly.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection. Whether two activities share one instance depends on how
    // each provider is scoped, not on this class.
    instance.payPresenter = payPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.phoneHistoryManager = phoneHistoryManagerProvider.get();
    instance.refuelHistoryManager = refuelHistoryManagerProvider.get();
    // The RefuelZSYHistoryManager provider fills refuelManager. The plain RefuelHistoryManager
    // goes into refuelHistoryManager on the line above.
    instance.refuelManager = refuelManagerProvider.get();
    instance.payTypeAdapter = payTypeAdapterProvider.get();
  }

  /**
   * The arguments must be in the constructor's order, because adjacent providers are distinguished
   * only by their generic type.
   */
  public static MembersInjector<WalletPayActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<PayPresenter> payPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PhoneHistoryManager> phoneHistoryManagerProvider,
      Provider<RefuelHistoryManager> refuelHistoryManagerProvider,
      Provider<RefuelZSYHistoryManager> refuelManagerProvider,
      Provider<PayTypeAdapter> payTypeAdapterProvider) {
    return new WalletPayActivity_MembersInjector(
        supertypeInjector,
        payPresenterProvider,
        accountManagerProvider,
        phoneHistoryManagerProvider,
        refuelHistoryManagerProvider,
        refuelManagerProvider,
        payTypeAdapterProvider);
  }
}
