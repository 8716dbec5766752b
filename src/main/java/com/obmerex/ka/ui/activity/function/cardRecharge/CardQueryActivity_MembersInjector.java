/*
 * Fills a CardQueryActivity's injected members in two steps: the supertype injector handles the
 * base class, then the presenter field is set from its provider.
 */
package com.obmerex.ka.ui.activity.function.cardRecharge;

import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.home.CardRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardQueryActivity_MembersInjector implements MembersInjector<CardQueryActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<CardRechargePresenter> cardRechargePresenterProvider;

  public CardQueryActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<CardRechargePresenter> cardRechargePresenterProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument surfaces
    // later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert cardRechargePresenterProvider != null;
    this.cardRechargePresenterProvider = cardRechargePresenterProvider;
  }

  @Override
  public void injectMembers(CardQueryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so they are in place before the subclass field is
    // set.
    supertypeInjector.injectMembers(instance);
    instance.cardRechargePresenter = cardRechargePresenterProvider.get();
  }

  /**
   * Factory that gives the same result as the constructor.
   */
  public static MembersInjector<CardQueryActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<CardRechargePresenter> cardRechargePresenterProvider) {
    return new CardQueryActivity_MembersInjector(supertypeInjector, cardRechargePresenterProvider);
  }
}
