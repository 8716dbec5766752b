/*
 * Builds OtherRechargeAdapter instances for Dagger in two steps: get() takes a Context from the
 * provider and passes it to the constructor, then hands the new object to the members injector, so
 * field injection always runs after construction. Each get() call returns a new adapter. create()
 * only wraps its two arguments in a new factory.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherRechargeAdapter_Factory implements Factory<OtherRechargeAdapter> {
  private final MembersInjector<OtherRechargeAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public OtherRechargeAdapter_Factory(
      MembersInjector<OtherRechargeAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OtherRechargeAdapter get() {
    OtherRechargeAdapter instance = new OtherRechargeAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OtherRechargeAdapter> create(
      MembersInjector<OtherRechargeAdapter> membersInjector, Provider<Context> contextProvider) {
    return new OtherRechargeAdapter_Factory(membersInjector, contextProvider);
  }
}
