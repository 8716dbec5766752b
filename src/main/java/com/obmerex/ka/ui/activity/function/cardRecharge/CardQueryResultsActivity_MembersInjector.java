/*
 * Dagger members injector for CardQueryResultsActivity. It first runs the BaseRecyclerActivity
 * injector on the instance, then sets cardDetailsAdapter from its provider, so the base-class
 * fields are injected before the subclass field.
 */
package com.obmerex.ka.ui.activity.function.cardRecharge;

import com.obmerex.ka.ui.adapter.CardDetailsAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardQueryResultsActivity_MembersInjector implements MembersInjector<CardQueryResultsActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<CardDetailsAdapter> cardDetailsAdapterProvider;

  public CardQueryResultsActivity_MembersInjector(MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<CardDetailsAdapter> cardDetailsAdapterProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert cardDetailsAdapterProvider != null;
    this.cardDetailsAdapterProvider = cardDetailsAdapterProvider;
  }

  @Override
  public void injectMembers(CardQueryResultsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether two activities share one adapter depends on the
    // provider's scope.
    instance.cardDetailsAdapter = cardDetailsAdapterProvider.get();
  }

  public static MembersInjector<CardQueryResultsActivity> create(MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<CardDetailsAdapter> cardDetailsAdapterProvider) {
    return new CardQueryResultsActivity_MembersInjector(supertypeInjector, cardDetailsAdapterProvider);
  }
}
