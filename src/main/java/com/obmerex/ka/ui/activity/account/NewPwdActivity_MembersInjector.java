/*
 * Sets the injected fields of a NewPwdActivity. The base-class injector runs first, and then
 * accountManager and accountPresenter are read from their providers. The providers are held for
 * the injector's lifetime, and their get is called again for each injectMembers call.
 */
package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPwdActivity_MembersInjector implements MembersInjector<NewPwdActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<AccountPresenter> accountPresenterProvider;

  public NewPwdActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountPresenter> accountPresenterProvider) {
    // The null checks take effect only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert accountPresenterProvider != null;
    this.accountPresenterProvider = accountPresenterProvider;
  }

  @Override
  public void injectMembers(NewPwdActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before this class's account manager and account presenter.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    instance.accountPresenter = accountPresenterProvider.get();
  }

  /**
   * Factory form of the constructor, with the same argument order.
   */
  public static MembersInjector<NewPwdActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountPresenter> accountPresenterProvider) {
    return new NewPwdActivity_MembersInjector(
        supertypeInjector, accountManagerProvider, accountPresenterProvider);
  }
}
