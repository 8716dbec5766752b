/*
 * Fills WalletRechargeActivity's injected fields from providers: the base class's injector runs
 * first, then the presenter and account manager are taken from their providers and assigned. The
 * constructor and create take the same three dependencies.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.WalletRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletRechargeActivity_MembersInjector implements MembersInjector<WalletRechargeActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<WalletRechargePresenter> walletRechargePresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public WalletRechargeActivity_MembersInjector(MembersInjector<BaseEventActivity> supertypeInjector, Provider<WalletRechargePresenter> walletRechargePresenterProvider, Provider<AccountManager> accountManagerProvider) {  
    // These asserts check only when assertions are enabled; otherwise a null argument surfaces
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert walletRechargePresenterProvider != null;
    this.walletRechargePresenterProvider = walletRechargePresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(WalletRechargeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, so the base class's fields are set before this class's
    // fields.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether instances are shared depends on the provider.
    instance.walletRechargePresenter = walletRechargePresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<WalletRechargeActivity> create(MembersInjector<BaseEventActivity> supertypeInjector, Provider<WalletRechargePresenter> walletRechargePresenterProvider, Provider<AccountManager> accountManagerProvider) {  
      return new WalletRechargeActivity_MembersInjector(supertypeInjector, walletRechargePresenterProvider, accountManagerProvider);
  }
}
