/*
 * Builds CardRechargePresenter objects for Dagger. It keeps providers for the context and the two
 * APIs plus a members injector. Each get() call asks every provider for a value, constructs a new
 * presenter with those values and then runs member injection on it. create is a static shortcut to
 * the constructor.
 */
package com.obmerex.ka.vp.presenter.home;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardRechargePresenter_Factory implements Factory<CardRechargePresenter> {
  private final MembersInjector<CardRechargePresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<OrderApi> orderApiProvider;

  public CardRechargePresenter_Factory(
      MembersInjector<CardRechargePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<OrderApi> orderApiProvider) {
    // These null checks only run when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public CardRechargePresenter get() {
    // A new instance is made on every call; nothing is cached here.
    CardRechargePresenter instance =
        new CardRechargePresenter(
            contextProvider.get(), accountApiProvider.get(), orderApiProvider.get());
    // Member injection runs after construction, so injected members are not yet available inside
    // the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CardRechargePresenter> create(
      MembersInjector<CardRechargePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<OrderApi> orderApiProvider) {
    return new CardRechargePresenter_Factory(
        membersInjector, contextProvider, accountApiProvider, orderApiProvider);
  }
}
