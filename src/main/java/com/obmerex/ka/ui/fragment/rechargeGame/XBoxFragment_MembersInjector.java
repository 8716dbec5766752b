/*
 * Fills the fragment's injected fields. injectMembers first runs the base class injector, then
 * takes one instance each from the adapter, account manager and presenter providers and assigns
 * them to the fragment. initView relies on these fields being set before it uses the presenter or
 * account manager.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.WelfareAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.vp.presenter.my.XBoxDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XBoxFragment_MembersInjector
    implements MembersInjector<XBoxFragment> {
  /**
   * Handles fields declared on BaseEventRecyclerFragment, so those are set before this class's own
   * fields.
   */
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;
  private final Provider<WelfareAdapter> welfareAdapterProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<XBoxDetailPresenter> xBoxDetailPresenterProvider;

  public XBoxFragment_MembersInjector(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<WelfareAdapter> welfareAdapterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<XBoxDetailPresenter> xBoxDetailPresenterProvider) {
    // assert checks run only when assertions are enabled; otherwise a null provider shows up on
    // the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert welfareAdapterProvider != null;
    this.welfareAdapterProvider = welfareAdapterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert xBoxDetailPresenterProvider != null;
    this.xBoxDetailPresenterProvider = xBoxDetailPresenterProvider;
  }

  @Override
  public void injectMembers(XBoxFragment instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the providers again, so whether two fragments share an adapter or presenter
    // depends on how those providers are scoped.
    instance.welfareAdapter = welfareAdapterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.xBoxDetailPresenter = xBoxDetailPresenterProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<XBoxFragment> create(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<WelfareAdapter> welfareAdapterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<XBoxDetailPresenter> xBoxDetailPresenterProvider) {
    return new XBoxFragment_MembersInjector(
        supertypeInjector, welfareAdapterProvider, accountManagerProvider, xBoxDetailPresenterProvider);
  }
}
