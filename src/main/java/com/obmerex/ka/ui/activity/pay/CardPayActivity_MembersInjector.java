/*
 * Fills the injectable fields of a CardPayActivity. injectMembers first hands the instance to the
 * injector for BaseEventActivity, then sets payPresenter, accountManager and phoneHistoryManager
 * from their providers. The providers are stored once at construction, through the constructor or
 * the static create factory. Each call to injectMembers asks every provider again for a value.
 */
package com.obmerex.ka.ui.activity.pay;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.PhoneHistoryManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardPayActivity_MembersInjector
    implements MembersInjector<CardPayActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<PayPresenter> payPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<PhoneHistoryManager> phoneHistoryManagerProvider;

  public CardPayActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<PayPresenter> payPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PhoneHistoryManager> phoneHistoryManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; without that, a null provider is
    // stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert payPresenterProvider != null;
    this.payPresenterProvider = payPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert phoneHistoryManagerProvider != null;
    this.phoneHistoryManagerProvider = phoneHistoryManagerProvider;
  }

  @Override
  public void injectMembers(CardPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first, so the BaseEventActivity part of the instance is ready
    // before the three fields of this class are assigned.
    supertypeInjector.injectMembers(instance);
    instance.payPresenter = payPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.phoneHistoryManager = phoneHistoryManagerProvider.get();
  }

  public static MembersInjector<CardPayActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<PayPresenter> payPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PhoneHistoryManager> phoneHistoryManagerProvider) {
    return new CardPayActivity_MembersInjector(
        supertypeInjector, payPresenterProvider, accountManagerProvider, phoneHistoryManagerProvider);
  }
}
