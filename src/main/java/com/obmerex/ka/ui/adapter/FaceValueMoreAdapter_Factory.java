/*
 * Builds FaceValueMoreAdapter instances: get() calls the constructor with a context from the
 * provider, then applies the members injector to the new instance before returning it.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceValueMoreAdapter_Factory implements Factory<FaceValueMoreAdapter> {
  private final MembersInjector<FaceValueMoreAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public FaceValueMoreAdapter_Factory(
      MembersInjector<FaceValueMoreAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // These asserts take effect only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FaceValueMoreAdapter get() {
    FaceValueMoreAdapter instance = new FaceValueMoreAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FaceValueMoreAdapter> create(
      MembersInjector<FaceValueMoreAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new FaceValueMoreAdapter_Factory(membersInjector, contextProvider);
  }
}
