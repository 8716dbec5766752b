/*
 * Fills the three injected fields of SearchHistoryFragment from Dagger providers. It mirrors the
 * search-list injector: it takes HistoryManager and RechargeGamePresenter providers, but a
 * SearchHistoryAdapter provider instead of the search-list adapter. injectMembers runs the
 * BaseEventRecyclerFragment injector first and then sets the adapter, history manager and
 * presenter in that order.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import com.obmerex.ka.helper.local.HistoryManager;
import com.obmerex.ka.ui.adapter.SearchHistoryAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.vp.presenter.home.RechargeGamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryFragment_MembersInjector implements MembersInjector<SearchHistoryFragment> {
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;
  private final Provider<SearchHistoryAdapter> searchHistoryAdapterProvider;
  private final Provider<HistoryManager> historyManagerProvider;
  private final Provider<RechargeGamePresenter> rechargeGamePresenterProvider;

  public SearchHistoryFragment_MembersInjector(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector, 
      Provider<SearchHistoryAdapter> searchHistoryAdapterProvider, 
      Provider<HistoryManager> historyManagerProvider, 
      Provider<RechargeGamePresenter> rechargeGamePresenterProvider) {
    // Asserts check the providers only when assertions are enabled, so otherwise a null provider
    // fails later at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert searchHistoryAdapterProvider != null;
    this.searchHistoryAdapterProvider = searchHistoryAdapterProvider;
    assert historyManagerProvider != null;
    this.historyManagerProvider = historyManagerProvider;
    assert rechargeGamePresenterProvider != null;
    this.rechargeGamePresenterProvider = rechargeGamePresenterProvider;
  }

  @Override
  public void injectMembers(SearchHistoryFragment instance) {
    // A null fragment is rejected at once with an explicit message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first so inherited fields are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.searchHistoryAdapter = searchHistoryAdapterProvider.get();
    instance.historyManager = historyManagerProvider.get();
    instance.rechargeGamePresenter = rechargeGamePresenterProvider.get();
  }

  /**
   * Static factory whose argument order, adapter then history manager then presenter, matches the
   * constructor and differs from the search-list injector.
   */
  public static MembersInjector<SearchHistoryFragment> create(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector, 
      Provider<SearchHistoryAdapter> searchHistoryAdapterProvider, 
      Provider<HistoryManager> historyManagerProvider, 
      Provider<RechargeGamePresenter> rechargeGamePresenterProvider) {
    return new SearchHistoryFragment_MembersInjector(supertypeInjector, searchHistoryAdapterProvider, historyManagerProvider, rechargeGamePresenterProvider);
  }
}
