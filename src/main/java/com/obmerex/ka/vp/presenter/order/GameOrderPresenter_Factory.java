/*
 * Dagger factory for GameOrderPresenter. Each get() constructs a new presenter from the Context
 * and OrderApi providers and then runs the members injector on it. create wraps the three
 * collaborators in a new factory.
 */
package com.obmerex.ka.vp.presenter.order;

import android.content.Context;

import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameOrderPresenter_Factory implements Factory<GameOrderPresenter> {
  private final MembersInjector<GameOrderPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OrderApi> orderApiProvider;

  public GameOrderPresenter_Factory(
      MembersInjector<GameOrderPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider) {
    // Checks apply only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public GameOrderPresenter get() {
    GameOrderPresenter instance =
        new GameOrderPresenter(contextProvider.get(), orderApiProvider.get());
    // Runs after the constructor because injection needs the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GameOrderPresenter> create(
      MembersInjector<GameOrderPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider) {
    return new GameOrderPresenter_Factory(membersInjector, contextProvider, orderApiProvider);
  }
}
