/*
 * Dagger member injector for ResetPwdActivity. It fills the BaseEventActivity members first
 * through supertypeInjector, then sets accountPresenter and accountManager from their providers.
 * create is a static factory around the constructor, and each instance keeps its three
 * collaborators for its lifetime.
 */
package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdActivity_MembersInjector implements MembersInjector<ResetPwdActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountPresenter> accountPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public ResetPwdActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountPresenter> accountPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null argument surfaces
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountPresenterProvider != null;
    this.accountPresenterProvider = accountPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(ResetPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own. Each call asks the providers again,
    // so whether the presenter is shared depends on how its provider is scoped.
    supertypeInjector.injectMembers(instance);
    instance.accountPresenter = accountPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<ResetPwdActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountPresenter> accountPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ResetPwdActivity_MembersInjector(supertypeInjector, accountPresenterProvider, accountManagerProvider);
  }
}
