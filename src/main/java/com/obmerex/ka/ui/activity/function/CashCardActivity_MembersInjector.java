/*
 * Fills the fields of a CashCardActivity. It first runs everything the BaseEventActivity injector
 * handles, then sets the homeFunctionPresenter field from its provider. create is a factory that
 * builds the same injector from the two dependencies.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.home.HomeFunctionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashCardActivity_MembersInjector implements MembersInjector<CashCardActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<HomeFunctionPresenter> homeFunctionPresenterProvider;

  public CashCardActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<HomeFunctionPresenter> homeFunctionPresenterProvider) {
    // The asserts run only when assertions are enabled; otherwise a null argument shows up later
    // as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert homeFunctionPresenterProvider != null;
    this.homeFunctionPresenterProvider = homeFunctionPresenterProvider;
  }

  @Override
  public void injectMembers(CashCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before the subclass field, so the base-class state is in place
    // when the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injectMembers call; whether it returns a new or a
    // shared presenter depends on how the provider was built.
    instance.homeFunctionPresenter = homeFunctionPresenterProvider.get();
  }

  public static MembersInjector<CashCardActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<HomeFunctionPresenter> homeFunctionPresenterProvider) {
    return new CashCardActivity_MembersInjector(supertypeInjector, homeFunctionPresenterProvider);
  }
}
