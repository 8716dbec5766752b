/*
 * Dagger Factory for MessageAdapter: each get() constructs a new adapter with the provided Context
 * and runs the members injector, which supplies accountManager, before returning it.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageAdapter_Factory implements Factory<MessageAdapter> {
  private final MembersInjector<MessageAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public MessageAdapter_Factory(
      MembersInjector<MessageAdapter> membersInjector, Provider<Context> contextProvider) {
    // Java assert checks only when assertions are enabled at runtime; otherwise a null is stored
    // and fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageAdapter get() {
    MessageAdapter instance = new MessageAdapter(contextProvider.get());
    // Member injection needs an existing instance, so it follows construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageAdapter> create(
      MembersInjector<MessageAdapter> membersInjector, Provider<Context> contextProvider) {
    return new MessageAdapter_Factory(membersInjector, contextProvider);
  }
}
