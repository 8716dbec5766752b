/*
 * Fills EventAdapter's injectable fields. It first injects the fields declared by
 * BaseRecyclerAdapter through the supertype injector, then sets eventPresenter from its provider.
 * EventAdapter_Factory calls injectMembers right after constructing the adapter.
 */
package com.obmerex.ka.ui.adapter;

import com.obmerex.ka.model.EventBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.vp.presenter.EventPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventAdapter_MembersInjector implements MembersInjector<EventAdapter> {
  private final MembersInjector<BaseRecyclerAdapter<EventBean.EventDetailsBean>>
      supertypeInjector;
  private final Provider<EventPresenter> eventPresenterProvider;

  public EventAdapter_MembersInjector(
      MembersInjector<BaseRecyclerAdapter<EventBean.EventDetailsBean>> supertypeInjector,
      Provider<EventPresenter> eventPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventPresenterProvider != null;
    this.eventPresenterProvider = eventPresenterProvider;
  }

  @Override
  public void injectMembers(EventAdapter instance) {
    // A null instance fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is queried once per injection. Whether adapters share one presenter depends on
    // how that provider is scoped.
    instance.eventPresenter = eventPresenterProvider.get();
  }

  public static MembersInjector<EventAdapter> create(
      MembersInjector<BaseRecyclerAdapter<EventBean.EventDetailsBean>> supertypeInjector,
      Provider<EventPresenter> eventPresenterProvider) {
    return new EventAdapter_MembersInjector(supertypeInjector, eventPresenterProvider);
  }
}
