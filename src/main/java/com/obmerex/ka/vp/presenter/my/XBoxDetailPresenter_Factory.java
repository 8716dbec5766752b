/*
 * Builds XBoxDetailPresenter instances for Dagger. Each get() pulls a fresh Context and GameApi
 * from their providers and passes them to the constructor. It then runs the members injector on
 * the new object before returning it. The static create method wires the three collaborators into
 * a new factory.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class XBoxDetailPresenter_Factory implements Factory<XBoxDetailPresenter> {
  private final MembersInjector<XBoxDetailPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GameApi> gameApiProvider;

  public XBoxDetailPresenter_Factory(
      MembersInjector<XBoxDetailPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
  }

  @Override
  public XBoxDetailPresenter get() {
    XBoxDetailPresenter instance =
        new XBoxDetailPresenter(contextProvider.get(), gameApiProvider.get());
    // Field and method injection must follow construction, because it works on an existing
    // instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<XBoxDetailPresenter> create(
      MembersInjector<XBoxDetailPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider) {
    return new XBoxDetailPresenter_Factory(membersInjector, contextProvider, gameApiProvider);
  }
}
