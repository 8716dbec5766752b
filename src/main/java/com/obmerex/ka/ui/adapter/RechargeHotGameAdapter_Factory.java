/*
 * Supplies RechargeHotGameAdapter instances. Each get() call constructs a fresh adapter from the
 * provider's Context and runs members injection on it before returning, so callers never see an
 * adapter with uninjected fields. The null-argument asserts take effect only when Java assertions
 * are enabled.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeHotGameAdapter_Factory implements Factory<RechargeHotGameAdapter> {
  private final MembersInjector<RechargeHotGameAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public RechargeHotGameAdapter_Factory(
      MembersInjector<RechargeHotGameAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RechargeHotGameAdapter get() {
    RechargeHotGameAdapter instance = new RechargeHotGameAdapter(contextProvider.get());
    // Must follow construction, because injection needs an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RechargeHotGameAdapter> create(
      MembersInjector<RechargeHotGameAdapter> membersInjector, Provider<Context> contextProvider) {
    return new RechargeHotGameAdapter_Factory(membersInjector, contextProvider);
  }
}
