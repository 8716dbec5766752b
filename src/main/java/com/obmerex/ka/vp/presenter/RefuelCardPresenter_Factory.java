/*
 * Dagger factory for RefuelCardPresenter. get() builds the presenter from the context and CacheApi
 * providers, then applies the members injector so injected fields are filled before the instance
 * is returned.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.CacheApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefuelCardPresenter_Factory implements Factory<RefuelCardPresenter> {
  private final MembersInjector<RefuelCardPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<CacheApi> cacheApiProvider;
  public RefuelCardPresenter_Factory(
      MembersInjector<RefuelCardPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheApi> cacheApiProvider) {
    // Asserts are checked only when assertions are enabled. Otherwise a null provider is kept and
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
  }
  @Override
  public RefuelCardPresenter get() {
    RefuelCardPresenter instance =
        new RefuelCardPresenter(contextProvider.get(), cacheApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
  public static Factory<RefuelCardPresenter> create(
      MembersInjector<RefuelCardPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheApi> cacheApiProvider) {
    // Returns a new factory on each call, with arguments in the same order as the constructor.
    return new RefuelCardPresenter_Factory(membersInjector, contextProvider, cacheApiProvider);
  }
}
