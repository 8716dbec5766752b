/*
 * Fills SetRegisterPwdActivity's @Inject fields from providers, after first running the injector
 * for BaseEventActivity on the same instance. The constructor stores the three collaborators, and
 * injectMembers applies them in order. create is a static factory that takes the same arguments as
 * the constructor.
 */
package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.LoginRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetRegisterPwdActivity_MembersInjector implements MembersInjector<SetRegisterPwdActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<LoginRegisterPresenter> loginRegisterPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public SetRegisterPwdActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<LoginRegisterPresenter> loginRegisterPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts check for null only when assertions are enabled. Without them, a null provider
    // fails later, at its get call in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginRegisterPresenterProvider != null;
    this.loginRegisterPresenterProvider = loginRegisterPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(SetRegisterPwdActivity instance) {
    // A null instance fails at once with a clear message instead of inside the field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class members are set first, before the two fields declared on this activity.
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call asks the providers again. Whether that returns a new or a shared
    // object depends on how they are bound.
    instance.loginRegisterPresenter = loginRegisterPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<SetRegisterPwdActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<LoginRegisterPresenter> loginRegisterPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new SetRegisterPwdActivity_MembersInjector(supertypeInjector, loginRegisterPresenterProvider, accountManagerProvider);
  }
}
