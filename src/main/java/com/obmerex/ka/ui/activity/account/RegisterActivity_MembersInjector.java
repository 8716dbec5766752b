/*
 * A Dagger members injector for RegisterActivity that fills the base class's members first, then
 * sets loginRegisterPresenter from its provider. create is the factory entry point, and both
 * dependencies must be non-null, though the asserts only run when assertions are enabled.
 */
package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.LoginRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<LoginRegisterPresenter> loginRegisterPresenterProvider;

  public RegisterActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<LoginRegisterPresenter> loginRegisterPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginRegisterPresenterProvider != null;
    this.loginRegisterPresenterProvider = loginRegisterPresenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null instance is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are injected first, so they are set before the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, and the provider's scope decides whether it returns a
    // fresh or a shared presenter.
    instance.loginRegisterPresenter = loginRegisterPresenterProvider.get();
  }

  public static MembersInjector<RegisterActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<LoginRegisterPresenter> loginRegisterPresenterProvider) {
    return new RegisterActivity_MembersInjector(supertypeInjector, loginRegisterPresenterProvider);
  }
}
