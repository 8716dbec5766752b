/*
 * Dagger factory that supplies HotGlorySkinAdapter instances by calling its constructor with the
 * provided Context and then running field injection on the result. The static create method builds
 * the factory from the same pair of providers.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotGlorySkinAdapter_Factory implements Factory<HotGlorySkinAdapter> {
  private final MembersInjector<HotGlorySkinAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public HotGlorySkinAdapter_Factory(
      MembersInjector<HotGlorySkinAdapter> membersInjector, Provider<Context> contextProvider) {
    // These asserts are active only with assertions enabled, so a null provider is otherwise
    // stored without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HotGlorySkinAdapter get() {
    // Construction must come first because injectMembers works on an existing instance; each call
    // yields a new adapter.
    HotGlorySkinAdapter instance = new HotGlorySkinAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HotGlorySkinAdapter> create(
      MembersInjector<HotGlorySkinAdapter> membersInjector, Provider<Context> contextProvider) {
    return new HotGlorySkinAdapter_Factory(membersInjector, contextProvider);
  }
}
