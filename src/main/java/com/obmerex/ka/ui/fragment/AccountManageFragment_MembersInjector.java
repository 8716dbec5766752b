/*
 * Fills an AccountManageFragment's injected fields from Dagger providers. The static create method
 * and the constructor both take one injector for the BaseEventScrollViewFragment supertype plus
 * three providers and store them in final fields. injectMembers runs the supertype injector and
 * then assigns the adapter, the presenter and the AccountManager in that order. It calls get once
 * per provider for each fragment it injects. Since the injector keeps no other state, one instance
 * can inject any number of fragments.
 */
package com.obmerex.ka.ui.fragment;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.AccountManageAdapter;
import com.obmerex.ka.ui.base.BaseEventScrollViewFragment;
import com.obmerex.ka.vp.presenter.order.AccountManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManageFragment_MembersInjector implements MembersInjector<AccountManageFragment> {
  private final MembersInjector<BaseEventScrollViewFragment> supertypeInjector;
  private final Provider<AccountManageAdapter> accountManageAdapterProvider;
  private final Provider<AccountManagePresenter> managePresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public AccountManageFragment_MembersInjector(
      MembersInjector<BaseEventScrollViewFragment> supertypeInjector,
      Provider<AccountManageAdapter> accountManageAdapterProvider,
      Provider<AccountManagePresenter> managePresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts only run when the JVM has assertions enabled. Without them a null provider is
    // stored as is, and the failure shows up later as a NullPointerException at the first
    // injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManageAdapterProvider != null;
    this.accountManageAdapterProvider = accountManageAdapterProvider;
    assert managePresenterProvider != null;
    this.managePresenterProvider = managePresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(AccountManageFragment instance) {
    // A null fragment is rejected before any injector or provider is called, so nothing is
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so fields declared in BaseEventScrollViewFragment are set
    // before this fragment's own three fields.
    supertypeInjector.injectMembers(instance);
    instance.accountManageAdapter = accountManageAdapterProvider.get();
    instance.managePresenter = managePresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<AccountManageFragment> create(
      MembersInjector<BaseEventScrollViewFragment> supertypeInjector,
      Provider<AccountManageAdapter> accountManageAdapterProvider,
      Provider<AccountManagePresenter> managePresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AccountManageFragment_MembersInjector(
        supertypeInjector,
        accountManageAdapterProvider,
        managePresenterProvider,
        accountManagerProvider);
  }
}
