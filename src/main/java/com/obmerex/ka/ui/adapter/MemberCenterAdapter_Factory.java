/*
 * Dagger Factory for MemberCenterAdapter: each get() constructs a new adapter with the provided
 * Context and runs the members injector on it before returning it.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCenterAdapter_Factory implements Factory<MemberCenterAdapter> {
  private final MembersInjector<MemberCenterAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public MemberCenterAdapter_Factory(
      MembersInjector<MemberCenterAdapter> membersInjector, Provider<Context> contextProvider) {
    // Java assert checks only when assertions are enabled at runtime; otherwise a null is stored
    // and fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MemberCenterAdapter get() {
    MemberCenterAdapter instance = new MemberCenterAdapter(contextProvider.get());
    // Member injection needs an existing instance, so it follows construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MemberCenterAdapter> create(
      MembersInjector<MemberCenterAdapter> membersInjector, Provider<Context> contextProvider) {
    return new MemberCenterAdapter_Factory(membersInjector, contextProvider);
  }
}
