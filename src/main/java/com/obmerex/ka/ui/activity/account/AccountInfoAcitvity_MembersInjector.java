/*
 * Fills the dependency fields of AccountInfoAcitvity for Dagger. The constructor, or the static
 * create, stores one injector for the BaseEventRecyclerActivity part and three providers.
 * injectMembers then runs the parent injection first. After that it pulls a presenter, an
 * AccountManager and an AccountOrderAdapter from the providers into the activity's package-visible
 * fields.
 */
package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.AccountOrderAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.AccountInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInfoAcitvity_MembersInjector
    implements MembersInjector<AccountInfoAcitvity> {
  private final MembersInjector<BaseEventRecyclerActivity> supertypeInjector;
  private final Provider<AccountInfoPresenter> accountInfoPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<AccountOrderAdapter> accountOrderAdapterProvider;

  /**
   * The asserts reject null arguments only when Java assertions are enabled. Otherwise a null
   * provider is stored as is and fails later, with a NullPointerException inside injectMembers.
   */
  public AccountInfoAcitvity_MembersInjector(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<AccountInfoPresenter> accountInfoPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountOrderAdapter> accountOrderAdapterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountInfoPresenterProvider != null;
    this.accountInfoPresenterProvider = accountInfoPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert accountOrderAdapterProvider != null;
    this.accountOrderAdapterProvider = accountOrderAdapterProvider;
  }

  @Override
  public void injectMembers(AccountInfoAcitvity instance) {
    // A null activity is refused up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are injected before this class's own, so whatever BaseEventRecyclerActivity
    // expects is in place first.
    supertypeInjector.injectMembers(instance);
    instance.accountInfoPresenter = accountInfoPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.accountOrderAdapter = accountOrderAdapterProvider.get();
  }

  /**
   * Builds the same object as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AccountInfoAcitvity> create(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<AccountInfoPresenter> accountInfoPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountOrderAdapter> accountOrderAdapterProvider) {
    return new AccountInfoAcitvity_MembersInjector(supertypeInjector, accountInfoPresenterProvider, accountManagerProvider, accountOrderAdapterProvider);
  }
}
