/*
 * Fills the injected fields of a SystemSafetyActivity. The BaseEventActivity fields come first
 * through the supertype injector, then the presenter and the account manager, each taken from its
 * provider at injection time. create is a static factory that takes the same three arguments as
 * the constructor.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.SystemSafetyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemSafetyActivity_MembersInjector implements MembersInjector<SystemSafetyActivity>{
  private final MembersInjector<BaseEventActivity> supertypeInjector;

  private final Provider<SystemSafetyPresenter> systemSafetyPresenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public SystemSafetyActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<SystemSafetyPresenter> systemSafetyPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These checks run only when assertions are enabled. Otherwise a null argument goes unnoticed
    // until injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert systemSafetyPresenterProvider != null;
    this.systemSafetyPresenterProvider = systemSafetyPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(SystemSafetyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled first. Each Provider.get call then supplies one of the two
    // fields, and whether that instance is new or shared depends on the provider.
    supertypeInjector.injectMembers(instance);
    instance.systemSafetyPresenter = systemSafetyPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<SystemSafetyActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<SystemSafetyPresenter> systemSafetyPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new SystemSafetyActivity_MembersInjector(
        supertypeInjector, systemSafetyPresenterProvider, accountManagerProvider);
  }
}
