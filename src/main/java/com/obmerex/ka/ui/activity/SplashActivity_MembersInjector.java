/*
 * Injects SplashActivity. The BaseEventActivity injector fills inherited fields first, then
 * splashPresenter, accountManager and splashManager are each set from their own provider. The
 * injector keeps the four arguments, and create takes them in the same order as the constructor.
 */
package com.obmerex.ka.ui.activity;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.SplashManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector
    implements MembersInjector<SplashActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<SplashPresenter> splashPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<SplashManager> splashManagerProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<SplashPresenter> splashPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SplashManager> splashManagerProvider) {
    // Each assert guards one provider, but only when assertions are enabled. With them off, a null
    // provider throws a NullPointerException when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert splashPresenterProvider != null;
    this.splashPresenterProvider = splashPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert splashManagerProvider != null;
    this.splashManagerProvider = splashManagerProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, so fields declared on BaseEventActivity are set before the
    // three splash fields.
    supertypeInjector.injectMembers(instance);
    // Each get is called once per injection; whether it returns a new or a shared object depends
    // on how that provider was bound.
    instance.splashPresenter = splashPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.splashManager = splashManagerProvider.get();
  }

  public static MembersInjector<SplashActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<SplashPresenter> splashPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SplashManager> splashManagerProvider) {
    return new SplashActivity_MembersInjector(supertypeInjector, splashPresenterProvider, accountManagerProvider, splashManagerProvider);
  }
}
