/*
 * Dagger factory for CardPackagePayAdapter. get constructs the adapter with the provided context
 * and then runs the members injector on it before returning it.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPackagePayAdapter_Factory implements Factory<CardPackagePayAdapter> {
  private final MembersInjector<CardPackagePayAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public CardPackagePayAdapter_Factory(
      MembersInjector<CardPackagePayAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // Active only when the JVM enables assertions; otherwise a null is not caught here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CardPackagePayAdapter get() {
    CardPackagePayAdapter instance = new CardPackagePayAdapter(contextProvider.get());
    // Runs after the constructor, because members can only be injected into an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CardPackagePayAdapter> create(
      MembersInjector<CardPackagePayAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new CardPackagePayAdapter_Factory(membersInjector, contextProvider);
  }
}
