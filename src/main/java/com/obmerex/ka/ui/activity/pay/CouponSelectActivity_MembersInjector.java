/*
 * Fills the injectable fields of a CouponSelectActivity. injectMembers first hands the instance to
 * the BaseRecyclerActivity injector, then sets couponPresenter, couponSelectAdapter and
 * accountManager from stored providers. The providers are fixed at construction, through the
 * constructor or the static create factory. They are asked for a fresh value on every injection.
 */
package com.obmerex.ka.ui.activity.pay;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.CouponSelectAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponSelectActivity_MembersInjector
    implements MembersInjector<CouponSelectActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<CouponPresenter> couponPresenterProvider;
  private final Provider<CouponSelectAdapter> couponSelectAdapterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public CouponSelectActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<CouponPresenter> couponPresenterProvider,
      Provider<CouponSelectAdapter> couponSelectAdapterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; without that, a null provider is
    // stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert couponPresenterProvider != null;
    this.couponPresenterProvider = couponPresenterProvider;
    assert couponSelectAdapterProvider != null;
    this.couponSelectAdapterProvider = couponSelectAdapterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(CouponSelectActivity instance) {
    // A null instance is rejected before anything is injected, including the superclass fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled first; the three fields of this class follow in the order
    // below.
    supertypeInjector.injectMembers(instance);
    instance.couponPresenter = couponPresenterProvider.get();
    instance.couponSelectAdapter = couponSelectAdapterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<CouponSelectActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<CouponPresenter> couponPresenterProvider,
      Provider<CouponSelectAdapter> couponSelectAdapterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new CouponSelectActivity_MembersInjector(
        supertypeInjector, couponPresenterProvider, couponSelectAdapterProvider, accountManagerProvider);
  }
}
