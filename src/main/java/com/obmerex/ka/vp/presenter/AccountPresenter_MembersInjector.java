/*
 * Fills AccountPresenter's injectable fields after construction. It first handles what
 * BasePresenter needs, through the supertype injector, and then sets the accountManager field from
 * its provider. Each injectMembers call asks the provider again, and whether that yields a new
 * object depends on the provider.
 */
package com.obmerex.ka.vp.presenter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.base.IBaseAccountView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPresenter_MembersInjector
    implements MembersInjector<AccountPresenter> {
  private final MembersInjector<BasePresenter<IBaseAccountView>> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public AccountPresenter_MembersInjector(
      MembersInjector<BasePresenter<IBaseAccountView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(AccountPresenter instance) {
    // A null instance fails fast with a NullPointerException before the supertype injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own field, so BasePresenter's members
    // are set by the time accountManager is assigned.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<AccountPresenter> create(
      MembersInjector<BasePresenter<IBaseAccountView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new AccountPresenter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
