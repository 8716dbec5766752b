/*
 * Sets the injected fields of a LoginRegisterActivity. After the base-class injector runs,
 * accountManager and then thirdLoginRegisterPresenter are assigned from their providers. Note that
 * its constructor takes the account manager provider before the presenter provider, which is the
 * reverse of the order used by the other login-related injectors here.
 */
package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.ThirdLoginRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRegisterActivity_MembersInjector implements MembersInjector<LoginRegisterActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<ThirdLoginRegisterPresenter> thirdLoginRegisterPresenterProvider;

  public LoginRegisterActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<ThirdLoginRegisterPresenter> thirdLoginRegisterPresenterProvider) {
    // Each assert only checks for null when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert thirdLoginRegisterPresenterProvider != null;
    this.thirdLoginRegisterPresenterProvider = thirdLoginRegisterPresenterProvider;
  }

  @Override
  public void injectMembers(LoginRegisterActivity instance) {
    // Injecting into null throws at once and leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injection comes first, then the account manager, then the third-party login
    // presenter.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    instance.thirdLoginRegisterPresenter = thirdLoginRegisterPresenterProvider.get();
  }

  /**
   * Static factory that passes the arguments to the constructor unchanged; keep the account
   * manager before the presenter.
   */
  public static MembersInjector<LoginRegisterActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<ThirdLoginRegisterPresenter> thirdLoginRegisterPresenterProvider) {
    return new LoginRegisterActivity_MembersInjector(
        supertypeInjector, accountManagerProvider, thirdLoginRegisterPresenterProvider);
  }
}
