/*
 * Fills a GlorySkinFragment's injected fields. It holds one provider for each of the three fields,
 * plus the injector for BaseEventRecyclerFragment. injectMembers runs that base injector first and
 * then assigns each field the value its provider's get returns. create is a static factory that
 * calls the same constructor.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.WelfareAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.vp.presenter.my.GlorySkinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlorySkinFragment_MembersInjector implements MembersInjector<GlorySkinFragment> {
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;
  private final Provider<WelfareAdapter> welfareAdapterProvider;
  private final Provider<GlorySkinPresenter> skinPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public GlorySkinFragment_MembersInjector(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<WelfareAdapter> welfareAdapterProvider,
      Provider<GlorySkinPresenter> skinPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts only check for null when Java assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert welfareAdapterProvider != null;
    this.welfareAdapterProvider = welfareAdapterProvider;
    assert skinPresenterProvider != null;
    this.skinPresenterProvider = skinPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(GlorySkinFragment instance) {
    // A null fragment fails right away with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled before this class's own fields, so the order runs from
    // supertype to subtype.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether two fragments share an adapter, presenter or
    // account manager depends on each provider's scope.
    instance.welfareAdapter = welfareAdapterProvider.get();
    instance.skinPresenter = skinPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * The arguments are passed straight to the constructor in the same order.
   */
  public static MembersInjector<GlorySkinFragment> create(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<WelfareAdapter> welfareAdapterProvider,
      Provider<GlorySkinPresenter> skinPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new GlorySkinFragment_MembersInjector(
        supertypeInjector, welfareAdapterProvider, skinPresenterProvider, accountManagerProvider);
  }
}
