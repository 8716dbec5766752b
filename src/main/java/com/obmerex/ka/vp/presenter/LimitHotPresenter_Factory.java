/*
 * Builds LimitHotPresenter for Dagger: get() constructs the presenter from the current Context and
 * GameApi provider values, then runs the members injector so field and base-class injection happen
 * after the constructor. Each get() call makes a new instance.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitHotPresenter_Factory implements Factory<LimitHotPresenter> {
  private final MembersInjector<LimitHotPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GameApi> gameApiProvider;

  public LimitHotPresenter_Factory(
      MembersInjector<LimitHotPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider) {
    // These null checks only run when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
  }

  @Override
  public LimitHotPresenter get() {
    LimitHotPresenter instance =
        new LimitHotPresenter(contextProvider.get(), gameApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the three providers into a factory.
   */
  public static Factory<LimitHotPresenter> create(
      MembersInjector<LimitHotPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider) {
    return new LimitHotPresenter_Factory(membersInjector, contextProvider, gameApiProvider);
  }
}
