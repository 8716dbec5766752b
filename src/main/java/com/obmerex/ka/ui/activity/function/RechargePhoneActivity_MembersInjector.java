/*
 * Fills a RechargePhoneActivity's injected fields: the base-class injector runs first, then a
 * phone-number adapter and an account manager are taken from their providers and stored on the
 * instance. create simply wraps the constructor.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.PhoneNmAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePhoneActivity_MembersInjector
    implements MembersInjector<RechargePhoneActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<PhoneNmAdapter> phoneNmAdapterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public RechargePhoneActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector, Provider<PhoneNmAdapter> phoneNmAdapterProvider, Provider<AccountManager> accountManagerProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null provider is stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert phoneNmAdapterProvider != null;
    this.phoneNmAdapterProvider = phoneNmAdapterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(RechargePhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before this class's own, so whatever BaseEventActivity's injector
    // assigns is already in place when the two fields below are filled.
    supertypeInjector.injectMembers(instance);
    instance.phoneNmAdapter = phoneNmAdapterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<RechargePhoneActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector, Provider<PhoneNmAdapter> phoneNmAdapterProvider, Provider<AccountManager> accountManagerProvider) {
    return new RechargePhoneActivity_MembersInjector(supertypeInjector, phoneNmAdapterProvider, accountManagerProvider);
  }
}
