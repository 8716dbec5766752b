/*
 * Injects a ChickPlanetFragment with Dagger. injectMembers first delegates to the
 * BaseEventFragment supertype injector. It then sets accountManager and integralMallPresenter from
 * their providers, calling get once each per injection. create is a static shortcut for the
 * constructor, which keeps the three dependencies in final fields.
 */
package com.obmerex.ka.ui.fragment;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventFragment;
import com.obmerex.ka.vp.presenter.IntegralMallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChickPlanetFragment_MembersInjector implements MembersInjector<ChickPlanetFragment> {
  private final MembersInjector<BaseEventFragment> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<IntegralMallPresenter> integralMallPresenterProvider;

  public ChickPlanetFragment_MembersInjector(
      MembersInjector<BaseEventFragment> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<IntegralMallPresenter> integralMallPresenterProvider) {
    // With assertions disabled these checks are skipped, and a null provider only fails at its
    // first get call inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert integralMallPresenterProvider != null;
    this.integralMallPresenterProvider = integralMallPresenterProvider;
  }

  @Override
  public void injectMembers(ChickPlanetFragment instance) {
    // Null is rejected up front, before the supertype injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's fields are filled before this class's two fields, so the base class's
    // injected state is set by the time the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    instance.integralMallPresenter = integralMallPresenterProvider.get();
  }

  public static MembersInjector<ChickPlanetFragment> create(
      MembersInjector<BaseEventFragment> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<IntegralMallPresenter> integralMallPresenterProvider) {
    return new ChickPlanetFragment_MembersInjector(
        supertypeInjector, accountManagerProvider, integralMallPresenterProvider);
  }
}
