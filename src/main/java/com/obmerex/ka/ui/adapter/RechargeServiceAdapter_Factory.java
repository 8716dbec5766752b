/*
 * Supplies RechargeServiceAdapter instances to dependency injection. get() constructs each adapter
 * with the Context from contextProvider and then runs membersInjector on it, returning a separate
 * instance per call.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeServiceAdapter_Factory implements Factory<RechargeServiceAdapter> {
  private final MembersInjector<RechargeServiceAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public RechargeServiceAdapter_Factory(MembersInjector<RechargeServiceAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // These checks run only with Java assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RechargeServiceAdapter get() {
    RechargeServiceAdapter instance = new RechargeServiceAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RechargeServiceAdapter> create(
      MembersInjector<RechargeServiceAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new RechargeServiceAdapter_Factory(membersInjector, contextProvider);
  }
}
