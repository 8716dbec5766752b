/*
 * Builds RechargeGameAdapter for dependency injection. get() constructs it with the Context taken
 * from contextProvider, then runs the members injector so fields such as hotGameAdapter are filled
 * before the instance is returned. Each get() call makes a new adapter.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeGameAdapter_Factory implements Factory<RechargeGameAdapter> {
  private final MembersInjector<RechargeGameAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public RechargeGameAdapter_Factory(
      MembersInjector<RechargeGameAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RechargeGameAdapter get() {
    RechargeGameAdapter instance = new RechargeGameAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RechargeGameAdapter> create(
      MembersInjector<RechargeGameAdapter> membersInjector, Provider<Context> contextProvider) {
    return new RechargeGameAdapter_Factory(membersInjector, contextProvider);
  }
}
