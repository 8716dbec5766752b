/*
 * Fills a WebViewJSCommand's injected fields. It runs the injector for its Activity supertype,
 * then sets accountManager from the provider. create is the factory that pairs the two sources.
 */
package com.obmerex.ka.util;

import android.app.Activity;

import com.obmerex.ka.helper.local.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewJSCommand_MembersInjector implements MembersInjector<WebViewJSCommand> {
  private final MembersInjector<Activity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public WebViewJSCommand_MembersInjector(
      MembersInjector<Activity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null is stored silently.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(WebViewJSCommand instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before accountManager, and each call asks the provider for an
    // instance again.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<WebViewJSCommand> create(
      MembersInjector<Activity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new WebViewJSCommand_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
