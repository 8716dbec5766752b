/*
 * Dagger factory that yields IntegralTaskAdapter objects by constructing each with the provided
 * Context and then passing it to IntegralTaskAdapter_MembersInjector, which fills the presenter
 * field. create builds the factory from the two providers.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralTaskAdapter_Factory implements Factory<IntegralTaskAdapter> {
  private final MembersInjector<IntegralTaskAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public IntegralTaskAdapter_Factory(
      MembersInjector<IntegralTaskAdapter> membersInjector, Provider<Context> contextProvider) {
    // Enforced only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntegralTaskAdapter get() {
    // Injection has to follow construction, otherwise integralTaskPresenter would stay null; a new
    // adapter is built on each call.
    IntegralTaskAdapter instance = new IntegralTaskAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IntegralTaskAdapter> create(
      MembersInjector<IntegralTaskAdapter> membersInjector, Provider<Context> contextProvider) {
    return new IntegralTaskAdapter_Factory(membersInjector, contextProvider);
  }
}
