/*
 * Produces a new AppMegApi on each get() call by running the no-argument constructor, then
 * membersInjector, so accountManager is set before the instance is returned.
 */
package com.obmerex.ka.api;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AppMegApi_Factory implements Factory<AppMegApi> {
  private final MembersInjector<AppMegApi> membersInjector;

  public AppMegApi_Factory(MembersInjector<AppMegApi> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AppMegApi get() {
    AppMegApi instance = new AppMegApi();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AppMegApi> create(MembersInjector<AppMegApi> membersInjector) {
    return new AppMegApi_Factory(membersInjector);
  }
}
