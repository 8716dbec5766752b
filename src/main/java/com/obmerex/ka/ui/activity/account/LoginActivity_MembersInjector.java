/*
 * Sets the injected fields of a LoginActivity. It delegates to the base-class injector first and
 * then assigns loginRegisterPresenter and accountManager from their providers. The three
 * dependencies are fixed at construction and reused for every instance that is injected, with get
 * called fresh for each one.
 */
package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.LoginRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<LoginRegisterPresenter> loginRegisterPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public LoginActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<LoginRegisterPresenter> loginRegisterPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // Asserts guard against null only when assertions are enabled; otherwise a null slips through
    // until injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginRegisterPresenterProvider != null;
    this.loginRegisterPresenterProvider = loginRegisterPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target is refused up front, before the base injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injection runs first, so inherited fields are set before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.loginRegisterPresenter = loginRegisterPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Convenience factory taking the same three arguments in the same order as the constructor.
   */
  public static MembersInjector<LoginActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<LoginRegisterPresenter> loginRegisterPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new LoginActivity_MembersInjector(
        supertypeInjector, loginRegisterPresenterProvider, accountManagerProvider);
  }
}
