/*
 * Supplies MyLabelAdapter instances to Dagger: get builds one with the provided Context and runs
 * the members injector on it before returning it, and create wraps both dependencies in a new
 * factory.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLabelAdapter_Factory implements Factory<MyLabelAdapter> {
  private final MembersInjector<MyLabelAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public MyLabelAdapter_Factory(
      MembersInjector<MyLabelAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyLabelAdapter get() {
    MyLabelAdapter instance = new MyLabelAdapter(contextProvider.get());
    // Injection runs after construction, so injected members are not yet set while the constructor
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyLabelAdapter> create(
      MembersInjector<MyLabelAdapter> membersInjector, Provider<Context> contextProvider) {
    return new MyLabelAdapter_Factory(membersInjector, contextProvider);
  }
}
