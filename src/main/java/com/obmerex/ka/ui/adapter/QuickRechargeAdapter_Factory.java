/*
 * Builds QuickRechargeAdapter instances for the Dagger graph. get() constructs the adapter with
 * the context the provider supplies. It then runs the members injector, so the injected fields are
 * set before the instance is returned. The static create method wires both dependencies into a new
 * factory.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickRechargeAdapter_Factory implements Factory<QuickRechargeAdapter> {
  private final MembersInjector<QuickRechargeAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public QuickRechargeAdapter_Factory(
      MembersInjector<QuickRechargeAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuickRechargeAdapter get() {
    QuickRechargeAdapter instance = new QuickRechargeAdapter(contextProvider.get());
    // Field injection can only run once the object exists, so it comes after construction. Without
    // it, accountManager would stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QuickRechargeAdapter> create(
      MembersInjector<QuickRechargeAdapter> membersInjector, Provider<Context> contextProvider) {
    return new QuickRechargeAdapter_Factory(membersInjector, contextProvider);
  }
}
