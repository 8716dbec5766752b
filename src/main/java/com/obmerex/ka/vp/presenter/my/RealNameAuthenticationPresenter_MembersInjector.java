/*
 * Performs field injection for RealNameAuthenticationPresenter. It runs the BasePresenter
 * supertype injector first, then assigns accountManager from its provider. The presenter's factory
 * calls it immediately after construction.
 */
package com.obmerex.ka.vp.presenter.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IRealNameAuthenticationView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameAuthenticationPresenter_MembersInjector
    implements MembersInjector<RealNameAuthenticationPresenter> {
  private final MembersInjector<BasePresenter<IRealNameAuthenticationView>> supertypeInjector;

  /**
   * The provider is asked once per injection, so each presenter gets whatever AccountManager the
   * binding supplies at that moment.
   */
  private final Provider<AccountManager> accountManagerProvider;

  public RealNameAuthenticationPresenter_MembersInjector(
      MembersInjector<BasePresenter<IRealNameAuthenticationView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(RealNameAuthenticationPresenter instance) {
    // A null instance is rejected with an explicit message before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before the subclass field, so BasePresenter's state is ready
    // first.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<RealNameAuthenticationPresenter> create(
      MembersInjector<BasePresenter<IRealNameAuthenticationView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new RealNameAuthenticationPresenter_MembersInjector(
        supertypeInjector, accountManagerProvider);
  }
}
