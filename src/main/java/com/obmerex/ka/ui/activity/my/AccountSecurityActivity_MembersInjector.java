/*
 * Fills an AccountSecurityActivity with an AccountManager and a PersonalInformationPresenter,
 * after delegating inherited fields to the BaseEventActivity injector. The constructor stores the
 * three collaborators, and injectMembers reads both providers once per call in a fixed order:
 * account manager, then presenter.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.PersonalInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityActivity_MembersInjector implements MembersInjector<AccountSecurityActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<PersonalInformationPresenter> personalInformationPresenterProvider;

  public AccountSecurityActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<PersonalInformationPresenter> personalInformationPresenterProvider) {
    // The asserts guard the stored references only when assertions are on. A null provider
    // otherwise leads to a NullPointerException during injectMembers, not here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert personalInformationPresenterProvider != null;
    this.personalInformationPresenterProvider = personalInformationPresenterProvider;
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegation comes first, so anything BaseEventActivity expects is injected before the
    // subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    // The presenter is only assigned here; the activity still has to connect itself to it after
    // injection.
    instance.personalInformationPresenter = personalInformationPresenterProvider.get();
  }

  public static MembersInjector<AccountSecurityActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<PersonalInformationPresenter> personalInformationPresenterProvider) {
    return new AccountSecurityActivity_MembersInjector(supertypeInjector, accountManagerProvider,
        personalInformationPresenterProvider);
  }
}
