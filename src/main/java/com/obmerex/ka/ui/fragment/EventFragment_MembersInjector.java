/*
 * Injects an EventFragment with Dagger. Injection first fills the BaseEventRecyclerFragment
 * supertype through its own injector, then sets the fields orderPresenter (of type
 * OrderPresenter2) and accountManager. Each provider is asked once per injected fragment. create
 * and the constructor build the same object from the same three dependencies.
 */
package com.obmerex.ka.ui.fragment;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.vp.presenter.order.OrderPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;
  private final Provider<OrderPresenter2> orderPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public EventFragment_MembersInjector(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<OrderPresenter2> orderPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts are only active when assertions are enabled at runtime. Otherwise a null
    // dependency is accepted here and fails later with a NullPointerException during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(EventFragment instance) {
    // A null fragment fails fast here with a NullPointerException carrying this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, followed by this class's fields in declaration order.
    supertypeInjector.injectMembers(instance);
    instance.orderPresenter = orderPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<EventFragment> create(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<OrderPresenter2> orderPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new EventFragment_MembersInjector(
        supertypeInjector, orderPresenterProvider, accountManagerProvider);
  }
}
