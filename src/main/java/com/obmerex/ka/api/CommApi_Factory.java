/*
 * Supplies CommApi instances: each get() builds a new CommApi and has the members injector set its
 * injected fields before returning it.
 */
package com.obmerex.ka.api;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CommApi_Factory implements Factory<CommApi> {
  private final MembersInjector<CommApi> membersInjector;

  public CommApi_Factory(MembersInjector<CommApi> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CommApi get() {  
    CommApi instance = new CommApi();
    // Injection has to come after construction, because accountManager is a field and not a
    // constructor argument.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommApi> create(MembersInjector<CommApi> membersInjector) {  
    return new CommApi_Factory(membersInjector);
  }
}
