/*
 * Supplies adapter instances for injection: each get call builds a new adapter with the Context
 * from the provider, then runs the members injector on that instance before returning it.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsAdapter_Factory implements Factory<OrderDetailsAdapter> {
	  private final MembersInjector<OrderDetailsAdapter> membersInjector;
	  private final Provider<Context> contextProvider;

	  public OrderDetailsAdapter_Factory(
	      MembersInjector<OrderDetailsAdapter> membersInjector, Provider<Context> contextProvider) {
	    // These checks run only when Java assertions are enabled; otherwise null arguments are
	    // stored as given.
	    assert membersInjector != null;
	    this.membersInjector = membersInjector;
	    assert contextProvider != null;
	    this.contextProvider = contextProvider;
	  }

	  @Override
	  public OrderDetailsAdapter get() {
	    OrderDetailsAdapter instance = new OrderDetailsAdapter(contextProvider.get());
	    membersInjector.injectMembers(instance);
	    return instance;
	  }

	  /**
	   * Wraps the two providers in a new factory; no adapter is built until get is called.
	   */
	  public static Factory<OrderDetailsAdapter> create(
	      MembersInjector<OrderDetailsAdapter> membersInjector, Provider<Context> contextProvider) {
	    return new OrderDetailsAdapter_Factory(membersInjector, contextProvider);
	  }
}
