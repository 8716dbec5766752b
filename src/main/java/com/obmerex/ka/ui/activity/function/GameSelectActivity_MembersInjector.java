/*
 * Fills GameSelectActivity's two @Inject fields from providers after letting the
 * BaseRecyclerActivity injector fill the inherited ones. The constructor and create only keep the
 * three collaborators; injectMembers does the work.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.ui.adapter.GameSelectAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.vp.presenter.home.GameDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameSelectActivity_MembersInjector implements MembersInjector<GameSelectActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<GameSelectAdapter> gameSelectAdapterProvider;
  private final Provider<GameDetailPresenter> gameDetailPresenterProvider;

  public GameSelectActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<GameSelectAdapter> gameSelectAdapterProvider,
      Provider<GameDetailPresenter> gameDetailPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert gameSelectAdapterProvider != null;
    this.gameSelectAdapterProvider = gameSelectAdapterProvider;
    assert gameDetailPresenterProvider != null;
    this.gameDetailPresenterProvider = gameDetailPresenterProvider;
  }

  @Override
  public void injectMembers(GameSelectActivity instance) {
    // A null instance fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, then each provider is asked for a value on every
    // injection, so whether the same objects come back depends on the providers.
    supertypeInjector.injectMembers(instance);
    instance.gameSelectAdapter = gameSelectAdapterProvider.get();
    instance.gameDetailPresenter = gameDetailPresenterProvider.get();
  }

  public static MembersInjector<GameSelectActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<GameSelectAdapter> gameSelectAdapterProvider,
      Provider<GameDetailPresenter> gameDetailPresenterProvider) {
    return new GameSelectActivity_MembersInjector(
        supertypeInjector, gameSelectAdapterProvider, gameDetailPresenterProvider);
  }
}
