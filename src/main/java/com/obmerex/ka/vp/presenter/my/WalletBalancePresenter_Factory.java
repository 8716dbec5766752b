/*
 * Supplies WalletBalancePresenter instances for Dagger: get() takes the context, AccountApi and
 * OrderApi from their providers, passes them to the constructor in that order, and then lets the
 * members injector fill any injected fields inherited from BasePresenter before returning the
 * object.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletBalancePresenter_Factory implements Factory<WalletBalancePresenter> {
  private final MembersInjector<WalletBalancePresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<OrderApi> orderApiProvider;

  public WalletBalancePresenter_Factory(MembersInjector<WalletBalancePresenter> membersInjector, Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider, Provider<OrderApi> orderApiProvider) {  
    // These checks apply only with JVM assertions enabled; without them a null provider is stored
    // and only fails when get() dereferences it.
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
  public WalletBalancePresenter get() {  
    // Every get() builds a new presenter and asks each provider afresh; the factory keeps no
    // instance.
    WalletBalancePresenter instance = new WalletBalancePresenter(contextProvider.get(), accountApiProvider.get(), orderApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WalletBalancePresenter> create(MembersInjector<WalletBalancePresenter> membersInjector, Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider, Provider<OrderApi> orderApiProvider) {  
    return new WalletBalancePresenter_Factory(membersInjector, contextProvider, accountApiProvider, orderApiProvider);
  }
}
