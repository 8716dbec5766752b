/*
 * Supplies RecommendAdapter instances to dependency injection. It builds the adapter with the
 * provided Context and then runs membersInjector on it, producing a new instance on each get().
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendAdapter_Factory implements Factory<RecommendAdapter> {
  private final MembersInjector<RecommendAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public RecommendAdapter_Factory(MembersInjector<RecommendAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // The null checks apply only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecommendAdapter get() {
    RecommendAdapter instance = new RecommendAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RecommendAdapter> create(MembersInjector<RecommendAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new RecommendAdapter_Factory(membersInjector, contextProvider);
  }
}
