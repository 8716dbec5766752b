/*
 * Injects StartLoginActivity by running the BaseEventActivity injector and then setting
 * thirdLoginRegisterPresenter and accountManager from their providers. The layout matches the
 * SetRegisterPwdActivity injector, with ThirdLoginRegisterPresenter in place of
 * LoginRegisterPresenter.
 */
package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.ThirdLoginRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartLoginActivity_MembersInjector implements MembersInjector<StartLoginActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  /**
   * Providers are stored rather than values, so each injectMembers call fetches its own result
   * through get.
   */
  private final Provider<ThirdLoginRegisterPresenter> thirdLoginRegisterPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public StartLoginActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<ThirdLoginRegisterPresenter> thirdLoginRegisterPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These null checks run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert thirdLoginRegisterPresenterProvider != null;
    this.thirdLoginRegisterPresenterProvider = thirdLoginRegisterPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(StartLoginActivity instance) {
    // Passing null throws NullPointerException before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseEventActivity's members are injected before the two fields declared for this activity.
    supertypeInjector.injectMembers(instance);
    instance.thirdLoginRegisterPresenter = thirdLoginRegisterPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Static factory wrapping the constructor, taking the same three arguments in the same order.
   */
  public static MembersInjector<StartLoginActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<ThirdLoginRegisterPresenter> thirdLoginRegisterPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new StartLoginActivity_MembersInjector(supertypeInjector, thirdLoginRegisterPresenterProvider, accountManagerProvider);
  }
}
