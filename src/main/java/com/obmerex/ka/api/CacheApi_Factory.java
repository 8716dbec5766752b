/*
 * Supplies CacheApi instances: get builds one with the no-argument constructor, then runs the
 * members injector so that accountManager is set before returning. Each get call yields a new
 * instance.
 */
package com.obmerex.ka.api;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CacheApi_Factory implements Factory<CacheApi> {
  private final MembersInjector<CacheApi> membersInjector;

  public CacheApi_Factory(MembersInjector<CacheApi> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CacheApi get() {
    CacheApi instance = new CacheApi();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CacheApi> create(MembersInjector<CacheApi> membersInjector) {
    return new CacheApi_Factory(membersInjector);
  }
}
