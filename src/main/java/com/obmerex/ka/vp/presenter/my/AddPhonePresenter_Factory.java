/*
 * Builds AddPhonePresenter for dependency injection. Each call to get() pulls a Context, an
 * AccountApi and a CacheApi from their providers, calls the presenter's constructor, and then runs
 * the members injector on the finished object. The constructor only stores the four providers, and
 * create is a static shortcut that forwards to it.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPhonePresenter_Factory implements Factory<AddPhonePresenter> {
  private final MembersInjector<AddPhonePresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<CacheApi> cacheApiProvider;

  public AddPhonePresenter_Factory(
      MembersInjector<AddPhonePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CacheApi> cacheApiProvider) {
    // These asserts run only when Java assertions are enabled. With assertions off, a null
    // provider is stored anyway and fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert cacheApiProvider != null;
    this.cacheApiProvider = cacheApiProvider;
  }

  @Override
  public AddPhonePresenter get() {
    // The providers are queried on every call, so whether the APIs are shared between presenters
    // depends on each provider.
    AddPhonePresenter instance =
        new AddPhonePresenter(contextProvider.get(), accountApiProvider.get(), cacheApiProvider.get());
    // Member injection runs after construction, so anything it injects sees the APIs that the
    // constructor has already stored.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddPhonePresenter> create(
      MembersInjector<AddPhonePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<CacheApi> cacheApiProvider
     ) {
    return new AddPhonePresenter_Factory(membersInjector, contextProvider, accountApiProvider,cacheApiProvider);
  }
}
