/*
 * Dagger factory for RewardPresenter. get() asks the context and OrderApi providers for values,
 * constructs the presenter with them, then runs the members injector before returning it. Each
 * call therefore yields a new, fully injected presenter.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardPresenter_Factory implements Factory<RewardPresenter> {
  private final MembersInjector<RewardPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<OrderApi> orderApiProvider;
  public RewardPresenter_Factory(
      MembersInjector<RewardPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider) {
    // Asserts run only with Java assertions enabled. With them off, a null provider is stored and
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }
  @Override
  public RewardPresenter get() {
    RewardPresenter instance =
        new RewardPresenter(contextProvider.get(), orderApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
  public static Factory<RewardPresenter> create(
      MembersInjector<RewardPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OrderApi> orderApiProvider) {
    return new RewardPresenter_Factory(membersInjector, contextProvider, orderApiProvider);
  }
}
