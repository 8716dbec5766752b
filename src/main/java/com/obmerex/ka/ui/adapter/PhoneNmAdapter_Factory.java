/*
 * Builds PhoneNmAdapter instances for Dagger. get() creates the adapter with a Context from the
 * provider and then passes it through the members injector before returning it. Each call gives a
 * new instance, and create() wraps the two arguments in a new factory.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNmAdapter_Factory implements Factory<PhoneNmAdapter> {
  private final MembersInjector<PhoneNmAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public PhoneNmAdapter_Factory(
      MembersInjector<PhoneNmAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNmAdapter get() {
    PhoneNmAdapter instance = new PhoneNmAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhoneNmAdapter> create(
      MembersInjector<PhoneNmAdapter> membersInjector, Provider<Context> contextProvider) {
    return new PhoneNmAdapter_Factory(membersInjector, contextProvider);
  }
}
