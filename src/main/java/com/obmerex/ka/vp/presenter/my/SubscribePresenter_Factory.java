/*
 * Creates SubscribePresenter instances on request. Each get() takes a context and a GameApi from
 * the stored providers and constructs the presenter. It then applies the members injector to the
 * new object and returns it.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribePresenter_Factory implements Factory<SubscribePresenter> {
  private final MembersInjector<SubscribePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GameApi> gameApiProvider;

  public SubscribePresenter_Factory(
      MembersInjector<SubscribePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider) {
    // Checked only when Java assertions are enabled, so with them off a null provider is stored as
    // is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
  }

  @Override
  public SubscribePresenter get() {
    SubscribePresenter instance =
        new SubscribePresenter(contextProvider.get(), gameApiProvider.get());
    // Injection follows construction, so the constructor cannot rely on injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that returns a new factory with the same three providers.
   */
  public static Factory<SubscribePresenter> create(
      MembersInjector<SubscribePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider) {
    return new SubscribePresenter_Factory(membersInjector, contextProvider, gameApiProvider);
  }
}
