/*
 * Injects a MyFragment with Dagger. The BaseEventScrollViewFragment supertype injector runs first,
 * then accountManager and myPresenter are set from their providers in that order. Each provider is
 * called once per injection. The injector only holds final references, so it can be reused across
 * fragments.
 */
package com.obmerex.ka.ui.fragment;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventScrollViewFragment;
import com.obmerex.ka.vp.presenter.my.MyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final MembersInjector<BaseEventScrollViewFragment> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<MyPresenter> myPresenterProvider;

  public MyFragment_MembersInjector(
      MembersInjector<BaseEventScrollViewFragment> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<MyPresenter> myPresenterProvider) {
    // Each assert is skipped unless assertions are enabled. A null provider then fails with a
    // NullPointerException when injectMembers calls get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert myPresenterProvider != null;
    this.myPresenterProvider = myPresenterProvider;
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // A null fragment is refused before any dependency is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields must be set before this fragment's own fields. Changing this order would
    // let this class's fields be assigned while base-class fields are still unset.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    instance.myPresenter = myPresenterProvider.get();
  }

  public static MembersInjector<MyFragment> create(
      MembersInjector<BaseEventScrollViewFragment> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<MyPresenter> myPresenterProvider) {
    return new MyFragment_MembersInjector(
        supertypeInjector, accountManagerProvider, myPresenterProvider);
  }
}
