/*
 * Dagger members injector for EmailActivity. It runs the BaseEventActivity injector on the
 * instance, then assigns the presenter and the account manager from their providers, in that
 * order. The constructor and the static create factory only store the three collaborators; every
 * lookup happens in injectMembers.
 */
package com.obmerex.ka.ui.activity.my.information;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.PersonalInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailActivity_MembersInjector implements MembersInjector<EmailActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<PersonalInformationPresenter> personalInformationPresenterProvider;
  /**
   * Supplies the accountManager field. Like the presenter provider, it is asked again on each
   * injection.
   */
  private final Provider<AccountManager> accountManagerProvider;

  public EmailActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<PersonalInformationPresenter> personalInformationPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts are active only when assertions are enabled at runtime. With them off, a null
    // provider is accepted here and fails only when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert personalInformationPresenterProvider != null;
    this.personalInformationPresenterProvider = personalInformationPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(EmailActivity instance) {
    // Checked first, so a null instance never reaches the base injector or either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first, and the subclass's own two fields after them.
    supertypeInjector.injectMembers(instance);
    instance.personalInformationPresenter = personalInformationPresenterProvider.get();
    // Each call asks the providers again. Whether the objects are shared is decided by their
    // bindings.
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Static factory that behaves the same as calling the constructor with these three arguments.
   */
  public static MembersInjector<EmailActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<PersonalInformationPresenter> personalInformationPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new EmailActivity_MembersInjector(
        supertypeInjector, personalInformationPresenterProvider, accountManagerProvider);
  }
}
