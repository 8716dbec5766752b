/*
 * Fills the injectable fields of WalletBalanceActivity. It is built from an injector for the
 * BaseEventRecyclerActivity part plus one Provider each for the presenter, the account manager and
 * the adapter. injectMembers runs the base injector before assigning the three fields from their
 * providers.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.WalletDetailsAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.WalletBalancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletBalanceActivity_MembersInjector
    implements MembersInjector<WalletBalanceActivity> {
  private final MembersInjector<BaseEventRecyclerActivity> supertypeInjector;
  private final Provider<WalletBalancePresenter> walletBalancePresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<WalletDetailsAdapter> walletDetailsAdapterProvider;

  public WalletBalanceActivity_MembersInjector(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<WalletBalancePresenter> walletBalancePresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<WalletDetailsAdapter> walletDetailsAdapterProvider) {
    // These checks are active only when the JVM has assertions enabled. With them off, a null
    // provider is kept and fails later, when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert walletBalancePresenterProvider != null;
    this.walletBalancePresenterProvider = walletBalancePresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert walletDetailsAdapterProvider != null;
    this.walletDetailsAdapterProvider = walletDetailsAdapterProvider;
  }

  @Override
  public void injectMembers(WalletBalanceActivity instance) {
    // A null activity is rejected up front instead of being handed to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class members are filled first. This class's three fields are set afterwards, each
    // with whatever its Provider returns at this call.
    supertypeInjector.injectMembers(instance);
    instance.walletBalancePresenter = walletBalancePresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.walletDetailsAdapter = walletDetailsAdapterProvider.get();
  }

  public static MembersInjector<WalletBalanceActivity> create(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<WalletBalancePresenter> walletBalancePresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<WalletDetailsAdapter> walletDetailsAdapterProvider) {
    return new WalletBalanceActivity_MembersInjector(
        supertypeInjector,
        walletBalancePresenterProvider,
        accountManagerProvider,
        walletDetailsAdapterProvider);
  }
}
