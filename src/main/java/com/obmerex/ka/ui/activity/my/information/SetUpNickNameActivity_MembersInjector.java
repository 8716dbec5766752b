/*
 * Fills the injected fields of SetUpNickNameActivity. After the BaseEventActivity injector handles
 * inherited fields, injectMembers sets the presenter and then the account manager, each from its
 * own provider. create is a static factory that builds the same injector from the three
 * dependencies.
 */
package com.obmerex.ka.ui.activity.my.information;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.PersonalInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetUpNickNameActivity_MembersInjector implements MembersInjector<SetUpNickNameActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<PersonalInformationPresenter> personalInformationPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public SetUpNickNameActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<PersonalInformationPresenter> personalInformationPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // Each assert checks a dependency only when Java assertions are enabled; without them a null
    // provider is stored and fails at its first get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert personalInformationPresenterProvider != null;
    this.personalInformationPresenterProvider = personalInformationPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(SetUpNickNameActivity instance) {
    // A null activity is rejected before the supertype injector runs, so no field is partly set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.personalInformationPresenter = personalInformationPresenterProvider.get();
    // Each field gets whatever its provider returns at the moment of this call.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<SetUpNickNameActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<PersonalInformationPresenter> personalInformationPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new SetUpNickNameActivity_MembersInjector(supertypeInjector, personalInformationPresenterProvider, accountManagerProvider);
  }
}
