/*
 * Fills a RealNameAuthenticationActivity's injected fields. injectMembers runs the
 * BaseEventActivity injector, then sets realNameAuthenticationPresenter and accountManager from
 * their providers.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.RealNameAuthenticationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameAuthenticationActivity_MembersInjector implements MembersInjector<RealNameAuthenticationActivity> {
  /**
   * Covers the fields declared on BaseEventActivity and runs before this class's own fields are
   * set.
   */
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<RealNameAuthenticationPresenter> realNameAuthenticationPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public RealNameAuthenticationActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<RealNameAuthenticationPresenter> realNameAuthenticationPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These null checks hold only when assertions are enabled. Without them, a null provider is
    // kept and throws a NullPointerException on its first get() in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert realNameAuthenticationPresenterProvider != null;
    this.realNameAuthenticationPresenterProvider = realNameAuthenticationPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(RealNameAuthenticationActivity instance) {
    // A null instance fails here, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injection must finish first; only then are the presenter and account manager
    // assigned.
    supertypeInjector.injectMembers(instance);
    // Providers are queried on every injection, and whether the same object comes back depends on
    // their scope.
    instance.realNameAuthenticationPresenter = realNameAuthenticationPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Static factory with the same parameters and order as the constructor.
   */
  public static MembersInjector<RealNameAuthenticationActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<RealNameAuthenticationPresenter> realNameAuthenticationPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new RealNameAuthenticationActivity_MembersInjector(
        supertypeInjector, realNameAuthenticationPresenterProvider, accountManagerProvider);
  }
}
