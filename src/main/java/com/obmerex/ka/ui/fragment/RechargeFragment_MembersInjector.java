/*
 * Injects a RechargeFragment with Dagger. The BaseEventScrollViewFragment supertype injector runs
 * first. Then four fields are set in a fixed order: homePresenter, quickRechargeAdapter,
 * accountManager and recommendAdapter. Each provider's get is called once per injected fragment.
 * create and the constructor take the same five dependencies and store them in final fields, and
 * no other state is kept, so one injector can serve many fragments. These fields sit alongside the
 * view fields that RechargeFragment$$ViewBinder sets; the two classes assign different fields of
 * the fragment.
 */
package com.obmerex.ka.ui.fragment;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.QuickRechargeAdapter;
import com.obmerex.ka.ui.adapter.RecommendAdapter;
import com.obmerex.ka.ui.base.BaseEventScrollViewFragment;
import com.obmerex.ka.vp.presenter.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeFragment_MembersInjector implements MembersInjector<RechargeFragment> {
  private final MembersInjector<BaseEventScrollViewFragment> supertypeInjector;
  private final Provider<HomePresenter> homePresenterProvider;
  private final Provider<QuickRechargeAdapter> quickRechargeAdapterProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<RecommendAdapter> recommendAdapterProvider;

  public RechargeFragment_MembersInjector(
      MembersInjector<BaseEventScrollViewFragment> supertypeInjector,
      Provider<HomePresenter> homePresenterProvider,
      Provider<QuickRechargeAdapter> quickRechargeAdapterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RecommendAdapter> recommendAdapterProvider) {
    // These asserts only run with assertions enabled. Otherwise a null provider is stored
    // silently, and the first injectMembers call fails with a NullPointerException at that
    // provider's get, after the earlier fields were already set.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert homePresenterProvider != null;
    this.homePresenterProvider = homePresenterProvider;
    assert quickRechargeAdapterProvider != null;
    this.quickRechargeAdapterProvider = quickRechargeAdapterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert recommendAdapterProvider != null;
    this.recommendAdapterProvider = recommendAdapterProvider;
  }

  @Override
  public void injectMembers(RechargeFragment instance) {
    // Rejects null before the supertype injector runs, so nothing is assigned for a null
    // reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before this class's four fields. If a provider throws partway
    // through the four assignments, the fields before it stay set and the rest keep their previous
    // values.
    supertypeInjector.injectMembers(instance);
    instance.homePresenter = homePresenterProvider.get();
    instance.quickRechargeAdapter = quickRechargeAdapterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.recommendAdapter = recommendAdapterProvider.get();
  }

  public static MembersInjector<RechargeFragment> create(
      MembersInjector<BaseEventScrollViewFragment> supertypeInjector,
      Provider<HomePresenter> homePresenterProvider,
      Provider<QuickRechargeAdapter> quickRechargeAdapterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RecommendAdapter> recommendAdapterProvider) {
    return new RechargeFragment_MembersInjector(
        supertypeInjector,
        homePresenterProvider,
        quickRechargeAdapterProvider,
        accountManagerProvider,
        recommendAdapterProvider);
  }
}
