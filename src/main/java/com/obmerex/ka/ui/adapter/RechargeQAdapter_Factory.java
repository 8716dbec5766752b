/*
 * Supplies RechargeQAdapter instances to dependency injection. get() constructs the adapter with
 * the provided Context and then hands it to membersInjector, which fills accountManager. Each call
 * yields a new instance.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeQAdapter_Factory implements Factory<RechargeQAdapter> {
  private final MembersInjector<RechargeQAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public RechargeQAdapter_Factory(MembersInjector<RechargeQAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // Both dependencies are checked for null only when assertions are on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RechargeQAdapter get() {
    RechargeQAdapter instance = new RechargeQAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<RechargeQAdapter> create(MembersInjector<RechargeQAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new RechargeQAdapter_Factory(membersInjector, contextProvider);
  }
}
