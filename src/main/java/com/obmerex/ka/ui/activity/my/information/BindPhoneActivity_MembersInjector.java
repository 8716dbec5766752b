/*
 * Dagger members injector that fills BindPhoneActivity's injected field. It first runs the
 * BaseEventActivity injector on the same instance, then assigns a presenter taken from its
 * provider. The constructor and create only store the two collaborators.
 */
package com.obmerex.ka.ui.activity.my.information;

import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.PersonalInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<PersonalInformationPresenter> personalInformationPresenterProvider;

  public BindPhoneActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<PersonalInformationPresenter> personalInformationPresenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored and
    // fails at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert personalInformationPresenterProvider != null;
    this.personalInformationPresenterProvider = personalInformationPresenterProvider;
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // Null is rejected before anything else, so neither the base injector nor the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so they are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection. Whether it returns a shared or a fresh presenter depends
    // on the provider's binding.
    instance.personalInformationPresenter = personalInformationPresenterProvider.get();
  }

  public static MembersInjector<BindPhoneActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<PersonalInformationPresenter> personalInformationPresenterProvider) {
    return new BindPhoneActivity_MembersInjector(
        supertypeInjector, personalInformationPresenterProvider);
  }
}
