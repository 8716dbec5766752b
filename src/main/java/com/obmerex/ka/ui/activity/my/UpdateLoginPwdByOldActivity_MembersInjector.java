/*
 * Fills the injectable fields of UpdateLoginPwdByOldActivity. The constructor, or create, stores
 * one injector for the BaseEventActivity part and one Provider for each field. injectMembers runs
 * the base injector first and then assigns the presenter and the account manager from their
 * providers.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.UpdatePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateLoginPwdByOldActivity_MembersInjector
    implements MembersInjector<UpdateLoginPwdByOldActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public UpdateLoginPwdByOldActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These null checks run only when the JVM has assertions enabled. With them off, a null
    // argument is stored and shows up later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert updatePasswordPresenterProvider != null;
    this.updatePasswordPresenterProvider = updatePasswordPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(UpdateLoginPwdByOldActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled first, so whatever BaseEventActivity needs is in place before
    // this class's own fields are set. Each field then takes whatever its Provider returns at this
    // call.
    supertypeInjector.injectMembers(instance);
    instance.updatePasswordPresenter = updatePasswordPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<UpdateLoginPwdByOldActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new UpdateLoginPwdByOldActivity_MembersInjector(
        supertypeInjector, updatePasswordPresenterProvider, accountManagerProvider);
  }
}
