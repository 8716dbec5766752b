/*
 * Dagger members injector for GameCardTransferFragment. create builds it from the
 * BaseEventFragment injector and two providers. injectMembers runs the supertype injector first,
 * then fills cashCardPresenter and accountManager from their providers. Each call asks the
 * providers again, so whether the same instances come back depends on how those providers are
 * scoped.
 */
package com.obmerex.ka.ui.fragment.cashCard;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventFragment;
import com.obmerex.ka.vp.presenter.home.CashCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameCardTransferFragment_MembersInjector implements MembersInjector<GameCardTransferFragment> {
  private final MembersInjector<BaseEventFragment> supertypeInjector;
  private final Provider<CashCardPresenter> cashCardPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public GameCardTransferFragment_MembersInjector(MembersInjector<BaseEventFragment> supertypeInjector, Provider<CashCardPresenter> cashCardPresenterProvider, Provider<AccountManager> accountManagerProvider) {
    // These checks take effect only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert cashCardPresenterProvider != null;
    this.cashCardPresenterProvider = cashCardPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(GameCardTransferFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so BaseEventFragment's members are set before the two
    // fields here.
    supertypeInjector.injectMembers(instance);
    instance.cashCardPresenter = cashCardPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<GameCardTransferFragment> create(MembersInjector<BaseEventFragment> supertypeInjector, Provider<CashCardPresenter> cashCardPresenterProvider, Provider<AccountManager> accountManagerProvider) {
    return new GameCardTransferFragment_MembersInjector(supertypeInjector, cashCardPresenterProvider, accountManagerProvider);
  }
}
