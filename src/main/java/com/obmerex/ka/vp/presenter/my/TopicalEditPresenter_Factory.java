/*
 * Supplies TopicalEditPresenter instances. Each get() resolves the context, CacheApi, AccountApi
 * and ActivityLifecycleProvider from their providers, constructs the presenter with them and
 * applies the members injector before returning it. The lifecycle provider is itself obtained
 * through a Provider, so each presenter gets whatever instance that provider yields.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicalEditPresenter_Factory implements Factory<TopicalEditPresenter> {
  private final MembersInjector<TopicalEditPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CacheApi> cacheApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  /**
   * Despite its name, this field holds a Provider that yields the lifecycle provider, not the
   * lifecycle provider itself.
   */
  private final Provider<ActivityLifecycleProvider> activityLifecycleProvider;

  public TopicalEditPresenter_Factory(
      MembersInjector<TopicalEditPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ActivityLifecycleProvider> activityLifecycleProvider) {
    // Runs only when Java assertions are enabled, so with them off a null provider is simply
    // stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert activityLifecycleProvider != null;
    this.activityLifecycleProvider = activityLifecycleProvider;
  }

  @Override
  public TopicalEditPresenter get() {
    // CacheApi comes before AccountApi here to match the constructor's parameter order. Swapping
    // them would not compile, because the types differ.
    TopicalEditPresenter instance =
        new TopicalEditPresenter(
            contextProvider.get(),
            cacheApiProvider.get(),
            accountApiProvider.get(),
            activityLifecycleProvider.get());
    // Injection happens after construction, so the constructor must not depend on injected
    // members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the constructor with the same five arguments.
   */
  public static Factory<TopicalEditPresenter> create(
      MembersInjector<TopicalEditPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ActivityLifecycleProvider> activityLifecycleProvider) {
    return new TopicalEditPresenter_Factory(
        membersInjector,
        contextProvider,
        cacheApiProvider,
        accountApiProvider,
        activityLifecycleProvider);
  }
}
