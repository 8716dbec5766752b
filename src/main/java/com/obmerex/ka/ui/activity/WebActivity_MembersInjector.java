/*
 * Injects WebActivity. The BaseEventActivity injector runs first for inherited fields, then
 * accountManager and webPresenter are read from their providers and written straight to the
 * activity's fields. The static create method builds the same injector as the constructor.
 */
package com.obmerex.ka.ui.activity;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.WebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector
    implements MembersInjector<WebActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<WebPresenter> webPresenterProvider;

  public WebActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<WebPresenter> webPresenterProvider) {
    // These asserts run only with assertions enabled; with them off, a null provider fails when
    // get is called.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert webPresenterProvider != null;
    this.webPresenterProvider = webPresenterProvider;
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // A null activity throws with a message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    instance.webPresenter = webPresenterProvider.get();
  }

  public static MembersInjector<WebActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<WebPresenter> webPresenterProvider) {
    return new WebActivity_MembersInjector(supertypeInjector, accountManagerProvider, webPresenterProvider);
  }
}
