/*
 * Dagger factory for MySignPresenter. get() builds the presenter from an activity-level context,
 * the account API and an activity lifecycle provider, then runs the members injector before
 * returning it.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySignPresenter_Factory implements Factory<MySignPresenter> {
  private final MembersInjector<MySignPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<ActivityLifecycleProvider> activityLifecycleProvider;

  public MySignPresenter_Factory(
      MembersInjector<MySignPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ActivityLifecycleProvider> activityLifecycleProvider) {
    // These asserts only fire with assertions enabled; otherwise a null provider fails later, when
    // get() calls it.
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
  public MySignPresenter get() {
    // Each provider is queried once per call, and every call returns a new presenter; nothing is
    // cached here.
    MySignPresenter instance =
        new MySignPresenter(
            contextProvider.get(), accountApiProvider.get(), activityLifecycleProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method with the same effect as calling the constructor directly.
   */
  public static Factory<MySignPresenter> create(
      MembersInjector<MySignPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ActivityLifecycleProvider> activityLifecycleProvider) {
    return new MySignPresenter_Factory(
        membersInjector, contextProvider, accountApiProvider, activityLifecycleProvider);
  }
}
