/*
 * Builds PhoneHistoryAdapter instances for Dagger. get() constructs the adapter with a Context
 * taken from the provider, then runs the members injector so accountManager is set before the
 * adapter is returned. Each call produces a new adapter, and create() only wraps the injector and
 * provider in a new factory.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneHistoryAdapter_Factory implements Factory<PhoneHistoryAdapter> {
  private final MembersInjector<PhoneHistoryAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public PhoneHistoryAdapter_Factory(
      MembersInjector<PhoneHistoryAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneHistoryAdapter get() {
    PhoneHistoryAdapter instance = new PhoneHistoryAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhoneHistoryAdapter> create(
      MembersInjector<PhoneHistoryAdapter> membersInjector, Provider<Context> contextProvider) {
    return new PhoneHistoryAdapter_Factory(membersInjector, contextProvider);
  }
}
