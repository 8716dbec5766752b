/*
 * Fills the three injected fields of SearchGameListFragment from Dagger providers. The
 * constructor, or create, stores one provider per field plus the injector for
 * BaseEventRecyclerFragment. injectMembers first runs that parent injector and then sets the
 * presenter, adapter and history manager from their providers in that order.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import com.obmerex.ka.helper.local.HistoryManager;
import com.obmerex.ka.ui.adapter.SearchGameListAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.vp.presenter.home.RechargeGamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGameListFragment_MembersInjector implements MembersInjector<SearchGameListFragment> {
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;
  private final Provider<RechargeGamePresenter> rechargeGamePresenterProvider;
  private final Provider<SearchGameListAdapter> searchGameListAdapterProvider;
  private final Provider<HistoryManager> historyManagerProvider;

  public SearchGameListFragment_MembersInjector(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector, 
      Provider<RechargeGamePresenter> rechargeGamePresenterProvider, 
      Provider<SearchGameListAdapter> searchGameListAdapterProvider, 
      Provider<HistoryManager> historyManagerProvider) {
    // These null checks are Java asserts, which run only when assertions are enabled, so otherwise
    // a null provider fails later at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert rechargeGamePresenterProvider != null;
    this.rechargeGamePresenterProvider = rechargeGamePresenterProvider;
    assert searchGameListAdapterProvider != null;
    this.searchGameListAdapterProvider = searchGameListAdapterProvider;
    assert historyManagerProvider != null;
    this.historyManagerProvider = historyManagerProvider;
  }

  @Override
  public void injectMembers(SearchGameListFragment instance) {
    // A null fragment fails at once with an explicit message rather than inside the parent
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first. The three fields below are read in
    // SearchGameListFragment.initView right after its inject call.
    supertypeInjector.injectMembers(instance);
    instance.rechargeGamePresenter = rechargeGamePresenterProvider.get();
    instance.searchGameListAdapter = searchGameListAdapterProvider.get();
    instance.historyManager = historyManagerProvider.get();
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor.
   */
  public static MembersInjector<SearchGameListFragment> create(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector, 
      Provider<RechargeGamePresenter> rechargeGamePresenterProvider, 
      Provider<SearchGameListAdapter> searchGameListAdapterProvider, 
      Provider<HistoryManager> historyManagerProvider) {
    return new SearchGameListFragment_MembersInjector(supertypeInjector, rechargeGamePresenterProvider, searchGameListAdapterProvider, historyManagerProvider);
  }
}
