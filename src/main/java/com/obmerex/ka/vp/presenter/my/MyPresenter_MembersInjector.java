/*
 * Injects MyPresenter's field dependencies after it is built: first the members of
 * BasePresenter<IMyView> via the supertype injector, then accountManager from its provider.
 */
package com.obmerex.ka.vp.presenter.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.account.IMyView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPresenter_MembersInjector implements MembersInjector<MyPresenter> {
  private final MembersInjector<BasePresenter<IMyView>> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public MyPresenter_MembersInjector(
      MembersInjector<BasePresenter<IMyView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(MyPresenter instance) {
    // The null check is an explicit throw rather than an assert, so it holds even when assertions
    // are disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field. Each injection asks the provider
    // for an AccountManager again.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<MyPresenter> create(
      MembersInjector<BasePresenter<IMyView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new MyPresenter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
