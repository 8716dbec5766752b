/*
 * Sets the injected fields of a CodeRegisterActivity from three sources held since construction:
 * the base-class injector, a provider for loginRegisterPresenter and a provider for
 * accountManager. Each provider's get is called anew on every injectMembers call, so the instance
 * receives whatever the provider returns at that moment.
 */
package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.LoginRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeRegisterActivity_MembersInjector
    implements MembersInjector<CodeRegisterActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<LoginRegisterPresenter> loginRegisterPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public CodeRegisterActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<LoginRegisterPresenter> loginRegisterPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These null checks only run when the JVM has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginRegisterPresenterProvider != null;
    this.loginRegisterPresenterProvider = loginRegisterPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(CodeRegisterActivity instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this class's two fields, presenter before account
    // manager.
    supertypeInjector.injectMembers(instance);
    instance.loginRegisterPresenter = loginRegisterPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Static factory that is the same as calling the constructor; the argument order must match the
   * constructor's provider order.
   */
  public static MembersInjector<CodeRegisterActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<LoginRegisterPresenter> loginRegisterPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new CodeRegisterActivity_MembersInjector(
        supertypeInjector, loginRegisterPresenterProvider, accountManagerProvider);
  }
}
