/*
 * Supplies RechargeGfvAdapter instances. Each get() builds a new adapter with the provider's
 * Context, then runs the members injector on it before returning it, so injected fields are set
 * before use. The asserts run only when Java assertions are enabled.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeGfvAdapter_Factory implements Factory<RechargeGfvAdapter> {
  private final MembersInjector<RechargeGfvAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public RechargeGfvAdapter_Factory(
      MembersInjector<RechargeGfvAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RechargeGfvAdapter get() {
    RechargeGfvAdapter instance = new RechargeGfvAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RechargeGfvAdapter> create(
      MembersInjector<RechargeGfvAdapter> membersInjector, Provider<Context> contextProvider) {
    return new RechargeGfvAdapter_Factory(membersInjector, contextProvider);
  }
}
