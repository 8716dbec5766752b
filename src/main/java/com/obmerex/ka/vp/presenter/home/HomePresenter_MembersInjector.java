/*
 * Fills HomePresenter's injected fields: injectMembers rejects a null instance, runs the
 * BasePresenter<IHomeView> injector first, then sets accountManager from its provider.
 */
package com.obmerex.ka.vp.presenter.home;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.home.IHomeView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final MembersInjector<BasePresenter<IHomeView>> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public HomePresenter_MembersInjector(
      MembersInjector<BasePresenter<IHomeView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // Unlike the assert checks in the constructor, this null check always runs and throws
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter fields are filled before accountManager is set.
    supertypeInjector.injectMembers(instance);
    // accountManager is assigned directly, so the field cannot be private in HomePresenter; each
    // call takes a fresh value from the provider.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<HomePresenter> create(
      MembersInjector<BasePresenter<IHomeView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new HomePresenter_MembersInjector(
        supertypeInjector, accountManagerProvider);
  }
}
