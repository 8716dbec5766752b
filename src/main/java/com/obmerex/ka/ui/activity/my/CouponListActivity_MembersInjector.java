/*
 * Fills the injected fields of a CouponListActivity for Dagger. injectMembers first runs the
 * BaseRecyclerActivity injector on the same instance, then takes one value from each provider for
 * the presenter, the adapter and the account manager; a null instance throws NullPointerException.
 * The providers are fixed at construction, and create is a static factory that builds an injector
 * from them.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.CouponAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListActivity_MembersInjector implements MembersInjector<CouponListActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<CouponPresenter> couponPresenterProvider;
  private final Provider<CouponAdapter> couponAdapterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public CouponListActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<CouponPresenter> couponPresenterProvider,
      Provider<CouponAdapter> couponAdapterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null argument is stored
    // as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert couponPresenterProvider != null;
    this.couponPresenterProvider = couponPresenterProvider;
    assert couponAdapterProvider != null;
    this.couponAdapterProvider = couponAdapterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(CouponListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members go first, so the subclass fields are filled on an instance whose
    // inherited fields are already set.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether two activities share one presenter, adapter or
    // account manager depends on each provider.
    instance.couponPresenter = couponPresenterProvider.get();
    instance.couponAdapter = couponAdapterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<CouponListActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<CouponPresenter> couponPresenterProvider,
      Provider<CouponAdapter> couponAdapterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new CouponListActivity_MembersInjector(
        supertypeInjector, couponPresenterProvider, couponAdapterProvider, accountManagerProvider);
  }
}
