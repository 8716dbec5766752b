/*
 * Builds EventAdapter instances for Dagger. get() constructs the adapter with a context taken from
 * the provider, then runs the members injector, so eventPresenter is filled before the instance is
 * returned.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventAdapter_Factory implements Factory<EventAdapter> {
  private final MembersInjector<EventAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public EventAdapter_Factory(
      MembersInjector<EventAdapter> membersInjector, Provider<Context> contextProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise null arguments are stored
    // unchecked and fail later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventAdapter get() {
    EventAdapter instance = new EventAdapter(contextProvider.get());
    // Injection must follow construction because the injector writes into an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EventAdapter> create(
      MembersInjector<EventAdapter> membersInjector, Provider<Context> contextProvider) {
    return new EventAdapter_Factory(membersInjector, contextProvider);
  }
}
