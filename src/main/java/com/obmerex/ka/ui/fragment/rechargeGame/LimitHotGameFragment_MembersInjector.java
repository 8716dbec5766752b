/*
 * Fills the fragment's three injected fields from providers, after running the supertype injector
 * for the BaseRecyclerFragment members. The constructor asserts that each dependency is non-null,
 * which only takes effect when assertions are enabled. create is a static factory taking the same
 * four arguments. injectMembers rejects a null instance and then calls get on each provider once
 * per injection, so whether the adapter, presenter and account manager are shared or fresh depends
 * on the providers.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.LimitHotGameAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerFragment;
import com.obmerex.ka.vp.presenter.LimitStobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitHotGameFragment_MembersInjector
  implements MembersInjector<LimitHotGameFragment> {
  private final MembersInjector<BaseRecyclerFragment> supertypeInjector;
  private final Provider<LimitHotGameAdapter> limitHotGameAdapterProvider;
  private final Provider<LimitStobPresenter> limitPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public LimitHotGameFragment_MembersInjector(
      MembersInjector<BaseRecyclerFragment> supertypeInjector,
      Provider<LimitHotGameAdapter> limitHotGameAdapterProvider,
      Provider<LimitStobPresenter> limitPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert limitHotGameAdapterProvider != null;
    this.limitHotGameAdapterProvider = limitHotGameAdapterProvider;
    assert limitPresenterProvider != null;
    this.limitPresenterProvider = limitPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(LimitHotGameFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, before this class's own three fields.
    supertypeInjector.injectMembers(instance);
      instance.limitHotGameAdapter = limitHotGameAdapterProvider.get();
      instance.limitPresenter = limitPresenterProvider.get();
      instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<LimitHotGameFragment> create(
      MembersInjector<BaseRecyclerFragment> supertypeInjector,
      Provider<LimitHotGameAdapter> limitHotGameAdapterProvider,
      Provider<LimitStobPresenter> limitPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new LimitHotGameFragment_MembersInjector(
            supertypeInjector, limitHotGameAdapterProvider, limitPresenterProvider, accountManagerProvider);
  }

}
