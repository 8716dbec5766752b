/*
 * Gives an AboutUsActivity its inherited BaseEventActivity fields and then its AccountManager. It
 * holds one parent injector and one provider, and injectMembers may be called for each new
 * activity instance.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public AboutUsActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, so the account manager assignment below can rely on
    // base-class state already injected.
    supertypeInjector.injectMembers(instance);
    // A fresh get() call per injection; sharing across activities depends on the provider's scope.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<AboutUsActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new AboutUsActivity_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
