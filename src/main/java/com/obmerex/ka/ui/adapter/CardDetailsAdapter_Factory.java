package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the card details adapter with the provided context, then runs member injection. The
 * adapter declares no injected fields of its own.
 */
public final class CardDetailsAdapter_Factory implements Factory<CardDetailsAdapter> {
  private final MembersInjector<CardDetailsAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public CardDetailsAdapter_Factory(
      MembersInjector<CardDetailsAdapter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CardDetailsAdapter get() {
    // Construct, then inject. This is Dagger's order for a class with both constructor and member
    // injection.
    CardDetailsAdapter instance = new CardDetailsAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CardDetailsAdapter> create(
      MembersInjector<CardDetailsAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new CardDetailsAdapter_Factory(membersInjector, contextProvider);
  }
}
