/*
 * Fills the injectable fields of an IntegralTaskActivity from providers passed in at construction.
 * Each injectMembers call first runs the base-class injector and then assigns accountManager,
 * integralTaskPresenter and integralTaskAdapter, taking one value from each provider per call.
 * create is a static factory that only wraps the constructor.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.IntegralTaskAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.IntegralTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralTaskActivity_MembersInjector implements MembersInjector<IntegralTaskActivity> {
  private final MembersInjector<BaseEventRecyclerActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<IntegralTaskPresenter> integralTaskPresenterProvider;
  private final Provider<IntegralTaskAdapter> integralTaskAdapterProvider;

  public IntegralTaskActivity_MembersInjector(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<IntegralTaskPresenter> integralTaskPresenterProvider,
      Provider<IntegralTaskAdapter> integralTaskAdapterProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // as is and fails only at injection time, on get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert integralTaskPresenterProvider != null;
    this.integralTaskPresenterProvider = integralTaskPresenterProvider;
    assert integralTaskAdapterProvider != null;
    this.integralTaskAdapterProvider = integralTaskAdapterProvider;
  }

  @Override
  public void injectMembers(IntegralTaskActivity instance) {
    // Null is rejected up front so the failure names the cause instead of surfacing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so the superclass fields are already set when the
    // subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each call asks every provider again, so injecting the same activity twice replaces these
    // fields with whatever the providers return then.
    instance.accountManager = accountManagerProvider.get();
    instance.integralTaskPresenter = integralTaskPresenterProvider.get();
    instance.integralTaskAdapter = integralTaskAdapterProvider.get();
  }

  public static MembersInjector<IntegralTaskActivity> create(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<IntegralTaskPresenter> integralTaskPresenterProvider,
      Provider<IntegralTaskAdapter> integralTaskAdapterProvider) {
    return new IntegralTaskActivity_MembersInjector(
        supertypeInjector,
        accountManagerProvider,
        integralTaskPresenterProvider,
        integralTaskAdapterProvider);
  }
}
