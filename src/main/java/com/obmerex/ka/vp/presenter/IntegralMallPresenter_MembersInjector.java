/*
 * Fills the injected fields of an IntegralMallPresenter that has already been constructed: first
 * the BasePresenter members through the supertype injector, then accountManager from its provider.
 */
package com.obmerex.ka.vp.presenter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.IIntegralMallView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralMallPresenter_MembersInjector implements MembersInjector<IntegralMallPresenter> {
  private final MembersInjector<BasePresenter<IIntegralMallView>> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public IntegralMallPresenter_MembersInjector(
      MembersInjector<BasePresenter<IIntegralMallView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(IntegralMallPresenter instance) {
    // A null instance is rejected with a NullPointerException before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so BasePresenter's own fields are already in place by the time
    // accountManager is set.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<IntegralMallPresenter> create(
      MembersInjector<BasePresenter<IIntegralMallView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new IntegralMallPresenter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
