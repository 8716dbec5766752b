/*
 * Injects a LimitHotPresenter and an AccountManager into a LimitHotGameActivity. injectMembers
 * first rejects a null instance, then lets the BaseEventActivity injector fill the inherited
 * members, and only then sets the two own fields from their providers. The static create method
 * builds the injector from the three dependencies.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.LimitHotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitHotGameActivity_MembersInjector
    implements MembersInjector<LimitHotGameActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<LimitHotPresenter> limitHotPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public LimitHotGameActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<LimitHotPresenter> limitHotPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // Java asserts: these null checks run only when the JVM has assertions enabled, so a null
    // provider can otherwise be stored.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert limitHotPresenterProvider != null;
    this.limitHotPresenterProvider = limitHotPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(LimitHotGameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector must run first so inherited members are in place before the subclass
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() once per provider, and each provider's binding decides whether
    // the object is new or shared.
    instance.limitHotPresenter = limitHotPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<LimitHotGameActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<LimitHotPresenter> limitHotPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new LimitHotGameActivity_MembersInjector(
        supertypeInjector, limitHotPresenterProvider, accountManagerProvider);
  }
}
