/*
 * Fills the injectable fields of an existing ActivityCenterAdapter. It injects the fields declared
 * on BaseRecyclerAdapter first, through the supertype injector, and then sets the presenter field
 * from its provider.
 */
package com.obmerex.ka.ui.adapter;

import com.obmerex.ka.model.home.SearchGameBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.vp.presenter.SearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCenterAdapter_MembersInjector
    implements MembersInjector<ActivityCenterAdapter> {
  private final MembersInjector<BaseRecyclerAdapter<SearchGameBean>> supertypeInjector;
  private final Provider<SearchResultPresenter> searchResultPresenterProvider;

  public ActivityCenterAdapter_MembersInjector(
      MembersInjector<BaseRecyclerAdapter<SearchGameBean>> supertypeInjector,
      Provider<SearchResultPresenter> searchResultPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert searchResultPresenterProvider != null;
    this.searchResultPresenterProvider = searchResultPresenterProvider;
  }

  @Override
  public void injectMembers(ActivityCenterAdapter instance) {
    // A null instance fails at once with a NullPointerException instead of failing later inside
    // the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields go first, so the base adapter is set up before the subclass field is
    // assigned.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether adapters share one presenter depends on how
    // that provider is scoped.
    instance.searchResultPresenter = searchResultPresenterProvider.get();
  }

  /**
   * Static entry point for building this injector from the two providers it needs.
   */
  public static MembersInjector<ActivityCenterAdapter> create(
      MembersInjector<BaseRecyclerAdapter<SearchGameBean>> supertypeInjector,
      Provider<SearchResultPresenter> searchResultPresenterProvider) {
    return new ActivityCenterAdapter_MembersInjector(supertypeInjector, searchResultPresenterProvider);
  }
}
