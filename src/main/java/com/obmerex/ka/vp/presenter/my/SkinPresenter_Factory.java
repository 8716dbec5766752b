/*
 * Builds SkinPresenter instances on demand. Each get() pulls a context and a GameApi from its
 * providers and passes them to the constructor, then runs the members injector on the new object
 * before returning it.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkinPresenter_Factory implements Factory<SkinPresenter> {
  private final MembersInjector<SkinPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GameApi> gameApiProvider;

  public SkinPresenter_Factory(
      MembersInjector<SkinPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider) {
    // These checks run only when Java assertions are enabled, so a null provider is not caught
    // here when they are off.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
  }

  @Override
  public SkinPresenter get() {
    SkinPresenter instance =
        new SkinPresenter(contextProvider.get(), gameApiProvider.get());
    // Injection runs after construction, so injected members are not yet set while the constructor
    // executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<SkinPresenter> create(
      MembersInjector<SkinPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider) {
    return new SkinPresenter_Factory(membersInjector, contextProvider, gameApiProvider);
  }
}
