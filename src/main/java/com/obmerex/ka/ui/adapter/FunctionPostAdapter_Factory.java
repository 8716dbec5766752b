/*
 * Builds FunctionPostAdapter instances: get() constructs the adapter with a context from the
 * provider, then runs the members injector on it before handing it out.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunctionPostAdapter_Factory implements Factory<FunctionPostAdapter> {
  private final MembersInjector<FunctionPostAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public FunctionPostAdapter_Factory(
      MembersInjector<FunctionPostAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    // These asserts are checked only when JVM assertions are enabled. Otherwise a null provider is
    // kept and fails at the first get().
    this.contextProvider = contextProvider;
  }

  @Override
  public FunctionPostAdapter get() {
    FunctionPostAdapter instance = new FunctionPostAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FunctionPostAdapter> create(
      MembersInjector<FunctionPostAdapter> membersInjector, Provider<Context> contextProvider) {
    return new FunctionPostAdapter_Factory(membersInjector, contextProvider);
  }
}
