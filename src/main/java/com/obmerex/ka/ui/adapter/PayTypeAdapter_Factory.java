/*
 * Builds PayTypeAdapter instances for Dagger. get() creates the adapter with a Context taken from
 * the provider, then runs the members injector on it before returning, so each call yields a new,
 * fully injected adapter. create() wraps the injector and provider in a new factory.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayTypeAdapter_Factory implements Factory<PayTypeAdapter> {
  private final MembersInjector<PayTypeAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public PayTypeAdapter_Factory(
      MembersInjector<PayTypeAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PayTypeAdapter get() {
    PayTypeAdapter instance = new PayTypeAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayTypeAdapter> create(
      MembersInjector<PayTypeAdapter> membersInjector, Provider<Context> contextProvider) {
    return new PayTypeAdapter_Factory(membersInjector, contextProvider);
  }
}
