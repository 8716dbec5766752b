/*
 * Fills the injectable fields of an XBoxDetailActivity in two steps: the BaseEventActivity
 * injector handles the inherited fields, then the account manager field is set from its provider.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XBoxDetailActivity_MembersInjector
    implements MembersInjector<XBoxDetailActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public XBoxDetailActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(XBoxDetailActivity instance) {
    // A null activity fails fast, before the base injector or the provider is touched, so no
    // partial injection can happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<XBoxDetailActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {    return new XBoxDetailActivity_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
