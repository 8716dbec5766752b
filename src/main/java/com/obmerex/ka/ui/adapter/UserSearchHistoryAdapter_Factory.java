/*
 * Builds UserSearchHistoryAdapter instances on request for dependency injection. Each get call
 * takes a fresh Context from the provider, constructs the adapter, and runs member injection
 * before returning it. Calls do not share an instance, and the static create method only wraps the
 * constructor for callers.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSearchHistoryAdapter_Factory implements Factory<UserSearchHistoryAdapter> {
  private final MembersInjector<UserSearchHistoryAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public UserSearchHistoryAdapter_Factory(
      MembersInjector<UserSearchHistoryAdapter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSearchHistoryAdapter get() {
    UserSearchHistoryAdapter instance = new UserSearchHistoryAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserSearchHistoryAdapter> create(
      MembersInjector<UserSearchHistoryAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new UserSearchHistoryAdapter_Factory(membersInjector, contextProvider);
  }
}
