/*
 * Supplies RefuleCardPresenter instances. get() takes a Context, an AccountApi, a CacheApi and a
 * CommApi from its four providers, builds the presenter with them in that order, then applies the
 * members injector. Each call to get() produces a new presenter and queries the providers again.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.CommApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefuleCardPresenter_Factory implements Factory<RefuleCardPresenter> {
  private final MembersInjector<RefuleCardPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<CacheApi> cacheApiProvider;
  private final Provider<CommApi> commApiProvider;

  public RefuleCardPresenter_Factory(
      MembersInjector<RefuleCardPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<CommApi> commApiProvider) {
    // These asserts run only when Java assertions are enabled. Without them a null provider is
    // kept and fails only once get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
    assert commApiProvider != null;
    this.commApiProvider = commApiProvider;
  }

  @Override
  public RefuleCardPresenter get() {
    RefuleCardPresenter instance =
        new RefuleCardPresenter(
            contextProvider.get(),
            accountApiProvider.get(),
            cacheApiProvider.get(),
            commApiProvider.get());
    // Members are injected only after the constructor returns, so the constructor cannot rely on
    // them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that forwards the same arguments to the constructor.
   */
  public static Factory<RefuleCardPresenter> create(
      MembersInjector<RefuleCardPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<CommApi> commApiProvider) {
    return new RefuleCardPresenter_Factory(
        membersInjector, contextProvider, accountApiProvider, cacheApiProvider, commApiProvider);
  }
}
