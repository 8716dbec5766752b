/*
 * Fills the injected fields of a SetLoginPwdActivity. The BaseEventActivity injector runs first,
 * then the presenter and the account manager are taken from their providers, with one get() each
 * per injectMembers call. create is a static shortcut for the constructor.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.UpdatePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetLoginPwdActivity_MembersInjector implements MembersInjector<SetLoginPwdActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public SetLoginPwdActivity_MembersInjector(MembersInjector<BaseEventActivity> supertypeInjector, Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider, Provider<AccountManager> accountManagerProvider) {
    // These checks only run when the JVM has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert updatePasswordPresenterProvider != null;
    this.updatePasswordPresenterProvider = updatePasswordPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(SetLoginPwdActivity instance) {
    // A null instance is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before this class's own, following the order of the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.updatePasswordPresenter = updatePasswordPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<SetLoginPwdActivity> create(MembersInjector<BaseEventActivity> supertypeInjector, Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider, Provider<AccountManager> accountManagerProvider) {
    return new SetLoginPwdActivity_MembersInjector(supertypeInjector, updatePasswordPresenterProvider, accountManagerProvider);
  }
}
