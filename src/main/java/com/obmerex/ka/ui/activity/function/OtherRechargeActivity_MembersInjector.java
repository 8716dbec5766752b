/*
 * Sets the three injected fields of OtherRechargeActivity from providers, in the order adapter,
 * presenter, account manager, after running the injector for BaseRecyclerActivity on the same
 * instance. The constructor, or the static create factory that wraps it, takes the supertype
 * injector and one provider per field. injectMembers calls get on each provider every time it
 * runs.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.OtherRechargeAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.OtherRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherRechargeActivity_MembersInjector
    implements MembersInjector<OtherRechargeActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<OtherRechargeAdapter> rechargeAdapterProvider;
  private final Provider<OtherRechargePresenter> rechargePresenterProvider;
  private final Provider<AccountManager> accoountManagerProvider;

  public OtherRechargeActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<OtherRechargeAdapter> rechargeAdapterProvider,
      Provider<OtherRechargePresenter> rechargePresenterProvider,
      Provider<AccountManager> accoountManagerProvider) {
    // Null checks here apply only with assertions enabled; a null provider otherwise surfaces as a
    // NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert rechargeAdapterProvider != null;
    this.rechargeAdapterProvider = rechargeAdapterProvider;
    assert rechargePresenterProvider != null;
    this.rechargePresenterProvider = rechargePresenterProvider;
    assert accoountManagerProvider != null;
    this.accoountManagerProvider = accoountManagerProvider;
  }

  @Override
  public void injectMembers(OtherRechargeActivity instance) {
    // A null instance is rejected before any provider is asked, so no get call is made for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, then this class's own.
    supertypeInjector.injectMembers(instance);
    instance.rechargeAdapter = rechargeAdapterProvider.get();
    instance.rechargePresenter = rechargePresenterProvider.get();
    instance.accoountManager = accoountManagerProvider.get();
  }

  public static MembersInjector<OtherRechargeActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<OtherRechargeAdapter> rechargeAdapterProvider,
      Provider<OtherRechargePresenter> rechargePresenterProvider,
      Provider<AccountManager> accoountManagerProvider) {
    return new OtherRechargeActivity_MembersInjector(
        supertypeInjector, rechargeAdapterProvider, rechargePresenterProvider, 
        accoountManagerProvider);
  }
}
