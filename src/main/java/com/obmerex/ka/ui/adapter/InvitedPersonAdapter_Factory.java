/*
 * Dagger factory that produces InvitedPersonAdapter instances by calling the constructor with a
 * Context from its provider and then applying the members injector. The static create method only
 * forwards both providers to a new factory.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitedPersonAdapter_Factory implements Factory<InvitedPersonAdapter> {
  private final MembersInjector<InvitedPersonAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public InvitedPersonAdapter_Factory(
      MembersInjector<InvitedPersonAdapter> membersInjector, Provider<Context> contextProvider) {
    // These checks apply only when assertions are enabled, so in a normal run null arguments are
    // stored unchanged.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvitedPersonAdapter get() {
    // Each get builds a new adapter and injects it before returning it, so no caller receives an
    // object that is only half set up.
    InvitedPersonAdapter instance = new InvitedPersonAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InvitedPersonAdapter> create(
      MembersInjector<InvitedPersonAdapter> membersInjector, Provider<Context> contextProvider) {
    return new InvitedPersonAdapter_Factory(membersInjector, contextProvider);
  }
}
