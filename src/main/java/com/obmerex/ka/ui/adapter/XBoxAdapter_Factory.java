/*
 * Dagger Factory for XBoxAdapter. Each get() call constructs a new adapter with the provider's
 * current Context and then injects its members.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class XBoxAdapter_Factory implements Factory<XBoxAdapter> {
  private final MembersInjector<XBoxAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public XBoxAdapter_Factory(
      MembersInjector<XBoxAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Constructor injection happens first and members injection second, so code running inside the
   * constructor cannot rely on injected fields.
   */
  @Override
  public XBoxAdapter get() {
    XBoxAdapter instance = new XBoxAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<XBoxAdapter> create(
      MembersInjector<XBoxAdapter> membersInjector, Provider<Context> contextProvider) {
    return new XBoxAdapter_Factory(membersInjector, contextProvider);
  }
}
