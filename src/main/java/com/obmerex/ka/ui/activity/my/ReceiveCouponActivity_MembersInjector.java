/*
 * Sets ReceiveCouponActivity's two injected fields, presenter and account manager, after letting
 * the supertype injector fill BaseEventRecyclerActivity's members. Providers are stored at
 * construction and queried on each injectMembers call, so every call takes whatever instance the
 * provider yields then.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.vp.presenter.WelfarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveCouponActivity_MembersInjector
    implements MembersInjector<ReceiveCouponActivity> {
  private final MembersInjector<BaseEventRecyclerActivity>
      supertypeInjector;
  private final Provider<WelfarePresenter> mPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public ReceiveCouponActivity_MembersInjector(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<WelfarePresenter> mPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise null providers are stored
    // silently.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(ReceiveCouponActivity instance) {
    // A null instance fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then this class's two fields.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<ReceiveCouponActivity> create(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<WelfarePresenter> mPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ReceiveCouponActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, accountManagerProvider);
  }
}
