package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.AccountOrderAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.vp.presenter.order.AccountOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the dependency fields of AccountRecordActivity for Dagger. The constructor, or the static
 * create, stores one injector for the BaseEventRecyclerActivity part and three providers.
 * injectMembers runs the parent injection first, then assigns an AccountOrderPresenter, an
 * AccountManager and an AccountOrderAdapter from the providers. The activity reads these fields in
 * its init.
 */
public final class AccountRecordActivity_MembersInjector implements MembersInjector<AccountRecordActivity> {
  private final MembersInjector<BaseEventRecyclerActivity> supertypeInjector;
  private final Provider<AccountOrderPresenter> accountOrderPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<AccountOrderAdapter> accountOrderAdapterProvider;

  public AccountRecordActivity_MembersInjector(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<AccountOrderPresenter> accountOrderPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountOrderAdapter> accountOrderAdapterProvider) {
    // These asserts check for null only when Java assertions are enabled. Otherwise a null
    // provider is kept and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountOrderPresenterProvider != null;
    this.accountOrderPresenterProvider = accountOrderPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert accountOrderAdapterProvider != null;
    this.accountOrderAdapterProvider = accountOrderAdapterProvider;
  }

  @Override
  public void injectMembers(AccountRecordActivity instance) {
    // A null activity is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent injection comes first, so fields declared in BaseEventRecyclerActivity are set before
    // this class's three.
    supertypeInjector.injectMembers(instance);
    instance.accountOrderPresenter = accountOrderPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.accountOrderAdapter = accountOrderAdapterProvider.get();
  }

  /**
   * Builds the same object as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AccountRecordActivity> create(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<AccountOrderPresenter> accountOrderPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountOrderAdapter> accountOrderAdapterProvider) {
    return new AccountRecordActivity_MembersInjector(supertypeInjector, accountOrderPresenterProvider, accountManagerProvider, accountOrderAdapterProvider);
  }
}
