/*
 * Dagger factory for RealNameAuthenticationPresenter. Each get() takes a context, AccountApi and
 * ActivityLifecycleProvider from the providers, constructs the presenter, and then runs the
 * members injector, which assigns accountManager. The static create method only forwards to the
 * constructor.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNameAuthenticationPresenter_Factory
    implements Factory<RealNameAuthenticationPresenter> {
  private final MembersInjector<RealNameAuthenticationPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  /**
   * This provider supplies the lifecycle source the presenter uses to end its subscriptions when
   * the activity is destroyed.
   */
  private final Provider<ActivityLifecycleProvider> activityLifecycleProvider;

  public RealNameAuthenticationPresenter_Factory(
      MembersInjector<RealNameAuthenticationPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ActivityLifecycleProvider> activityLifecycleProvider) {
    // These null checks apply only when Java assertions are enabled. Otherwise a null provider
    // surfaces later, in get().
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
  public RealNameAuthenticationPresenter get() {
    // The argument order matches the presenter's constructor: context, API, lifecycle provider.
    RealNameAuthenticationPresenter instance =
        new RealNameAuthenticationPresenter(
            contextProvider.get(), accountApiProvider.get(), activityLifecycleProvider.get());
    // Without this call accountManager stays null, and getUserInfo's success path would fail when
    // it saves the user.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RealNameAuthenticationPresenter> create(
      MembersInjector<RealNameAuthenticationPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ActivityLifecycleProvider> activityLifecycleProvider) {
    return new RealNameAuthenticationPresenter_Factory(
        membersInjector, contextProvider, accountApiProvider, activityLifecycleProvider);
  }
}
