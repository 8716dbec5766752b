/*
 * Builds MemberCenterPresenter instances for dependency injection. Each get() pulls a Context and
 * an AccountApi from their providers, calls the constructor, then runs the members injector so
 * field injection follows construction. Every call returns a new presenter.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCenterPresenter_Factory implements Factory<MemberCenterPresenter> {
  private final MembersInjector<MemberCenterPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public MemberCenterPresenter_Factory(
      MembersInjector<MemberCenterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider goes
    // unnoticed here and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public MemberCenterPresenter get() {
    MemberCenterPresenter instance =
        new MemberCenterPresenter(contextProvider.get(), accountApiProvider.get());
    // Must follow construction because field injection needs an existing instance. Skipping it
    // would leave accountManager and the BasePresenter fields unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MemberCenterPresenter> create(
      MembersInjector<MemberCenterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    return new MemberCenterPresenter_Factory(membersInjector, contextProvider, accountApiProvider);
  }
}
