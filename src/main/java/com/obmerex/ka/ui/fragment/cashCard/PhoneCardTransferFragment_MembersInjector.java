/*
 * Fills the fragment's two injected fields from providers after first running the
 * BaseEventFragment injector on the same instance. create builds the injector from those three
 * parts. The fragment's initView runs this injection before it uses either field.
 */
package com.obmerex.ka.ui.fragment.cashCard;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventFragment;
import com.obmerex.ka.vp.presenter.home.CashCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCardTransferFragment_MembersInjector implements MembersInjector<PhoneCardTransferFragment> {
  private final MembersInjector<BaseEventFragment> supertypeInjector;
  private final Provider<CashCardPresenter> cashCardPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public PhoneCardTransferFragment_MembersInjector(MembersInjector<BaseEventFragment> supertypeInjector, Provider<CashCardPresenter> cashCardPresenterProvider, Provider<AccountManager> accountManagerProvider) {  
    // The assert only runs when assertions are enabled, so a null provider may otherwise surface
    // later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert cashCardPresenterProvider != null;
    this.cashCardPresenterProvider = cashCardPresenterProvider;  
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;  
  }

  @Override
  public void injectMembers(PhoneCardTransferFragment instance) {  
    // A null fragment is rejected before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // get is called on each injection, so whether fragments share one presenter depends on the
    // provider's scope.
    instance.cashCardPresenter = cashCardPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<PhoneCardTransferFragment> create(MembersInjector<BaseEventFragment> supertypeInjector, Provider<CashCardPresenter> cashCardPresenterProvider, Provider<AccountManager> accountManagerProvider) {  
      return new PhoneCardTransferFragment_MembersInjector(supertypeInjector, cashCardPresenterProvider, accountManagerProvider);
  }
}
