/*
 * Fills SplashPresenter's injected fields. It first runs the injector for the
 * BasePresenter<ISplashView> supertype and then sets accountManager from its provider.
 * SplashPresenter_Factory calls it right after the constructor.
 */
package com.obmerex.ka.vp.presenter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.ISplashView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final MembersInjector<BasePresenter<ISplashView>> supertypeInjector;

  private final Provider<AccountManager> accountManagerProvider;

  public SplashPresenter_MembersInjector(
      MembersInjector<BasePresenter<ISplashView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // A null instance is rejected with an explicit NullPointerException before any injector or
    // provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, so base state is in place before the subclass field is
    // set.
    supertypeInjector.injectMembers(instance);
    // Direct assignment works because accountManager has package access and this class is in the
    // same package; making the field private would break this line.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<SplashPresenter> create(
      MembersInjector<BasePresenter<ISplashView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new SplashPresenter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
