/*
 * Dagger members injector that fills CardTransferOrderFragment's three @Inject fields. It is built
 * through create from the injector for BaseEventRecyclerFragment plus one provider per field.
 * injectMembers first delegates to that supertype injector so inherited members are set, then asks
 * each provider for an instance. Every call to injectMembers calls get on each provider again, so
 * whether the fragment receives shared or fresh objects depends on how those providers are scoped.
 */
package com.obmerex.ka.ui.fragment.order;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.CardTransferOrderAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.vp.presenter.order.CardTransferOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardTransferOrderFragment_MembersInjector implements MembersInjector<CardTransferOrderFragment> {
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<CardTransferOrderPresenter> cardTransferOrderPresenterProvider;
  private final Provider<CardTransferOrderAdapter> cardTransferOrderAdapterProvider;

  /**
   * These null checks are Java asserts, so they run only when JVM assertions are enabled; the
   * references are stored as given.
   */
  public CardTransferOrderFragment_MembersInjector(MembersInjector<BaseEventRecyclerFragment> supertypeInjector, Provider<AccountManager> accountManagerProvider, Provider<CardTransferOrderPresenter> cardTransferOrderPresenterProvider, Provider<CardTransferOrderAdapter> cardTransferOrderAdapterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert cardTransferOrderPresenterProvider != null;
    this.cardTransferOrderPresenterProvider = cardTransferOrderPresenterProvider;
    assert cardTransferOrderAdapterProvider != null;
    this.cardTransferOrderAdapterProvider = cardTransferOrderAdapterProvider;
  }

  @Override
  public void injectMembers(CardTransferOrderFragment instance) {
    if (instance == null) {
      // Failing here gives a descriptive NullPointerException before any provider or the supertype
      // injector is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the fragment's own fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    instance.cardTransferOrderPresenter = cardTransferOrderPresenterProvider.get();
    instance.cardTransferOrderAdapter = cardTransferOrderAdapterProvider.get();
  }

  /**
   * Static factory that only forwards its arguments to the constructor.
   */
  public static MembersInjector<CardTransferOrderFragment> create(MembersInjector<BaseEventRecyclerFragment> supertypeInjector, Provider<AccountManager> accountManagerProvider, Provider<CardTransferOrderPresenter> cardTransferOrderPresenterProvider, Provider<CardTransferOrderAdapter> cardTransferOrderAdapterProvider) {  
      return new CardTransferOrderFragment_MembersInjector(supertypeInjector, accountManagerProvider, cardTransferOrderPresenterProvider, cardTransferOrderAdapterProvider);
  }
}
