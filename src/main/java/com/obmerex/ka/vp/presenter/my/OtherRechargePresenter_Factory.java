/*
 * Builds OtherRechargePresenter instances for Dagger. Each get() call pulls a context, GameApi,
 * CacheApi and AccountApi from the stored providers and passes them to the presenter's
 * constructor. It then runs the members injector, so field-injected members are set before the
 * instance is handed out. The static create method only forwards its arguments to the constructor.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherRechargePresenter_Factory implements Factory<OtherRechargePresenter> {
  private final MembersInjector<OtherRechargePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GameApi> gameApiProvider;

  private final Provider<CacheApi> cacheApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  public OtherRechargePresenter_Factory(
      MembersInjector<OtherRechargePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<AccountApi> accountApiProvider) {
    // These asserts reject null providers only when Java assertions are enabled. Otherwise a null
    // provider is stored as is and fails on first use in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public OtherRechargePresenter get() {
    // The providers are asked again on every get(), so whether each dependency is shared or new
    // depends on the provider's own binding.
    OtherRechargePresenter instance =
        new OtherRechargePresenter(
            contextProvider.get(),
            gameApiProvider.get(),
            cacheApiProvider.get(),
            accountApiProvider.get());
    // Field injection has to run after construction, because the fields only exist once the object
    // does. Without this call, any field-injected member stays null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OtherRechargePresenter> create(
      MembersInjector<OtherRechargePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<GameApi> gameApiProvider,
      Provider<CacheApi> cacheApiProvider,
      Provider<AccountApi> accountApiProvider) {
    return new OtherRechargePresenter_Factory(
        membersInjector, contextProvider, gameApiProvider, cacheApiProvider, accountApiProvider);
  }
}
