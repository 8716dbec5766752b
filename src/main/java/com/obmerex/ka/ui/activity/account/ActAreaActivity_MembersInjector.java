/*
 * Sets the one injected field of an ActAreaActivity. The base-class injector runs first, and then
 * accountManager is taken from its provider. Both dependencies are given once, through the
 * constructor or create, and are reused on every later injectMembers call.
 */
package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActAreaActivity_MembersInjector
    implements MembersInjector<ActAreaActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public ActAreaActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
    // null provider first fails at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(ActAreaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<ActAreaActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new ActAreaActivity_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
