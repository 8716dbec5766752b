/*
 * Supplies a new GrowthDetailPresenter on each get(): the Context and AccountApi providers feed
 * the constructor, then the members injector completes the instance.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowthDetailPresenter_Factory implements Factory<GrowthDetailPresenter> {
  private final MembersInjector<GrowthDetailPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public GrowthDetailPresenter_Factory(
      MembersInjector<GrowthDetailPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    // Asserts take effect only with Java assertions enabled; a null provider otherwise surfaces as
    // a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public GrowthDetailPresenter get() {
    GrowthDetailPresenter instance =
        new GrowthDetailPresenter(contextProvider.get(), accountApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry used in place of the constructor; it keeps no state of its own and returns a
   * fresh factory each call.
   */
  public static Factory<GrowthDetailPresenter> create(
      MembersInjector<GrowthDetailPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    return new GrowthDetailPresenter_Factory(membersInjector, contextProvider, accountApiProvider);
  }
}
