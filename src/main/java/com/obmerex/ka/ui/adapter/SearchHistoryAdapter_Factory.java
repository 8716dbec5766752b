/*
 * Supplies SearchHistoryAdapter instances for injection. Every get call pulls a Context from its
 * provider, constructs the adapter with it, and runs the members injector on the result before
 * returning it. The adapter is never reused between calls, and create is a static wrapper around
 * the constructor.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryAdapter_Factory implements Factory<SearchHistoryAdapter> {
  private final MembersInjector<SearchHistoryAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public SearchHistoryAdapter_Factory(
      MembersInjector<SearchHistoryAdapter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryAdapter get() {
    SearchHistoryAdapter instance = new SearchHistoryAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchHistoryAdapter> create(
      MembersInjector<SearchHistoryAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new SearchHistoryAdapter_Factory(membersInjector, contextProvider);
  }
}
