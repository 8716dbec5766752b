/*
 * Supplies RechargePhoneOrderAdapter instances to dependency injection. get() builds a new adapter
 * with the Context from contextProvider and then runs membersInjector on it. Each call therefore
 * returns a separate adapter that has been fully injected.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePhoneOrderAdapter_Factory implements Factory<RechargePhoneOrderAdapter> {
  private final MembersInjector<RechargePhoneOrderAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public RechargePhoneOrderAdapter_Factory(MembersInjector<RechargePhoneOrderAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // These null checks only take effect when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RechargePhoneOrderAdapter get() {
    RechargePhoneOrderAdapter instance = new RechargePhoneOrderAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RechargePhoneOrderAdapter> create(
      MembersInjector<RechargePhoneOrderAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new RechargePhoneOrderAdapter_Factory(membersInjector, contextProvider);
  }
}
