/*
 * Dagger members injector for GamePostActivity. It first runs the BaseRecyclerActivity injector
 * for inherited fields, then sets gamePostAdapter and gameDetailPresenter from their Providers.
 * GamePostActivity.init needs these fields filled before it uses the presenter or the adapter.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.ui.adapter.GamePostAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.vp.presenter.home.GameDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamePostActivity_MembersInjector implements MembersInjector<GamePostActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<GamePostAdapter> gamePostAdapterProvider;
  private final Provider<GameDetailPresenter> gameDetailPresenterProvider;

  public GamePostActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<GamePostAdapter> gamePostAdapterProvider,
      Provider<GameDetailPresenter> gameDetailPresenterProvider) {
    // Checked only when Java assertions are enabled; a null provider otherwise fails on first
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert gamePostAdapterProvider != null;
    this.gamePostAdapterProvider = gamePostAdapterProvider;
    assert gameDetailPresenterProvider != null;
    this.gameDetailPresenterProvider = gameDetailPresenterProvider;
  }

  @Override
  public void injectMembers(GamePostActivity instance) {
    // Rejects a null instance before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields first, then the two fields this activity declares.
    supertypeInjector.injectMembers(instance);
    instance.gamePostAdapter = gamePostAdapterProvider.get();
    instance.gameDetailPresenter = gameDetailPresenterProvider.get();
  }

  /**
   * Factory with the same argument order as the constructor.
   */
  public static MembersInjector<GamePostActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<GamePostAdapter> gamePostAdapterProvider,
      Provider<GameDetailPresenter> gameDetailPresenterProvider) {
    return new GamePostActivity_MembersInjector(supertypeInjector, gamePostAdapterProvider, gameDetailPresenterProvider);
  }
}
