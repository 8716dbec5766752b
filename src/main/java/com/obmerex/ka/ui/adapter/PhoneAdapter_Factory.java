/*
 * Builds PhoneAdapter instances for Dagger. get() constructs the adapter with a Context from the
 * provider and then runs the members injector, which fills accountManager before the adapter is
 * returned. Each call returns a new adapter, and create() wraps the two arguments in a new
 * factory.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneAdapter_Factory implements Factory<PhoneAdapter> {
  private final MembersInjector<PhoneAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public PhoneAdapter_Factory(
      MembersInjector<PhoneAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneAdapter get() {
    PhoneAdapter instance = new PhoneAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhoneAdapter> create(
      MembersInjector<PhoneAdapter> membersInjector, Provider<Context> contextProvider) {
    return new PhoneAdapter_Factory(membersInjector, contextProvider);
  }
}
