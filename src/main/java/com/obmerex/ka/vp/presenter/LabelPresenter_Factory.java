/*
 * Builds a new LabelPresenter on each get() from its context and AccountApi providers, then runs
 * the members injector on it, so injected fields are set only after the constructor has returned.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelPresenter_Factory implements Factory<LabelPresenter> {
  private final MembersInjector<LabelPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AccountApi> accountApiProvider;

  public LabelPresenter_Factory(
      MembersInjector<LabelPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider fails at its first use in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public LabelPresenter get() {
    LabelPresenter instance = new LabelPresenter(contextProvider.get(), accountApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LabelPresenter> create(
      MembersInjector<LabelPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    return new LabelPresenter_Factory(membersInjector, contextProvider, accountApiProvider);
  }
}
