/*
 * Supplies WalletDetailsAdapter instances to Dagger. Each get() call builds a new adapter from the
 * provider's current Context and then runs members injection on it. Nothing is cached, so every
 * call returns a fresh adapter.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDetailsAdapter_Factory implements Factory<WalletDetailsAdapter> {
  private final MembersInjector<WalletDetailsAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public WalletDetailsAdapter_Factory(
      MembersInjector<WalletDetailsAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * The adapter is constructed before injectMembers runs, because field injection needs an
   * existing instance. Any injected fields stay unset until that call.
   */
  @Override
  public WalletDetailsAdapter get() {
    WalletDetailsAdapter instance = new WalletDetailsAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WalletDetailsAdapter> create(
      MembersInjector<WalletDetailsAdapter> membersInjector, Provider<Context> contextProvider) {
    return new WalletDetailsAdapter_Factory(membersInjector, contextProvider);
  }
}
