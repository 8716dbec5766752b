/*
 * Dagger factory for RechargePhonePresenter, holding one provider per constructor dependency plus
 * a MembersInjector. Each get() call builds a new presenter from fresh provider values, then runs
 * member injection on it. Instances of the factory come from create or the constructor, and
 * nothing here caches a presenter.
 */
package com.obmerex.ka.vp.presenter.home;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.api.PhoneApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePhonePresenter_Factory implements Factory<RechargePhonePresenter> {
  private final MembersInjector<RechargePhonePresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<PhoneApi> phoneApiProvider;
  private final Provider<CommApi> commApiProvider;
  private final Provider<CacheApi> cacheApiProvider;
  private final Provider<GameApi> gameApiProvider;
  private final Provider<AccountApi> accountApiProvider;

  /**
   * The assert lines reject null arguments only when Java assertions are enabled; otherwise a null
   * is stored and fails later, in get().
   */
  public RechargePhonePresenter_Factory(MembersInjector<RechargePhonePresenter> membersInjector, Provider<Context> contextProvider, Provider<PhoneApi> phoneApiProvider, Provider<CommApi> commApiProvider, Provider<CacheApi> cacheApiProvider, Provider<GameApi> gameApiProvider, Provider<AccountApi> accountApiProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert phoneApiProvider != null;
    this.phoneApiProvider = phoneApiProvider;
    assert commApiProvider != null;
    this.commApiProvider = commApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
    assert gameApiProvider != null;
    this.gameApiProvider = gameApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  /**
   * Arguments follow the constructor's parameter order (context, phone, comm, cache, game,
   * account), not the field order. Member injection runs after construction, so injected members
   * are not yet set while the constructor runs.
   */
  @Override
  public RechargePhonePresenter get() {  
    RechargePhonePresenter instance = new RechargePhonePresenter(contextProvider.get(), phoneApiProvider.get(), commApiProvider.get(), cacheApiProvider.get(), gameApiProvider.get(), accountApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor but returns the Factory interface
   * type.
   */
  public static Factory<RechargePhonePresenter> create(MembersInjector<RechargePhonePresenter> membersInjector, Provider<Context> contextProvider, Provider<PhoneApi> phoneApiProvider, Provider<CommApi> commApiProvider, Provider<CacheApi> cacheApiProvider, Provider<GameApi> gameApiProvider, Provider<AccountApi> accountApiProvider) {  
    return new RechargePhonePresenter_Factory(membersInjector, contextProvider, phoneApiProvider, commApiProvider, cacheApiProvider, gameApiProvider, accountApiProvider);
  }
}
