/*
 * Provides SelectRefuelCardAdapter objects for dependency injection. get obtains a Context from
 * the provider, builds the adapter with it, and then lets the members injector fill any injected
 * fields. Because nothing is stored between calls, each request creates a distinct adapter. create
 * is a static convenience that forwards to the constructor.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectRefuelCardAdapter_Factory implements Factory<SelectRefuelCardAdapter> {
  private final MembersInjector<SelectRefuelCardAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public SelectRefuelCardAdapter_Factory(
      MembersInjector<SelectRefuelCardAdapter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectRefuelCardAdapter get() {
    SelectRefuelCardAdapter instance = new SelectRefuelCardAdapter(contextProvider.get());
    // This step runs only after the constructor has returned the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectRefuelCardAdapter> create(
      MembersInjector<SelectRefuelCardAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new SelectRefuelCardAdapter_Factory(membersInjector, contextProvider);
  }
}
