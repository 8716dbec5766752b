/*
 * Creates SelectNumAdapter instances for injection. Each get call constructs a new adapter around
 * the provided Context, then runs member injection on it before returning. No adapter is cached,
 * and create is a thin factory over the constructor.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectNumAdapter_Factory implements Factory<SelectNumAdapter> {
  private final MembersInjector<SelectNumAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public SelectNumAdapter_Factory(
      MembersInjector<SelectNumAdapter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectNumAdapter get() {
    SelectNumAdapter instance = new SelectNumAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectNumAdapter> create(
      MembersInjector<SelectNumAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new SelectNumAdapter_Factory(membersInjector, contextProvider);
  }
}
