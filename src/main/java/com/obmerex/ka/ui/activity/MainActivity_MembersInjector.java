/*
 * Injects MainActivity. It passes inherited fields to the BaseEventActivity injector, then sets
 * accountManager and mainPresenter from their providers, in that order. create is a static factory
 * that builds the same object as the constructor.
 */
package com.obmerex.ka.ui.activity;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<MainPresenter> mainPresenterProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<MainPresenter> mainPresenterProvider) {
    // Each assert checks one provider, but only when assertions are enabled at run time; otherwise
    // a null provider fails at get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target fails at once with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, so the base-class injection is done before the two
    // MainActivity fields are written.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<MainPresenter> mainPresenterProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, accountManagerProvider, mainPresenterProvider);
  }
}
