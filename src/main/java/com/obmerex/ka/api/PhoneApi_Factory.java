/*
 * Supplies PhoneApi instances: each get() builds a new PhoneApi and has the members injector set
 * accountManager before returning it.
 */
package com.obmerex.ka.api;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PhoneApi_Factory implements Factory<PhoneApi> {
  private final MembersInjector<PhoneApi> membersInjector;

  public PhoneApi_Factory(MembersInjector<PhoneApi> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PhoneApi get() {  
    PhoneApi instance = new PhoneApi();
    // Must come before any caller uses the instance, because both PhoneApi request methods read
    // accountManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhoneApi> create(MembersInjector<PhoneApi> membersInjector) {  
    return new PhoneApi_Factory(membersInjector);
  }
}
