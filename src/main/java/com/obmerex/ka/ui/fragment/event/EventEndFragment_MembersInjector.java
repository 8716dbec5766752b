/*
 * Sets EventEndFragment's adapter and presenter fields. injectMembers runs the base-class injector
 * for BaseEventRecyclerFragment first, then calls get on each stored Provider. Each call to
 * injectMembers therefore asks the Providers again, and the Provider decides whether the value is
 * new or shared.
 */
package com.obmerex.ka.ui.fragment.event;

import com.obmerex.ka.ui.adapter.EventAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.vp.presenter.EventPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventEndFragment_MembersInjector implements MembersInjector<EventEndFragment> {
  /**
   * Covers the members declared in BaseEventRecyclerFragment.
   */
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;
  private final Provider<EventAdapter> eventAdapterProvider;
  private final Provider<EventPresenter> eventPresenterProvider;

  public EventEndFragment_MembersInjector(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<EventAdapter> eventAdapterProvider,
      Provider<EventPresenter> eventPresenterProvider) {
    // Only checked when Java assertions are enabled, so a null provider could otherwise be stored
    // unnoticed.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventAdapterProvider != null;
    this.eventAdapterProvider = eventAdapterProvider;
    assert eventPresenterProvider != null;
    this.eventPresenterProvider = eventPresenterProvider;
  }

  @Override
  public void injectMembers(EventEndFragment instance) {
    // Rejects a null fragment with a clear message before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the two fields declared here.
    supertypeInjector.injectMembers(instance);
    instance.eventAdapter = eventAdapterProvider.get();
    instance.eventPresenter = eventPresenterProvider.get();
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<EventEndFragment> create(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<EventAdapter> eventAdapterProvider,
      Provider<EventPresenter> eventPresenterProvider) {
    return new EventEndFragment_MembersInjector(supertypeInjector, eventAdapterProvider, eventPresenterProvider);
  }
}
