/*
 * Sets the injectable fields of an existing RechargeGameDetailActivity from a parent-class
 * injector and four providers. The caller builds it with create or the constructor and then calls
 * injectMembers. The providers are kept for the injector's lifetime and are asked again on every
 * injectMembers call.
 */
package com.obmerex.ka.ui.activity.function.rechargeGame;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.ReceiveCouponAdapter;
import com.obmerex.ka.ui.adapter.RechargeGfvAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.home.GameDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeGameDetailActivity_MembersInjector implements MembersInjector<RechargeGameDetailActivity> {
  /**
   * Handles the fields declared on BaseEventActivity, so this class only assigns the four fields
   * that the detail activity adds.
   */
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<ReceiveCouponAdapter> welfareAdapterProvider;
  private final Provider<RechargeGfvAdapter> gfvAdapterProvider;
  private final Provider<GameDetailPresenter> gameDetailPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public RechargeGameDetailActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<ReceiveCouponAdapter> welfareAdapterProvider,
      Provider<RechargeGfvAdapter> gfvAdapterProvider,
      Provider<GameDetailPresenter> gameDetailPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // silently and fails later with a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert welfareAdapterProvider != null;
    this.welfareAdapterProvider = welfareAdapterProvider;
    assert gfvAdapterProvider != null;
    this.gfvAdapterProvider = gfvAdapterProvider;
    assert gameDetailPresenterProvider != null;
    this.gameDetailPresenterProvider = gameDetailPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(RechargeGameDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are filled before the subclass fields, so base-class dependencies are already
    // in place when the four assignments below run.
    supertypeInjector.injectMembers(instance);
    // get() is called again on each injection, so whether two activities share an adapter or
    // presenter depends on the provider's scoping.
    instance.welfareAdapter = welfareAdapterProvider.get();
    instance.gfvAdapter = gfvAdapterProvider.get();
    instance.gameDetailPresenter = gameDetailPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<RechargeGameDetailActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<ReceiveCouponAdapter> welfareAdapterProvider,
      Provider<RechargeGfvAdapter> gfvAdapterProvider,
      Provider<GameDetailPresenter> gameDetailPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new RechargeGameDetailActivity_MembersInjector(supertypeInjector, welfareAdapterProvider,
        gfvAdapterProvider, gameDetailPresenterProvider, accountManagerProvider);
  }
}
