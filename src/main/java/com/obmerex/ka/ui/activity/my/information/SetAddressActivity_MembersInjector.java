/*
 * Fills the injected fields of SetAddressActivity. injectMembers runs the BaseEventActivity
 * injector for inherited fields first, then sets the presenter from its provider. create is a
 * static factory that builds the same injector from the two dependencies.
 */
package com.obmerex.ka.ui.activity.my.information;

import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.PersonalInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetAddressActivity_MembersInjector implements MembersInjector<SetAddressActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<PersonalInformationPresenter> personalInformationPresenterProvider;

  public SetAddressActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<PersonalInformationPresenter> personalInformationPresenterProvider) {
    // The asserts check only when Java assertions are enabled; without them a null provider is
    // stored and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert personalInformationPresenterProvider != null;
    this.personalInformationPresenterProvider = personalInformationPresenterProvider;
  }

  @Override
  public void injectMembers(SetAddressActivity instance) {
    // A null instance fails with NullPointerException before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass's presenter field.
    supertypeInjector.injectMembers(instance);
    instance.personalInformationPresenter = personalInformationPresenterProvider.get();
  }

  public static MembersInjector<SetAddressActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<PersonalInformationPresenter> personalInformationPresenterProvider) {
    return new SetAddressActivity_MembersInjector(supertypeInjector, personalInformationPresenterProvider);
  }
}
