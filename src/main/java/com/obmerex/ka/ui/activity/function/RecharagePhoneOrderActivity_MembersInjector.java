/*
 * Fills the activity's injected fields from providers. injectMembers first runs the base-class
 * injector, then takes one value from each of the three providers for the account manager, adapter
 * and presenter. create is a static factory that builds the same injector as the constructor.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.RechargePhoneOrderAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.RechargePhoneOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecharagePhoneOrderActivity_MembersInjector implements MembersInjector<RecharagePhoneOrderActivity> {

  private final MembersInjector<BaseEventRecyclerActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<RechargePhoneOrderAdapter> phoneOrderAdapterProvider;
  private final Provider<RechargePhoneOrderPresenter> phoneOrderPresenterProvider;

  public RecharagePhoneOrderActivity_MembersInjector(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<RechargePhoneOrderAdapter> phoneOrderAdapterProvider,
      Provider<RechargePhoneOrderPresenter> phoneOrderPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // accepted here and fails later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert phoneOrderAdapterProvider != null;
    this.phoneOrderAdapterProvider = phoneOrderAdapterProvider;
    assert phoneOrderPresenterProvider != null;
    this.phoneOrderPresenterProvider = phoneOrderPresenterProvider;
  }

  @Override
  public void injectMembers(RecharagePhoneOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, so the superclass's dependencies are in place before
    // this class's own fields are assigned.
    supertypeInjector.injectMembers(instance);
    // get() is called on each injection. Whether it yields a new or a shared instance depends on
    // how the provider is scoped.
    instance.accountManager = accountManagerProvider.get();
    instance.phoneOrderAdapter = phoneOrderAdapterProvider.get();
    instance.phoneOrderPresenter = phoneOrderPresenterProvider.get();
  }

  public static MembersInjector<RecharagePhoneOrderActivity> create(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<RechargePhoneOrderAdapter> phoneOrderAdapterProvider,
      Provider<RechargePhoneOrderPresenter> phoneOrderPresenterProvider) {
    return new RecharagePhoneOrderActivity_MembersInjector(
        supertypeInjector, accountManagerProvider, phoneOrderAdapterProvider, phoneOrderPresenterProvider);
  }
}
