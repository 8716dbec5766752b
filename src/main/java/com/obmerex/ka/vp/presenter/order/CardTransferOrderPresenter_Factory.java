/*
 * Supplies CardTransferOrderPresenter instances to Dagger. get() pulls a Context and an OrderApi,
 * constructs the presenter, then lets the members injector fill in its injected members. Each call
 * creates a new presenter with its own page counter starting at 1, so instances from this factory
 * never share paging state.
 */
package com.obmerex.ka.vp.presenter.order;

import android.content.Context;

import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardTransferOrderPresenter_Factory
    implements Factory<CardTransferOrderPresenter> {
  private final MembersInjector<CardTransferOrderPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OrderApi> orderApiProvider;

  public CardTransferOrderPresenter_Factory(
      MembersInjector<CardTransferOrderPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider) {
    // These assertions guard construction only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public CardTransferOrderPresenter get() {
    CardTransferOrderPresenter instance =
        new CardTransferOrderPresenter(contextProvider.get(), orderApiProvider.get());
    // Must come after the constructor, since injection works on the built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CardTransferOrderPresenter> create(
      MembersInjector<CardTransferOrderPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider) {
    return new CardTransferOrderPresenter_Factory(membersInjector, contextProvider, orderApiProvider);
  }
}
