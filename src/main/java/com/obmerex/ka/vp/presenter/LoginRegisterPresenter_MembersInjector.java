/*
 * Performs field injection on a LoginRegisterPresenter after construction: injectMembers first
 * delegates to the BasePresenter injector, then sets accountManager from its provider. The order
 * means base-class members are in place before the subclass field, and the provider is asked once
 * per call.
 */
package com.obmerex.ka.vp.presenter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.account.ILoginRegisterView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRegisterPresenter_MembersInjector implements MembersInjector<LoginRegisterPresenter> {
  private final MembersInjector<BasePresenter<ILoginRegisterView>> supertypeInjector;

  private final Provider<AccountManager> accountManagerProvider;

  public LoginRegisterPresenter_MembersInjector(
      MembersInjector<BasePresenter<ILoginRegisterView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(LoginRegisterPresenter instance) {
    // A null instance fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Static builder pairing the base-class injector with the AccountManager provider.
   */
  public static MembersInjector<LoginRegisterPresenter> create(
      MembersInjector<BasePresenter<ILoginRegisterView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new LoginRegisterPresenter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
