/*
 * Builds MyCardPackageAPresenter instances for dependency injection. Each get() pulls a Context,
 * an AccountApi and an ActivityLifecycleProvider from their providers, passes them to the
 * constructor, then runs the members injector. Every call returns a new presenter tied to
 * whichever lifecycle provider is current.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardPackageAPresenter_Factory implements Factory<MyCardPackageAPresenter> {
  private final MembersInjector<MyCardPackageAPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  /**
   * Despite its name, this is a Provider that yields the ActivityLifecycleProvider, not the
   * lifecycle provider itself.
   */
  private final Provider<ActivityLifecycleProvider> activityLifecycleProvider;

  public MyCardPackageAPresenter_Factory(
      MembersInjector<MyCardPackageAPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ActivityLifecycleProvider> activityLifecycleProvider) {
    // These checks run only with assertions enabled, so a null provider may pass here and only
    // fail when get() is called.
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
  public MyCardPackageAPresenter get() {
    // The arguments follow the constructor's order of context, API, then lifecycle provider.
    // Reordering the constructor's parameters requires changing this call to match.
    MyCardPackageAPresenter instance =
        new MyCardPackageAPresenter(
            contextProvider.get(),
            accountApiProvider.get(),
            activityLifecycleProvider.get());
    // Injection comes after construction, so the BasePresenter fields are still unset inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wires the members injector and the three providers into a new factory.
   */
  public static Factory<MyCardPackageAPresenter> create(
      MembersInjector<MyCardPackageAPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ActivityLifecycleProvider> activityLifecycleProvider) {
    return new MyCardPackageAPresenter_Factory(
        membersInjector, contextProvider, accountApiProvider, activityLifecycleProvider);
  }
}
