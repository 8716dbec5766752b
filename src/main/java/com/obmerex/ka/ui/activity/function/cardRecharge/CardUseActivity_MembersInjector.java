/*
 * Fills the injected fields of a CardUseActivity. The BaseRecyclerActivity fields are set first
 * through a supertype injector, then the card package adapter and the account manager, each taken
 * from its own Provider at injection time. The static create factory builds an injector from the
 * three dependencies, and injectMembers is then called with the activity.
 */
package com.obmerex.ka.ui.activity.function.cardRecharge;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.MyCardPackageAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardUseActivity_MembersInjector implements MembersInjector<CardUseActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<MyCardPackageAdapter> myCardPackageAdapterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public CardUseActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<MyCardPackageAdapter> myCardPackageAdapterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and only fails later, as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert myCardPackageAdapterProvider != null;
    this.myCardPackageAdapterProvider = myCardPackageAdapterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(CardUseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own fields, so supertype state is already
    // in place when the card adapter and account manager are assigned.
    supertypeInjector.injectMembers(instance);
    instance.myCardPackageAdapter = myCardPackageAdapterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<CardUseActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<MyCardPackageAdapter> myCardPackageAdapterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new CardUseActivity_MembersInjector(
        supertypeInjector, myCardPackageAdapterProvider, accountManagerProvider);
  }
}
