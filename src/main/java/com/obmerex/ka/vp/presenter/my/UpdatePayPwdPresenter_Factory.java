/*
 * Builds an UpdatePayPwdPresenter for Dagger: get() constructs it from the context and AccountApi
 * providers, then runs the members injector so the injected field is filled before the instance is
 * returned.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePayPwdPresenter_Factory implements Factory<UpdatePayPwdPresenter> {
  private final MembersInjector<UpdatePayPwdPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AccountApi> accountApiProvider;

  public UpdatePayPwdPresenter_Factory(MembersInjector<UpdatePayPwdPresenter> membersInjector, Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public UpdatePayPwdPresenter get() {  
    // Each call asks the providers again and returns a new presenter; no instance is kept here.
    UpdatePayPwdPresenter instance = new UpdatePayPwdPresenter(contextProvider.get(), accountApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UpdatePayPwdPresenter> create(MembersInjector<UpdatePayPwdPresenter> membersInjector, Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {  
    return new UpdatePayPwdPresenter_Factory(membersInjector, contextProvider, accountApiProvider);
  }
}
