/*
 * Dagger factory that builds an ActivityCenterAdapter. get constructs it with the provided
 * context, then runs the members injector so the presenter field is filled before the instance is
 * returned.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityCenterAdapter_Factory implements Factory<ActivityCenterAdapter> {
  private final MembersInjector<ActivityCenterAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public ActivityCenterAdapter_Factory(
      MembersInjector<ActivityCenterAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null argument surfaces
    // later, when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityCenterAdapter get() {
    ActivityCenterAdapter instance = new ActivityCenterAdapter(contextProvider.get());
    // Must come after construction, because field injection needs an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityCenterAdapter> create(
      MembersInjector<ActivityCenterAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new ActivityCenterAdapter_Factory(membersInjector, contextProvider);
  }
}
