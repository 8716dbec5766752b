/*
 * Fills a PersonalInformationActivity's injected fields. injectMembers runs the BaseEventActivity
 * injector first, then sets accountManager and personalInformationPresenter from their providers.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.PersonalInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationActivity_MembersInjector implements MembersInjector<PersonalInformationActivity> {
  /**
   * Injects the fields declared on BaseEventActivity, ahead of this class's own.
   */
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<PersonalInformationPresenter> personalInformationPresenterProvider;

  public PersonalInformationActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<PersonalInformationPresenter> personalInformationPresenterProvider) {
    // These asserts reject a null dependency only when assertions are enabled. With them off, a
    // null provider is stored and fails with a NullPointerException at its get() call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert personalInformationPresenterProvider != null;
    this.personalInformationPresenterProvider = personalInformationPresenterProvider;
  }

  @Override
  public void injectMembers(PersonalInformationActivity instance) {
    // Rejects a null instance before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the providers again, and their scope decides whether the objects are
    // shared or fresh.
    instance.accountManager = accountManagerProvider.get();
    instance.personalInformationPresenter = personalInformationPresenterProvider.get();
  }

  /**
   * Static factory equivalent to calling the constructor directly.
   */
  public static MembersInjector<PersonalInformationActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<PersonalInformationPresenter> personalInformationPresenterProvider) {
    return new PersonalInformationActivity_MembersInjector(
        supertypeInjector, accountManagerProvider, personalInformationPresenterProvider);
  }
}
