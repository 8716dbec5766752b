/*
 * Builds a MyCardPackageAdapter for Dagger by taking the Context from a provider, constructing the
 * adapter, and running the members injector on it before returning it; create is the static entry
 * point that wires both dependencies.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardPackageAdapter_Factory implements Factory<MyCardPackageAdapter> {
  private final MembersInjector<MyCardPackageAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public MyCardPackageAdapter_Factory(
      MembersInjector<MyCardPackageAdapter> membersInjector, Provider<Context> contextProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise null arguments are
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyCardPackageAdapter get() {
    MyCardPackageAdapter instance = new MyCardPackageAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyCardPackageAdapter> create(
      MembersInjector<MyCardPackageAdapter> membersInjector, Provider<Context> contextProvider) {
    return new MyCardPackageAdapter_Factory(membersInjector, contextProvider);
  }
}
