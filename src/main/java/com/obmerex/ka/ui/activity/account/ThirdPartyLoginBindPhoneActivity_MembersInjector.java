/*
 * Fills the activity's three @Inject fields for Dagger. injectMembers first lets the
 * BaseEventActivity injector set the inherited members, then takes one value from each provider
 * for the presenters and the account manager. Instances are built through create, which only
 * forwards its four arguments to the constructor.
 */
package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.AccountPresenter;
import com.obmerex.ka.vp.presenter.ThirdLoginRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPartyLoginBindPhoneActivity_MembersInjector implements MembersInjector<ThirdPartyLoginBindPhoneActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountPresenter> accountPresenterProvider;
  private final Provider<ThirdLoginRegisterPresenter> thirdLoginRegisterPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public ThirdPartyLoginBindPhoneActivity_MembersInjector(MembersInjector<BaseEventActivity> supertypeInjector, Provider<AccountPresenter> accountPresenterProvider, Provider<ThirdLoginRegisterPresenter> thirdLoginRegisterPresenterProvider, Provider<AccountManager> accountManagerProvider) {
    // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored and fails with a NullPointerException on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountPresenterProvider != null;
    this.accountPresenterProvider = accountPresenterProvider;
    assert thirdLoginRegisterPresenterProvider != null;
    this.thirdLoginRegisterPresenterProvider = thirdLoginRegisterPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(ThirdPartyLoginBindPhoneActivity instance) {
    // The explicit check gives a clear message instead of a failure inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first, so inherited members are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get again. Whether that returns a shared or a fresh object depends on
    // the provider's scope.
    instance.accountPresenter = accountPresenterProvider.get();
    instance.thirdLoginRegisterPresenter = thirdLoginRegisterPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<ThirdPartyLoginBindPhoneActivity> create(MembersInjector<BaseEventActivity> supertypeInjector, Provider<AccountPresenter> accountPresenterProvider, Provider<ThirdLoginRegisterPresenter> thirdLoginRegisterPresenterProvider, Provider<AccountManager> accountManagerProvider) {
    return new ThirdPartyLoginBindPhoneActivity_MembersInjector(supertypeInjector, accountPresenterProvider, thirdLoginRegisterPresenterProvider, accountManagerProvider);
  }
}
