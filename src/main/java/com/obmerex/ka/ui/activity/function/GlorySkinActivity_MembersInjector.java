/*
 * Injects an AccountManager and a SkinPresenter into a GlorySkinActivity after the
 * BaseEventActivity injector has filled the inherited members. create wraps the constructor.
 * injectMembers throws NullPointerException for a null instance before it touches any provider.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.SkinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlorySkinActivity_MembersInjector implements MembersInjector<GlorySkinActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<SkinPresenter> skinPresenterProvider;

  public GlorySkinActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<SkinPresenter> skinPresenterProvider) {
    // Java asserts: these null checks run only when the JVM has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert skinPresenterProvider != null;
    this.skinPresenterProvider = skinPresenterProvider;
  }

  @Override
  public void injectMembers(GlorySkinActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, so this class's fields are set on an instance whose inherited members
    // are already injected.
    supertypeInjector.injectMembers(instance);
    // Both fields come from provider calls on each injection. GlorySkinActivity.init depends on
    // them being set before it calls setControllerView and getUser.
    instance.accountManager = accountManagerProvider.get();
    instance.skinPresenter = skinPresenterProvider.get();
  }

  public static MembersInjector<GlorySkinActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<SkinPresenter> skinPresenterProvider) {
    return new GlorySkinActivity_MembersInjector(
        supertypeInjector, accountManagerProvider, skinPresenterProvider);
  }
}
