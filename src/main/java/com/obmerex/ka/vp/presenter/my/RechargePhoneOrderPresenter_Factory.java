/*
 * Builds RechargePhoneOrderPresenter instances for Dagger. Each get() takes a Context and an
 * OrderApi from the stored providers and passes them to the constructor, then hands the new object
 * to the members injector before returning it. No instance is cached, so every call yields a fresh
 * presenter.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePhoneOrderPresenter_Factory implements Factory<RechargePhoneOrderPresenter> {
  private final MembersInjector<RechargePhoneOrderPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<OrderApi> orderApiProvider;

  public RechargePhoneOrderPresenter_Factory(
      MembersInjector<RechargePhoneOrderPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and shows up later as a failure inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public RechargePhoneOrderPresenter get() {
    RechargePhoneOrderPresenter instance =
        new RechargePhoneOrderPresenter(contextProvider.get(), orderApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RechargePhoneOrderPresenter> create(
      MembersInjector<RechargePhoneOrderPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider) {
    return new RechargePhoneOrderPresenter_Factory(membersInjector, contextProvider, orderApiProvider);  }
}
