package com.obmerex.ka.ui.fragment.rechargeGame;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.SearchHistoryManager;
import com.obmerex.ka.ui.adapter.ActivityCenterAdapter;
import com.obmerex.ka.ui.adapter.EggMallAdapter;
import com.obmerex.ka.ui.adapter.RechargeServiceAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.vp.presenter.SearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultListFragment_MembersInjector implements MembersInjector<SearchResultListFragment> {
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SearchResultPresenter> searchResultPresenterProvider;

  private final Provider<RechargeServiceAdapter> rechargeServiceAdapterProvider;

  private final Provider<EggMallAdapter> eggMallAdapterProvider;

  private final Provider<SearchHistoryManager> searchHistoryManagerProvider;

  private final Provider<ActivityCenterAdapter> activityCenterAdapterProvider;

  public SearchResultListFragment_MembersInjector(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<SearchResultPresenter> searchResultPresenterProvider,
      Provider<RechargeServiceAdapter> rechargeServiceAdapterProvider,
      Provider<EggMallAdapter> eggMallAdapterProvider,
      Provider<SearchHistoryManager> searchHistoryManagerProvider,
      Provider<ActivityCenterAdapter> activityCenterAdapterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert searchResultPresenterProvider != null;
    this.searchResultPresenterProvider = searchResultPresenterProvider;
    assert rechargeServiceAdapterProvider != null;
    this.rechargeServiceAdapterProvider = rechargeServiceAdapterProvider;
    assert eggMallAdapterProvider != null;
    this.eggMallAdapterProvider = eggMallAdapterProvider;
    assert searchHistoryManagerProvider != null;
    this.searchHistoryManagerProvider = searchHistoryManagerProvider;
    assert activityCenterAdapterProvider != null;
    this.activityCenterAdapterProvider = activityCenterAdapterProvider;
  }

  @Override
  public void injectMembers(SearchResultListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    instance.searchResultPresenter = searchResultPresenterProvider.get();
    instance.rechargeServiceAdapter = rechargeServiceAdapterProvider.get();
    instance.eggMallAdapter = eggMallAdapterProvider.get();
    instance.searchHistoryManager = searchHistoryManagerProvider.get();
    instance.activityCenterAdapter = activityCenterAdapterProvider.get();
  }

  public static MembersInjector<SearchResultListFragment> create(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<SearchResultPresenter> searchResultPresenterProvider,
      Provider<RechargeServiceAdapter> rechargeServiceAdapterProvider,
      Provider<EggMallAdapter> eggMallAdapterProvider,
      Provider<SearchHistoryManager> searchHistoryManagerProvider,
      Provider<ActivityCenterAdapter> activityCenterAdapterProvider) {
    return new SearchResultListFragment_MembersInjector(
        supertypeInjector, accountManagerProvider, searchResultPresenterProvider, rechargeServiceAdapterProvider, eggMallAdapterProvider, searchHistoryManagerProvider, activityCenterAdapterProvider);
  }
}
