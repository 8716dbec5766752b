/*
 * Produces IntegralTaskPresenter objects for Dagger. Each get() reads the Context, AccountApi and
 * ActivityLifecycleProvider providers once, in that order, builds a new presenter with them and
 * runs the members injector on it before returning it.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralTaskPresenter_Factory implements Factory<IntegralTaskPresenter> {
  private final MembersInjector<IntegralTaskPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  /**
   * Despite its name this holds a Provider; get() calls it once per new presenter.
   */
  private final Provider<ActivityLifecycleProvider> activityLifecycleProvider;

  public IntegralTaskPresenter_Factory(
      MembersInjector<IntegralTaskPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ActivityLifecycleProvider> activityLifecycleProvider) {
    // Asserts run only with Java assertions enabled; without them a null argument is stored and
    // fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert activityLifecycleProvider != null;
    this.activityLifecycleProvider = activityLifecycleProvider;
  }

  @Override
  public IntegralTaskPresenter get() {
    IntegralTaskPresenter instance =
        new IntegralTaskPresenter(
            contextProvider.get(), accountApiProvider.get(), activityLifecycleProvider.get());
    // Injected fields are set after the constructor returns, so the constructor must not rely on
    // them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IntegralTaskPresenter> create(
      MembersInjector<IntegralTaskPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ActivityLifecycleProvider> activityLifecycleProvider) {
    return new IntegralTaskPresenter_Factory(
        membersInjector, contextProvider, accountApiProvider, activityLifecycleProvider);
  }
}
