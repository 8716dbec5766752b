/*
 * Performs field injection for PersonalInformationPresenter. It first runs the injector for its
 * BasePresenter supertype, then assigns accountManager from its provider. The presenter's factory
 * calls it right after construction, so the object is complete before anyone uses it.
 */
package com.obmerex.ka.vp.presenter.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.base.IBasePersonalInformationView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationPresenter_MembersInjector
    implements MembersInjector<PersonalInformationPresenter> {
  private final MembersInjector<BasePresenter<IBasePersonalInformationView>> supertypeInjector;

  /**
   * The provider is asked once per injection, so each presenter receives whatever AccountManager
   * the binding supplies at that moment.
   */
  private final Provider<AccountManager> accountManagerProvider;

  public PersonalInformationPresenter_MembersInjector(
      MembersInjector<BasePresenter<IBasePersonalInformationView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(PersonalInformationPresenter instance) {
    // A null instance is rejected with an explicit message before any injection step is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, so BasePresenter's state is in place before the
    // subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<PersonalInformationPresenter> create(
      MembersInjector<BasePresenter<IBasePersonalInformationView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new PersonalInformationPresenter_MembersInjector(
        supertypeInjector, accountManagerProvider);
  }
}
