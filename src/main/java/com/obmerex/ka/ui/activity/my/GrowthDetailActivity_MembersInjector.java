/*
 * Fills the injected fields of the growth-detail activity. create builds the injector from a
 * parent-class injector and one provider per field. injectMembers first runs the parent injector,
 * then takes one instance from each provider for the adapter, presenter and account manager.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.GrowthDetailAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.GrowthDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthDetailActivity_MembersInjector
    implements MembersInjector<GrowthDetailActivity> {
  private final MembersInjector<BaseEventRecyclerActivity> supertypeInjector;
  private final Provider<GrowthDetailAdapter> growthDetailAdapterProvider;
  private final Provider<GrowthDetailPresenter> growthDetailPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public GrowthDetailActivity_MembersInjector(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<GrowthDetailAdapter> growthDetailAdapterProvider,
      Provider<GrowthDetailPresenter> growthDetailPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert growthDetailAdapterProvider != null;
    this.growthDetailAdapterProvider = growthDetailAdapterProvider;
    assert growthDetailPresenterProvider != null;
    this.growthDetailPresenterProvider = growthDetailPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(GrowthDetailActivity instance) {
    if (instance == null) {
      // A null instance is rejected before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are filled first, so the base activity's dependencies are in place before this
    // class's own fields.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether two activities share one adapter depends on the
    // provider's scope.
    instance.growthDetailAdapter = growthDetailAdapterProvider.get();
    instance.growthDetailPresenter = growthDetailPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<GrowthDetailActivity> create(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<GrowthDetailAdapter> growthDetailAdapterProvider,
      Provider<GrowthDetailPresenter> growthDetailPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new GrowthDetailActivity_MembersInjector(
        supertypeInjector,
        growthDetailAdapterProvider,
        growthDetailPresenterProvider,
        accountManagerProvider);
  }
}
