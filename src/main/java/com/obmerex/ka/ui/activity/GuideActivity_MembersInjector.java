/*
 * Fills GuideActivity's injected field. injectMembers first lets the BaseActivity injector fill
 * inherited fields, then assigns accountManager from its provider, so each injection gets whatever
 * that provider returns at that moment.
 */
package com.obmerex.ka.ui.activity;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector
    implements MembersInjector<GuideActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public GuideActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts run only when JVM assertions are enabled. With them off, a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<GuideActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new GuideActivity_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
