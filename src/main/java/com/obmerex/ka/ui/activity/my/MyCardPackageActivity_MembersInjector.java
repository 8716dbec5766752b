/*
 * Fills the injectable fields of a MyCardPackageActivity. The supertype injector fills the
 * base-class fields first. Then accountManager, the presenter and the adapter are each set from
 * their own provider. create only forwards to the constructor, which stores the four dependencies.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.MyCardPackageAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.MyCardPackageAPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardPackageActivity_MembersInjector
    implements MembersInjector<MyCardPackageActivity> {
  private final MembersInjector<BaseEventRecyclerActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<MyCardPackageAPresenter> myCardPackageAPresenterProvider;
  private final Provider<MyCardPackageAdapter> myCardPackageAdapterProvider;

  public MyCardPackageActivity_MembersInjector(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<MyCardPackageAPresenter> myCardPackageAPresenterProvider,
      Provider<MyCardPackageAdapter> myCardPackageAdapterProvider) {
    // The null checks use assert, so they apply only when assertions are enabled. With them off, a
    // null provider shows up as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert myCardPackageAPresenterProvider != null;
    this.myCardPackageAPresenterProvider = myCardPackageAPresenterProvider;
    assert myCardPackageAdapterProvider != null;
    this.myCardPackageAdapterProvider = myCardPackageAdapterProvider;
  }

  @Override
  public void injectMembers(MyCardPackageActivity instance) {
    // A null target is rejected before any provider is called, so no dependency is obtained for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get() is a separate provider lookup; whether it yields a shared or a new instance
    // depends on that provider.
    instance.accountManager = accountManagerProvider.get();
    instance.myCardPackageAPresenter = myCardPackageAPresenterProvider.get();
    instance.myCardPackageAdapter = myCardPackageAdapterProvider.get();
  }

  public static MembersInjector<MyCardPackageActivity> create(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<MyCardPackageAPresenter> myCardPackageAPresenterProvider,
      Provider<MyCardPackageAdapter> myCardPackageAdapterProvider) {
    return new MyCardPackageActivity_MembersInjector(
        supertypeInjector,
        accountManagerProvider,
        myCardPackageAPresenterProvider,
        myCardPackageAdapterProvider);
  }
}
