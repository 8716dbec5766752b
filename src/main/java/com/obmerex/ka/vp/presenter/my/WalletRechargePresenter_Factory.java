/*
 * Creates WalletRechargePresenter objects for Dagger. get() reads the context, OrderApi and
 * CacheApi providers, passes them to the constructor in that order, and then runs the members
 * injector over the new object so injected inherited fields are set before it is returned.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRechargePresenter_Factory implements Factory<WalletRechargePresenter> {
  private final MembersInjector<WalletRechargePresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<CacheApi> cacheApiProvider;

  public WalletRechargePresenter_Factory(MembersInjector<WalletRechargePresenter> membersInjector, Provider<Context> contextProvider, Provider<OrderApi> orderApiProvider, Provider<CacheApi> cacheApiProvider) {  
    // Null checks by assert take effect only under JVM assertions; otherwise a null provider
    // surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;  
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
  }

  @Override
  public WalletRechargePresenter get() {  
    // A new presenter per get(), with each dependency requested again from its provider.
    WalletRechargePresenter instance = new WalletRechargePresenter(contextProvider.get(), orderApiProvider.get(), cacheApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WalletRechargePresenter> create(MembersInjector<WalletRechargePresenter> membersInjector, Provider<Context> contextProvider, Provider<OrderApi> orderApiProvider, Provider<CacheApi> cacheApiProvider) {  
    return new WalletRechargePresenter_Factory(membersInjector, contextProvider, orderApiProvider, cacheApiProvider);
  }
}
