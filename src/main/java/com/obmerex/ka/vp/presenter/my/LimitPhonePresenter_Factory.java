/*
 * Builds LimitPhonePresenter objects for Dagger: get() reads the Context, GameApi and CommApi
 * providers, constructs a new presenter with them and applies the members injector before
 * returning it.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitPhonePresenter_Factory implements Factory<LimitPhonePresenter> {
  private final MembersInjector<LimitPhonePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GameApi> gameApiProvider;

  private final Provider<CommApi> commApiProvider;

  public LimitPhonePresenter_Factory(
      MembersInjector<LimitPhonePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CommApi> commApiProvider) {
    // The asserts only run with Java assertions enabled; otherwise a null provider fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert commApiProvider != null;
    this.commApiProvider = commApiProvider;
  }

  @Override
  public LimitPhonePresenter get() {
    // Arguments follow the constructor's order, GameApi then CommApi, which differs from the
    // presenter's field order.
    LimitPhonePresenter instance =
        new LimitPhonePresenter(
            contextProvider.get(), gameApiProvider.get(), commApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static alternative to the constructor; it returns a new factory on every call.
   */
  public static Factory<LimitPhonePresenter> create(
      MembersInjector<LimitPhonePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CommApi> commApiProvider) {
    return new LimitPhonePresenter_Factory(
        membersInjector, contextProvider, gameApiProvider, commApiProvider);
  }
}
