/*
 * Fills SelectNumActivity's injected fields for Dagger. The constructor, or create, stores one
 * provider per field plus an injector for the BaseEventActivity part. injectMembers runs that
 * supertype injection first, then asks each provider for a value and assigns it to its field.
 * Whether each get returns a new or a shared instance depends on how that provider was bound.
 */
package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.SelectNumAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.SelectNumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectNumActivity_MembersInjector implements MembersInjector<SelectNumActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<SelectNumAdapter> selectNumAdapterProvider;
  private final Provider<SelectNumPresenter> selectNumPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public SelectNumActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<SelectNumAdapter> selectNumAdapterProvider,
      Provider<SelectNumPresenter> selectNumPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts run only when assertions are enabled, so with them off a null provider is
    // accepted here and fails only when injectMembers calls its get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert selectNumAdapterProvider != null;
    this.selectNumAdapterProvider = selectNumAdapterProvider;
    assert selectNumPresenterProvider != null;
    this.selectNumPresenterProvider = selectNumPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(SelectNumActivity instance) {
    // A null instance is rejected before any provider is consulted, so no provider is asked for a
    // value on a failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are injected first, so BaseEventActivity's members are in place before
    // this class's own fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.selectNumAdapter = selectNumAdapterProvider.get();
    instance.selectNumPresenter = selectNumPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Static factory with the same arguments and effect as the constructor.
   */
  public static MembersInjector<SelectNumActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<SelectNumAdapter> selectNumAdapterProvider,
      Provider<SelectNumPresenter> selectNumPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new SelectNumActivity_MembersInjector(
        supertypeInjector, selectNumAdapterProvider, selectNumPresenterProvider, accountManagerProvider);
  }
}
