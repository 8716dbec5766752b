/*
 * Supplies OrderApi instances: each get() builds a new OrderApi and has the members injector set
 * its injected fields before returning it.
 */
package com.obmerex.ka.api;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OrderApi_Factory implements Factory<OrderApi> {
  private final MembersInjector<OrderApi> membersInjector;

  public OrderApi_Factory(MembersInjector<OrderApi> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OrderApi get() {  
    OrderApi instance = new OrderApi();
    // Injection comes after construction because the dependencies are fields, so they are not
    // available inside OrderApi's constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderApi> create(MembersInjector<OrderApi> membersInjector) {  
    return new OrderApi_Factory(membersInjector);
  }
}
