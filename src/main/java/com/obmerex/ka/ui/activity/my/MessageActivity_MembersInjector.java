/*
 * Fills MessageActivity's injected fields. The base class's injector runs first, and then the
 * presenter and the adapter are taken from their providers.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.ui.adapter.MessageAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final MembersInjector<BaseEventRecyclerActivity> supertypeInjector;
  private final Provider<MessagePresenter> messagePresenterProvider;
  private final Provider<MessageAdapter> messageAdapterProvider;

  public MessageActivity_MembersInjector(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector, 
      Provider<MessagePresenter> messagePresenterProvider, 
      Provider<MessageAdapter> messageAdapterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored as
    // it is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert messagePresenterProvider != null;
    this.messagePresenterProvider = messagePresenterProvider;
    assert messageAdapterProvider != null;
    this.messageAdapterProvider = messageAdapterProvider;
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on the provider, so the provider's binding decides whether the
    // instances are shared.
    instance.messagePresenter = messagePresenterProvider.get();
    instance.messageAdapter = messageAdapterProvider.get();
  }

  public static MembersInjector<MessageActivity> create(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector, 
      Provider<MessagePresenter> messagePresenterProvider, 
      Provider<MessageAdapter> messageAdapterProvider) {
    // A static factory with the same arguments as the constructor.
    return new MessageActivity_MembersInjector(supertypeInjector, messagePresenterProvider, messageAdapterProvider);
  }
}
