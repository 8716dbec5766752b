/*
 * Produces SelectAddressAdapter objects for dependency injection. get builds the adapter from a
 * provided Context and then applies member injection before handing it back. A new adapter comes
 * out of every call, and the static create method just calls the constructor.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAddressAdapter_Factory implements Factory<SelectAddressAdapter> {
  private final MembersInjector<SelectAddressAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public SelectAddressAdapter_Factory(
      MembersInjector<SelectAddressAdapter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectAddressAdapter get() {
    SelectAddressAdapter instance = new SelectAddressAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectAddressAdapter> create(
      MembersInjector<SelectAddressAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new SelectAddressAdapter_Factory(membersInjector, contextProvider);
  }
}
