/*
 * Creates SearchGameListAdapter objects for dependency injection. get asks the provider for a
 * Context, passes it to the adapter's constructor, and then applies member injection to the new
 * adapter. Each call yields a separate instance, and create simply calls the constructor.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchGameListAdapter_Factory implements Factory<SearchGameListAdapter> {
  private final MembersInjector<SearchGameListAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public SearchGameListAdapter_Factory(
      MembersInjector<SearchGameListAdapter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchGameListAdapter get() {
    SearchGameListAdapter instance = new SearchGameListAdapter(contextProvider.get());
    // Member injection has to follow construction, since it works on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchGameListAdapter> create(
      MembersInjector<SearchGameListAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new SearchGameListAdapter_Factory(membersInjector, contextProvider);
  }
}
