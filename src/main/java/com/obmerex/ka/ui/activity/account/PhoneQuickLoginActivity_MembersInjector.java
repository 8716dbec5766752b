/*
 * Fills the login screen's injected fields. It first runs the injector for its BaseEventActivity
 * superclass and then sets the presenter and account manager from their providers. The providers
 * are fixed at construction. Each injectMembers call asks them for values again.
 */
package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneQuickLoginActivity_MembersInjector implements MembersInjector<PhoneQuickLoginActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountPresenter> accountPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  /**
   * The asserts reject null dependencies only when the JVM runs with assertions enabled. Otherwise
   * a null provider fails later, inside injectMembers.
   */
  public PhoneQuickLoginActivity_MembersInjector(MembersInjector<BaseEventActivity> supertypeInjector, Provider<AccountPresenter> accountPresenterProvider, Provider<AccountManager> accountManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountPresenterProvider != null;
    this.accountPresenterProvider = accountPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(PhoneQuickLoginActivity instance) {  
    // A null instance is rejected before any provider is called, so nothing is half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so base-class fields are set before this screen's own
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.accountPresenter = accountPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Static factory that takes the same three arguments as the constructor and returns the injector
   * through its MembersInjector interface.
   */
  public static MembersInjector<PhoneQuickLoginActivity> create(MembersInjector<BaseEventActivity> supertypeInjector, Provider<AccountPresenter> accountPresenterProvider, Provider<AccountManager> accountManagerProvider) {  
      return new PhoneQuickLoginActivity_MembersInjector(supertypeInjector, accountPresenterProvider, accountManagerProvider);
  }
}
