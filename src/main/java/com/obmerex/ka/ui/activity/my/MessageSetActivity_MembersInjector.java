/*
 * Fills the injectable fields of a MessageSetActivity. The constructor stores a supertype injector
 * and two providers. injectMembers first lets the supertype injector fill the
 * BaseEventRecyclerActivity fields, then sets messagePresenter and accountManager from their
 * providers. The static create method only forwards its arguments to the constructor.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSetActivity_MembersInjector
    implements MembersInjector<MessageSetActivity> {
  private final MembersInjector<BaseEventRecyclerActivity> supertypeInjector;
  private final Provider<MessagePresenter> messagePresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public MessageSetActivity_MembersInjector(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<MessagePresenter> messagePresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These assert checks run only when assertions are enabled; with them off, a null provider is
    // stored here and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert messagePresenterProvider != null;
    this.messagePresenterProvider = messagePresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(MessageSetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's fields are filled before this class's own, so base-class state is in place
    // before messagePresenter and accountManager are set.
    supertypeInjector.injectMembers(instance);
    instance.messagePresenter = messagePresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<MessageSetActivity> create(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<MessagePresenter> messagePresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new MessageSetActivity_MembersInjector(
        supertypeInjector, messagePresenterProvider, accountManagerProvider);
  }
}
