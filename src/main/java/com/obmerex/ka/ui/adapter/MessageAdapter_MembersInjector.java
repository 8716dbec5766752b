/*
 * Dagger MembersInjector for MessageAdapter: it first applies the base adapter's injector, then
 * assigns accountManager from its provider. Every injectMembers call fetches a new value from the
 * provider, so scoping decides whether adapters share one AccountManager.
 */
package com.obmerex.ka.ui.adapter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.message.MessageInfoBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageAdapter_MembersInjector implements MembersInjector<MessageAdapter> {
  private final MembersInjector<BaseRecyclerAdapter<MessageInfoBean>> supertypeInjector;

  private final Provider<AccountManager> accountManagerProvider;

  public MessageAdapter_MembersInjector(
      MembersInjector<BaseRecyclerAdapter<MessageInfoBean>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(MessageAdapter instance) {
    // A null instance is rejected with an explicit NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // The field has package access, which lets this injector in the same package assign it
    // directly.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<MessageAdapter> create(
      MembersInjector<BaseRecyclerAdapter<MessageInfoBean>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new MessageAdapter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
