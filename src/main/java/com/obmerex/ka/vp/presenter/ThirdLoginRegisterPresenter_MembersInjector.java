/*
 * Dagger MembersInjector that fills a ThirdLoginRegisterPresenter's injected fields after
 * construction. It first lets the BasePresenter injector handle the superclass, then sets
 * accountManager from its provider.
 */
package com.obmerex.ka.vp.presenter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.account.IThirdLoginRegisterView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdLoginRegisterPresenter_MembersInjector implements MembersInjector<ThirdLoginRegisterPresenter> {
  private final MembersInjector<BasePresenter<IThirdLoginRegisterView>> supertypeInjector;

  private final Provider<AccountManager> accountManagerProvider;

  public ThirdLoginRegisterPresenter_MembersInjector(
      MembersInjector<BasePresenter<IThirdLoginRegisterView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(ThirdLoginRegisterPresenter instance) {
    // A null instance is rejected at once with NullPointerException instead of failing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass field, so whatever BasePresenter injects
    // is in place when accountManager is set.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<ThirdLoginRegisterPresenter> create(
      MembersInjector<BasePresenter<IThirdLoginRegisterView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new ThirdLoginRegisterPresenter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
