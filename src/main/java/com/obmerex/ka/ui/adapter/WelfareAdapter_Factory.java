/*
 * Dagger Factory for WelfareAdapter. Each get() call creates a new adapter from the supplied
 * Context, then applies members injection before returning it.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelfareAdapter_Factory implements Factory<WelfareAdapter> {
  private final MembersInjector<WelfareAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  /**
   * The asserts reject null arguments only when the JVM runs with assertions enabled. Otherwise a
   * null surfaces later as a NullPointerException in get().
   */
  public WelfareAdapter_Factory(
      MembersInjector<WelfareAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WelfareAdapter get() {
    WelfareAdapter instance = new WelfareAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WelfareAdapter> create(
      MembersInjector<WelfareAdapter> membersInjector, Provider<Context> contextProvider) {
    return new WelfareAdapter_Factory(membersInjector, contextProvider);
  }
}
