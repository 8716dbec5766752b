/*
 * Fills a RechargeRefueCardActivity's two injected fields: BaseEventActivity's injector runs
 * first, then an account manager and a refuel card presenter are taken from their providers and
 * assigned directly, so those fields in the activity cannot be private. create wraps the
 * constructor. The activity's init depends on both fields being set before it uses them.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.RefuelCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeRefueCardActivity_MembersInjector
    implements MembersInjector<RechargeRefueCardActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<RefuelCardPresenter> refuelCardPresenterProvider;

  public RechargeRefueCardActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector, Provider<AccountManager> accountManagerProvider, Provider<RefuelCardPresenter> refuelCardPresenterProvider) {
    // The null checks are asserts, active only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert refuelCardPresenterProvider != null;
    this.refuelCardPresenterProvider = refuelCardPresenterProvider;
  }

  @Override
  public void injectMembers(RechargeRefueCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields come first, so the base-class fields and these two are all set by the time
    // injectMembers returns.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    instance.refuelCardPresenter = refuelCardPresenterProvider.get();
  }

  public static MembersInjector<RechargeRefueCardActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector, Provider<AccountManager> accountManagerProvider, Provider<RefuelCardPresenter> refuelCardPresenterProvider) {
    return new RechargeRefueCardActivity_MembersInjector(supertypeInjector, accountManagerProvider, refuelCardPresenterProvider);
  }
}
