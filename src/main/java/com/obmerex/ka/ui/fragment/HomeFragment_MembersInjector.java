/*
 * Injects a HomeFragment with Dagger. The supertype injector for BaseEventFragment runs first, and
 * then accountManager is set from its provider, with one get call per fragment. create is a static
 * shortcut for the constructor.
 */
package com.obmerex.ka.ui.fragment;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final MembersInjector<BaseEventFragment> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public HomeFragment_MembersInjector(
      MembersInjector<BaseEventFragment> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    // Only checked when assertions are enabled. Otherwise a null value is stored and fails at the
    // first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Throws before any field is assigned when the fragment is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs supertype injection before setting the single field declared on HomeFragment.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<HomeFragment> create(
      MembersInjector<BaseEventFragment> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new HomeFragment_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
