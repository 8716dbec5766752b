/*
 * Dagger factory for XBoxPresenter. get() constructs a new presenter from the Context and GameApi
 * providers and then applies the members injector, so each call yields a separate, injected
 * instance. create is the static way to obtain the factory.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class XBoxPresenter_Factory implements Factory<XBoxPresenter> {
  private final MembersInjector<XBoxPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GameApi> gameApiProvider;

  public XBoxPresenter_Factory(
      MembersInjector<XBoxPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider) {
    // Checked only when assertions are enabled, so a null provider would surface only as a
    // NullPointerException when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
  }

  @Override
  public XBoxPresenter get() {
    XBoxPresenter instance = new XBoxPresenter(contextProvider.get(), gameApiProvider.get());
    // Runs after the constructor because injection needs an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<XBoxPresenter> create(
      MembersInjector<XBoxPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider) {
    return new XBoxPresenter_Factory(membersInjector, contextProvider, gameApiProvider);
  }
}
