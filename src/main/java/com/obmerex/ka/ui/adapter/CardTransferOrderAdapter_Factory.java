/*
 * Dagger factory for CardTransferOrderAdapter. get constructs the adapter with the provided
 * context, then lets the members injector fill any injectable fields before returning it.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardTransferOrderAdapter_Factory implements Factory<CardTransferOrderAdapter> {
  private final MembersInjector<CardTransferOrderAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public CardTransferOrderAdapter_Factory(
      MembersInjector<CardTransferOrderAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // These checks apply only with JVM assertions enabled; otherwise a null provider or injector
    // fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CardTransferOrderAdapter get() {
    CardTransferOrderAdapter instance = new CardTransferOrderAdapter(contextProvider.get());
    // Injection must follow construction, because members can only be set on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the constructor for callers that build the factory from its two
   * dependencies.
   */
  public static Factory<CardTransferOrderAdapter> create(
      MembersInjector<CardTransferOrderAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new CardTransferOrderAdapter_Factory(membersInjector, contextProvider);
  }
}
