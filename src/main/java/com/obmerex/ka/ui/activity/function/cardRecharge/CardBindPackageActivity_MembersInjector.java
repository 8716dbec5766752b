/*
 * Fills the injectable fields of a CardBindPackageActivity. The BaseEventActivity injector runs
 * first, then the card recharge presenter and account manager are taken from their providers. Both
 * fields are assigned directly, so Java requires them to be non-private and reachable from this
 * package.
 */
package com.obmerex.ka.ui.activity.function.cardRecharge;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.home.CardRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardBindPackageActivity_MembersInjector
    implements MembersInjector<CardBindPackageActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<CardRechargePresenter> cardRechargePresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public CardBindPackageActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<CardRechargePresenter> cardRechargePresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These checks run only with assertions enabled. Without them a null collaborator is stored
    // as-is and fails with a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert cardRechargePresenterProvider != null;
    this.cardRechargePresenterProvider = cardRechargePresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(CardBindPackageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then this class's own. Each get() asks the provider again,
    // so the provider decides whether the objects are shared.
    supertypeInjector.injectMembers(instance);
    instance.cardRechargePresenter = cardRechargePresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<CardBindPackageActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<CardRechargePresenter> cardRechargePresenterProvider,
      Provider<AccountManager> accountManagerProvider) {    return new CardBindPackageActivity_MembersInjector(supertypeInjector, cardRechargePresenterProvider, accountManagerProvider);
  }
}
